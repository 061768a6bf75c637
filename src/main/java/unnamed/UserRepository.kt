package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.dornenex.breadcollage.data.datas.ProStateData
import com.dornenex.breadcollage.data.datas.ServerUserData
import com.dornenex.breadcollage.data.datas.TokenData
import com.dornenex.breadcollage.data.datas.UserData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

/**
 * Wraps the user and auth APIs, returning failures as Result.Error while letting cancellation
 * propagate.
 */
class UserRepository(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
    private val prefs: SharedPreferences,
    lo: ApkDownloader
) : ApiClient {

    private val userFlow: MutableStateFlow<UserState?>

    val proStateFlow: MutableStateFlow<ProStateValue>
    private val menuStateFlow: MutableStateFlow<List<MenuState>>

    /**
     * The APIs are created on first use, not at construction.
     */
    private val userApi by lazy {
        lo.createUserApi()
    }

    private val authApi by lazy {
        lo.createAuthApi()
    }

    override suspend fun uploadImage(uri: Uri): Result<String> {
        return try {
            withContext(dispatcher) {
                userApi.uploadImage(context, uri)
            }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops.
            if (cause is CancellationException) {
                throw cause
            } else {
                Result.Error(cause)
            }
        }
    }

    override suspend fun submit(value: String): Result<Unit> {
        return try {
            // Up to three attempts; only the last failure reaches the catch.
            retry(3) {
                userApi.submit(value)
            }
            Result.Success(Unit)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Result.Error(cause)
            }
        }
    }

    override suspend fun clearUser(): Result<Unit> {
        return try {
            retry(3) {
                userApi.clearUser()
            }
            Result.Success(Unit)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Result.Error(cause)
            }
        }
    }

    override suspend fun saveUser(user: UserState?) {
        withContext(dispatcher) {
            // A null user removes the stored value by writing a null string, and the flow is
            // updated after the write.
            prefs.edit()
                .putString("user", user?.let {
                    JsonParser(JsonSetup(1)).adapter(UserData::class.java)
                        .toJson(UserData(it.uid, it.nickname, it.avatarUrl, it.type))
                })
                .apply()
        }
        userFlow.value = user
    }

    override suspend fun saveProfile(nickname: String, avatarUrl: String): Result<Unit> {
        return try {
            retry(3) {
                userApi.saveProfile(nickname, avatarUrl)
            }
            Result.Success(Unit)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Result.Error(cause)
            }
        }
    }

    override suspend fun fetchRemote(user: UserState): Result<Boolean> {
        return try {
            val value = retry(3) {
                userApi.fetchRemote(user)
            }
            Result.Success(value)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Result.Error(cause)
            }
        }
    }

    override suspend fun refreshProState(user: Boolean): Result<ProStateValue> {
        return try {
            val data: ProStateData = retry(3) {
                userApi.getProState()
            }
            val nextProState = data.toVipState()
            // The previous state is kept so a change from free to pro can be detected.
            val value = proStateFlow.value
            proStateFlow.value = nextProState
            LogUtils.log("refreshProState succeeded $nextProState")
            // The launch ad is shown only for non-pro users.
            val shouldShowLaunchAd = !nextProState.isPro()
            prefs.edit().putBoolean("show_launch_ad", shouldShowLaunchAd).apply()
            if (user && value.isFree() && nextProState.isPro()) {
                val menuStates = if (userFlow.value == null) {
                    // The auth entry is added only when no user is signed in.
                    listOf(ProLevelState(nextProState as ActiveProState), ProAuthState)
                } else {
                    listOf(ProLevelState(nextProState as ActiveProState))
                }
                menuStateFlow.value = menuStates
            }
            Result.Success(nextProState)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                LogUtils.logError(IllegalStateException("refreshProState failed", cause))
                // On failure the launch ad is turned off rather than left at its old value.
                prefs.edit().putBoolean("show_launch_ad", false).apply()
                Result.Error(cause)
            }
        }
    }

    override suspend fun fetchToken(): Result<String> {
        return try {
            val worker: TokenData = retry(3) {
                authApi.fetchToken()
            }
            Result.Success(worker.token)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Result.Error(cause)
            }
        }
    }

    override suspend fun fetchUser(): Result<UserState> {
        return try {
            val worker: ServerUserData = retry(3) {
                userApi.fetchUser()
            }
            Result.Success(UserState(
                uid = "",
                nickname = worker.nickname,
                avatarUrl = worker.headImg,
                type = 0
            ))
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Result.Error(cause)
            }
        }
    }

    init {
        userFlow = MutableStateFlow(
            value = try {
                // A missing or unparseable stored user starts the flow as null.
                prefs.getString("user", null)?.let { string ->
                    JsonParser(JsonSetup(1)).adapter(UserData::class.java).fromJson(string)
                }?.let { data ->
                    UserState(
                        uid = data.uid,
                        nickname = data.nickname,
                        avatarUrl = data.avatarUrl,
                        type = data.type
                    )
                }
            } catch (e: Exception) {
                null
            }
        )
        proStateFlow = MutableStateFlow(InitialProState)
        menuStateFlow = MutableStateFlow(emptyList())
    }

}
