/*
 * HTTP interface for orders: a form-encoded POST creates an order from a product id and pay type,
 * and a GET lists VIP products, both as suspend calls.
 */
package unnamed;

import com.dornenex.breadcollage.data.datas.ProProductData;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface ProOrderApi {
    @PostRequest("order/create")
    @FormEncoded
    Object createOrder(@FormField("productId") String productId, @FormField("payType") int payType, Continuation<? super ResponseBody> continuation);

    @GetRequest("order/vip/product")
    Object getVipProducts(Continuation<? super List<ProProductData>> continuation);
}
