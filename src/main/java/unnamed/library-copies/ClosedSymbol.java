// Copies of library internals, kept out of the build (not compiled). These are members of
// unnamed.ClosedSymbol whose only role was a library's: kotlinx.serialization's module collector
// (contextual/polymorphic registration, which calls the library's internal registerSerializer),
// Firebase datatransport (CCT HTTP backend, event store queries), Play services Tasks' await latch
// listener, zip4j's standard decrypter (zip4j is not on the class path and nothing in the app uses
// it), Lottie's trim-path content, Coil's memory-cache lookup and key computation, and
// protobuf-lite's schema factory set-up in the int constructor. Those libraries do this work
// themselves; nothing in the project's own code creates these roles.
package unnamed;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import sdks.sticker.StickerParentView;

// Members moved out of unnamed.ClosedSymbol (copies of library internals):
class ClosedSymbol_LibraryCopies {
   /**
    * Wraps the handler in a ConfigWrapper and sends it through the same RequestSender.send path
    * that remove uses, with the trailing flag true.
    */
   @Override
   public void handle(SerializersModuleHolder key, DispatchFunction handler) {
      ConfigWrapper wrapped = new ConfigWrapper(handler);
      ((RequestSender) target).send(key, wrapped, true);
   }

   /**
    * Passes both keys and the serializer to RequestSender.swap unchanged, with the same trailing
    * true flag as the other forwarding methods.
    */
   @Override
   public void swap(SerializersModuleHolder oldKey, SerializersModuleHolder newKey, Serializer serializer) {
      ((RequestSender) target).swap(oldKey, newKey, serializer, true);
   }

   /**
    * Collects the distinct transport contexts that still have at least one event. Scheduling runs
    * only after the transaction has ended, so no schedule call happens while the database is held.
    */
   @Override
   public Object execute() {
      // The target must be an ExecutorBundle here. Its scheduler supplies the database and its
      // eventSink receives the schedule calls.
      ExecutorBundle config = (ExecutorBundle) target;
      SQLiteDatabase sqLiteDatabase = ((EventsCleanupTask) config.scheduler).getDatabase();
      // The read runs inside a transaction. The finally block below always ends it, whether the
      // query succeeds or throws.
      sqLiteDatabase.beginTransaction();

      List<TransportContext> contexts;
      try {
         // The join keeps only contexts that have at least one row in events, and distinct removes
         // repeats. A context with three events gives one row, and a context with no events gives
         // none.
         String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
         // The query has no placeholders, so the argument array is empty.
         Cursor query = sqLiteDatabase.rawQuery(sql, new String[0]);
         // Each cursor row becomes a TransportContext through PerfLog.ROW_MAPPER.
         contexts = (List<TransportContext>) EventsCleanupTask.readAll(query, PerfLog.ROW_MAPPER);
         // The transaction is marked successful only after the rows are read. If readAll throws,
         // endTransaction rolls back and the exception escapes before any scheduling.
         sqLiteDatabase.setTransactionSuccessful();
      } finally {
         sqLiteDatabase.endTransaction();
      }

      // With an empty list nothing is scheduled, and null is still returned.
      for (TransportContext transportContext : contexts) {
         // Every context is scheduled with the same fixed arguments 1 and false.
         config.eventSink.schedule(transportContext, 1, false);
      }
      return null;
   }

   /**
    * Forwards the key and callback to RequestSender.observe with the trailing true flag.
    */
   @Override
   public void observe(SerializersModuleHolder key, Function1 callback) {
      ((RequestSender) target).observe(key, callback, true);
   }

   /**
    * The serializer is wrapped in a RemoveCallback and sent through the same send call as handle.
    */
   @Override
   public void remove(SerializersModuleHolder key, Serializer serializer) {
      RemoveCallback remove = new RemoveCallback(serializer);
      ((RequestSender) target).send(key, remove, true);
   }

