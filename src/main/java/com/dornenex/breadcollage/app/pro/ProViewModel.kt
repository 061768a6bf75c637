/*
 * Backs the Pro purchase screen. On creation it launches the product and payment method load, plus
 * a session collector that resumes a purchase held back until sign-in. The upgrade button and that
 * collector both go through startPurchaseIfReady. It checks purchaseJob, the sign-in gate and the
 * selections in proStateFlow before launching loadProOrder, and the saved-state flag
 * go_pro_after_auth links the gate to the collector.
 */
package com.dornenex.breadcollage.app.pro

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.dornenex.breadcollage.data.datas.ProProductData
import unnamed.BillingManager
import unnamed.FrameFlow
import unnamed.PaymentMethodsState
import unnamed.PriceInfo
import unnamed.ProLoadCoroutine
import unnamed.ProViewModelCallback
import unnamed.loadProOrder
import unnamed.ProRequest
import unnamed.RefreshProStateUseCase
import unnamed.UserSessionRepository

class ProViewModel(
    @JvmField val savedState: SavedStateHandle,
    @JvmField val preferences: SharedPreferences,
    sessionRepository: UserSessionRepository,
    frameFlow: FrameFlow,
    val productRepository: RefreshProStateUseCase,
    val billing: BillingManager
) : ViewModel() {
    @JvmField val fromSource: String? = savedState["from"]
    @JvmField val sessionFlow = sessionRepository.sessionFlow
    /**
     * Built from the frame flow, not from the session repository.
     */
    @JvmField val sessionLiveData = frameFlow.flow.asLiveData()
    @JvmField val toastMutable = MutableLiveData<ProRequest?>()
    @JvmField val dialogMutable = MutableLiveData<Unit>()
    @JvmField val purchaseMutable = MutableLiveData<unnamed.Result<*>?>()
    @JvmField val proStateFlow = MutableStateFlow(PaymentMethodsState(emptyList()))
    @JvmField val proStateWrapper = proStateFlow.asStateFlow()

    @JvmField val toast: LiveData<ProRequest?> = toastMutable
    @JvmField val dialog: LiveData<Unit> = dialogMutable
    @JvmField val purchaseEvents: LiveData<unnamed.Result<*>?> = purchaseMutable

    @JvmField var purchaseJob: Job? = null

    init {
        // The products and the enabled payment methods (ProLoadCoroutine).
        viewModelScope.launch { ProLoadCoroutine(this@ProViewModel) }
        // A purchase that waited for sign-in ("go_pro_after_auth") goes on once a user is signed in.
        viewModelScope.launch {
            // Every emitted user is checked. The flag is cleared before the purchase starts, so a
            // later emission cannot start a second one, and an absent key reads as null and fails
            // the check.
            sessionFlow.collect { user ->
                if (user != null && savedState.get<Boolean>("go_pro_after_auth") == true) {
                    savedState["go_pro_after_auth"] = false
                    startPurchaseIfReady(this@ProViewModel)
                }
            }
        }
    }

    /** A product slot's tap (ProViewModelCallback 0). */
    fun onSelectProduct(product: ProProductData) {
        ProViewModelCallback(this, 0).invoke(product)
    }

    /** A payment method's tap (ProViewModelCallback 1). */
    fun onSelectPaymentMethod(paymentMethod: Int) {
        ProViewModelCallback(this, 1).invoke(paymentMethod)
    }

    /** The upgrade button. */
    fun onGoPro() {
        startPurchaseIfReady(this)
    }

    /**
     * Exposed to Java under this getter name; true only when the saved-state key is present and
     * true.
     */
    @get:JvmName("shouldQueryProStateOnResume")
    val shouldQueryProStateOnResume: Boolean
        get() = savedState.get<Boolean>("query_pro_state_on_resumed") == true

    companion object {
        @JvmStatic
        fun startPurchaseIfReady(model: ProViewModel) {
            if (model.purchaseJob?.isActive == true) return
            // Example: with no signed-in user and auth_before_payment set to true, the code stores
            // the flag, fires the dialog event and stops. If the preference is unset, the default
            // false skips the gate.
            if (model.sessionFlow.value == null && model.preferences.getBoolean("auth_before_payment", false)) {
                model.savedState["go_pro_after_auth"] = true
                model.dialogMutable.value = Unit
                return
            }
            // Reads a snapshot at tap time; a missing product or payment method returns with no
            // event.
            val method = model.proStateFlow.value
            val skuDetails = method.selectedProduct ?: return
            val offerToken = method.paymentMethod ?: return
            // The order is created on the server; its answer goes to the toast stream as a ProRequest.
            val product = PriceInfo(skuDetails.productId, skuDetails.productName, skuDetails.price, skuDetails.originPrice, skuDetails.isDiscount == 1)
            // Only an isDiscount equal to 1 counts as discounted. launch returns at once, so the
            // job is stored before a following tap checks isActive.
            model.purchaseJob = model.viewModelScope.launch { loadProOrder(model, product, offerToken) }
        }
    }
}
