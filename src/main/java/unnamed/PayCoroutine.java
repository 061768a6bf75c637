package unnamed;

import androidx.activity.ComponentActivity;

import com.alipay.sdk.app.PayTask;
import com.dornenex.breadcollage.R;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class PayCoroutine extends SuspendingLambda implements Function2 {
    public final ComponentActivity activity;
    public final String payInfo;

    public PayCoroutine(ComponentActivity componentActivity, String str, CoroutineContinuation continuation) {
        super(2, continuation);
        this.activity = componentActivity;
        this.payInfo = str;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new PayCoroutine(this.activity, this.payInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PayCoroutine coroutine = (PayCoroutine) create((CoroutineScopeRef) obj, (CoroutineContinuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultUtils.throwOnFailure(obj);
            PayTask payTask = new PayTask(this.activity);
            // Reads "payStr" from the payment JSON; payV2 blocks until the payment returns, so
            // this must not run on the main thread.
            String valueOf = String.valueOf(payTask.payV2(new JSONObject(this.payInfo).optString("payStr"), true).get("resultStatus"));
            Object payResult;
            // resultStatus codes: 9000 is success, every other code becomes a failure whose
            // message is posted.
            switch (valueOf) {
                case "4000":
                    payResult = new PayFailure(this.activity.getString(R.string.payment_failed));
                    break;
                case "6001":
                    payResult = new PayFailure(this.activity.getString(R.string.payment_canceled));
                    break;
                case "6004":
                    payResult = new PayFailure("支付结果未知，请重启应用");
                    break;
                case "8000":
                    payResult = new PayFailure("订单处理中，请重启应用");
                    break;
                case "9000":
                    payResult = PaySuccess.INSTANCE;
                    break;
                default:
                    payResult = new PayFailure("未知错误 ".concat(valueOf));
                    break;
            }
            // The outcome goes to listeners through the event bus, not as a return value.
            Events.getDefault().post(payResult);
            return KotlinUnit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