   /**
    * Both success and exception count down the latch, so a waiter is released either way.
    */
   @Override
   public void onException(Exception e) {
      ((CountDownLatch) target).countDown();
   }

   /**
    * Decrypts bytes [n, n + n2) in place and returns n2; a length of 0 returns 0 and changes
    * nothing. Each key byte is taken before the decrypted byte is fed back to update, so
    * reordering these calls breaks the key stream. A negative offset or length throws.
    */
   @Override
   public int readInto(final int n, final int n2, final byte[] array) throws ZipException {
      // Both bounds are checked, but the end is not: if n + n2 passes the array length, the loop
      // throws ArrayIndexOutOfBoundsException partway and the bytes before that point stay
      // decrypted. If n + n2 overflows int, the loop never runs and n2 is still returned.
      if (n >= 0 && n2 >= 0) {
         for (int i = n; i < n + n2; ++i) {
            // The mask turns the signed byte into 0..255 before the XOR, so a stored -1 becomes
            // 255 instead of staying negative.
            final int n3 = array[i] & 0xFF;
            CipherStream cipher = (CipherStream) this.target;
            // Each output byte is the input XORed with the next key byte: 0x41 with key byte 0x20
            // gives 0x61.
            final byte b = (byte) ((n3 ^ cipher.nextKeyByte()) & 0xFF);
            // The key state moves forward with the plaintext byte, not the ciphertext byte, so
            // every later key byte depends on what was decrypted before it.
            cipher.update(b);
            // The result overwrites the input byte, so the caller's buffer holds plaintext
            // afterwards.
            array[i] = b;
         }
         return n2;
      }
      throw new ZipException("one of the input parameters were null in standard decrypt data");
   }

   /**
    * Forwards to RequestSender.listen with the trailing true flag, like observe.
    */
   @Override
   public void listen(SerializersModuleHolder key, final Function1 callback) {
      ((RequestSender) target).listen(key, callback, true);
   }

   /**
    * Never follows redirects itself. A 301, 302 or 307 returns the code with the Location URL so
    * the caller can resend there. A failed connect maps to 500, a failed encode to 400, and any
    * other non-200 code returns with no URL and 0.
    */
   public TransportResponse sendHttpRequest(final LaunchTarget launchTarget) throws IOException {
      // The config supplies the read timeout and the pool that holds the encoder settings.
      TransportConfig config = (TransportConfig) this.target;
      URL url = ((URL) launchTarget.url);
      TransportLog.info("CctTransportBackend", "Making request to: %s", url);
      // openConnection only prepares the request. Nothing is sent until getOutputStream below.
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      // 30000 ms is a 30 s connect limit. The read limit comes from config.
      connection.setConnectTimeout(30000);
      connection.setReadTimeout(config.readTimeout);
      // Output must be enabled before getOutputStream can write the request body.
      connection.setDoOutput(true);
      // Redirects are not followed automatically, so a 3xx reaches the code check below.
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
      // These headers tell the server the body is gzipped JSON and that a gzipped reply is
      // accepted.
      connection.setRequestProperty("Content-Encoding", "gzip");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept-Encoding", "gzip");
      String apiKey = (String) launchTarget.apiKey;
      // The API key header is set only when launchTarget carries a key; with null it is left out.
      if (apiKey != null) {
         connection.setRequestProperty("X-Goog-Api-Key", apiKey);
      }

      // The gzip stream must be closed, which writes its trailer, before getResponseCode, because
      // that call ends the upload.
      try (OutputStream outputStream = connection.getOutputStream();
           OutputStream encodeOut = new GZIPOutputStream(outputStream)) {
         ObjectPool2 objectPool = config.pool;
         BatchedLogRequest payload = (BatchedLogRequest) launchTarget.request;
         // The writer is stacked on the gzip stream, so JSON text is compressed as it is written.
         // No charset is given, so the platform default is used.
         BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(encodeOut));
         EncoderConfig encoderConfig = (EncoderConfig) objectPool.delegate;
         // The encoder is built from the factories, adapters, default adapter and null setting
         // held in the pool's EncoderConfig.
         JsonEncoder jsonWriter = new JsonEncoder(bufferedWriter, encoderConfig.factories, encoderConfig.adapters, encoderConfig.defaultAdapter, encoderConfig.serializeNulls);
         jsonWriter.encode(payload);
         // finish and then flush push all buffered text into the gzip stream before
         // try-with-resources closes it.
         jsonWriter.finish();
         jsonWriter.out.flush();
      } catch (final ConnectException | UnknownHostException e) {
         Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
         return new TransportResponse(500, null, 0L);
      } catch (final ReadException | IOException ex) {
         Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", ex);
         return new TransportResponse(400, null, 0L);
      }

