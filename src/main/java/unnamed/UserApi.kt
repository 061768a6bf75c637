/*
 * Backend calls declared as annotated suspend functions. The service machinery reads the request
 * path, the method, and the form or query field names from these annotations at runtime.
 * Form-encoded POSTs send each argument under its FormField name. The fetchRemote extension
 * unpacks a UserData into the four login fields in order, so callers can sign in with a single
 * object.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.ProStateData
import com.dornenex.breadcollage.data.datas.ScrollBackgroundColorData
import com.dornenex.breadcollage.data.datas.ServerUserData
import com.dornenex.breadcollage.data.datas.UploadParamsData
import com.dornenex.breadcollage.data.datas.UserData

/**
 * The backend's user endpoints, with only the calls UserRepository makes, and the scroll editor's
 * colour list (ServiceLocatorGetter kind 6, which FilterStore holds, locates this interface).
 */
interface UserApi {
    /**
     * The new name goes in the form field nickname; the Unit return means no response value is
     * used.
     */
    @PostRequest("user/nickname")
    @FormEncoded
    suspend fun submit(@FormField("nickname") value: String)

    /**
     * POST with no fields at all; like submit, it returns Unit.
     */
    @PostRequest("user/delete")
    suspend fun clearUser()

    /**
     * Posts to feedback: the first argument is sent as content and the second as contact, in that
     * order.
     */
    @PostRequest("feedback")
    @FormEncoded
    suspend fun saveProfile(@FormField("content") nickname: String, @FormField("contact") avatarUrl: String)

    /** Signs a user in with the identity the sign-in step gave; true when the server accepted it. */
    @PostRequest("user/login")
    @FormEncoded
    suspend fun login(
        @FormField("id") id: String,
        @FormField("name") name: String,
        @FormField("avatarImageUrl") avatarImageUrl: String?,
        @FormField("accountSource") accountSource: Int
    ): Boolean

    /**
     * GET without parameters; the response is decoded into ProStateData.
     */
    @GetRequest("user/vip")
    suspend fun getProState(): ProStateData

    /**
     * Takes no parameter naming a user; the response is decoded into ServerUserData.
     */
    @GetRequest("user/info")
    suspend fun fetchUser(): ServerUserData

    /** Where and with which upload token the avatar file is uploaded. */
    @GetRequest("user/upload/params")
    suspend fun getUploadParams(): UploadParamsData

    /** One page of the scroll editor's background colours. */
    @GetRequest("scroll/background/color")
    suspend fun getScrollBackgroundColors(
        @NamedEncodedAnnotation("page") page: Int,
        @NamedEncodedAnnotation("size") size: Int,
    ): List<ScrollBackgroundColorData>
}

/** Signs [user] in on the server; true when the server accepted it. */
suspend fun UserApi.fetchRemote(user: UserData): Boolean =
    login(user.id, user.name, user.avatarImageUrl, user.accountSource)
