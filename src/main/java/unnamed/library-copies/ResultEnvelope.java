// Kept out of the build (not compiled). Copies of library internals whose libraries are on the
// class path, from the merged class unnamed.ResultEnvelope: Bytedance NPTH crash-SDK device info
// (getInstance, getCpuAbi, collectDeviceInfo, mergeIntoJson, setUserId), Coil's image pipeline and
// memory cache (getLifecycle, isConfigValidForHardware, applyDefaultConfig, createOptions,
// onStart/onError/onResult, the SizeBoundedCache roles get/set/remove/getSize/trimToSize/clear),
// Firebase CCT transport (getBackendFactory, execute, apply), Play services listener registry
// (registerListener, notifyListeners, unregister), kotlinx.serialization's serializer caches
// (getSerializer, getParametrizedSerializer), Guava's toStringHelper (kind 17: addParam, toString),
// greenrobot EventBus's pending-post queue (kind 19: enqueue, dequeue), okhttp's web-socket
// upgrade callback (the default branches of onResponse/onFailure(Call, ...)), the library
// constructors; and Retrofit's ExecutorCallbackCall pieces (adapt, onResponse(ApiCall,
// ApiResponse), onFailure(Throwable)), whose call and callback-task classes exist nowhere in the
// tree and which no API method reaches (every API method is a suspend function). The network
// role kind 18 (the okhttp callback of a service call) stays in the compiled class. The whole
// class as it stood is kept below.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coil3.compose.AsyncImagePainter;
import coil3.target.GenericViewTarget;

import com.bytedance.sdk.component.utils.mj;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.net.Socket;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.FileSystem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves many roles, chosen by kind. The meaning of primary and detector depends on the
 * constructor used. Calling a method on an instance built for another role fails with
 * ClassCastException.
 */
