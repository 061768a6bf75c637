/*
 * Share actions for one file, chosen by mode. Mode 0 publishes the file to Qzone through the
 * Tencent SDK. Mode 1 and any other mode launch WeChatImageShareTask in the activity's lifecycle
 * scope, differing only in its third argument, 0 or 1. Any throwable, including the checked
 * IOException of getCanonicalPath, is rethrown unchanged through rethrow.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.tencent.tauth.Tencent;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ShareToQzoneAction implements Function0 {
    public final int mode;
    public final ComponentActivity activity;
    public final File file;

    public ShareToQzoneAction(ComponentActivity componentActivity, File file, int i) {
        this.mode = i;
        this.activity = componentActivity;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (mode) {
                case 0:
                    // The SDK's permission flag is set before the instance is created.
                    Tencent.setIsPermissionGranted(true);
                    ComponentActivity componentActivity = this.activity;
                    // The third argument is the file provider authority: the package name followed
                    // by .file.provider.qq.
                    Tencent createInstance = Tencent.createInstance("YOUR_QQ_APP_ID", componentActivity, componentActivity.getPackageName() + ".file.provider.qq");
                    // When createInstance returns null, nothing is shared and Unit is still
                    // returned.
                    if (createInstance != null) {
                        File file = this.file;
                        // Videos go as req_type 4 with a single videoPath. Any other file goes as
                        // req_type 3 with imageUrl holding a one-element list of its canonical
                        // path.
                        Bundle bundleOf = FileHelper.isVideo(file) ? BundleKt.bundleOf(new Pair("req_type", 4), new Pair("videoPath", file.getCanonicalPath())) : BundleKt.bundleOf(new Pair("req_type", 3), new Pair("imageUrl", CollectionsKt.arrayListOf(file.getCanonicalPath())));
                        createInstance.publishToQzone(componentActivity, bundleOf, new EmptyUiListener());
                    }
                    return UnitValue.INSTANCE;
                case 1:
                    ComponentActivity componentActivity2 = this.activity;
                    // lifecycleScope cancels the task when the activity is destroyed.
                    CoroutineLauncher.startCoroutineWithDefaults(LifecycleOwnerKt.getLifecycleScope(componentActivity2), null, null, new WeChatImageShareTask(componentActivity2, this.file, 0, null), 3);
                    return UnitValue.INSTANCE;
                default:
                    ComponentActivity componentActivity3 = this.activity;
                    CoroutineLauncher.startCoroutineWithDefaults(LifecycleOwnerKt.getLifecycleScope(componentActivity3), null, null, new WeChatImageShareTask(componentActivity3, this.file, 1, null), 3);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (such as the IOException of getCanonicalPath) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased at run time, so the cast performs no check and the original
        // throwable is thrown as is. The RuntimeException return type only lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }
}
