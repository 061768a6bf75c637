/*
 * Process-wide crash-report helper that fills report JSON with device, user and app-version
 * fields. initialize builds the single instance: a per-crash-type config cache in adInfoProvider,
 * a ProcessProvider, and a parser that also receives battery broadcasts. collectReport lazily
 * creates and caches one CrashConfig per crash type, then uses its kind to choose which fields go
 * into the report. createReporter follows a separate layout set by the Context constructor, in
 * which the fields hold image-loader defaults and a DeviceInfoCollector, and it turns them into a
 * CacheOwner.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReporter {
  /**
   * Written only by initialize, after the reporter is fully built, so readers of this volatile
   * field see its finished fields.
   */
  public static volatile CrashReporter instance;
  public Object provider;
  public Context context;
  public Object adInfoProvider;
  public Object collector;

  /**
   * Stores the application context, the default image-loader options in adInfoProvider, no
   * provider and a new DeviceInfoCollector, which is the layout createReporter reads.
   */
  public CrashReporter(Context context) {
    this.context = context.getApplicationContext();
    this.adInfoProvider = ImageLoaderDefaults.DEFAULT;
    this.provider = null;
    this.collector = new DeviceInfoCollector();
  }

  public static void initialize(Context context) {
    // The check takes no lock, so two racing threads may each build a reporter, and the last write
    // wins.
    if (instance == null) {
      HashMap map;
      CrashReporter reporter = new CrashReporter();
      map = new HashMap<>();
      // On this path adInfoProvider holds the crash-type-to-CrashConfig cache that collectReport
      // reads and fills.
      reporter.adInfoProvider = map;
      reporter.context = context;
      reporter.provider = new ProcessProvider(context);

      GradientColorStopsParser parser = new GradientColorStopsParser();

      // Registering for battery broadcasts may throw; the failure is swallowed, and the parser is
      // still kept as the collector.
      try {
        BatteryReceiver receiver = new BatteryReceiver(parser);
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        context.registerReceiver(receiver, filter);
      } catch (Throwable ignored) {
      }

      reporter.collector = parser;
      // Assigned last, so the instance becomes visible only after every field is set.
      instance = reporter;
    }
  }

  /**
   * Copies the stored options field by field, replacing only the extras with an immutable snapshot
   * of the collector's values. It combines them with two lazy values and the cache policies into a
   * registry.
   */
  public CacheOwner createReporter() {
    DeviceInfoCollector collector = (DeviceInfoCollector) this.collector;
    Extras extras = new Extras(MapUtils.toImmutableMap(collector.values));

    ImageLoaderDefaults original = (ImageLoaderDefaults) this.adInfoProvider;
    ImageLoaderDefaults options = new ImageLoaderDefaults(
      original.fileSystem,
      original.interceptorContext,
      original.fetcherContext,
      original.decoderContext,
      original.memoryCachePolicy,
      original.diskCachePolicy,
      original.networkCachePolicy,
      original.placeholderFactory,
      original.errorFactory,
      original.fallbackFactory,
      original.sizeResolver,
      original.scale,
      original.precision,
      extras
    );

    DecodeLambda lambda1 = new DecodeLambda(this, 21);
    // Each lazy defers building its value until first use, and SynchronizedLazyImpl runs the
    // initializer only once.
    SynchronizedLazyImpl cache1 = new SynchronizedLazyImpl(lambda1);

    DismissLambda lambda2 = new DismissLambda(10);
    SynchronizedLazyImpl cache2 = new SynchronizedLazyImpl(lambda2);

    CachePolicies s;
      s = (CachePolicies) this.provider;
      // With no provider set, all five cache policies fall back to DefaultCachePolicy.
      if (s == null) {
        s = new CachePolicies(
          DefaultCachePolicy.INSTANCE,
          DefaultCachePolicy.INSTANCE,
          DefaultCachePolicy.INSTANCE,
          DefaultCachePolicy.INSTANCE,
          DefaultCachePolicy.INSTANCE
        );
      }

    CacheRegistry registry = new CacheRegistry(this.context, options, cache1, cache2, s);
    return new CacheOwner(registry);
  }

  public JsonBuilder collectReport(CrashType crashType, JsonBuilder json) {
    HashMap<CrashType, CrashConfig> map = (HashMap<CrashType, CrashConfig>) this.adInfoProvider;
    CrashConfig config = (CrashConfig) map.get(crashType);
    // The first request for a type builds and caches its config: JAVA gets kind 2, ANR kind 1 and
    // CUSTOM_JAVA kind 0. Any other type leaves config null, nothing is cached, and the json is
    // returned unchanged.
    if (config == null) {
      switch (crashType) {
        case JAVA:
          config = new CrashConfig(CrashType.JAVA, this.context, (ProcessProvider) this.provider, (GradientColorStopsParser) this.collector, 2);
          break;
        case ANR:
          config = new CrashConfig(CrashType.ANR, this.context, (ProcessProvider) this.provider, (GradientColorStopsParser) this.collector, 1);
          break;
        case CUSTOM_JAVA:
          config = new CrashConfig(CrashType.CUSTOM_JAVA, this.context, (ProcessProvider) this.provider, (GradientColorStopsParser) this.collector, 0);
          break;
        default:
          config = null;
          break;
      }
      if (config != null) {
        map.put(crashType, config);
      }
    }
    if (config != null) {
      // Kind 0 adds the common fields and a header. Kind 1 also adds the process name and a unique
      // key. Kind 2 adds app counters and version numbers before the header and the unique key.
      switch (config.kind) {
        case 0:
          config.addCommonFields(json);
          ResultEnvelope envelope = ResultEnvelope.collectDeviceInfo(config.context);
          envelope.mergeIntoJson(NpthHolder.callback.getCommonParams());
          String deviceId = NpthHolder.getInstance().getDeviceId();
          // A failing put is only logged, and the header is still attached without device_id.
          try {
            ((JSONObject) envelope.secondary).put("device_id", deviceId);
          } catch (JSONException e) {
            com.bytedance.sdk.component.utils.mj.t(e);
          }
          envelope.setUserId(config.provider.getUserId());
          json.put("header", (JSONObject) envelope.secondary);
          break;
        case 1:
          config.addCommonFields(json);
          ResultEnvelope envelope2 = ResultEnvelope.collectDeviceInfo(config.context);
          envelope2.mergeIntoJson(NpthHolder.callback.getCommonParams());
          String deviceId2 = NpthHolder.getInstance().getDeviceId();
          try {
            ((JSONObject) envelope2.secondary).put("device_id", deviceId2);
          } catch (JSONException e) {
            com.bytedance.sdk.component.utils.mj.t(e);
          }
          envelope2.setUserId(config.provider.getUserId());
          json.put("header", (JSONObject) envelope2.secondary);
          // Process name and unique key are added after the header, so the key helper can read the
          // finished envelope.
          json.put("process_name", ProcessNameUtils.getProcessName());
          CrashUniqueKeyHelper.addUniqueKey(json, envelope2, config.crashType);
          break;
        default:
          config.addCommonFields(json);
          json.put("app_count", 1);
          json.put("magic_tag", "ss_app_log");
          Map common = NpthHolder.callback.getCommonParams();
          if (common.containsKey("app_version")) {
            json.put("crash_version", common.get("app_version"));
          }
          if (common.containsKey("version_name")) {
            json.put("app_version", common.get("version_name"));
          }
          // Version values are stored as ints when parseable: a version_code of "123" becomes 123,
          // while "1.2" fails parseInt and is stored as the raw value.
          if (common.containsKey("version_code")) {
            try {
              int code = Integer.parseInt(common.get("version_code").toString());
              json.put("crash_version_code", code);
            } catch (Exception e) {
              json.put("crash_version_code", common.get("version_code"));
            }
          }
          if (common.containsKey("update_version_code")) {
            try {
              int updateCode = Integer.parseInt(common.get("update_version_code").toString());
              json.put("crash_update_version_code", updateCode);
            } catch (Exception e) {
              json.put("crash_update_version_code", common.get("update_version_code"));
            }
          }
          ResultEnvelope envelope3 = ResultEnvelope.collectDeviceInfo(config.context);
          envelope3.mergeIntoJson(NpthHolder.callback.getCommonParams());
          String deviceId3 = NpthHolder.getInstance().getDeviceId();
          try {
            ((JSONObject) envelope3.secondary).put("device_id", deviceId3);
          } catch (JSONException e) {
            com.bytedance.sdk.component.utils.mj.t(e);
          }
          envelope3.setUserId(config.provider.getUserId());
          json.put("header", (JSONObject) envelope3.secondary);
          CrashUniqueKeyHelper.addUniqueKey(json, envelope3, config.crashType);
          break;
      }
    }
    return json;
  }

  public CrashReporter() {
  }
}