public class ResultEnvelope implements ImageTarget, ReleaseListener, ResponseCallback, Callback, DatabaseFunction,
        CriticalSection, StrongCache, ResponseAdapter
{
    /**
     * These keys are coerced to ints when merged, and they overwrite existing values.
     */
    public static final String[] versionKeys = {"version_code", "manifest_version_code", "aid", "update_version_code"};
    /**
     * Fixed at construction. Each constructor sets it, either from its argument or to a constant
     * (17, 29, 4, 14, 25, 2, 20). Only toString, onResponse(Call, Response), onFailure(Call,
     * IOException), getSerializer and getParametrizedSerializer branch on it; every other method
     * assumes the slots hold its own role's types.
     */
    public final int kind;
    /**
     * Untyped and mutable. Each role casts it to what its constructor stored there, for example
     * the Context for device info, the queue head, the serializer factory, the web-socket session
     * or the CacheCounter of the memory cache.
     */
    public Object primary;
    /**
     * Second untyped slot, for example the device JSON, the queue tail, the serializer cache map,
     * the SizeBoundedCache or the callback executor. registerListener and getBackendFactory fill
     * it lazily while it is still null.
     */
    public Object detector;
    /**
     * Leaves both slots null. mergeIntoJson then swallows the NullPointerException from the null
     * JSON, while setUserId with a non-empty id lets it escape, because that method catches only
     * JSONException.
     */
    public ResultEnvelope(int kind)
    {
        this.kind = kind;
    }

    /**
     * Holds the kind-0 envelope that getInstance creates; nothing in this class assigns it
     * afterwards, so once set it is returned on every later call.
     */
    public static volatile ResultEnvelope instance;

    /**
     * Double-checked creation. The field is volatile, so other threads never see a partly built
     * instance.
     */
    public static ResultEnvelope getInstance()
    {
        // The outer test skips the lock on every call after creation. The inner test, under the
        // class lock, stops two threads that both saw null from each building and publishing an
        // envelope.
        if (instance == null) {
            synchronized (ResultEnvelope.class) {
                if (instance == null) {
                    // The shared envelope is kind 0 with both slots null. It carries no device
                    // JSON, unlike the kind-1 envelope that collectDeviceInfo returns.
                    instance = new ResultEnvelope(0);
                }
            }
        }
        return instance;
    }

    /**
     * Written into the device JSON by collectDeviceInfo, as sdk_version next to sdk_version_name.
     */
    private static final int SDK_VERSION = 137;
    private static final String SDK_VERSION_NAME = "0.0.1-alpha.17-cloud";

    /**
     * ABIs are joined with ", ", for example "arm64-v8a, armeabi-v7a". The single legacy ABI is
     * used only when the list is empty. "unknown" is returned on an empty result or any exception.
     */
    public static String getCpuAbi()
    {
        try {
            StringBuilder abiBuilder = new StringBuilder();
            if (Build.SUPPORTED_ABIS.length > 0) {
                for (int i = 0; i < Build.SUPPORTED_ABIS.length; i++) {
                    String abi = Build.SUPPORTED_ABIS[i];
                    abiBuilder.append(abi);
                    // The separator is skipped after the last entry, so a single ABI yields just
                    // its name with no trailing comma.
                    if (i != Build.SUPPORTED_ABIS.length - 1) {
                        abiBuilder.append(", ");
                    }
                }
            } else {
                // Used only when SUPPORTED_ABIS is empty. An empty value here then fails the
                // emptiness test below, and the method returns unknown.
                abiBuilder = new StringBuilder(Build.CPU_ABI);
            }
            if (!TextUtils.isEmpty(abiBuilder.toString())) {
                return abiBuilder.toString();
            }
        } catch (Exception ignored) {
            Context appContext = NpthHolder.appContext;
        }
        return "unknown";
    }

    /**
     * Walks the ContextWrapper chain from the target view's context, or the scope's context, until
     * a LifecycleOwner is found. Returns null if the chain ends without one.
     */
    public static Lifecycle getLifecycle(ContentScope scope)
    {
        // A view target takes precedence over the scope's context. Any other target, including
        // null, uses scope.getContext(), since instanceof is false for null.
        ImageTarget target = scope.target;
        Context context;
        if (target instanceof GenericViewTarget) {
            context = ((GenericViewTarget) target).getView().getContext();
        } else {
            context = scope.getContext();
        }
        // Unwrap context wrappers until a lifecycle owner is found
        for (; !(context instanceof LifecycleOwner); context = ((ContextWrapper) context).getBaseContext()) {
            // A context that is neither a LifecycleOwner nor a wrapper ends the walk. Example: an
            // activity that implements LifecycleOwner wrapped once stops after one unwrap, while a
            // chain ending in a plain Context returns null.
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
        }
        return ((LifecycleOwner) context).getLifecycle();
    }

    /**
     * Non-hardware configs always pass. A hardware config needs the allow-hardware flag and either
     * a non-view target, a view not yet attached, or a hardware-accelerated view.
     */
    public static boolean isConfigValidForHardware(ContentScope scope, Bitmap.Config config)
    {
        if (ConfigUtils.isHardware(config)) {
            if ((Boolean) CompositionLocalResolver.resolve(scope, ImageRequestKeys.allowHardwareKey)) {
                ImageTarget target = scope.target;
                if (!(target instanceof GenericViewTarget)) {
                    return true;
                }
                View view = ((GenericViewTarget) target).getView();
                // A view not yet attached passes whatever its acceleration. An attached view
                // passes only if isHardwareAccelerated is true. Example: an attached,
                // software-rendered view returns false.
                if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Each group of fields is collected in its own try, so a failure in one group still leaves the
     * other fields in the JSON.
     */
    public static ResultEnvelope collectDeviceInfo(Context context)
    {
        // The returned kind-1 envelope keeps the context in primary and the JSON in detector.
        // mergeIntoJson and setUserId later write into that same JSON object in place.
        ResultEnvelope collector = new ResultEnvelope(1);
        JSONObject deviceInfo = new JSONObject();
        collector.detector = deviceInfo;
        collector.primary = context;
        try {
            String pkgName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // A labelRes of 0 means the label is not a string resource, so display_name is left
            // out rather than read with an invalid id.
            if (applicationInfo != null && applicationInfo.labelRes > 0) {
                deviceInfo.put("display_name", context.getString(applicationInfo.labelRes));
            }
            deviceInfo.put("sdk_version", SDK_VERSION);
            deviceInfo.put("sdk_version_name", SDK_VERSION_NAME);
            deviceInfo.put("os", "Android");
            String osVersion = Build.VERSION.RELEASE;
            // A release without a dot gets ".0" appended, so "10" is reported as "10.0".
            if (!osVersion.contains(".")) {
                osVersion = osVersion + ".0";
            }
            deviceInfo.put("os_version", osVersion);
            deviceInfo.put("os_api", Build.VERSION.SDK_INT);
            deviceInfo.put("device_model", Build.MODEL);
            deviceInfo.put("device_brand", Build.BRAND);
            deviceInfo.put("device_manufacturer", Build.MANUFACTURER);
            deviceInfo.put("cpu_abi", getCpuAbi());
        } catch (Exception ignored) {
        }
        try {
            // Reads primary rather than the parameter; both are the same context, stored above,
            // and the later groups use primary the same way.
            DisplayMetrics metrics = ((Context) collector.primary).getResources().getDisplayMetrics();
            int densityDpi = metrics.densityDpi;
            String densityName;
            // Only 120, 240 and 320 dpi get their own names. Every other density, including 160
            // and 480, is reported as mdpi.
            if (densityDpi == 120) {
                densityName = "ldpi";
            } else {
                if (densityDpi == 240) {
                    densityName = "hdpi";
                } else if (densityDpi == 320) {
                    densityName = "xhdpi";
                } else {
                    densityName = "mdpi";
                }
            }
            deviceInfo.put("density_dpi", densityDpi);
            deviceInfo.put("display_density", densityName);
            // The height comes first. Example: 2400x1080.
            deviceInfo.put("resolution", metrics.heightPixels + "x" + metrics.widthPixels);
        } catch (Exception ignored) {
        }
        try {
            // The language comes from the resource configuration, but the region comes from the
            // JVM default Locale, so the two can come from different sources and disagree.
            String defaultLanguage = ((Context) collector.primary).getResources().getConfiguration().locale.getLanguage();
            if (!TextUtils.isEmpty(defaultLanguage)) {
                deviceInfo.put("language", defaultLanguage);
            }
            String defaultRegion = Locale.getDefault().getCountry();
            if (!TextUtils.isEmpty(defaultRegion)) {
                deviceInfo.put("region", defaultRegion);
            }
            // The raw offset excludes daylight saving. Integer division truncates toward zero, so
            // +5:30 gives 5 and -3:30 gives -3. The result is then clamped to [-12, 12], so +13
            // and +14 are reported as 12.
            int hoursRawOffset = TimeZone.getDefault().getRawOffset() / 3600000;
            if (hoursRawOffset < -12) {
                hoursRawOffset = -12;
            }
            if (hoursRawOffset > 12) {
                hoursRawOffset = 12;
            }
            deviceInfo.put("timezone", hoursRawOffset);
        } catch (Exception ignored) {
        }
        // The rom value is an optional vendor prefix, then any EMUI version read, then the
        // incremental build string.
        StringBuilder romVersion = new StringBuilder();
        // This group catches Throwable, so even an Error from the vendor checks only drops rom and
        // rom_version. The fields gathered above stay in the JSON.
        try {
            if (RomDetector.isSupported()) {
                romVersion.append("MIUI-");
            } else {
                boolean isFlyme = Build.DISPLAY.contains("Flyme") || Build.USER.equals("flyme");
                if (isFlyme) {
                    romVersion.append("FLYME-");
                } else {
                    String emuiVer = RomDetector.readEmuiVersion();
                    if (RomDetector.isHuawei(emuiVer)) {
                        romVersion.append("EMUI-");
                    }
                    if (!TextUtils.isEmpty(emuiVer)) {
                        romVersion.append(emuiVer).append("-");
                    }
                }
            }
            // The incremental build string is always appended, after any prefix. If it is empty
            // and no prefix was added, the length test below keeps rom out of the JSON.
            romVersion.append(Build.VERSION.INCREMENTAL);
            if (romVersion.length() > 0) {
                deviceInfo.put("rom", romVersion.toString());
            }

            // rom_version is written even when rom was skipped, because only rom is guarded by the
            // length test.
            deviceInfo.put("rom_version", RomVersion.get());
        } catch (Throwable ignored) {
        }
        // Only JSONException is caught here. Any other exception from AccessInfo.get leaves
        // collectDeviceInfo and reaches the caller.
        try {
            deviceInfo.put("access", AccessInfo.get((Context) collector.primary));
        } catch (JSONException e9) {
            mj.t(e9);
        }

        try {
            // "phone" is Context.TELEPHONY_SERVICE.
            TelephonyManager telephonyManager = (TelephonyManager) ((Context) collector.primary).getSystemService("phone");
            if (telephonyManager != null) {
                String carrier = telephonyManager.getNetworkOperatorName();
                String mccMnc = "";
                // Carrier name and operator code are tested separately, so carrier and mcc_mnc can
                // each appear without the other.
                if (!TextUtils.isEmpty(carrier)) {
                    deviceInfo.put("carrier", carrier);
                }
                if (!TextUtils.isEmpty(mccMnc = telephonyManager.getNetworkOperator())) {
                    deviceInfo.put("mcc_mnc", mccMnc);
                }
            }
        } catch (Exception e9) {
            mj.t(e9);
        }
        // This part runs outside any try. A failure inside getCustomData reaches the caller; only
        // building the custom JSON is guarded.
        LaunchTarget callback = NpthHolder.callback;
        if (callback != null) {
            // Custom data is fetched once and cached on the callback. Later calls reuse that map.
            if ((Map) callback.cache == null) {
                callback.cache = ((CustomDataProvider) callback.source).getCustomData();
            }
            // A provider that returns null leaves cache null. The next call then asks the provider
            // again, and custom is left out this time.
            Map custom = (Map) callback.cache;
            if (custom != null) {
                try {
                    JSONObject customObj = new JSONObject();
                    for (String key : (Set<String>) custom.keySet()) {
                        // Entries with an empty key or a null value are left out.
                        if (!TextUtils.isEmpty(key)) {
                            Object value = custom.get(key);
                            if (value != null) {
                                customObj.put(key, value);
                            }
                        }
                    }
                    // Written even when every entry was skipped, which gives an empty custom
                    // object rather than no key.
                    deviceInfo.put("custom", customObj);
                } catch (Exception ignored) {
                    Context appContext = NpthHolder.appContext;
                }
            }
        }

        // The collector is returned even if every group failed, so callers always get an envelope
        // holding at least an empty JSON object.
        return collector;
    }

    /**
     * Keys already in the JSON are kept, except the version keys. Those are always overwritten, as
     * ints when they parse and as the raw value otherwise.
     */
    public void mergeIntoJson(Map map)
    {
        // The JSON is the object collectDeviceInfo filled. The merge changes it in place, and the
        // caller's map is only read.
        JSONObject json = (JSONObject)detector;
        try {
            for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                // Existing fields win here, so a map entry such as os or cpu_abi cannot replace
                // what collectDeviceInfo wrote. Only the version keys below and the iid step
                // override.
                if (!json.has((String) entry.getKey())) {
                    json.put((String) entry.getKey(), entry.getValue());
                }
            }
            for (String key : versionKeys) {
                if (map.containsKey(key)) {
                    try {
                        // A value that is not a String fails the cast, and one that does not parse
                        // throws NumberFormatException. Both land in the inner catch, which stores
                        // the raw value. Example: "42" becomes 42, while "4.2" stays a string.
                        int intValue = Integer.parseInt(((String)map.get(key)));
                        json.put(key, intValue);
                    } catch (Exception unused) {
                        json.put(key, map.get(key));
                    }
                }
            }
            if (map.containsKey("version_code")) {
                // manifest_version_code is copied from version_code only when the map lacks it. A
                // non-numeric version_code throws here, and the outer catch then skips the iid
                // step.
                if (!map.containsKey("manifest_version_code")) {
                    int intValue = Integer.parseInt((String) map.get("version_code"));
                    json.put("manifest_version_code", intValue);
                }
            }
            // iid is exposed as udid, and any iid put by the first loop is removed.
            if (map.containsKey("iid")) {
                json.put("udid", map.get("iid"));
                json.remove("iid");
            }
        } catch (Throwable unused) {
        }
    }

    public void setUserId(String userId)
    {
        // The JSON must already sit in detector. With a null detector and a non-empty id the
        // NullPointerException escapes, since only JSONException is caught.
        JSONObject json = (JSONObject)detector;
        try {
            // A null or empty id leaves any earlier user_id unchanged.
            if (!TextUtils.isEmpty(userId)) {
                json.put("user_id", userId);
            }
        } catch (JSONException e9) {
            mj.t(e9);
        }
    }

    /**
     * Kind 17 keeps the described object in detector, read only for its simple class name in
     * toString. It also starts an empty pair list in primary for addParam.
     */
    public ResultEnvelope(Object t)
    {
        this.kind = 17;
        this.detector = t;
        this.primary = new ArrayList();
    }

    /**
     * Pairs are kept in call order and duplicates are not merged. Example: addParam(1, "a") then
     * addParam(2, "a") gives Foo{a=1, a=2}, and a null value prints as null through
     * String.valueOf.
     */
    public void addParam(Object obj, String str)
    {
        // Each parameter is stored as "name=value". toString joins them, as in Foo{a=1, b=2}.
        String pairValue = Utils.concat(str, "=", String.valueOf(obj));
        ((ArrayList) this.primary).add(pairValue);
    }

    /**
     * primary must hold a String and detector a HashMap or null. A kind-17 envelope, whose primary
     * is a list, fails the String cast here.
     */
    public FieldDescriptor build()
    {
        // A null detector gives an empty map. Otherwise the copy is unmodifiable and independent
        // of later changes to the source map.
        Map unmodifiableMap = this.detector == null ? Collections.EMPTY_MAP :
                Collections.unmodifiableMap(new HashMap((HashMap) this.detector));
        String str = (String) this.primary;
        return new FieldDescriptor(str, unmodifiableMap);
    }

    @Override
    public String toString()
    {
        // Only kind 17 formats the pair list. Every other kind falls back to Object.toString, the
        // class name followed by the hash code.
        switch (this.kind)
        {
            case 17:
            {
                // 100 is only the starting capacity; the builder grows if the output is longer.
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.detector.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.primary;
                int size = arrayList.size();
                int i = 0;
                // i is incremented before the test, so ", " goes only between pairs and never
                // before the closing brace. Example: two pairs give Foo{a=1, b=2}, and no pairs
                // give Foo{}.
                while (i < size)
                {
                    sb.append((String) arrayList.get(i));
                    i++;
                    if (i < size)
                    {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            }

            default:
                return super.toString();
        }
    }

    /**
     * The config is replaced with ARGB_8888 only when the default config is hardware and the size
     * checker does not report invalid. Otherwise the same context instance is returned.
     */
    public DispatcherContext applyDefaultConfig(DispatcherContext interceptorChain)
    {
        // detector must be a SizeChecker. It is asked only when the default config is hardware,
        // because the || stops at the first true.
        boolean changed;
        Extras extras = interceptorChain.extras;
        if (!ConfigUtils.isHardware((Bitmap.Config) CompositionLocalResolver.resolveDefault(
                interceptorChain, ImageRequestKeys.bitmapConfigKey)) || ((SizeChecker)this.detector).isInvalid()) {
            changed = false;
        }
        else {
            Map<RepeatCountKey, Object> map = extras.values;

            // The extras map is copied before the put, so the map held by the original context is
            // left unchanged.
            map = new LinkedHashMap<>(map);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            if (config != null) {
                map.put(ImageRequestKeys.bitmapConfigKey, config);
            } else {
                map.remove(ImageRequestKeys.bitmapConfigKey);
            }
            changed = true;
            extras = new Extras(MapUtils.immutable(map));
        }
        if (changed) {
            // Every field except extras is carried over in constructor order, so the rebuilt
            // context differs from the input only in its bitmap config.
            interceptorChain = new DispatcherContext(interceptorChain.context, interceptorChain.size, interceptorChain.scale,
                    interceptorChain.precision, interceptorChain.diskCacheKey, interceptorChain.fileSystem,
                    interceptorChain.memoryCachePolicy, interceptorChain.diskCachePolicy,
                    interceptorChain.networkCachePolicy, extras);
        }
        return interceptorChain;
    }

    /**
     * Every listener is stored under the same key, Marker.class, so each registration replaces the
     * previous one and at most one listener is kept.
     */
    public void registerListener(ModelArgs listener)
    {
        if (this.detector == null) {
            this.detector = new HashMap();
        }

        ((HashMap)this.detector).put(Marker.class, listener);
    }

    /**
     * Each map is copied under its own lock, because a synchronized map locks on itself. The
     * callbacks then run without holding either lock, and concurrent register or unregister calls
     * cannot disturb the iteration. An entry whose flag is false is skipped unless force is set.
     */
    public void notifyListeners(boolean force, Status status)
    {
        HashMap<Object, Boolean> hashMap;
        Map map = (Map) this.primary;
        synchronized (map)
        {
            // The copy also holds its keys strongly for the rest of this call, so with the weak
            // maps of the no-argument constructor no entry disappears during the loops.
            hashMap = new HashMap(map);
        }

        HashMap<TaskCompletion, Boolean> hashMap2;
        Map map2 = (Map) this.detector;
        synchronized (map2)
        {
            hashMap2 = new HashMap(map2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) (Set) hashMap.entrySet())
        {
            if (force || (Boolean) entry.getValue())
            {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) (Set) hashMap2.entrySet())
        {
            // Every selected completion fails with an ApiResult wrapping the same status. Nothing
            // is removed from the maps here, so a later call with force set reaches the same
            // completions again.
            if (force || (Boolean) entry2.getValue())
            {
                ((TaskCompletion) entry2.getKey()).setFailure(new ApiResult(status));
            }
        }
    }

    /**
     * Removes this envelope's TaskCompletion, held in primary, from the completion map of the
     * envelope in detector. The event argument is not read.
     */
    @Override
    public void unregister(ReleaseEvent event)
    {
        ((Map) ((ResultEnvelope) this.detector).detector).remove((TaskCompletion) this.primary);
    }

    /**
     * Loads up to loadBatchSize events for the query's context, then fetches all their metadata in
     * one IN query. Events without metadata stay as loaded.
     */
    @Override
    public Object apply(Object obj)
    {
        // execute hands this kind-22 envelope to runInTransaction, which calls apply with the
        // database. primary must hold the EventsCleanupTask and detector the EventQuery.
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        EncodingName encodingName = EventsCleanupTask.defaultEncoding;
        EventsCleanupTask eventsCleanupTask = (EventsCleanupTask)this.primary;
        eventsCleanupTask.getClass();
        ArrayList<PersistedEvent> arrayList = new ArrayList<>();
        EventQuery eventQuery = (EventQuery)this.detector;
        // No matching context id means the events query is skipped, and the list stays empty.
        Long findContextId = EventsCleanupTask.findContextId(sQLiteDatabase, eventQuery);
        if (findContextId != null) {
            // The last query argument is the row limit, passed as text from loadBatchSize. The
            // kind-13 LaunchTarget receives the cursor together with the task, the list and the
            // query, and the code below reads the list it filled.
            EventsCleanupTask.consumeCursor(sQLiteDatabase.query(
                    "events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                    "context_id = ?",
                    new String[]{findContextId.toString()},
                    null,
                    null,
                    null,
                    String.valueOf(eventsCleanupTask.config.loadBatchSize)
            ), new LaunchTarget(13, eventsCleanupTask, arrayList, eventQuery));
        }
        HashMap<Long, Set<StringPair>> hashMap = new HashMap<>();
        StringBuilder sb = new StringBuilder("event_id IN (");
        // Ids are long values written into the SQL text, separated by commas. Example: ids 4, 7
        // and 9 give event_id IN (4,7,9). An empty list gives event_id IN (), which SQLite accepts
        // and which matches no row, so the map stays empty.
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(arrayList.get(i).id);
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        EventsCleanupTask.consumeCursor(sQLiteDatabase.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                sb.toString(),
                null,
                null,
                null,
                null
        ), new MetadataReader(hashMap));
        ListIterator<PersistedEvent> listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = listIterator.next();
            if (hashMap.containsKey(persistedEvent.id)) {
                // The loaded event itself is not changed. A new one is built through toBuilder
                // with every name/value pair of its set added, and it keeps the same id and
                // context.
                EventBuilder builder = persistedEvent.event.toBuilder();
                long eventId = persistedEvent.id;
                Set<StringPair> set = hashMap.get(eventId);
                for (StringPair stringPair : set) {
                    builder.addMetadata(stringPair.name, stringPair.value);
                }
                StoredEvent built = builder.build();
                PersistedEvent newEvent = new PersistedEvent(eventId, persistedEvent.context, built);
                // Replaced in place, so the list keeps the order of the event query.
                listIterator.set(newEvent);
            }
        }
        return arrayList;
    }

    @Override
    public void onResult(ImageData request)
    {
        AsyncImagePainter asyncImagePainter = (AsyncImagePainter) this.detector;
        // A null result still updates the painter, with a PainterState whose painter is null,
        // rather than skipping the update.
        Painter painter = request != null ? PainterFactory.create(request, ((ContentScope) primary).getContext(), asyncImagePainter.x) : null;

        AsyncImagePainter.b(asyncImagePainter, new PainterState(painter));
    }

    @Override
    public Type getType()
    {
        // Casts primary, so an envelope whose primary is not a Type throws ClassCastException
        // here.
        return ((Type)primary);
    }

    @Override
    public long getSize()
    {
        // Reports the running total the cache keeps, not the number of entries. set and remove
        // adjust that total whenever they add or drop an entry.
        return ((SizeBoundedCache) detector).size();
    }

    /**
     * Evicts through the same trimTo that set calls after every insert.
     */
    @Override
    public void trimToSize(long size)
    {
        ((SizeBoundedCache) detector).trimTo(size);
    }

    /**
     * The target -1 is below any total made of non-negative sizes, so trimming continues until the
     * cache is empty.
     */
    @Override
    public void clear()
    {
        ((SizeBoundedCache) detector).trimTo(-1L);
    }

    @Override
    public CachedData get(CacheKey key)
    {
        // A fresh CachedData is built on each hit. A missing key yields null.
        CacheEntry entry = (CacheEntry) (((SizeBoundedCache) detector).map.get(key));
        return entry != null ? new CachedData(entry.image, entry.extras) : null;
    }

    /**
     * The result is not delivered on the calling thread's stack. It is posted as a kind-3
     * CallbackTask to the executor held by the ExecutorCall in detector, carrying this envelope,
     * the callback from primary and the response.
     */
    @Override
    public void onResponse(ApiCall call, ApiResponse response)
    {
        ((ExecutorCall) this.detector).callbackExecutor.execute(new CallbackTask(3, this, (ResponseCallback) this.primary, response));
    }

    @Override
    public void set(CacheKey key, ImageData value, Map map, long size)
    {
        SizeBoundedCache cache = (SizeBoundedCache) this.detector;
        // An entry larger than the whole cache is never stored here. Any existing entry under the
        // key is dropped, and the value is handed to the CacheCounter instead.
        if (size <= cache.maxSize) {
            CacheEntry entry = new CacheEntry(value, map, size);

            Map cacheMap = cache.map;
            // put returns the previous entry under the key, which drives the replace branch below.
            // A new key returns null and skips that branch.
            Object oldValue = cacheMap.put(key, entry);

            // Size accounting on replace: the new entry's size is added first, then the old one's
            // is subtracted. Example: total 100, old entry 30, new entry 40 gives 140, then 110.
            long oldPutValue = cache.size();
            cache.currentSize = cache.safeSizeOf(key, entry) + oldPutValue;

            if (oldValue != null) {
                cache.currentSize = cache.size() - cache.safeSizeOf(key, oldValue);
                // entryRemoved receives the new entry as its third argument when an entry is
                // replaced, and null when one is only removed, as below and in remove.
                cache.entryRemoved(key, oldValue, entry);
            }
            // Trimming runs after every insert, so the total never stays above maxSize once set
            // returns.
            cache.trimTo(cache.maxSize);
            return;
        }

        Object removed = cache.map.remove(key);
        if (removed != null) {
            cache.currentSize = cache.size() - cache.safeSizeOf(key, removed);
            cache.entryRemoved(key, removed, null);
        }

        ((CacheCounter) this.primary).set(key, value, map, size);
    }

    @Override
    public boolean remove(CacheKey key)
    {
        SizeBoundedCache cache = (SizeBoundedCache) this.detector;
        // The running size is reduced only when an entry was actually present. The return value
        // reports that.
        Object removed = cache.map.remove(key);
        if (removed != null) {
            cache.currentSize = cache.size() - cache.safeSizeOf(key, removed);
            cache.entryRemoved(key, removed, null);
        }
        return removed != null;
    }

    @Override
    public void onStart(ImageData request)
    {

    }

    @Override
    public void onError(ImageData request)
    {

    }

    @Override
    public Object adapt(ApiRequest call)
    {
        // With no executor the call is returned unwrapped, and callbacks run wherever the
        // underlying call delivers them.
        Executor executor = (Executor) this.detector;
        if (executor == null) {
            return call;
        }
        // The wrapper keeps the executor, to which onResponse and onFailure(Throwable) later post
        // their callback tasks.
        return new ExecutorCall(executor, call);
    }

    @Override
    public Object execute()
    {
        // primary holds a TaskHolder and detector the EventQuery. The task and the query go on to
        // the kind-22 envelope in that order, matching what apply casts them to.
        EventsCleanupTask eventsCleanupTask = (EventsCleanupTask)((TaskHolder)this.primary).task;
        eventsCleanupTask.getClass();
        // Runs the kind-22 envelope, whose apply loads the events, inside one database
        // transaction.
        ResultEnvelope resultEnvelope = new ResultEnvelope(22, eventsCleanupTask, (EventQuery)this.detector);
        // The value is the event list that apply returned, typed here as Iterable.
        Iterable result = (Iterable) eventsCleanupTask.runInTransaction(resultEnvelope);
        return result;
    }

    /**
     * Invariant: head (primary) and tail (detector) are both null or both set. notifyAll wakes any
     * thread waiting on this monitor for a new node.
     */
    public synchronized void enqueue(QueueNode node)
    {
        QueueNode tail = (QueueNode) this.detector;
        if (tail != null) {
            // Appending links the old tail to the new node and moves the tail; the head is not
            // touched.
            tail.next = node;
            this.detector = node;
        } else {
            // A set head with a null tail would break the invariant, so enqueue throws instead of
            // overwriting the head and losing its nodes.
            if ((QueueNode) this.primary != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.detector = node;
            this.primary = node;
        }
        notifyAll();
    }

    /**
     * Returns null when empty. Removing the last node also clears the tail so the invariant holds.
     */
    public synchronized QueueNode dequeue()
    {
        QueueNode head = (QueueNode) this.primary;
        // The head moves to head.next, and the tail is cleared only when that is null. Example:
        // with one node, dequeue returns it and leaves both null; with two, the tail stays on the
        // second.
        if (head != null && (this.primary = head.next) == null) {
            this.detector = null;
        }
        return head;
    }

    /**
     * Same path as onResponse(ApiCall, ApiResponse), with kind 4 and the error in place of the
     * response.
     */
    @Override
    public void onFailure(Throwable error)
    {
        ((ExecutorCall) this.detector).callbackExecutor.execute(new CallbackTask(4, this, (ResponseCallback) this.primary, error));
    }

    /**
     * Kind 18 delivers a service call's result to the callback in primary, with the ApiRequest in
     * detector. Every other kind treats the response as a web-socket upgrade, with the
     * SocketSession in primary and the original Request in detector.
     */
    @Override
    public void onResponse(Call call, Response response)
    {
        switch (this.kind)
        {
            case 18:
            {
                // A parse failure goes to onFailure instead of onResponse. Errors thrown by the
                // callback itself are printed, and fatal ones are rethrown.
                ResponseCallback callback = (ResponseCallback) this.primary;
                ApiRequest request = (ApiRequest) this.detector;
                ApiResponse parsed;
                try {
                    // Either way the callback gets exactly one call per response, onResponse or
                    // onFailure, never both.
                    parsed = request.parseResponse(response);
                } catch (Throwable e) {
                    // A fatal error is rethrown before the callback runs, so onFailure is skipped
                    // for it.
                    ErrorUtils.throwIfFatal(e);
                    try {
                        callback.onFailure(e);
                        return;
                    } catch (Throwable e1) {
                        ErrorUtils.throwIfFatal(e1);
                        e1.printStackTrace();
                        return;
                    }
                }
                try {
                    callback.onResponse(request, parsed);
                } catch (Throwable e) {
                    ErrorUtils.throwIfFatal(e);
                    e.printStackTrace();
                }
                return;
            }

            default:
            {
                ExchangeHandle exchange = response.exchange();
                SocketStreams streams;
                try {
                    ((SocketSession) this.primary).checkUpgradeSuccess(response, exchange);
                    CallState callState = exchange.call;
                    // An exchange may be upgraded only once. A second attempt fails here before
                    // the socket is taken over.
                    if (callState.upgraded) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The flag is set before the remaining steps, so a second upgrade attempt
                    // fails even if a step after this one throws.
                    callState.upgraded = true;
                    callState.timeout.exit();
                    ConnectionHandle connection = exchange.codec.getConnection();
                    Socket socket = connection.socket;
                    BufferedSource source = connection.source;
                    BufferedSink sink = connection.sink;
                    // A timeout of 0 means reads block without limit, since frames may arrive at
                    // any time on an open socket.
                    socket.setSoTimeout(0);
                    // The connection now belongs to this socket session, so no further HTTP
                    // exchange may be placed on it.
                    connection.noNewExchanges();
                    streams = new SocketStreams(source, sink, exchange);
                } catch (IOException e) {
                    ((SocketSession) this.primary).failWebSocket(e, response);
                    HttpUtils.closeQuietly(response);
                    // On a failed upgrade the exchange is released as complete with an unknown
                    // length, so the connection is not left held.
                    if (exchange != null) {
                        exchange.bodyComplete(-1L, true, true, null);
                    }
                    return;
                }
                // Parsing runs only after a successful takeover. Every header with this name is
                // scanned, so parameters spread over several header lines land in the same flags,
                // and a repeat counts as a duplicate.
                Headers headers = response.headers();
                int size = headers.size();
                boolean perMessageDeflate = false;
                boolean clientNoContextTakeover = false;
                boolean serverNoContextTakeover = false;
                boolean unknownValues = false;
                Integer clientMaxWindowBits = null;
                Integer serverMaxWindowBits = null;
                // Parse the negotiated extensions; anything unexpected marks the header as unknown
                for (int i = 0; i < size; i++) {
                    if (StringHelpers.stringEquals(headers.name(i), "Sec-WebSocket-Extensions", true)) {
                        String header = headers.value(i);
                        int pos = 0;
                        while (pos < header.length()) {
                            // Each outer pass reads one comma-separated extension. Example: for
                            // "permessage-deflate; server_max_window_bits=10, x" the first pass
                            // reads the deflate token and its parameter, and the next pass reads
                            // x, which marks the header unknown.
                            int extensionEnd = HttpUtils.indexOfDelimiter(header, ',', pos, 0, 4);
                            int extensionTokenEnd = HttpUtils.delimiterOffset(header, pos, extensionEnd, ';');
                            String extensionToken = HttpUtils.trimSubstring(pos, extensionTokenEnd, header);
                            // Moves past the ';' so the parameter loop starts at the first
                            // parameter of this extension.
                            pos = extensionTokenEnd + 1;
                            if (extensionToken.equalsIgnoreCase("permessage-deflate")) {
                                // A second permessage-deflate entry in the header is treated as
                                // unknown rather than merged with the first.
                                if (perMessageDeflate) {
                                    unknownValues = true;
                                }
                                // Each inner pass takes one parameter up to the next ';' and
                                // splits it at the first '='. A parameter with no '=' gets a null
                                // value.
                                while (pos < extensionEnd) {
                                    int parameterEnd = HttpUtils.delimiterOffset(header, pos, extensionEnd, ';');
                                    int equalsIndex = HttpUtils.delimiterOffset(header, pos, parameterEnd, '=');
                                    String name = HttpUtils.trimSubstring(pos, equalsIndex, header);
                                    String value;
                                    if (equalsIndex < parameterEnd) {
                                        equalsIndex++;
                                        value = HttpUtils.trimSubstring(equalsIndex, parameterEnd, header);
                                        // Quoted values lose one quote at each end, so "\"15\""
                                        // becomes 15. A lone quote character is left unchanged
                                        // because of the length check.
                                        if (value.length() >= 2 && value.startsWith("\"") && TextChecks.endsWith("\"", value)) {
                                            value = Substrings.trimEnds(1, 1, value);
                                        }
                                    } else {
                                        value = null;
                                    }
                                    // pos moves past the ';' before the name is tested, so every
                                    // branch below, the continue paths included, resumes at the
                                    // next parameter.
                                    pos = parameterEnd + 1;
                                    if (name.equalsIgnoreCase("client_max_window_bits")) {
                                        if (clientMaxWindowBits != null) {
                                            unknownValues = true;
                                        }
                                        if (value != null) {
                                            clientMaxWindowBits = StringHelpers.toIntOrNull(value);
                                        } else {
                                            clientMaxWindowBits = null;
                                        }
                                        // A missing or non-numeric value leaves this null and
                                        // falls through, so the parameter counts as unknown.
                                        if (clientMaxWindowBits != null) {
                                            continue;
                                        }
                                    } else {
                                        if (name.equalsIgnoreCase("client_no_context_takeover")) {
                                            // A second client_no_context_takeover, or one given a
                                            // value, marks the header unknown, but the flag is
                                            // still set; server_no_context_takeover below follows
                                            // the same rule.
                                            if (clientNoContextTakeover) {
                                                unknownValues = true;
                                            }
                                            if (value != null) {
                                                unknownValues = true;
                                            }
                                            clientNoContextTakeover = true;
                                            continue;
                                        }
                                        if (!name.equalsIgnoreCase("server_max_window_bits")) {
                                            if (name.equalsIgnoreCase("server_no_context_takeover")) {
                                                if (serverNoContextTakeover) {
                                                    unknownValues = true;
                                                }
                                                if (value != null) {
                                                    unknownValues = true;
                                                }
                                                serverNoContextTakeover = true;
                                                continue;
                                            }
                                        } else {
                                            if (serverMaxWindowBits != null) {
                                                unknownValues = true;
                                            }
                                            if (value != null) {
                                                serverMaxWindowBits = StringHelpers.toIntOrNull(value);
                                            } else {
                                                serverMaxWindowBits = null;
                                            }
                                            if (serverMaxWindowBits != null) {
                                                continue;
                                            }
                                        }
                                    }
                                    // Reached by any parameter that was not consumed by a continue
                                    // above. That covers unknown names, and window-bits parameters
                                    // with no value or a non-integer value.
                                    unknownValues = true;
                                }
                                // Set only after the parameters are read, so the duplicate test
                                // above fires only for a later permessage-deflate entry.
                                perMessageDeflate = true;
                                continue;
                            }
                            // Any extension other than permessage-deflate marks the header
                            // unknown. Its own parameters, if any, are then read as further
                            // extension tokens and mark it unknown again.
                            unknownValues = true;
                        }
                    }
                }
                // The parsed extensions are stored on the session even when the checks below close
                // it.
                WebSocketExtensions extensions = new WebSocketExtensions(perMessageDeflate, clientMaxWindowBits,
                        clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unknownValues);
                ((SocketSession) this.primary).extensions = extensions;
                // The socket is closed with code 1010 on any unrecognised extension data, on any
                // client_max_window_bits value, or on a server_max_window_bits outside 8..15. The
                // && binds tighter than ||, so the range test applies only to the server value.
                // Example: server_max_window_bits=16 closes the socket, while
                // server_max_window_bits=15 alone keeps it open.
                if (unknownValues || (clientMaxWindowBits != null || serverMaxWindowBits != null
                        && !new NumberRange(8, 15, 1).contains(serverMaxWindowBits))) {
                    SocketSession session = (SocketSession) this.primary;
                    // The queue is cleared and the close issued under the session lock, so no
                    // queued message is written after the close request.
                    synchronized (session) {
                        session.messageQueue.clear();
                        session.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
                    }
                }
                // This block runs even after the 1010 close above, so the listener still receives
                // onOpen. Any exception from setup, onOpen or the reader loop is passed to
                // failWebSocket with no response.
                try {
                    // The URL is redacted before it becomes part of the reader/writer name.
                    String name = HttpUtils.userAgent + " WebSocket " + ((Request) this.detector).url().redact();
                    ((SocketSession) this.primary).initReaderAndWriter(name, streams);
                    SocketSession session = (SocketSession) this.primary;
                    // The reader and writer exist before onOpen fires, and loopReader is called
                    // only after onOpen returns, on this same thread.
                    session.listener.onOpen(session, response);
                    ((SocketSession) this.primary).loopReader();
                } catch (Exception e) {
                    ((SocketSession) this.primary).failWebSocket(e, null);
                }
                return;
            }
        }
    }

    /**
     * Kind 6 expects a ClassValueMap in detector, and every other kind expects a
     * ConcurrentHashMap. Each pairs with the Function1 constructor below.
     */
    public Serializer getSerializer(ClassToken type)
    {
        switch (this.kind)
        {
            case 6:
            {
                // The entry sits behind a SoftReference, so it can be cleared under memory
                // pressure. It is rebuilt under the holder's lock, with a second read so only one
                // thread creates it.
                SoftRef ref = (SoftRef) ((ClassValueMap) this.detector).get(((ClassTokenImpl) type).getJavaClass());
                Object entry = ref.reference.get();
                if (entry == null) {
                    synchronized (ref) {
                        entry = ref.reference.get();
                        if (entry == null) {
                            entry = new SerializerEntry((Serializer) ((Function1) this.primary).invoke(type));
                            ref.reference = new SoftReference<>(entry);
                        }
                    }
                }
                return ((SerializerEntry) entry).serializer;
            }

            default:
            {
                ConcurrentHashMap cache = (ConcurrentHashMap) this.detector;
                Class javaClass = ((ClassTokenImpl) type).getJavaClass();
                Object entry = cache.get(javaClass);
                // Racing threads may each invoke the factory. putIfAbsent keeps the first stored
                // entry, and every caller returns that one.
                if (entry == null) {
                    entry = new SerializerEntry((Serializer) ((Function1) this.primary).invoke(type));
                    Object previous = cache.putIfAbsent(javaClass, entry);
                    if (previous != null) {
                        entry = previous;
                    }
                }
                return ((SerializerEntry) entry).serializer;
            }
        }
    }

    /**
     * The name-to-class map is built once from service metadata and then reused. It is kept even
     * when empty, so a failed lookup is not repeated.
     */
    public CctBackendFactory getBackendFactory(String name)
    {
        if ((Map) this.detector == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                // A missing PackageManager, a missing service info and an unknown component each
                // log their own warning and all lead to the same empty map below.
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // 128 is PackageManager.GET_META_DATA. Without it the service's metaData would
                    // not be filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap backendMap = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // A key "backend:a.B" with value "cct, x" maps both cct and x to class a.B.
                    // substring(8) strips the 8-character prefix. split with -1 keeps empty
                    // pieces, and those are skipped below.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] backendNames = ((String) value).split(",", -1);
                        for (String backendName : backendNames) {
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                // If two keys list the same backend name, whichever key the bundle
                                // iterates last wins.
                                backendMap.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = backendMap;
            }
            this.detector = backends;
        }
        // Unknown names return null without any reflection. The lookup uses the exact string, so a
        // name differing only in case is not found.
        String className = (String) ((Map) this.detector).get(name);
        if (className == null) {
            return null;
        }
        // A new factory instance is created on every call; only the name-to-class map is cached,
        // never the factory object.
        try {
            // The factory class needs an accessible no-argument constructor. Any reflection
            // failure is logged and gives null.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Caching has two levels: for each class an entry holds a map from argument lists to boxed
     * results. Kind 7 keeps the class entry behind a soft reference as getSerializer's kind 6
     * does; other kinds keep it in a ConcurrentHashMap keyed by the Java class.
     */
    public Object getParametrizedSerializer(ClassToken type, ArrayList arguments)
    {
        switch (this.kind)
        {
            case 7:
            {
                SoftRef ref = (SoftRef) ((ClassValueMap) this.detector).get(((ClassTokenImpl) type).getJavaClass());
                Object entry = ref.reference.get();
                if (entry == null) {
                    synchronized (ref) {
                        entry = ref.reference.get();
                        if (entry == null) {
                            entry = new ParametrizedEntry();
                            ref.reference = new SoftReference<>(entry);
                        }
                    }
                }
                ParametrizedEntry parametrized = (ParametrizedEntry) entry;
                // The cache key is the list of wrapped type arguments, so the same class with
                // different arguments gets separate entries.
                ArrayList keys = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(arguments, 10));
                // The key is an ArrayList, whose equals and hashCode compare element by element,
                // so two calls whose wrapped arguments are equal share one cached box.
                for (TypeArgument argument : (ArrayList<TypeArgument>) arguments) {
                    keys.add(new TypeArgumentKey(argument));
                }
                ConcurrentHashMap serializers = parametrized.serializers;
                Object cached = serializers.get(keys);
                if (cached == null) {
                    Object result;
                    try {
                        // A factory failure is cached as a FailureResult, so it is not retried for
                        // the same arguments. The returned value may be that failure object rather
                        // than a serializer.
                        result = (Serializer) ((Function2) this.primary).invoke(type, arguments);
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    ResultBox box = new ResultBox(result);
                    // Only the first box stored for a key survives. A losing thread returns the
                    // winner's value.
                    cached = serializers.putIfAbsent(keys, box);
                    if (cached == null) {
                        cached = box;
                    }
                }
                return ((ResultBox) cached).value;
            }

            default:
            {
                // Same two-level scheme as kind 7, but the class entry sits in a
                // ConcurrentHashMap, which keeps it for as long as this envelope exists rather
                // than behind a soft reference.
                ConcurrentHashMap cache = (ConcurrentHashMap) this.detector;
                Class javaClass = ((ClassTokenImpl) type).getJavaClass();
                Object entry = cache.get(javaClass);
                if (entry == null) {
                    entry = new ParametrizedEntry();
                    Object previous = cache.putIfAbsent(javaClass, entry);
                    if (previous != null) {
                        entry = previous;
                    }
                }
                ParametrizedEntry parametrized = (ParametrizedEntry) entry;
                ArrayList keys = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(arguments, 10));
                for (TypeArgument argument : (ArrayList<TypeArgument>) arguments) {
                    keys.add(new TypeArgumentKey(argument));
                }
                ConcurrentHashMap serializers = parametrized.serializers;
                Object cached = serializers.get(keys);
                if (cached == null) {
                    Object result;
                    try {
                        result = (Serializer) ((Function2) this.primary).invoke(type, arguments);
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    ResultBox box = new ResultBox(result);
                    cached = serializers.putIfAbsent(keys, box);
                    if (cached == null) {
                        cached = box;
                    }
                }
                return ((ResultBox) cached).value;
            }
        }
    }

    /**
     * The config falls back to ARGB_8888 when transformations are present and the config is not
     * one they support, or when a hardware config is not allowed here.
     */
    public DispatcherContext createOptions(ContentScope scope, ImageSize size)
    {
        Context context = scope.getContext();
        RepeatCountKey configKey = ImageRequestKeys.bitmapConfigKey;
        Bitmap.Config config = (Bitmap.Config) CompositionLocalResolver.resolve(scope, configKey);
        RepeatCountKey rgb565Key = ImageRequestKeys.allowRgb565Key;
        boolean allowRgb565 = (Boolean) CompositionLocalResolver.resolve(scope, rgb565Key);
        RepeatCountKey transformationsKey = TransformationKeys.transformations;
        boolean noTransformations = ((List) CompositionLocalResolver.resolve(scope, transformationsKey)).isEmpty();
        boolean useRgb565 = false;
        // With transformations present, the config must be listed in
        // TransformationConfigs.supported. Example: a requested config missing from that list
        // falls back to ARGB_8888.
        boolean configSupported = noTransformations || ArrayHelpers.contains(TransformationConfigs.supported,
                (Bitmap.Config) CompositionLocalResolver.resolve(scope, configKey));
        // A hardware config needs both isConfigValidForHardware and the size checker's
        // allowsHardware for this size. Any non-hardware config passes without either check.
        boolean hardwareAllowed = !ConfigUtils.isHardware((Bitmap.Config) CompositionLocalResolver.resolve(scope, configKey))
                || (isConfigValidForHardware(scope, (Bitmap.Config) CompositionLocalResolver.resolve(scope, configKey))
                && ((SizeChecker) this.detector).allowsHardware(size));
        if (!configSupported || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888;
        }
        // RGB_565 is enabled only if the request allows it, has no transformations, and the chosen
        // config is not ALPHA_8.
        if (allowRgb565 && ((List) CompositionLocalResolver.resolve(scope, transformationsKey)).isEmpty()
                && config != Bitmap.Config.ALPHA_8) {
            useRgb565 = true;
        }
        Map defaultValues = scope.defaults.extras.values;
        Map requestValues = scope.extras.values;
        // Request extras override the defaults for equal keys.
        AbstractMap merged = new LinkedHashMap<>(defaultValues);
        merged.putAll(requestValues);
        Map values = new LinkedHashMap<>(merged);
        // Only values that differ from the resolved ones are written, so unchanged keys keep their
        // original source.
        if (config != (Bitmap.Config) CompositionLocalResolver.resolve(scope, configKey)) {
            if (config != null) {
                values.put(configKey, config);
            } else {
                values.remove(configKey);
            }
        }
        // Written only on change. Example: the request allows RGB_565 but has transformations, so
        // useRgb565 is false, and false is stored over the resolved true.
        if (useRgb565 != ((Boolean) CompositionLocalResolver.resolve(scope, rgb565Key)).booleanValue()) {
            values.put(rgb565Key, useRgb565);
        }
        Extras extras = new Extras(MapUtils.immutable(values));
        int diskCachePolicy = scope.diskCachePolicy;
        int networkCachePolicy = scope.networkCachePolicy;
        ScaleMode scale = scope.scale;
        int precision = scope.precision;
        FileSystem fileSystem = scope.fileSystem;
        int memoryCachePolicy = scope.memoryCachePolicy;
        // diskCacheKey is always null in options built here.
        return new DispatcherContext(context, size, scale, precision, null, fileSystem, memoryCachePolicy,
                diskCachePolicy, networkCachePolicy, extras);
    }

    /**
     * Positional: first goes to primary and second to detector. execute uses this form for kind 22
     * with the task first and the query second.
     */
    public ResultEnvelope(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.primary = first;
        this.detector = second;
    }

    @Override
    public void onFailure(Call call, IOException e)
    {
        // Kind 18 passes the IOException to the service callback, with fatal errors rethrown and
        // others printed as in onResponse. Any other kind fails the web socket with no response.
        switch (this.kind)
        {
            case 18:
                try {
                    ((ResponseCallback) this.primary).onFailure(e);
                } catch (Throwable e1) {
                    ErrorUtils.throwIfFatal(e1);
                    e1.printStackTrace();
                }
                return;

            default:
                ((SocketSession) this.primary).failWebSocket(e, null);
                return;
        }
    }

    /**
     * The flag is not stored. Argument order is the reverse of the three-argument constructor.
     */
    public ResultEnvelope(int kind, Object second, boolean flag, Object first)
    {
        this.kind = kind;
        this.detector = second;
        this.primary = first;
    }

    /**
     * Only primary is set. detector starts null, which registerListener and getBackendFactory
     * treat as not yet created.
     */
    public ResultEnvelope(Object first, int kind)
    {
        this.kind = kind;
        this.detector = null;
        this.primary = first;
    }

    /**
     * Weak keys let registered listeners and completions be collected without an explicit
     * unregister.
     */
    public ResultEnvelope()
    {
        // primary holds the listener map and detector the completion map that notifyListeners
        // copies. Both are synchronized wrappers, and notifyListeners takes each one's lock while
        // copying.
        this.kind = 29;
        this.primary = Collections.synchronizedMap(new WeakHashMap<>());
        this.detector = Collections.synchronizedMap(new WeakHashMap<>());
    }

    public ResultEnvelope(ApiClientBuilder builder, ApiClientKey key)
    {
        // The key argument is not stored; detector receives a fixed API name string instead.
        this.kind = 4;
        this.detector = "ClientTelemetry.API";
        this.primary = builder;
    }

    /**
     * Tags longer than 23 characters are rejected with an exception.
     */
    public ResultEnvelope(String tag)
    {
        this.kind = 14;
        int length = tag.length();
        Object[] args = {tag, 23};
        // The check runs before primary is set, and the throw means no envelope is returned.
        // Example: a 24-character tag throws, while one of exactly 23 is accepted.
        if (length > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", args));
        }
        this.primary = tag;
        this.detector = null;
    }

    public ResultEnvelope(Registry registry)
    {
        this.kind = 25;
        this.primary = registry;
        // detector starts as an empty ArrayList next to the given registry.
        this.detector = new ArrayList<>();
    }

    public ResultEnvelope(LoaderContext loader)
    {
        // The hardware policy is chosen once, here, from the SDK level and
        // DeviceQuirks.hardwareDisabled; later calls reuse the object stored in detector.
        this.kind = 2;
        this.primary = loader;
        int sdk = Build.VERSION.SDK_INT;
        Object policy;
        if (sdk >= 26) {
            if (!DeviceQuirks.hardwareDisabled) {
                // API 26 and 27 get the limited policy
                policy = sdk != 26 && sdk != 27 ? new FixedHardwarePolicy(true) : new LimitedPolicy(6);
                this.detector = policy;
                return;
            }
        } else {
            boolean disabled = DeviceQuirks.hardwareDisabled;
        }
        // Reached below API 26, or on 26 and above when hardware is disabled; both cases get
        // FixedHardwarePolicy(false).
        policy = new FixedHardwarePolicy(false);
        this.detector = policy;
    }

    public ResultEnvelope(Function1 factory, int kind)
    {
        this.kind = kind;
        // Kind 8 must be paired with getSerializer's ConcurrentHashMap branch. Any other kind,
        // such as 6, gets a ClassValueMap.
        switch (kind)
        {
            case 8:
                this.primary = factory;
                this.detector = new ConcurrentHashMap<>();
                return;

            default:
                this.primary = factory;
                this.detector = new ClassValueMap();
                return;
        }
    }

    public ResultEnvelope(long maxSize, CacheCounter counter)
    {
        // Kind 20 is the memory-cache role. get, set, remove, getSize, trimToSize and clear all
        // cast detector to this SizeBoundedCache, and set passes oversized values to the counter
        // in primary.
        this.kind = 20;
        this.primary = counter;
        // The cache gets a reference to this envelope, which is created before the cache exists.
        this.detector = new SizeBoundedCache(maxSize, this);
    }

    public ResultEnvelope(Function2 factory, int kind)
    {
        this.kind = kind;
        // Kind 9 must be paired with the ConcurrentHashMap branch of getParametrizedSerializer.
        // Any other kind, such as 7, gets a ClassValueMap.
        switch (kind)
        {
            case 9:
                this.primary = factory;
                this.detector = new ConcurrentHashMap<>();
                return;

            default:
                this.primary = factory;
                this.detector = new ClassValueMap();
                return;
        }
    }
}
