package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose content for the "maximum reached" tooltip shown in an animated-visibility scope.
 */
public final class MaxReachedTooltipContent implements Function3 {
    public final PickImageState host;

    public MaxReachedTooltipContent(PickImageState host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope)scope;
        Composer comp = (Composer)composer;
        int mask = ((Number)flags).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(609661176, mask, -1, "com.dornenex.breadcollage.app.pick.ImageList.<anonymous>.<anonymous> (PickImageActivity.kt:453)");
        }

        PickImageState state = this.host;
        Boolean visible = state.tooltipVisible;
        // The replace-group keys must stay stable between recompositions, or remembered values are
        // lost.
        comp.startReplaceGroup(5004770);
        boolean changed = comp.changed(state);
        Object handler = comp.rememberedValue();
        // The effect lambda is rebuilt only when state changes, so the effect does not restart
        // each time.
        if (changed || handler == Composer.Companion_2.getEmpty()) {
            handler = new TooltipEffect(state, null);
            comp.updateRememberedValue(handler);
        }

        Function2 coroutineBlock = (Function2)handler;
        comp.endReplaceGroup();
        // The effect restarts whenever the visible flag changes.
        EffectsKt.LaunchedEffect(visible, coroutineBlock, comp, 0);
        androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion_2;
        androidx.compose.ui.Alignment.Companion alignmentCompanion = Alignment.Companion_2;
        MeasurePolicy bp = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
        int groupCode = ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
        CompositionLocalMap locMap = comp.getCurrentCompositionLocalMap();
        Modifier mod = ComposedModifierKt.materializeModifier(comp, modifierCompanion);
        androidx.compose.ui.node.ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
        Function0 nodeFactory = companion.getConstructor();
        // Box nodes need a UI applier; anything else fails here.
        if (comp.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }

        comp.startReusableNode();
        // A new node is created on first insert; later recompositions reuse the existing one.
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }

        Composer nodeComp = Updater.constructor_impl(comp);
        Function2 finalizer = Utils.applyNodeUpdates(companion, nodeComp, bp, nodeComp, locMap);
        // The key hash is rewritten only on insert or when it differs from the stored value.
        if (nodeComp.getInserting() || !ObjectsUtil.areEqual(nodeComp.rememberedValue(), groupCode)) {
            ComposerUtils.updateCompositeKeyHash(groupCode, nodeComp, groupCode, finalizer);
        }

        Function2 modifierUpdater = companion.getSetModifier();
        Updater.set_impl_2(nodeComp, mod, modifierUpdater);
        BoxScope scopeImpl = BoxScopeInstance.INSTANCE;
        Context ctx = comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        comp.startReplaceGroup(1849434622);
        Object cachedIcon = comp.rememberedValue();
        // The background drawable loads once per composition slot and is reused after that.
        if (cachedIcon == Composer.Companion_2.getEmpty()) {
            cachedIcon = DrawableLoader.load(ctx, com.dornenex.breadcollage.R.drawable.image_tooltip_background_height36);
            comp.updateRememberedValue(cachedIcon);
        }

        Drawable icon = (Drawable)cachedIcon;
        comp.endReplaceGroup();
        // The message gets the configured maximum count as its format argument.
        String content = StringResources_androidKt.stringResource(com.dornenex.breadcollage.R.string.pick_maximum_reached, new Object[]{state.settings.maxCount}, comp, (int)0);
        Modifier alignMod = scopeImpl.align(modifierCompanion, alignmentCompanion.getCenter());
        comp.startReplaceGroup(5004770);
        boolean drawChanged = comp.changedInstance(icon);
        Object drawer = comp.rememberedValue();
        // The draw block is recreated only when a different drawable instance arrives.
        if (drawChanged || drawer == Composer.Companion_2.getEmpty()) {
            drawer = new DrawableBackground(icon, 1);
            comp.updateRememberedValue(drawer);
        }

        Function1 drawBlock = (Function1)drawer;
        comp.endReplaceGroup();
        Modifier drawMod = DrawModifierKt.drawBehind(alignMod, drawBlock);
        // Padding is uneven on purpose: start 31, top 11, end 32, bottom 17 dp, fitted to the
        // background image.
        float h = Dp.constructor_impl(31);
        float v = Dp.constructor_impl(11);
        long textColor = ColorKt.Color(4281545523L);
        long textSize = TextUnitKt.getSp(12);
        // 3456 and 0x1FFF0 are change and default masks telling Text which arguments were passed.
        TextKt.Text__4IGK_g(content, 
            PaddingKt.padding_qDBjuR0(drawMod, h, v, Dp.constructor_impl(32), Dp.constructor_impl(17)), 
            textColor, 
            textSize, 
            null, 
            null, 
            null, 
            0L, 
            null, 
            null, 
            0L, 
            0, 
            false, 
            0, 
            0, 
            null, 
            null, 
            comp, 
            3456, 
            0, 
            0x1FFF0
        );
        // Closes the node opened by startReusableNode; the calls must stay paired.
        comp.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return UnitValue.INSTANCE;
    }
}
