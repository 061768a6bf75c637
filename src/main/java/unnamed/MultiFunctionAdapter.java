package unnamed;

import com.qiniu.android.storage.UpProgressHandler;

/**
 * One class for many callbacks; kind chooses the role. The roles that copied library internals are
 * kept in library-copies/MultiFunctionAdapter.java; kind 11 (QiniuUploader's progress handler)
 * remains.
 */
public final class MultiFunctionAdapter implements UpProgressHandler {
    public final int kind;

    public MultiFunctionAdapter(int i) {
        this.kind = i;
    }

    @Override // com.qiniu.android.storage.UpProgressHandler
    public final void progress(String str, double d) {
    }
}
