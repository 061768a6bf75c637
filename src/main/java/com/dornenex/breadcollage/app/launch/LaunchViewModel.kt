/*
 * Drives the launch screen through one StateFlow. It starts in LaunchInitialState, and setup moves
 * it either straight to LaunchIdleState or to LaunchPendingState while a splash ad loads. The init
 * block starts the config fetch as soon as the view model is built, whether or not setup is ever
 * called. setup reads networkAvailable once and does not wait for it, so it only sees a value
 * written earlier; checkNetworkStatus gives that value. The ad listener keeps references to this
 * view model and to the activity for as long as the ad lives.
 */
package com.dornenex.breadcollage.app.launch

import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Size
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.anythink.splashad.api.ATSplashAd
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppDependencies
import unnamed.BooleanHolder
import unnamed.CoroutineLauncher
import unnamed.DecodeLambda
import unnamed.LaunchIdleState
import unnamed.LaunchInitialState
import unnamed.LaunchPendingState
import unnamed.LaunchUiState
import unnamed.PipelineStartCoroutine
import unnamed.SettingsRepository
import unnamed.SplashAdCallback
import unnamed.SplashAdHolder
import unnamed.SplashAdListener

/**
 * The launch screen's logic: holds the home data source for the start-up Home request
 * (LaunchCollectLambda), and once consent is given and the screen is laid out, asks for a splash
 * ad (when the user repository's "show_launch_ad" allows one and the network is up) before the
 * launch goes on to Home. At start it fetches the backend's launch and pay config into the
 * preferences (PipelineStartCoroutine), in the app-wide scope so leaving the launch screen does
 * not cancel it.
 */
class LaunchViewModel(
    private val application: Application,
    @JvmField val prefs: SharedPreferences,
    @JvmField val dataSource: AppDependencies,
    settings: SettingsRepository,
) : ViewModel() {
    init {
        // The opt-in is needed to use GlobalScope; the coroutine is not tied to viewModelScope, so
        // clearing this view model leaves it running.
        @OptIn(DelicateCoroutinesApi::class)
        CoroutineLauncher.startCoroutineWithDefaults(GlobalScope, null, null, PipelineStartCoroutine(settings, null), 3)
    }

    @JvmField
    val stateHolder = MutableStateFlow<LaunchUiState>(LaunchInitialState)

    @JvmField
    val uiState: StateFlow<LaunchUiState> = stateHolder.asStateFlow()

    /** The splash ad being requested or shown; cleared when it ends outside a pending launch. */
    @JvmField
    var pendingAd: ATSplashAd? = null

    /** Set by CheckNetworkStatusTask; without a network no splash ad is asked for. */
    @Volatile
    @JvmField
    var networkAvailable: Boolean = false

    /** Whether the active network reaches the internet. */
    fun checkNetworkStatus(): Boolean {
        // Answers false rather than throwing when the service is missing. The same holds on the
        // next line when the active network has no capabilities, which happens when no network is
        // up and activeNetwork is null.
        val manager = application.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // NET_CAPABILITY_INTERNET only says the network claims internet access; it is not the
        // validated capability.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Called once the screen is laid out after consent, with the room left for the ad ([size]).
     * Without "show_launch_ad" or a network the launch goes on at once; otherwise a splash ad is
     * requested and the launch waits in [LaunchPendingState] until the ad ends (DecodeLambda kind
     * 23 moves it on).
     */
    fun setup(activity: FragmentActivity, size: Size) {
        // Either gate alone skips the ad. show_launch_ad defaults to false when it was never
        // written, so a first run goes straight to LaunchIdleState.
        if (!prefs.getBoolean("show_launch_ad", false) || !networkAvailable) {
            stateHolder.value = LaunchIdleState
            return
        }
        // The same holder objects go to the listener here and to the SplashAdCallback below, so
        // both see whatever either side stores in them.
        val adHolder = SplashAdHolder()
        val containerHolder = SplashAdHolder()
        val listener = SplashAdListener()
        // The listener is fully wired before the ad is built, because ATSplashAd takes it in its
        // constructor and reports loading through it.
        listener.code = DecodeLambda(this, 23)
        listener.transportName = BooleanHolder()
        listener.eventMillis = activity
        listener.autoMetadata = adHolder
        listener.uptimeMillis = containerHolder
        listener.encodedPayload = this
        val ad = ATSplashAd(activity, SPLASH_PLACEMENT_ID, listener, FETCH_AD_TIMEOUT)
        // The ad is sized to the room the caller measured. For example, a Size of 1080 by 1600
        // passes key_width 1080 and key_height 1600.
        ad.setLocalExtra(mapOf<String, Any>("key_width" to size.width, "key_height" to size.height))
        // The ad is stored and the state set to pending before loadAd. A callback that fires
        // during loading therefore already finds pendingAd and LaunchPendingState in place.
        adHolder.value = ad
        pendingAd = ad
        stateHolder.value = LaunchPendingState(SplashAdCallback(adHolder, activity, containerHolder))
        ad.loadAd()
    }

    private companion object {
        const val SPLASH_PLACEMENT_ID = "YOUR_SPLASH_PLACEMENT_ID"
        const val FETCH_AD_TIMEOUT = 5000
    }
}
