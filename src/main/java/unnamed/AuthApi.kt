/*
 * Declares one suspending call that posts to auth/token and returns the token data.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.TokenData

/** The backend's device token endpoint. */
interface AuthApi {
    @PostRequest("auth/token")
    suspend fun fetchToken(): TokenData
}
