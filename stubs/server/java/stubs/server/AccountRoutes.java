package stubs.server;

import static stubs.server.ReplacementServer.envelope;
import static stubs.server.ReplacementServer.ok;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The replacement backend's account and config endpoints (launch and pay config, the profile menu,
 * Pro products and orders, device token, sign-in, user, Pro state, nickname, account deletion,
 * avatar upload parameters, feedback) and the state they keep in memory. Field names follow the
 * app's data classes (ServerConfig1Data, PaymentConfigData, SettingEntryData, ProProductData,
 * TokenData, ServerUserData, ProStateData, UploadParamsData); a request that needs a signed-in
 * user and has none gets the error code NOT_SIGNED_IN.
 */
public final class AccountRoutes {
    public static final int NOT_SIGNED_IN = 401;
    public static final int UNKNOWN_PRODUCT = 404;

    /** Pro membership (ProStateData): 0 none, 1 and 2 expiring at expiredTs (epoch seconds), 3 permanent. */
    public static class Pro {
        public int vipType;
        public long expiredTs;
    }

    /** A signed-in user; a device token without one holds its own Pro state. */
    public static final class User extends Pro {
        public final String id;
        public String nickname;
        public String headImg;
        public int accountSource;

        User(String id, String nickname, String headImg, int accountSource) {
            this.id = id;
            this.nickname = nickname;
            this.headImg = headImg;
            this.accountSource = accountSource;
        }
    }

    /** What the server answers and keeps; a test may change the config before the app asks. */
    public static final class State {
        /** ServerConfig1Data: popupType 2 = sign in before paying; isEnableAd 1 = ads; payPageShowType 2 = no exit confirmation. */
        public final Map<String, Object> launchConfig = new LinkedHashMap<>(Map.of("popupType", 1, "isEnableAd", 0, "payPageShowType", 1));
        /** PaymentConfigData: 1 offers the method. */
        public final Map<String, Object> payConfig = new LinkedHashMap<>(Map.of("wechatPay", 1, "qqPay", 0, "aliPay", 1));
        /** The profile menu (SettingEntryData): jumpType 4 opens the menu page, 2/3 a web page by jumpContent. */
        public final List<Map<String, Object>> menu = new ArrayList<>(List.of(
                entry(1, "Help", 3, "https://app.example/help"),
                entry(2, "More", 4, null)));
        /** ProProductData, with the vipType and days a paid order grants. */
        public final List<Map<String, Object>> products = new ArrayList<>(List.of(
                product("vip_month", "Monthly", "12", "18", 1),
                product("vip_year", "Yearly", "68", "128", 1),
                product("vip_forever", "Lifetime", "128", "198", 0)));
        /** When not 0, every config/launch and config/pay answer is this error code. */
        public volatile int configErrorCode;
        public final Map<String, User> usersByToken = Collections.synchronizedMap(new LinkedHashMap<>());
        /** The device tokens handed out, each with the Pro state bought without signing in. */
        public final Map<String, Pro> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
        /** Orders by id: productId, payType, token, paid. */
        public final Map<String, Map<String, Object>> orders = Collections.synchronizedMap(new LinkedHashMap<>());
        /** Feedback as sent: content, contact, token. */
        public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
        private final AtomicInteger counter = new AtomicInteger();

        /**
         * Marks an order paid and grants its Pro state: the payment stand-in answers unpaid, so only
         * a test's own call pays.
         */
        public synchronized void pay(String orderId) {
            Map<String, Object> order = orders.get(orderId);
            String token = (String) order.get("token");
            Pro user = usersByToken.containsKey(token) ? usersByToken.get(token) : tokens.get(token);
            order.put("paid", true);
            if (user == null) {
                return;
            }
            if ("vip_forever".equals(order.get("productId"))) {
                user.vipType = 3;
            } else {
                long days = "vip_year".equals(order.get("productId")) ? 365 : 30;
                user.vipType = 2;
                user.expiredTs = Math.max(user.expiredTs, System.currentTimeMillis() / 1000) + days * 86400;
            }
        }

        String next(String prefix) {
            return prefix + counter.incrementAndGet();
        }
    }

    private AccountRoutes() {
    }

