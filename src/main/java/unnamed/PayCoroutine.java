/*
 * invoke builds a fresh instance through create and runs invokeSuspend on it at once, so the work
 * happens synchronously on the caller's thread and the Continuation argument is accepted but never
 * stored. invokeSuspend parses payInfo as JSON, reads resultStatus from the payment call's result
 * map and maps it to exactly one event. Any failure, from invalid JSON to a failed earlier result,
 * is rethrown unchanged to the invoker.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.alipay.sdk.app.PayTask;
import com.dornenex.breadcollage.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Pays an order with Alipay: hands the order's "payStr" to PayTask.payV2 and posts the outcome
 * (ProPurchaseSuccess, or ProDialogParams with the message) on the event bus. Blocking; run off
 * the main thread.
 */
public final class PayCoroutine implements Function2 {
    public final ComponentActivity activity;
    public final String payInfo;

    public PayCoroutine(ComponentActivity componentActivity, String str, Continuation continuation) {
        this.activity = componentActivity;
        this.payInfo = str;
    }

    public final PayCoroutine create(Object obj, Continuation continuation) {
        return new PayCoroutine(this.activity, this.payInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other object makes invoke throw
        // ClassCastException.
        PayCoroutine coroutine = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            PayTask payTask = new PayTask(this.activity);
            // String.valueOf turns a missing resultStatus into the text null, which reaches the
            // default branch and is appended to its message.
            String valueOf = String.valueOf(payTask.payV2(new JSONObject(this.payInfo).optString("payStr"), true).get("resultStatus"));
            Object payResult;
            // Only status 9000 counts as success. 4000 and 6001 use localized strings, 6004 and
            // 8000 fixed text, and any other status a message with the status appended.
            switch (valueOf) {
                case "4000":
                    payResult = new ProDialogParams(this.activity.getString(R.string.payment_failed));
                    break;
                case "6001":
                    payResult = new ProDialogParams(this.activity.getString(R.string.payment_canceled));
                    break;
                case "6004":
                    payResult = new ProDialogParams("支付结果未知，请重启应用");
                    break;
                case "8000":
                    payResult = new ProDialogParams("订单处理中，请重启应用");
                    break;
                case "9000":
                    payResult = ProPurchaseSuccess.INSTANCE;
                    break;
                default:
                    payResult = new ProDialogParams("未知错误 ".concat(valueOf));
                    break;
            }
            // The result is posted on the default EventBus and is never returned to the caller.
            EventBus.getDefault().post(payResult);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows with the original type and stack trace instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
