/*
 * Declares three GET endpoints: launch configuration, the home menu as a raw response body, and
 * payment configuration. Each one completes through a coroutine continuation.
 */
package unnamed;

import com.dornenex.breadcollage.data.datas.PaymentConfigData;
import com.dornenex.breadcollage.data.datas.ServerConfig1Data;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface ConfigApi {
    @GetRequest("config/launch")
    Object getLaunchConfig(Continuation<? super ServerConfig1Data> cont);

    @GetRequest("homepage/menu")
    Object getMenu(Continuation<? super ResponseBody> cont);

    @GetRequest("config/pay")
    Object getPayConfig(Continuation<? super PaymentConfigData> cont);
}
