package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function3;

public final class BitmapCaptureLambda extends AbstractFunctionWithArity implements Function3 {
    public Bitmap bitmap;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ImageSource2 imageSource2 = (ImageSource2) obj;
        Bitmap bitmap = (Bitmap) obj2;
        Continuation2 continuation2 = (Continuation2) obj3;
        BitmapCaptureLambda bitmapCaptureLambda = new BitmapCaptureLambda(3, continuation2);
        bitmapCaptureLambda.bitmap = bitmap;
        UnitValue unitValue = UnitValue.INSTANCE;
        ResultChecks.checkResult(unitValue);
        return bitmapCaptureLambda.bitmap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.checkResult(obj);
        return this.bitmap;
    }

    public BitmapCaptureLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }
}
