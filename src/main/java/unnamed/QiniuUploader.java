/*
 * A suspend lambda that uploads one file with the Qiniu Android SDK and returns the parsed server
 * reply. create and invoke copy the captured file, naming, token and URL fields into a fresh
 * instance for each run; invokeSuspend configures the upload host from uploadUrl, builds the
 * object key and custom parameters, performs a blocking upload, and turns any failed or empty
 * response into an IllegalStateException.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public final class QiniuUploader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final String namePrefix;
    public final String key;
    public final String apiToken;
    public final Map extraParams;
    /** Where the upload goes: the backend's base URL (its host and port), the service builder's setting. */
    public final HttpUrl uploadUrl;

    public QiniuUploader(File file, String namePrefix, String key, String apiToken, Map extraParams, HttpUrl uploadUrl, Continuation completion) {
        super(2, completion);
        this.file = file;
        this.namePrefix = namePrefix;
        this.key = key;
        this.apiToken = apiToken;
        this.extraParams = extraParams;
        this.uploadUrl = uploadUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new QiniuUploader(this.file, this.namePrefix, this.key, this.apiToken, this.extraParams, this.uploadUrl, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((QiniuUploader) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; the body has no suspension points,
        // so it runs straight through once started.
        ResultKt.throwOnFailure(result);
        // Qiniu's upload host is the backend's host, so uploads reach the server the app is set to.
        Configuration configuration = new Configuration.Builder()
                .zone(new FixedZone(new String[]{this.uploadUrl.host() + ":" + this.uploadUrl.port()}))
                .useHttps(this.uploadUrl.isHttps())
                .build();
        UploadManager uploadManager = new UploadManager(configuration);
        String baseName = FilesKt.getNameWithoutExtension(this.file);
        String extension = FilesKt.getExtension(this.file);
        // The object key is namePrefix plus the file's base name and extension: prefix "img/" and
        // file photo.jpg give img/photo.jpg.
        String objectKey = this.namePrefix + baseName + "." + extension;
        Map tokenParams = Collections.singletonMap("x:apitoken", this.apiToken);
        // Starts from the token entry and then adds extraParams, so an extra entry under
        // x:apitoken replaces the token; LinkedHashMap keeps insertion order.
        AbstractMap params = new LinkedHashMap<>(tokenParams);
        params.putAll(this.extraParams);
        // May be null when the platform knows no MIME type for the extension.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(this.file));
        MultiFunctionAdapter progressHandler = new MultiFunctionAdapter(11);
        UploadOptions uploadOptions = new UploadOptions(params, mimeType, true, progressHandler, null);
        // syncPut blocks the current thread until the upload finishes; the key field goes in the
        // SDK's token position and objectKey is the stored key.
        ResponseInfo responseInfo = uploadManager.syncPut(this.file, objectKey, this.key, uploadOptions);
        String noError = null;
        JSONObject response;
        if (responseInfo != null) {
            response = responseInfo.response;
        } else {
            response = null;
        }
        if (responseInfo == null || !responseInfo.isOK() || response == null) {
            // A null ResponseInfo gives the message "null"; otherwise the SDK's error text is
            // used, even for an OK status with no JSON body.
            String message = String.valueOf(responseInfo != null ? responseInfo.error : noError);
            throw new IllegalStateException(message);
        }
        AnalyticsConfig analyticsConfig = AnalyticsConfig.INSTANCE;
        return AnalyticsConfig.parseResponse(response.toString());
    }
}
