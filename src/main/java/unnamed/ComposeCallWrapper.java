/*
 * Holds the arguments of one of eight composable calls and replays that call when Compose invokes
 * it with a Composer and an Integer. The kind field picks the target in invoke. The generic Object
 * fields mean something different for each kind, so each case casts them back to the parameter
 * types its composable expects. Every case sets the lowest bit of the stored flags, passes the
 * result through updateChangedFlags, forwards that as the changed mask together with the Composer,
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

import android.util.Rational;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {

    /**
     * Selects the composable in invoke: values 0 to 7 have their own case, and any other value
     * runs BackgroundsContent.
     */
    public final int kind;
    /**
     * First argument of the target call: a List for kinds 0 to 5, a NavigationAction for kind 6,
     * an AuthSource for kind 7 and a BackgroundsState for every other kind.
     */
    public final Object items;
    /**
     * The fields function, onClick, arg0, arg1 and modifier have no fixed meaning. Each case reads
     * them in its own parameter order, so a value stored under one name may reach the composable
     * as quite a different parameter type.
     */
    public final Object function;
    public final Object onClick;
    public final Object arg0;
    public final Object arg1;
    public final Object modifier;
    /**
     * Changed mask taken at construction and final, so every invoke starts from the same value.
     */
    public final int flags;

    /**
     * Stores callback6 in onClick and item in function. Used for kinds 0, 1, 4 or 5, those become
     * the Function0 and the select or action handler of the target, and modifier carries a
     * Callback6 or Function0 rather than a Modifier.
     */
    public ComposeCallWrapper(Object list, Object callback6, Callback5 item, Object longs1, Object longs2, Object modifier, int integer, int i) {
        this.kind = i;
        this.items = list;
        this.onClick = callback6;
        this.function = item;
        this.arg0 = longs1;
        this.arg1 = longs2;
        this.modifier = modifier;
        this.flags = integer;
    }

    /**
     * Unlike the first constructor, this stores callback6 in arg0 and boxFun9 in onClick. Cases 2
     * and 3 pass onClick as a callback argument and cast modifier to Modifier.
     */
    public ComposeCallWrapper(List list, Function1 function1, Object callback6, Object longs2, Function0<UnitValue> boxFun9, Modifier modifier, int integer, int i) {
        this.kind = i;
        this.items = list;
        this.function = function1;
        this.arg0 = callback6;
        this.arg1 = longs2;
        this.onClick = boxFun9;
        this.modifier = modifier;
        this.flags = integer;
    }

    /**
     * Fixes kind to 6, so invoke always replays ProfileDetail, with the four Function0 values in
     * the order onClick, arg0, arg1, modifier.
     */
    public ComposeCallWrapper(NavigationAction navigationAction, AuthSource item, Function0<UnitValue> boxFun5, Function0<UnitValue> boxFun6, Function0<UnitValue> boxFun7, Function0<UnitValue> boxFun8, int integer) {
        this.kind = 6;
        this.items = navigationAction;
        this.function = item;
        this.onClick = boxFun5;
        this.arg0 = boxFun6;
        this.arg1 = boxFun7;
        this.modifier = boxFun8;
        this.flags = integer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the Composer first. The second argument is an Integer that every case
        // unboxes and then ignores; a non-Integer there would fail the cast.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                ((Integer) obj2).intValue();
                // Bit 0 is set before translation. Example: stored flags of 6 become 7, and 7 is
                // what updateChangedFlags receives.
                int forcedFlags = flags | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                Object list = this.items;
                Object onClickValue = this.onClick;
                Object onSelect = this.function;
                Object firstId = this.arg0;
                Object secondId = this.arg1;
                Object callback = this.modifier;
                CategoryTabsKt.CategoryTabs((List) list, (Function0) onClickValue, (Function1) onSelect, (Long) firstId, (Long) secondId, (Callback6) callback, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int forcedFlags = flags | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                Object list = this.items;
                Object onClickValue = this.onClick;
                Object actionHandler = this.function;
                Object firstId = this.arg0;
                Object secondId = this.arg1;
                Object callback = this.modifier;
                // Same field layout as kind 0, but function is passed as an ActionHandler instead
                // of a Function1.
                StickerPanelKt.stickerCategoryList((List) list, (Function0<UnitValue>) onClickValue, (ActionHandler) actionHandler, (Long) firstId, (Long) secondId, (Callback6) callback, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((Integer) obj2).intValue();
                int forcedFlags = flags | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                Object list = this.items;
                Object onSelect = this.function;
                Object firstId = this.arg0;
                Object secondId = this.arg1;
                Object callback = this.onClick;
                Object modifierValue = this.modifier;
                // Here onClick, not modifier, supplies the Callback6, and modifier must hold a
                // Modifier.
                Grid1FrameContent.Grid1FrameList((List) list, (Function1) onSelect, (Long) firstId, (Long) secondId, (Callback6) callback, (Modifier) modifierValue, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ((Integer) obj2).intValue();
                int forcedFlags = flags | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                Object list = this.items;
                Object firstHandler = this.function;
                Object secondHandler = this.arg0;
                Object thirdHandler = this.arg1;
                Object onClickValue = this.onClick;
                Object modifierValue = this.modifier;
                // In this kind, function, arg0 and arg1 are three separate Function1 handlers, and
                // onClick is the single Function0.
                HomeScreenComposables.HomeFrames((List) list, (Function1) firstHandler, (Function1) secondHandler, (Function1) thirdHandler, (Function0) onClickValue, (Modifier) modifierValue, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ((Integer) obj2).intValue();
                int forcedFlags = flags | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                Object list = this.items;
                Object onClickValue = this.onClick;
                Object onSelect = this.function;
                Object firstId = this.arg0;
                Object secondId = this.arg1;
                Object onDismiss = this.modifier;
                // Like kind 0, except that modifier is cast to Function0 instead of Callback6.
                FrameComposables.FrameCategoryList((List) list, (Function0) onClickValue, (Function1) onSelect, (Long) firstId, (Long) secondId, (Function0) onDismiss, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ((Integer) obj2).intValue();
                int forcedFlags = flags | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                Object list = this.items;
                Object onClickValue = this.onClick;
                Object actionHandler = this.function;
                Object firstId = this.arg0;
                Object secondId = this.arg1;
                Object callback = this.modifier;
                // Same field layout as kind 1, with Grid1CategoryList as the target.
                HomeGrid1Kt.Grid1CategoryList((List) list, (Function0) onClickValue, (ActionHandler) actionHandler, (Long) firstId, (Long) secondId, (Callback6) callback, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 6: {
                Composer composer3 = composer;
                ((Integer) obj2).intValue();
                int forcedFlags = flags | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                Object navigationAction = this.items;
                Object authSource = this.function;
                Object firstAction = this.onClick;
                Object secondAction = this.arg0;
                Object thirdAction = this.arg1;
                Object fourthAction = this.modifier;
                // Reads items, function, onClick, arg0, arg1 and modifier in that order, matching
                // how the third constructor stored its arguments.
                ProfileDetailComposablesKt.ProfileDetail((NavigationAction) navigationAction, (AuthSource) authSource, (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction, (Function0) fourthAction, composer3, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 7: {
                ((Integer) obj2).intValue();
                int forcedFlags = flags | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                Object authSource = this.items;
                Object firstAction = this.onClick;
                Object secondAction = this.function;
                Object actionState = this.arg0;
                Object thirdAction = this.arg1;
                Object modifierValue = this.modifier;
                // Compared with kind 6, function and onClick trade places, and arg0 holds an
                // ActionState. modifier must be a Modifier.Companion or the cast throws.
                ProfileUi.userState((AuthSource) authSource, (Function0) firstAction, (Function0) secondAction, (ActionState) actionState, (Function0) thirdAction, (Modifier.Companion) modifierValue, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int forcedFlags = flags | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
                Object backgroundState = this.items;
                Object backgroundItem = this.onClick;
                Object onSelect = this.function;
                Object rational = this.arg0;
                Object onChange = this.arg1;
                Object modifierValue = this.modifier;
                // Reached for every kind outside 0 to 7. Here arg0 must be an
                // android.util.Rational.
                ScrollWorkComposablesKt.BackgroundsContent((BackgroundsState) backgroundState, (BackgroundColorItem) backgroundItem, (Function1) onSelect, (Rational) rational, (Function1) onChange, (Modifier) modifierValue, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
