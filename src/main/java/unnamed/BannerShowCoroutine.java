/*
 * A Kotlin suspend lambda that takes an Int page index and logs a banner_show analytics event with
 * the id of the banner at that index. create copies the banner list into a new instance that holds
 * the index, and invoke builds such an instance and runs its body at once.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BannerShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int index;
    public final List banners;

    public BannerShowCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.banners = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerShowCoroutine bannerShowCoroutine = new BannerShowCoroutine(this.banners, continuation);
        // The boxed first argument must be a Number, or this cast throws ClassCastException.
        bannerShowCoroutine.index = ((Number) obj).intValue();
        return bannerShowCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BannerShowCoroutine bannerShowCoroutine = (BannerShowCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        bannerShowCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so after rethrowing a failed resume value it runs to
        // the end in one step.
        ResultKt.throwOnFailure(obj);
        // Reports which banner became visible
        Analytics.logEvent("banner_show", String.valueOf(((HomeBannerEntity) this.banners.get(this.index)).id));
        return UnitValue.INSTANCE;
    }
}
