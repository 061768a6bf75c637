// Copies of library internals, kept out of the build (not compiled): ML Kit selfie
// segmentation's MLHandler thread and packet callback (an SDK that is not served; the app's calls
// go to a stand-in), and, with their libraries on the class path, Firebase datatransport's event
// store cleanup and task helpers, protobuf-lite's composite message-info factory, Gson's EnumSet object constructor.
// These are members of unnamed.TaggedDispatcher whose only role was one of
// those library classes; nothing in the project's own code creates those roles.
package unnamed;
import android.database.sqlite.SQLiteDatabase;
import android.os.HandlerThread;
import android.os.Looper;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhz;
import com.google.gson.JsonIOException;
import com.dornenex.breadcollage.app.work.FrameWorkView;
import com.dornenex.breadcollage.app.work.collage.CollageWorkView;
import com.dornenex.breadcollage.app.work.databinding.ActivityScrollWorkBinding;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView;
import java.io.PrintWriter;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

// Members moved out of unnamed.TaggedDispatcher (copies of library internals):
class TaggedDispatcher_LibraryCopies {
   /**
    * The singleton that getInstance creates lazily. It is only read or written while holding lock.
    */
   public static TaggedDispatcher instance;
   public static final Object lock = new Object();

   /**
    * The type chooses the role. Type 9 is backed by a HashSet, and every other type gets a
    * TaggedBox(19).
    */
   public TaggedDispatcher(int type) {
      this.type = type;
      switch (type) {
         case 9:
            this.delegate = new HashSet<>();
            return;
         default:
            this.delegate = new TaggedBox(19);
            return;
      }
   }

   /**
    * Type 0: all work is posted through a handler bound to the given looper.
    */
   public TaggedDispatcher(Looper looper) {
      this.type = 0;
      LooperHandler handler = new LooperHandler(looper);
      Looper.getMainLooper();
      this.delegate = handler;
   }

   /**
    * Type 14: a pool with no core threads, no thread limit and a 60-second idle timeout. The
    * SynchronousQueue holds nothing, so a task submitted while no thread is idle starts a new
    * thread.
    */
   public TaggedDispatcher(PoolThreadFactory threadFactory) {
      this.type = 14;
      this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
   }

   /**
    * Every call takes the lock, so at most one instance is created. getLooper blocks until the new
    * HandlerThread's looper is ready.
    */
   public static TaggedDispatcher getInstance() {
      Object monitor = lock;
      synchronized (monitor) {
         if (instance == null) {
            HandlerThread thread = new HandlerThread("MLHandler", 9);
            thread.start();
            Looper looper = thread.getLooper();
            instance = new TaggedDispatcher(looper);
         }

         TaggedDispatcher current = instance;
         return current;
      }
   }

   /**
    * Returns the task at once, before the callable has run on BackgroundExecutor. TaskRunnable
    * kind 14 passes the callable's outcome to the ResultCallback2.
    */
   public static PendingTask submit(Callable callable) {
      ResultCallback2 source = new ResultCallback2();
      TaskRunnable runnable = new TaskRunnable(14, callable, source);
      BackgroundExecutor.INSTANCE.execute(runnable);
      return source.task;
   }

   @Override
   public MessageFactory factoryFor(Class messageType) {
      // The delegate is an array of providers, and only its first two entries are checked, in
      // order. The first provider that supports the type supplies the factory.
      for (int i = 0; i < 2; ++i) {
         MessageFactoryProvider provider = ((MessageFactoryProvider[]) this.delegate)[i];
         if (provider.isSupported(messageType)) {
            return provider.factoryFor(messageType);
         }
      }

      throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
   }

   @Override
   public boolean isSupported(Class messageType) {
      // Checks in the same order as factoryFor, so a true result here means factoryFor will not
      // throw for that type.
      for (int i = 0; i < 2; ++i) {
         if (((MessageFactoryProvider[]) this.delegate)[i].isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public Object execute() {
      EventsCleanupTask store = (EventsCleanupTask) (DatabaseHolder2) this.delegate;
      // Events older than the configured age are removed. For example, now = 1,000,000 and
      // cleanUpAge = 600,000 give a cutoff of 400,000, so only rows with timestamp_ms below
      // 400,000 are deleted.
      long cutoff = store.clock.now() - store.config.cleanUpAge;
      SQLiteDatabase database = store.getDatabase();
      // The delete is committed only if setTransactionSuccessful is reached. endTransaction in the
      // finally block otherwise rolls it back and lets the exception propagate.
      database.beginTransaction();

      int deleted;
      try {
         deleted = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      // The number of rows deleted, boxed as the task's result.
      return deleted;
   }

   @Override
   public Delegate getInner() {
      return (Holder) this.delegate;
   }

   @Override
   public Object newEnumSet() {
      // The delegate is the target type. EnumSet<Color> yields an empty
      // EnumSet.noneOf(Color.class), while a raw EnumSet or a non-class type argument throws
      // JsonIOException.
      Type enumSetType = (Type) this.delegate;
      if (enumSetType instanceof ParameterizedType) {
         Type elementType = ((ParameterizedType) enumSetType).getActualTypeArguments()[0];
         if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
         } else {
            throw new JsonIOException("Invalid EnumSet type: " + enumSetType.toString());
         }
      } else {
         throw new JsonIOException("Invalid EnumSet type: " + enumSetType.toString());
      }
   }

   /**
    * Completes the task held in the TaggedBox with a null value.
    */
   public void completeTask() {
      ((PendingTask) ((TaggedBox) this.delegate).value).complete(null);
   }

   @Override
   public void onSuccess(Object result) {
      // The result carries nothing, so it is ignored and the callback's task is marked finished.
      Void unused = (Void) result;
      ((ResultCallback2) ((TaskHolder) this.delegate).source).task.finish();
   }

   @Override
   public void zza(List list) {
      // A null or empty packet list is ignored. Otherwise the first packet's timestamp both
      // records latency and identifies the pending request.
      if (list != null && !list.isEmpty()) {
         long timestamp = ((zzhv) list.get(0)).zzb();
         LatencyTracker.forEvent("From creating image packet to getting result packet").record(timestamp);
         ConcurrentHashMap pending = ((SegmentationRunner) this.delegate).pendingRequests;
         Checks.checkNotNull(pending);
         // Removing the entry completes each request at most once. A timestamp with no pending
         // request is dropped without any result.
         PendingRequest request = (PendingRequest) pending.remove(Long.valueOf(timestamp));
         if (request != null) {
            ResultCallback2 result = request.result;
            try {
               if (false) {
                  throw (ProcessingException) null;
               }
               // Exactly one packet is required. The IllegalArgumentException thrown otherwise is
               // not caught below, so it leaves this method instead of reaching the request.
               if ((list.size() != 1 ? 0 : 1) == 0) {
                  throw new IllegalArgumentException("The output of Segmentation contains more than one packet, which is not expected.");
               }
               zzhv packet = (zzhv) list.get(0);
               int width = zzhy.zzb(packet);
               int height = zzhy.zza(packet);
               // Four bytes per pixel in native order, so a 256×256 mask takes 262,144 bytes.
               ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
               zzhy.zzd(packet, buffer);
               result.setResult(new SegmentationMask(buffer, width, height));
               return;
            } catch (ProcessingException e) {
               // Only a ProcessingException is routed to the request as an error.
               result.setError(e);
            }
         }
      }
   }
}
