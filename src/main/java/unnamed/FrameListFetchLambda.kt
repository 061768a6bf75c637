/*
 * Fetches the frame list over HTTP and marks each frame with its local saved flag and state. It
 * stores one decrypted key per frame name, then writes the frames to the database.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.FrameData
import java.io.IOException
import okhttp3.Headers

class FrameListFetchLambda(private val repository: FrameRepository) {

    suspend operator fun invoke(): Boolean {
        val httpResponse =
            AsyncCoroutines.execute(3, LoadSourceContinuation(repository, null)) as HttpResult
        // A failed response aborts before any database write, with the HTTP message as the
        // exception text.
        if (!httpResponse.raw.isSuccessful) {
            throw IOException(httpResponse.raw.message)
        }
        val rows = ArrayList<EncryptedZipData>()
        val headers: Headers = httpResponse.raw.headers
        // A null body counts as an empty list, so both writes still run with no rows.
        val responseData = (httpResponse.body as List<FrameData>?) ?: emptyList()
        val status = SampleCount
        for (item in responseData) {
            item.sampleCount = status
            item.isSaved = repository.database().isFrameSaved(item.id)
            val states: List<Int> = repository.database().frameStates(item.id)
            // Any stored state equal to 1 sets the frame to state 1; otherwise the fetched state
            // is kept.
            if (states.any { it == 1 }) {
                item.state = 1
            }
            rows.add(
                EncryptedZipData(
                    item.name,
                    SecureHeaderCrypto.decrypt(item.encryptedKey, headers)
                )
            )
        }
        repository.encryptedZipDataDao.insert(rows)
        repository.database().updateFrames(responseData)
        // The result is always false once both writes finish.
        return false
    }
}