      // getResponseCode is outside the try, so an IOException it throws goes to the caller instead
      // of being mapped to a code.
      int code = connection.getResponseCode();
      String log = Utils.concatNumber(code, "Status Code: ");
      Log.i("TransportRuntime.".concat("CctTransportBackend"), log);
      log = "Content-Type: " + connection.getHeaderField("Content-Type");
      Log.i("TransportRuntime." + "CctTransportBackend", log);
      log = "Content-Encoding: " + connection.getHeaderField("Content-Encoding");
      Log.i("TransportRuntime." + "CctTransportBackend", log);
      if (code != 302 && code != 301 && code != 307) {
         // A code that is neither a redirect nor 200, such as 404, returns (404, null, 0).
         if (code != 200) {
            return new TransportResponse(code, null, 0L);
         }

         // The body is gunzipped only when the response header is exactly "gzip"; any other
         // encoding is read as is.
         try (InputStream inputStream = connection.getInputStream();
              InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                      ? new GZIPInputStream(inputStream) : inputStream) {
            // On 200 the URL is null and the third field is the value StreamReader reads from the
            // body. Both streams are closed after reading.
            return new TransportResponse(code, null, StreamReader.read(new BufferedReader(new InputStreamReader(responseStream))).value);
         }
      }

      // The redirect target comes from the Location header, so the caller can resend the request
      // there.
      url = new URL(connection.getHeaderField("Location"));
      return new TransportResponse(code, url, 0L);
   }

   /**
    * Releases the latch just as onException does.
    */
   @Override
   public void onSuccess(Object o) {
      ((CountDownLatch) target).countDown();
   }

   /**
    * Steps are applied from last to first, and null or hidden steps are skipped. Start and end are
    * percentages and offset is in degrees: start 25 gives 0.25, and offset 90 gives 0.25.
    */
   public void buildPath(final Path path) {
      // The target must be the step list, as in the int constructor's variant 5, which starts it
      // as an empty ArrayList.
      ArrayList steps = (ArrayList) this.target;
      // Steps are applied in reverse, and each one trims the same path in place, so the order
      // decides the final shape.
      for (int index = steps.size() - 1; index >= 0; --index) {
         PathStep step = (PathStep) steps.get(index);
         Matrix matrix = ImageDecoder2.tempMatrix;
         if (step != null && !step.hidden) {
            // End 100 gives 1.0 and offset 0 gives 0.0.
            ImageDecoder2.applyTrimPath(path, step.start.getFloatValue() / 100.0F, step.end.getFloatValue() / 100.0F, step.offset.getFloatValue() / 360.0F);
         }
      }

   }

   /**
    * Checks the strong cache first, then the first weak entry whose image is still reachable. A
    * non-shareable hit is removed so it is handed out only once. Returns null on any mismatch.
    */
   public CacheResult readFromMemoryCache(ContentScope scope, CacheKey key, SizeSpec size, FillMode scale) {
      // An invalid kind returns null right away without touching the cache.
      if (KindUtils.isValidKind(scope.kind)) {
         // The cache reference may not exist yet. In that case the lookup is a miss.
         SizedCache cache = (SizedCache) ((CacheOwner) this.target).holder.ref.getValue();
         CacheResult cacheResult;
         if (cache != null) {
            // The strong lookup, the weak scan and the cleanUp all run under one lock, so the two
            // stores are read together.
            synchronized (cache.lock) {
               cacheResult = cache.strongCache.get(key);
               if (cacheResult == null) {
                  WeakCacheStore weakCache = cache.weakCache;
                  // The weak store keeps a list of entries per key, and only the first one whose
                  // image is still reachable is used.
                  ArrayList entries = (ArrayList) ((LinkedHashMap) weakCache.entries).get(key);
                  cacheResult = null;
                  if (entries != null) {
                     int count = entries.size();
                     for (int i = 0; i < count; i++) {
                        WeakEntry entry = (WeakEntry) entries.get(i);
                        ImageData image = (ImageData) entry.image.get();
                        CacheResult candidate;
                        // An entry whose image was already collected is skipped, and the scan goes
                        // on to the next one.
                        if (image != null) {
                           candidate = new CacheResult(image, entry.extras);
                        } else {
                           candidate = null;
                        }
                        if (candidate != null) {
                           cacheResult = candidate;
                           break;
                        }
                     }
                     // cleanUp runs whenever the key had a list, even when a live entry was found.
                     weakCache.cleanUp();
                  }
               }
               // entries that cannot be shared are taken out of the cache
               if (cacheResult != null && !cacheResult.value.isShareable()) {
                  // The lock is already held here, and Java monitors are reentrant, so taking it
                  // again does not block.
                  synchronized (cache.lock) {
                     cache.strongCache.remove(key);
                     ((LinkedHashMap) cache.weakCache.entries).remove(key);
                  }
               }
            }
         } else {
            cacheResult = null;
         }

         if (cacheResult != null) {
            ImageData imageData = cacheResult.value;
            BitmapWrapper bitmap;
            // Only bitmap images go through the config check. Other image kinds count as allowed.
            if (imageData instanceof BitmapWrapper) {
               bitmap = (BitmapWrapper) imageData;
            } else {
               bitmap = null;
            }

            boolean configAllowed;
            if (bitmap == null) {
               configAllowed = true;
            } else {
               Bitmap.Config config = bitmap.bitmap.getConfig();
               // A bitmap with no config counts as ARGB_8888.
               configAllowed = ResultEnvelope.allowHardwareConfig(scope, config == null ? Bitmap.Config.ARGB_8888 : config);
            }

            // If the config is not allowed, control falls through to the final return of null.
            if (configAllowed) {
               // This size entry is present only when computeCacheKey added it, and then the sizes
               // must match exactly.
               String sizeKey = (String) key.extras.get("coil#size");
               if (sizeKey != null) {
                  // A key built with a size never serves a request for a different size.
                  if (!sizeKey.equals(size.toString())) {
                     return null;
                  }
               } else {
                  // A missing or non-Boolean is_sampled entry is treated as false.
                  Object isSampledObj = cacheResult.extras.get("coil#is_sampled");
                  Boolean sampledValue;
                  if (isSampledObj instanceof Boolean) {
                     sampledValue = (Boolean) isSampledObj;
                  } else {
                     sampledValue = null;
                  }

                  boolean isSampled = sampledValue != null ? sampledValue.booleanValue() : false;
                  int mode = scope.mode;
                  // Because && binds tighter than ||, sampled images are always size-checked.
                  // Unsampled ones are checked only when the size is not ORIGINAL and the mode is
                  // not 2. Otherwise the hit is returned without a size check.
                  if (isSampled || !ObjectsUtil.objectEquals(size, SizeSpec.ORIGINAL) && mode != 2) {
                     int bitmapWidth = imageData.getWidth();
                     int bitmapHeight = imageData.getHeight();
                     SizeSpec defSize;
                     if (imageData instanceof BitmapWrapper) {
                        // For bitmaps the default size comes from the scope's SCALE local. Other
                        // images use ORIGINAL, which the code then treats as unbounded unless its
                        // sides are pixel values.
                        defSize = (SizeSpec) CompositionLocalResolver.resolveLocal(scope, ScaleKey.SCALE);
                     } else {
                        defSize = SizeSpec.ORIGINAL;
                     }

                     Dimension requestWidth = size.width;
                     // A dimension that is not in pixels counts as unbounded (Integer.MAX_VALUE).
                     // When either side is unbounded, FIT is used instead of the requested mode.
                     int sizeWidth = requestWidth instanceof PixelDimension ? ((PixelDimension) requestWidth).px : Integer.MAX_VALUE;
                     Dimension defaultWidth = defSize.width;
                     // Each side of the request is the smaller of the requested size and the
                     // default size. A 300 px request against a 200 px default gives 200.
                     int reqW = Math.min(sizeWidth, defaultWidth instanceof PixelDimension ? ((PixelDimension) defaultWidth).px : Integer.MAX_VALUE);
                     Dimension requestHeight = size.height;
                     int sizeHeight = requestHeight instanceof PixelDimension ? ((PixelDimension) requestHeight).px : Integer.MAX_VALUE;
                     Dimension defaultHeight = defSize.height;
                     int reqH = Math.min(sizeHeight, defaultHeight instanceof PixelDimension ? ((PixelDimension) defaultHeight).px : Integer.MAX_VALUE);
                     // The division is done in doubles, so a zero bitmap side gives infinity or
                     // NaN instead of throwing.
                     double widthPercent = (double) reqW / bitmapWidth;
                     double heightPercent = (double) reqH / bitmapHeight;
                     // For example, a 100 px width with an unbounded height uses FIT, whatever
                     // scale was passed.
                     int ordinal = (reqW != Integer.MAX_VALUE && reqH != Integer.MAX_VALUE ? scale : FillMode.FIT).ordinal();
                     int difference;
                     // Ordinal 0 keeps the larger ratio and ordinal 1 the smaller. For a 200x100
                     // bitmap and a 100x100 request, the ratios are 0.5 and 1.0. Ordinal 0 gives
                     // 1.0 with a difference of 0; ordinal 1 gives 0.5 with a difference of 100.
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           // Any fill mode other than the first two throws.
                           throw new CodedException(false);
                        }
                        if (widthPercent < heightPercent) {
                           difference = Math.abs(reqW - bitmapWidth);
                        } else {
                           difference = Math.abs(reqH - bitmapHeight);
                           widthPercent = heightPercent;
                        }
                     } else if (widthPercent > heightPercent) {
                        difference = Math.abs(reqW - bitmapWidth);
                     } else {
                        difference = Math.abs(reqH - bitmapHeight);
                        widthPercent = heightPercent;
                     }

                     // A difference of up to 1 px is accepted as rounding. Beyond that, mode index
                     // 0 needs a ratio of exactly 1.0 and mode index 1 accepts any ratio up to
                     // 1.0.
                     if (difference > 1) {
                        int modeIndex = Utils.toIndex(mode);
                        if (modeIndex != 0) {
                           if (modeIndex != 1) {
                              // Mode indexes other than 0 and 1 throw instead of being treated as
                              // a miss.
                              throw new CodedException(false);
                           }
                           if (!(widthPercent <= 1.0)) {
                              return null;
                           }
                        } else if (widthPercent != 1.0) {
                           return null;
                        }
                     }
                  }
               }
               // A hit that passes every check is returned with its extras.
               return cacheResult;
            }
         }
      }
      return null;
   }

   /**
    * The first mapper that matches and yields a non-null string supplies the key. With no such
    * mapper the result is null.
    */
   public CacheKey computeCacheKey(ContentScope scope, Object data, DispatcherContext options, CacheOptions type) {
      String cacheKey = null;
      // Throws NullPointerException right away if scope is null.
      scope.getClass();
      // Mappers are tried in registry order, so an earlier mapper that gives a key wins over later
      // ones.
      List mappers = ((CacheOwner) this.target).registry.mappers;
      int mapperCount = mappers.size();
      int index = 0;

      label45: {
         while (index < mapperCount) {
            Object mapper = mappers.get(index);
            StringFormatter formatter = (StringFormatter) ((FragmentNavHost) mapper).formatter;
            // The matcher decides whether this mapper applies. The formatter is called only after
            // a match.
            if (((StickerItem) ((SerializersModuleHolder) ((FragmentNavHost) mapper).matcher)).matches(data)) {
               // A formatter may return null for matching data, and then the search moves on to
               // the next mapper.
               cacheKey = formatter.format(data, options);
               if (cacheKey != null) {
                  break label45;
               }
            }
            index++;
         }
      }

      // With no mapper key there is no cache key, and the scope extras are ignored.
      if (cacheKey == null) {
         return null;
      } else {
         // With no transformations, scope.extras is passed on as is, and no size entry is added.
         if (((Collection) ((List) CompositionLocalResolver.resolveLocal(scope, ScaleKey.TRANSFORMATIONS))).isEmpty()) {
            return new CacheKey(cacheKey, scope.extras);
         } else {
            Map extras = scope.extras;
            // The extras are copied so that adding the size key leaves scope.extras unchanged.
            // With transformations, the key is tied to one size.
            LinkedHashMap map = new LinkedHashMap(extras);
            // This is the size entry that readFromMemoryCache compares with the requested size's
            // string.
            map.put("coil#size", options.size.toString());
            return new CacheKey(cacheKey, map);
         }
      }
   }

   public ClosedSymbol(int variant) {
      this.variant = variant;
      // Variant 17's latch of 1 is released by the first count down. Any variant other than 5 and
      // 17 gets the dispatcher as target.
      switch (variant) {
         // Variant 5 starts an empty step list for buildPath.
         case 5:
            this.target = new ArrayList<>();
            return;
         case 17:
            // The latch is what onSuccess and onException count down.
            this.target = new CountDownLatch(1);
            return;
         default: {
            ConfigSource source = ConfigSource.DEFAULT;
            ClassResolver[] resolvers = new ClassResolver[]{ColorTypeAdapter.INSTANCE3, defaultInstance};
            // The dispatcher gets two resolvers, and it becomes the target for every other
            // variant.
            TaggedDispatcher dispatcher = new TaggedDispatcher(resolvers, 20);
            Charset charset = Charsets.DEFAULT;
            this.target = dispatcher;
            return;
         }
      }
   }

   /**
    * This constructor always sets variant 9 and keeps the cache owner that readFromMemoryCache and
    * computeCacheKey read through target.
    */
   public ClosedSymbol(CacheOwner cacheOwner, ResultEnvelope envelope) {
      // The envelope is not kept.
      this.variant = 9;
      this.target = cacheOwner;
   }
}

// ---- moved from unnamed/ClosedSymbol.java: NPTH (Bytedance crash SDK) device-id callback; only
// NpthHolder reaches it, and NpthHolder is out of the build (SDK not served).
   /**
    * The source value wins unless it is empty or "0". Otherwise the stored "device_id" is used,
    * which itself falls back to "0".
    */
   public String getDeviceId() {
      // The source's getErrorMessage value is tried first as the device id.
      String errorMessage = ((MetadataSource2) NpthHolder.callback.source).getErrorMessage();
      // TextUtils.isEmpty is true for both null and "", so null, "" and "0" all fall back to the
      // stored value.
      if (!TextUtils.isEmpty((CharSequence) errorMessage) && !"0".equals(errorMessage)) {
         return errorMessage;
      } else {
         // The target must be SharedPreferences here. A missing device_id entry gives "0", so the
         // result is never null from this branch.
         return ((SharedPreferences) this.target).getString("device_id", "0");
      }
   }

