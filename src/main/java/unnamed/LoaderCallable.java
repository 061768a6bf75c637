package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class LoaderCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LoaderCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException {
        Object target = this.target;
        Object obj = this.argument;

        switch (kind) {
            case 0:

                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) target, (byte[]) obj);
            case 1:

                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) target, (Uri) obj);
            default:

                LottieAnimationView animationView = (LottieAnimationView) target;
                String str = (String) obj;

                return animationView.o
                        ? BitmapDecoder.loadAsset(animationView.getContext(), str, "asset_" + str)

                        : BitmapDecoder.loadAsset(animationView.getContext(), str, null);
        }
    }
}