    static Map<String, Object> entry(long menuId, String name, int jumpType, String jumpContent) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("menuId", menuId);
        entry.put("name", name);
        entry.put("jumpType", jumpType);
        entry.put("jumpContent", jumpContent);
        return entry;
    }

    static Map<String, Object> product(String id, String name, String price, String originPrice, int isDiscount) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("productId", id);
        product.put("productName", name);
        product.put("price", price);
        product.put("originPrice", originPrice);
        product.put("isDiscount", isDiscount);
        return product;
    }

    private static User user(State state, ReplacementServer.Request request) {
        String token = request.headers.get("token");
        return token == null ? null : state.usersByToken.get(token);
    }

    /**
     * An upload token in the form the upload SDK reads before it sends anything: key, signature
     * and the Base64 (URL-safe) upload policy with its bucket and deadline.
     */
    private static String uploadToken(String key) {
        String policy = "{\"scope\":\"avatars\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The middle part repeats the key, where the upload service's real tokens carry an
        // HMAC-SHA1 signature of the encoded policy made with the account's secret key.
        return key + ":" + key + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
    }

    private static ReplacementServer.Response notSignedIn() {
        return envelope(NOT_SIGNED_IN, "not signed in", null);
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(ReplacementServer.Request request) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = request.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String text = new String(request.body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote("--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim()))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headerEnd < 0 || name < 0 || name > headerEnd) {
                continue;
            }
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            parts.put(field, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    public static void register(ReplacementServer server, State state) {
        server.route("GET", "config/launch", request -> state.configErrorCode != 0
                ? envelope(state.configErrorCode, "config unavailable", null) : ok(state.launchConfig));
        server.route("GET", "config/pay", request -> state.configErrorCode != 0
                ? envelope(state.configErrorCode, "config unavailable", null) : ok(state.payConfig));
        server.route("GET", "homepage/menu", request -> ok(state.menu));
        server.route("GET", "order/vip/product", request -> ok(state.products));
        server.route("POST", "order/create", request -> {
            String productId = request.fields.get("productId");
            if (state.products.stream().noneMatch(p -> p.get("productId").equals(productId))) {
                return envelope(UNKNOWN_PRODUCT, "unknown product", null);
            }
            String orderId = state.next("order-");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("productId", productId);
            order.put("payType", request.fields.get("payType"));
            order.put("token", request.headers.get("token"));
            order.put("paid", false);
            state.orders.put(orderId, order);
            return ok(Map.of("orderId", orderId, "payStr", "order_id=" + orderId + "&product_id=" + productId));
        });
        server.route("POST", "auth/token", request -> {
            String token = state.next("token-");
            state.tokens.put(token, new Pro());
            return ok(Map.of("token", token));
        });
        server.route("POST", "user/login", request -> {
            String token = request.headers.get("token");
            if (token == null || !state.tokens.containsKey(token)) {
                return notSignedIn();
            }
            Map<String, String> f = request.fields;
            User known = state.usersByToken.values().stream().filter(u -> u.id.equals(f.get("id"))).findFirst().orElse(null);
            state.usersByToken.put(token, known != null ? known
                    : new User(f.get("id"), f.get("name"), f.get("avatarImageUrl"), Integer.parseInt(f.getOrDefault("accountSource", "0"))));
            return ok(true);
        });
        server.route("GET", "user/info", request -> {
            User user = user(state, request);
            if (user == null) {
                return notSignedIn();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("headImg", user.headImg == null ? "" : user.headImg);
            data.put("nickname", user.nickname);
            return ok(data);
        });
        server.route("GET", "user/vip", request -> {
            String token = request.headers.get("token");
            Pro pro = user(state, request) != null ? user(state, request) : token == null ? null : state.tokens.get(token);
            return ok(Map.of("expiredTs", pro == null ? 0L : pro.expiredTs, "vipType", pro == null ? 0 : pro.vipType));
        });
        server.route("POST", "user/nickname", request -> {
            User user = user(state, request);
            if (user == null) {
                return notSignedIn();
            }
            user.nickname = request.fields.get("nickname");
            return ok(null);
        });
        server.route("POST", "user/delete", request -> {
            User user = user(state, request);
            if (user == null) {
                return notSignedIn();
            }
            state.usersByToken.values().removeIf(u -> u == user);
            return ok(null);
        });
        server.route("GET", "user/upload/params", request -> user(state, request) == null ? notSignedIn()
                : ok(Map.of("uploadToken", uploadToken(state.next("upload-")), "path", state.next("avatar/") + "/")));
        // The avatar upload (Qiniu's form upload, whose host is this server): the file is kept and
        // served under its key, and becomes the uploader's head image.
        server.route("POST", "", request -> {
            Map<String, byte[]> parts = multipart(request);
            String key = new String(parts.getOrDefault("key", new byte[0]), StandardCharsets.UTF_8);
            User user = state.usersByToken.get(new String(parts.getOrDefault("x:apitoken", new byte[0]), StandardCharsets.UTF_8));
            byte[] file = parts.get("file");
            if (user == null || file == null || key.isEmpty()) {
                return notSignedIn();
            }
            server.route("GET", key, get -> new ReplacementServer.Response(200, "image/jpeg", file));
            user.headImg = server.baseUrl() + key;
            return ok(Map.of("headImg", user.headImg));
        });
        server.route("POST", "feedback", request -> {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("content", request.fields.get("content"));
            item.put("contact", request.fields.get("contact"));
            item.put("token", request.headers.get("token"));
            state.feedback.add(item);
            return ok(null);
        });
    }
}
