/*
 * Uploads a picked image as the user's avatar and returns the new avatar address. The image is
 * decoded at 256x256, written as a JPEG at quality 80 to a cache file, and checked to be
 * non-empty. Upload parameters are then fetched, and the upload runs on the IO dispatcher with the
 * stored app token. The JSON reply is parsed for headImg.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size

import com.dornenex.breadcollage.data.datas.UploadUserAvatarResultData

import java.io.File

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用户头像上传器：压缩图片 → 获取上传参数 → 上传文件 → 解析上传结果。
 *
 * @param userRepository 用户数据仓库
 * @param imgUri 待上传的图片 URI
 */
internal class UserAvatarUploader(
    private val userRepository: UserRepository,
    private val imgUri: Uri,
) {
    suspend operator fun invoke(): SuccessResult<String> {
        val file = File(userRepository.context.cacheDir, "avatar_to_upload.jpg")
        // Step 1: 准备临时文件。
        IoUtils.prepareToWrite(file)
        // All work on the file sits inside try, so finally deletes it even when decoding, a
        // request or parsing throws.
        try {
            // Step 2: 从 URI 解码为 Bitmap（目标 256x256）。
            val bitmap = CoilBitmapLoader.loadBitmap(userRepository.context, imgUri, Size(256, 256))
            // Step 3: 压缩为 JPEG 写入 file。
            file.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            }
            // Step 4: 校验文件非空。
            require(file.length() > 0L) { "Image file is empty" }
            // Step 5: 从服务端获取上传参数。
            val uploadParams = retry(3) {
                userRepository.userApi.getUploadParams()
            }
            val metadata = uploadParams.path
            val targetPath = uploadParams.uploadToken
            // A missing stored app token fails here with IllegalStateException, before the upload
            // starts.
            val token = checkNotNull(
                userRepository.prefs.getString(
                    "app_token",
                    null,
                ),
            )
            // Step 6: 在 IO 调度器上执行上传并获取上传结果。
            val uploadResult = withContext(
                Dispatchers.IO,
                @Suppress("UNCHECKED_CAST")
                (QiniuUploader(file, metadata, targetPath, token, emptyMap<String, String>(), userRepository.lo.baseUrl, null) as suspend CoroutineScope.() -> String),
            )
            // Step 7: 解析上传结果 JSON，提取新的头像地址。
            val newHeadImg = checkNotNull(
                Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
                    .adapter(UploadUserAvatarResultData::class.java)
                    .fromJson(uploadResult),
            ).headImg
            return SuccessResult(newHeadImg)
        } finally {
            // Step 8: 删除临时文件。
            file.delete()
        }
    }
}
