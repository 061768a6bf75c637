/*
 * A three-argument suspend lambda whose result is its second argument, a Bitmap. invoke builds a
 * fresh instance bound to the given continuation, stores the bitmap in it and returns that bitmap
 * directly without suspending.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BitmapCaptureLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Bitmap bitmap;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ImageSource2 imageSource2 = (ImageSource2) obj;
        Bitmap bitmap = (Bitmap) obj2;
        Continuation continuation2 = (Continuation) obj3;
        BitmapCaptureLambda bitmapCaptureLambda = new BitmapCaptureLambda(3, continuation2);
        bitmapCaptureLambda.bitmap = bitmap;
        UnitValue unitValue = UnitValue.INSTANCE;
        ResultKt.throwOnFailure(unitValue);
        return bitmapCaptureLambda.bitmap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result; otherwise yields the bitmap stored by
        // invoke.
        ResultKt.throwOnFailure(obj);
        return this.bitmap;
    }

    public BitmapCaptureLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }
}
