package unnamed;

import com.dornenex.breadcollage.data.datas.PaymentConfigData;
import com.dornenex.breadcollage.data.datas.ServerConfig1Data;

import okhttp3.ResponseBody;

/**
 * Suspend-style endpoints; each takes a continuation that receives the parsed body or, for the
 * menu, the raw response.
 */
public interface ConfigApi {
    @GetRequest("config/launch")
    Object getLaunchConfig(Continuation2<? super ServerConfig1Data> cont);

    @GetRequest("homepage/menu")
    Object getMenu(Continuation2<? super ResponseBody> cont);

    @GetRequest("config/pay")
    Object getPayConfig(Continuation2<? super PaymentConfigData> cont);
}
