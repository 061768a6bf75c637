package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.umeng.analytics.MobclickAgent;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A bound function reference whose selector picks the operation: 0 logs an analytics event, 1 and
 * 2 apply a work entry change, and any other value swaps two stitch items.
 */
public final class ReceiverInvoker extends FunctionReferenceBase implements Function2 {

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

                AnalyticsInitializer analyticsInitializer = (AnalyticsInitializer) receiver;
                // Blank event names are dropped, and nothing is logged until analytics has been
                // initialized.
                if (!StringTrim.isBlank(name)) {
                    if (analyticsInitializer.umengInitialized) {
                        Context context = analyticsInitializer.context;
                        // A null value is treated as empty, so the event is logged without a
                        // value.
                        if (value == null) {
                            value = str1;
                        }
                        if (!StringTrim.isBlank(value)) {
                            MobclickAgent.onEvent(context, name, value);
                        } else {
                            MobclickAgent.onEvent(context, name);
                        }
                    }
                }

                return UnitValue.INSTANCE;

            case 1:
                WorkEntry from = (WorkEntry) val1;
                WorkEntry to = (WorkEntry) val2;

                FrameWorkViewModel vm = (FrameWorkViewModel) receiver;
                WorkState curValue = (WorkState) vm.stateFlow.getValue();

                // No state means no work is loaded, so the change is ignored instead of launching.
                if (curValue != null) {
                    CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(vm),
                            null,
                            null,
                            new ApplyWorkAction(vm, curValue, from, to, null),
                            3);
                }
                return UnitValue.INSTANCE;

            case 2:
                WorkEntry from2 = (WorkEntry) val1;
                WorkEntry to2 = (WorkEntry) val2;

                FrameWorkViewModel vm2 = (FrameWorkViewModel) receiver;
                WorkState curValue2 = (WorkState) vm2.stateFlow.getValue();

                if (curValue2 != null) {
                    CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(vm2),
                            null,
                            null,
                            new ApplyWorkAction(vm2, curValue2, from2, to2, null),
                            3);
                }
                return UnitValue.INSTANCE;

            default:
                // Items are matched by identity. Each occurrence of either item is replaced by the
                // other, and all other items keep their order.
                StitchItem existing = (StitchItem) val1;
                StitchItem newItem = (StitchItem) val2;

                StitchWorkViewModel vmStitch = (StitchWorkViewModel) receiver;

                StitchStateStore stateFlow = vmStitch.stitchState;

                StitchState currentState;
                StitchState newState;

                // Swap the two items, retrying until the state update wins
                do {
                    currentState = (StitchState) stateFlow.getValue();
                    newState = null;

                    // When the state is null, newState stays null, so the compareAndSet from null
                    // to null succeeds and the loop ends with no change.
                    if (currentState != null) {
                        Iterable<StitchItem> oldItems = (Iterable<StitchItem>) currentState.images;
                        // The old item count is used as the capacity, with 10 when the size is
                        // unknown.
                        final List<StitchItem> newItems = new ArrayList<>(
                                CollectionUtils.sizeOrDefault(
                                        oldItems, 10
                                )
                        );

                        for (StitchItem stitchItem : oldItems) {
                            if (stitchItem == existing) {
                                stitchItem = newItem;
                            } else if (stitchItem == newItem) {
                                stitchItem = existing;
                            }
                            newItems.add(stitchItem);
                        }

                        newState = StitchState.copy(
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
