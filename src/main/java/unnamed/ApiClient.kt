package unnamed

import android.net.Uri
import com.dornenex.breadcollage.data.datas.UserData

/**
 * The account side of the backend as the use cases see it (UserRepository implements it): the
 * signed-in user, the app token, the pro state, nickname, avatar, feedback and account deletion.
 */
interface ApiClient {
    /** Uploads a picked image and returns the URL it is served at. */
    suspend fun uploadImage(uri: Uri): Result<String>

    /** Sends a new nickname for the signed-in user. */
    suspend fun submit(value: String): Result<Unit>

    /** Deletes the signed-in account on the server. */
    suspend fun clearUser(): Result<Unit>

    /** Stores the signed-in user locally; null signs out. */
    suspend fun saveUser(user: UserData?)

    /** Sends a feedback text with its contact data. */
    suspend fun saveProfile(nickname: String, avatarUrl: String): Result<Unit>

    /** Signs the given user in on the server; true when the server accepted it. */
    suspend fun fetchRemote(user: UserData): Result<Boolean>

    /** Asks the server for the pro state and stores it. */
    suspend fun refreshProState(user: Boolean): Result<ActionState>

    /** Asks the server for an app token for this device. */
    suspend fun fetchToken(): Result<String>

    /** Reads the signed-in user's profile from the server. */
    suspend fun fetchUser(): Result<UserData>

    /**
     * Signs in the identity a sign-in platform gave: the server accepts it, it becomes the stored
     * user, with the profile the server holds for it.
     */
    suspend fun fetchUser(source: UserData): Result<UserData>
}
