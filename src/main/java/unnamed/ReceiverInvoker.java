/*
 * Bound function reference that dispatches to one of four two-argument actions, chosen by a
 * selector fixed at construction. Selector 0 logs an analytics event through the bound
 * initializer, 1 and 2 both swap two image layers on a frame view model, and any other value swaps
 * two stitch items in the stitch view model's state. Each branch casts its arguments and bound
 * receiver to the types it expects, so a selector paired with the wrong receiver fails with
 * ClassCastException. Every branch returns the unit value.
 */
package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReceiverInvoker extends FunctionReferenceImpl implements Function2 {

    /**
     * Holds the branch selector, not the function's arity, which is passed to the superclass.
     */
    public final int $arity;

    public ReceiverInvoker(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags, int selector) {
        super(arity, boundReceiver, owner, name, signature, flags);
        this.$arity = selector;
    }

    @Override
    public final Object invoke(Object val1, Object val2) {
        String str1 = "";
        switch ($arity) {
            case 0:
                String name = (String) val1;
                String value = (String) val2;

                AnalyticsInitializer analyticsInitializer = (AnalyticsInitializer) getBoundReceiver();
                // Blank names are dropped. Events are also dropped, not queued, while the
                // initializer's Umeng flag is unset.
                if (!StringsKt.isBlank(name)) {
                    if (analyticsInitializer.umengInitialized) {
                        Context context = analyticsInitializer.context;
                        if (value == null) {
                            value = str1;
                        }
                        // A blank value sends the event name alone; for example, name share with
                        // value "  " logs just share.
                        if (!StringsKt.isBlank(value)) {
                            MobclickAgent.onEvent(context, name, value);
                        } else {
                            MobclickAgent.onEvent(context, name);
                        }
                    }
                }

                return UnitValue.INSTANCE;

            case 1:
                // The frame editor's swap of two image layers (FrameWorkViewModel.swapLayer); a
                // frame with no state ignores it.
                ImageLayer from = (ImageLayer) val1;
                ImageLayer to = (ImageLayer) val2;

                FrameWorkViewModel vm = (FrameWorkViewModel) getBoundReceiver();
                vm.swapLayer(from, to);
                return UnitValue.INSTANCE;

            case 2:
                // Performs the same swap as selector 1, so the two selectors behave identically.
                ImageLayer from2 = (ImageLayer) val1;
                ImageLayer to2 = (ImageLayer) val2;

                FrameWorkViewModel vm2 = (FrameWorkViewModel) getBoundReceiver();
                vm2.swapLayer(from2, to2);
                return UnitValue.INSTANCE;

            default:
                StitchItem existing = (StitchItem) val1;
                StitchItem newItem = (StitchItem) val2;

                StitchWorkViewModel vmStitch = (StitchWorkViewModel) getBoundReceiver();

                // The state is updated without a lock: the loop rebuilds it from a snapshot and
                // retries if another writer changed the flow in the meantime.
                MutableStateFlow stateFlow = vmStitch.stitchStateFlow;

                StitchWorkEntity currentState;
                StitchWorkEntity newState;

                // Swap the two items, retrying until the state update wins
                do {
                    currentState = (StitchWorkEntity) stateFlow.getValue();
                    newState = null;

                    // With no current state, null is offered back through compareAndSet, so the
                    // state stays null.
                    if (currentState != null) {
                        Iterable<StitchItem> oldItems = (Iterable<StitchItem>) currentState.images;
                        // The new list is presized to the old list's size, or to 10 when the
                        // images are not a Collection.
                        final List<StitchItem> newItems = new ArrayList<>(
                                CollectionsKt.collectionSizeOrDefault(
                                        oldItems, 10
                                )
                        );

                        for (StitchItem stitchItem : oldItems) {
                            // Items are compared by identity, so only those exact instances trade
                            // places; for example, [A, B, C] with existing A and newItem C becomes
                            // [C, B, A]. If only one of the two is present, it is replaced by the
                            // other.
                            if (stitchItem == existing) {
                                stitchItem = newItem;
                            } else if (stitchItem == newItem) {
                                stitchItem = existing;
                            }
                            newItems.add(stitchItem);
                        }

                        // Builds the next state from currentState with the reordered image list.
                        newState = StitchWorkEntity.copy(
                                currentState,
                                null,
                                newItems,
                                null,
                                0.0F,
                                null,
                                29);

                    }
                } while (!stateFlow.compareAndSet(
                        currentState,
                        newState
                ));

                return UnitValue.INSTANCE;
        }
    }
}
