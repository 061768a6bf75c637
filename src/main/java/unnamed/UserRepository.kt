/*
 * Keeps the signed-in user and the pro state in state flows and updates them from user and auth
 * API calls. The user is stored as JSON under "user" in shared preferences. It is read back when
 * the repository is built and rewritten by saveUser, which then publishes it. Every API call
 * except uploadImage goes through retry(3) and turns any non-cancellation exception into Failure2.
 * fetchUser(source) chains these calls into a sign-in: an AuthRequest, a remote check, saving the
 * source user, and then replacing it with the fetched profile.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import com.dornenex.breadcollage.data.datas.ProStateData
import com.dornenex.breadcollage.data.datas.ServerUserData
import com.dornenex.breadcollage.data.datas.TokenData
import com.dornenex.breadcollage.data.datas.UserData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.CancellationException

/**
 * Wraps the user and auth APIs, returning failures as Failure2 while letting cancellation
 * propagate.
 */
class UserRepository(
    val context: Context,
    private val dispatcher: CoroutineDispatcher,
    val prefs: SharedPreferences,
    val lo: ApkDownloader
) : ApiClient, UserSessionRepository, FrameFlow {

    /**
     * Null when no user is stored or the stored JSON fails to parse; sessionFlow exposes it
     * read-only.
     */
    val userState: MutableStateFlow<UserData?>

    /**
     * Starts as InitialProState and is replaced on each successful refreshProState.
     */
    val proStateFlow: MutableStateFlow<ActionState>
    /**
     * Menu entries set only by refreshProState after a free-to-pro change; starts empty.
     */
    val menuStateFlow: MutableStateFlow<List<ProState>>

    override val sessionFlow: StateFlow<UserData?>
        get() = userState

    override val flow: StateFlow<ActionState>
        get() = proStateFlow

    /**
     * Resolved through lo on first access, not when the repository is built.
     */
    val userApi: UserApi by lazy {
        lo.get(UserApi::class.java)
    }

    private val authApi: AuthApi by lazy {
        lo.get(AuthApi::class.java)
    }

    /**
     * The upload runs on the injected dispatcher, and unlike the other calls it catches Throwable
     * and has no retry.
     */
    override suspend fun uploadImage(uri: Uri): Result<String> {
        return try {
            withContext(dispatcher) {
                UserAvatarUploader(this@UserRepository, uri)()
            }
        } catch (cause: Throwable) {
            // On the JVM, kotlinx's CancellationException is this same class, so coroutine
            // cancellation is rethrown rather than reported as a failure.
            if (cause is CancellationException) {
                throw cause
            } else {
                Failure2(cause)
            }
        }
    }

    override suspend fun submit(value: String): Result<Unit> {
        return try {
            retry(3) {
                userApi.submit(value)
            }
            SuccessResult(Unit)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Failure2(cause)
            }
        }
    }

    override suspend fun clearUser(): Result<Unit> {
        return try {
            retry(3) {
                userApi.clearUser()
            }
            SuccessResult(Unit)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Failure2(cause)
            }
        }
    }

    override suspend fun saveUser(user: UserData?) {
        withContext(dispatcher) {
            // putString with null removes the key, so saving a null user leaves nothing for init
            // to read back.
            prefs.edit()
                .putString("user", user?.let {
                    Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(UserData::class.java)
                        .toJson(it)
                })
                .apply()
        }
        // The flow is updated after the write is queued; apply writes to disk asynchronously.
        userState.value = user
    }

    override suspend fun saveProfile(nickname: String, avatarUrl: String): Result<Unit> {
        return try {
            retry(3) {
                userApi.saveProfile(nickname, avatarUrl)
            }
            SuccessResult(Unit)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Failure2(cause)
            }
        }
    }

    override suspend fun fetchRemote(user: UserData): Result<Boolean> {
        return try {
            val value = retry(3) {
                userApi.fetchRemote(user)
            }
            SuccessResult(value)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Failure2(cause)
            }
        }
    }

    override suspend fun refreshProState(user: Boolean): Result<ActionState> {
        return try {
            val data: ProStateData = retry(3) {
                userApi.getProState()
            }
            val nextProState = data.toVipState()
            // The old state is captured before it is replaced, so the free-to-pro change below can
            // be detected.
            val value = proStateFlow.value
            proStateFlow.value = nextProState
            Log.d("UserRepository", "refreshProState succeeded $nextProState")
            val shouldShowLaunchAd = !nextProState.isPro()
            // Launch ads are flagged off for pro users and on for everyone else.
            prefs.edit().putBoolean("show_launch_ad", shouldShowLaunchAd).apply()
            // Only when the caller passes true and the state goes from free to pro. With no
            // signed-in user the menu gets the level entry plus ProAuthState; a signed-in user
            // gets only the level entry.
            if (user && value.isFree() && nextProState.isPro()) {
                val menuStates = if (userState.value == null) {
                    listOf(ProLevelState(nextProState as ProStatus), ProAuthState)
                } else {
                    listOf(ProLevelState(nextProState as ProStatus))
                }
                menuStateFlow.value = menuStates
            }
            SuccessResult(nextProState)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Log.e("UserRepository", "refreshProState failed", cause)
                // When the state is unknown, the launch ad flag is turned off as well.
                prefs.edit().putBoolean("show_launch_ad", false).apply()
                Failure2(cause)
            }
        }
    }

    override suspend fun fetchToken(): Result<String> {
        return try {
            val worker: TokenData = retry(3) {
                authApi.fetchToken()
            }
            SuccessResult(worker.token)
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Failure2(cause)
            }
        }
    }

    override suspend fun fetchUser(): Result<UserData> {
        return try {
            val worker: ServerUserData = retry(3) {
                userApi.fetchUser()
            }
            // The server's profile has no id or account source: those of the signed-in user stay.
            val current = userState.value
            // With no signed-in user, the id falls back to an empty string and the account source
            // to 0.
            SuccessResult(UserData(
                id = current?.id ?: "",
                name = worker.nickname,
                avatarImageUrl = worker.headImg,
                accountSource = current?.accountSource ?: 0
            ))
        } catch (cause: Exception) {
            if (cause is CancellationException) {
                throw cause
            } else {
                Failure2(cause)
            }
        }
    }

    override suspend fun fetchUser(source: UserData): Result<UserData> {
        // The server keeps the session with this device's app token.
        val authorized = AuthRequest(dispatcher, this, prefs).run(Unit)
        // Each failing step's Failure2 is returned as it is, and a false from fetchRemote becomes
        // a Failure2.
        if (authorized is Failure2) return authorized
        when (val login = fetchRemote(source)) {
            is Failure2 -> return login
            is SuccessResult -> if (!login.value) return Failure2(IllegalStateException("sign-in refused"))
        }
        // The source user is saved first so that fetchUser() copies its id and account source; if
        // the profile fetch fails, the source user stays saved.
        saveUser(source)
        val profile = fetchUser()
        if (profile is SuccessResult) saveUser(profile.value)
        return profile
    }

    init {
        userState = MutableStateFlow(
            value = try {
                prefs.getString("user", null)?.let { string ->
                    Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(UserData::class.java).fromJson(string)
                }
            } catch (e: Exception) {
                // A parse error yields null instead of failing construction.
                null
            }
        )
        proStateFlow = MutableStateFlow(InitialProState)
        menuStateFlow = MutableStateFlow(emptyList())
    }

}
