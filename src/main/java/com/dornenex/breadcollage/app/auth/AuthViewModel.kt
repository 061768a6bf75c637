/*
 * Holds the sign-in screen's state: the user session as LiveData, a Unit event stream, a sign-in
 * flag, and the last sign-in result, which the screen clears after handling it.
 */
package com.dornenex.breadcollage.app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ApiClient
import unnamed.Result
import unnamed.UserSessionRepository

class AuthViewModel(
    sessionRepository: UserSessionRepository,
    val repository: ApiClient
) : ViewModel() {
    val authEventsMutable = MutableLiveData<Unit>()
    val sessionLiveData = sessionRepository.sessionFlow.asLiveData()
    val authEvents: LiveData<Unit> = authEventsMutable

    var isSigningIn: Boolean = false

    /**
     * The last sign-in result, null once the screen has consumed it.
     */
    val _authResultsFlow = MutableStateFlow<Result<*>?>(null)
    val signInResult: LiveData<Result<*>?> = _authResultsFlow.asLiveData()

    /**
     * A StateFlow replays its current value to each new collector, so clearing it to null stops a
     * handled result from reappearing; observers receive that null as well.
     */
    fun consumeSignInResult() {
        _authResultsFlow.value = null
    }
}
