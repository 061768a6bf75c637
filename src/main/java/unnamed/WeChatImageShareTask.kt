/*
 * Shares an image file to WeChat with the open SDK. It picks a content URI or a copied file path
 * depending on the installed client's API level, builds an image message with an optional
 * thumbnail, and sends it with the scene given at construction.
 */
package unnamed

import android.content.Intent
import android.util.Size
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class WeChatImageShareTask(
    private val activity: ComponentActivity,
    private val imageFile: File,
    private val scene: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The decompiled call site passes a trailing continuation, always null. */
    constructor(activity: ComponentActivity, imageFile: File, scene: Int, completion: kotlin.coroutines.Continuation<*>?) :
        this(activity, imageFile, scene)

    /**
     * The coroutine scope is ignored; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val wechatApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        var imagePath: String? = null
        // Newer WeChat clients receive a content URI; older ones get a file path
        if (wechatApi.getWXAppSupportAPI() >= 0x27000D00) {
            val authority = "${activity.packageName}.file.provider.work"
            val uri = FileProvider.getUriForFile(activity, authority, imageFile)
            // The WeChat package gets read access to the URI, since it cannot otherwise open this
            // app's provider files.
            activity.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            imagePath = uri.toString()
        } else {
            val context = activity
            val file = imageFile
            // The copy runs on the IO dispatcher. It overwrites any earlier file of the same name
            // in the app's external "wx" directory.
            withContext(Dispatchers.IO) {
                val dir = File(context.getExternalFilesDir(null), "wx")
                dir.mkdirs()
                val wxFile = file.copyTo(File(dir, file.name), true)
                imagePath = wxFile.absolutePath
            }
        }

        // If no path was produced, the share is abandoned.
        val result = imagePath ?: return
        val req = SendMessageToWX.Req().apply {
            transaction = "img"
            scene = this@WeChatImageShareTask.scene
            message = WXMediaMessage().apply {
                val wxImage = WXImageObject().apply { setImagePath(result) }
                try {
                    // The thumbnail is scaled to fit within 256×256.
                    val bitmap = android.media.ThumbnailUtils.createImageThumbnail(imageFile, Size(256, 256), null)
                    setThumbImage(bitmap)
                } catch (e: Throwable) {
                    // the message is sent without a thumbnail
                }
                mediaObject = wxImage
            }
        }

        wechatApi.sendReq(req)
    }
}
