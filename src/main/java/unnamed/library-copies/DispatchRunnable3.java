// Copies of library internals kept out of the build: the kinds of unnamed.DispatchRunnable3.run()
// that ran LeakCanary plumber leak fixes (0, 1), GPUImage renderer/filter steps (2, 3; GPUImage is
// not rebuilt here), a fling runner (4), okhttp's task runner loop (6), a deferred call (7),
// Firebase transport's cleanup (8), a scheduled flag reset (9), Pangle/bytedance crash reporting
// (10, 11), Play services sign-out handling (12, 13) and ML Kit's segmentation telemetry
// (default, kind 15), with the constructor that made kind 15. Kinds 4, 7 and 9 use classes that
// exist nowhere in this tree. No project caller creates any of these kinds; the compiled
// DispatchRunnable3's switch falls to its default for them.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

import sdks.sticker.StickerParentView;

/**
 * Runnable whose work is chosen by kind; payload holds the one object that kind works on and is
 * cast to the type that branch expects, so a payload of another type fails with ClassCastException
 * only when run is called.
 */
final class DispatchRunnable3 implements Runnable /* library-copy parts */ {

    /**
     * Fixed at construction and read only by the switch in run. The constructor here stores 15,
     * which no case names, so run takes the default branch.
     */
    private final int kind;

    /**
     * Object the chosen branch works on: a set of thread ids for kind 0, an Application for 1, a
     * Context for 10, a JSONObject for 11 and a SegmentationAggregator for the default branch.
     * Kinds 0, 4 and 6 run this same object again, so the same payload instance is reused across
     * those runs.
     */
    private final Object payload;

    /**
     * Kind 15 falls to the default branch, which reads the aggregator stored here; the colour
     * adapter is unused.
     */
    public DispatchRunnable3(SegmentationAggregator universalRequest, ColorTypeAdapter colorTypeAdapter) {
        this.kind = 15;
        TelemetryEventType unknownEvent = TelemetryEventType.UNKNOWN_EVENT;
        this.payload = universalRequest;
    }

    /**
     * Each branch ends in return, with three exceptions. Kind 0 re-posts itself after a delay,
     * kind 4 re-posts itself on the next animation frame, and kind 6 keeps looping until its
     * runner has no task left.
     */
    public final void run() {
        // Starts true and is cleared only by kind 10's network checks. A present, available
        // network with no exception therefore reports true.
        boolean connected = true;
        switch (this.kind) {
            case 0: {
                // Walk up to the root thread group and collect every live thread.
                ThreadGroup currentGroup = Thread.currentThread().getThreadGroup();
                // Climb to the root group so that threads in every group are counted, not just
                // this thread's.
                while (currentGroup.getParent() != null) {
                    currentGroup = currentGroup.getParent();
                }
                // activeCount is only an estimate; if enumerate fills the array exactly, threads
                // may have been dropped, so the size doubles and the scan repeats.
                Thread[] threads = new Thread[currentGroup.activeCount()];
                while (currentGroup.enumerate(threads, true) == threads.length) {
                    // For example, an estimate of 4 with enumerate returning 4 grows the array to
                    // 8. A return of 6 then ends the loop and leaves two null slots at the end.
                    threads = new Thread[threads.length * 2];
                }
                ArrayList<HandlerThread> handlerThreads = new ArrayList<>();
                // Slots past the enumerated count stay null. instanceof is false for null, so
                // those slots are skipped without a separate check.
                for (Thread thread : threads) {
                    if (thread instanceof HandlerThread) {
                        handlerThreads.add((HandlerThread) thread);
                    }
                }
                // The set lives in the payload, so it persists across the self-scheduled runs. It
                // collects every id already probed, and each new scan adds only to it.
                LinkedHashSet<Integer> watchedThreadIds = (LinkedHashSet<Integer>) this.payload;
                ArrayList<FragmentNavHost> newThreads = new ArrayList<>();
                for (HandlerThread it : handlerThreads) {
                    int threadId = it.getThreadId();
                    // An id of -1 means the thread has not started running yet; ids already in the
                    // set were handled on an earlier pass.
                    if (threadId != -1 && !watchedThreadIds.contains(threadId)) {
                        // The id goes in first and the thread in second; the loop below reads them
                        // back in that order.
                        newThreads.add(new FragmentNavHost(Integer.valueOf(threadId), it));
                    }
                }
                for (FragmentNavHost pair : newThreads) {
                    int intValue = ((Number) pair.first).intValue();
                    HandlerThread handlerThread = (HandlerThread) pair.second;
                    // HandlerThread.getLooper waits until a started thread has created its looper,
                    // and returns null when the thread is not alive.
                    Looper looper = handlerThread.getLooper();
                    // A thread whose looper is null is skipped and left out of the set, so the
                    // next scan tries it again.
                    if (looper == null) {
                        continue;
                    }
                    // Record the id before posting so the thread is not probed twice even if the
                    // post fails.
                    watchedThreadIds.add(intValue);
                    // The holder starts true and is handed to the lambda together with the same
                    // handler that posts it.
                    BooleanHolder booleanHolder = new BooleanHolder();
                    booleanHolder.value = true;
                    Handler handler = new Handler(looper);
                    ThreadCheckLambda threadCheckLambda = new ThreadCheckLambda(0, handlerThread, booleanHolder, handler);
                    // post can throw once the looper is quitting; that thread is simply skipped.
                    try {
                        // The handler is bound to the probed thread's looper, so the wrapped
                        // lambda runs on that HandlerThread and not on the scanning thread.
                        handler.post(new IdleHost(threadCheckLambda, 0));
                    } catch (RuntimeException unused) {
                    }
                }
                // Scan again in three seconds.
                ((Handler) RingBuffer.lazyHandler.getValue()).postDelayed(this, 3000L);
                // The scan reschedules itself, so it keeps running as long as the shared handler
                // lives.
                return;
            }
            case 1:
                try {
                    // Reads a private platform static by reflection; any failure, such as a
                    // missing field or refused access, is swallowed and nothing is registered.
                    Field cachedField = Class.forName("android.text.TextLine").getDeclaredField("sCached");
                    cachedField.setAccessible(true);
                    Object cached = cachedField.get(null);
                    // Callbacks are registered only when the cache exists and is an array.
                    if (cached != null && cached.getClass().isArray()) {
                        // The payload must be the Application, because lifecycle callbacks are
                        // registered on it.
                        Application application = (Application) this.payload;
                        // The Field itself, already made accessible, is passed on rather than the
                        // array read above.
                        FieldAction fieldAction = new FieldAction(cachedField, 0);
                        // Each run of this kind registers one more wrapper, so running it twice
                        // registers two sets of callbacks.
                        application.registerActivityLifecycleCallbacks(new ActivityCallbacksWrapper(fieldAction));
                    }
                } catch (Exception unused2) {
                }
                return;
            case 2:
                ((BlurFilter) this.payload).updateOffsets();
                return;
            case 3: {
                // glDeleteTextures takes an array, so the single id is wrapped; this must run on
                // the thread that owns the GL context.
                int[] textureIds = new int[1];
                // The payload is the renderer whose texture id is read here and then cleared
                // below.
                CameraGlRenderer renderer = (CameraGlRenderer) this.payload;
                textureIds[0] = renderer.textureId;
                GLES20.glDeleteTextures(1, textureIds, 0);
                // -1 marks the texture as released so it is not deleted a second time.
                renderer.textureId = -1;
                return;
            }
            case 4: {
                ScrollerState scrollerState = (ScrollerState) this.payload;
                OverScroller scroller = scrollerState.scroller;
                // Once the fling ends, report the idle state, 0, and turn long press back on.
                if (scroller.isFinished()) {
                    scrollerState.scrollListener.onScrollStateChanged(0);
                    scrollerState.gestureDetector.setIsLongpressEnabled(true);
                } else if (scroller.computeScrollOffset()) {
                    // The scroller's current position is wrapped as the offset sent to the adapter
                    // for this frame.
                    ScrollOffset offset = new ScrollOffset(scroller.getCurrX(), scroller.getCurrY());
                    Adapter adapter = scrollerState.adapter;
                    adapter.dispatch(new FloatExpandingComposite(offset, 1));
                    View view = adapter.host.owner.view;
                    // postOnAnimation runs this runnable again on the next frame, so each frame
                    // advances the fling by one step until the scroller reports finished.
                    view.postOnAnimation(this);
                }
                return;
            }
            case 6:
                // Drains tasks until awaitNextTask returns null, then the worker returns.
                while (true) {
                    // The runner is re-read from the payload on every pass; it is the same object
                    // each time.
                    QueueRunner runner = (QueueRunner) this.payload;
                    QueuedTask task;
                    // The next task is taken under the runner's lock; the task itself runs outside
                    // it.
                    synchronized (runner) {
                        task = runner.awaitNextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskQueueHandle metadata = task.queue;
                    QueueRunner currentRunner = (QueueRunner) this.payload;
                    // Checked once per task, so the starting line and the finished or failed line
                    // of one task always agree even if the logging level changes while the task
                    // runs.
                    boolean loggable = QueueRunner.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        RunnerBackend backend = metadata.runner.backend;
                        // The start time is taken just before the starting line is logged, so the
                        // logged duration covers the run and that log call.
                        startNanos = System.nanoTime();
                        TaskLog.log(task, metadata, "starting");
                    } else {
                        // -1 means no start time was taken, since timing is only measured when
                        // FINE logging is on.
                        startNanos = -1L;
                    }
                    try {
                        // runTask receives the runner together with the task, and the task runs
                        // outside the runner's lock.
                        QueueRunner.runTask(currentRunner, task);
                    } catch (Throwable failure) {
                        // Hand the loop to a fresh worker before propagating the failure.
                        try {
                            ((ThreadPoolExecutor) currentRunner.backend.executor).execute(this);
                            // The loop is re-submitted before the failure propagates, so the queue
                            // keeps draining when this thread dies.
                            throw failure;
                        } finally {
                            // Being in finally, the failure timing is logged whether execute
                            // succeeds and the failure is then rethrown, or execute itself throws.
                            if (loggable) {
                                RunnerBackend backend = metadata.runner.backend;
                                TaskLog.log(task, metadata, "failed a run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        RunnerBackend backend = metadata.runner.backend;
                        // The duration is measured from startNanos, which is set only when
                        // loggable is true, so it is only read on that path.
                        TaskLog.log(task, metadata, "finished run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            // Unreachable fall-through: case 6 leaves only by return or throw.
            case 7:
                CallDispatcher.dispatch(((DeferredCall) this.payload).target);
                return;
            case 8: {
                // The bundle is both wrapped in the action and the source of the guard it runs
                // under.
                ExecutorBundle bundle = (ExecutorBundle) this.payload;
                SyncGuard guard = bundle.guard;
                ClosedSymbol closedSymbol = new ClosedSymbol(bundle, 14);
                ((EventsCleanupTask) guard).runCriticalSection(closedSymbol);
                return;
            }
            case 9:
                ((ScheduledFlag) this.payload).scheduled = false;
                return;
            case 10: {
                Context context = (Context) this.payload;
                try {
                    // The reporter is given the context before connectivity is checked, so it is
                    // ready whatever the check finds.
                    NetworkStateReporter reporter = new NetworkStateReporter();
                    reporter.context = context;
                    try {
                        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                                // No active network, or one that is not available, counts as
                                // disconnected.
                                connected = false;
                            }
                        } else {
                            connected = false;
                        }
                    } catch (Exception unused3) {
                        // A failed lookup, such as a SecurityException when the network-state
                        // permission is not granted, counts as disconnected.
                        connected = false;
                    }
                    // The reporter receives the single true or false result decided above.
                    reporter.report(connected);
                } catch (Throwable th) {
                    try {
                        Context appContext = NpthHolder.appContext;
                    } catch (Throwable th2) {
                        UploadScheduler.getInstance(NpthContext.get()).flush();
                        throw th2;
                    }
                }
                // The flush runs on both the normal path and after a swallowed report failure.
                UploadScheduler.getInstance(NpthContext.get()).flush();
                return;
            }
            case 11: {
                JSONObject json = (JSONObject) this.payload;
                // The callback is told the upload is starting before the JSON is changed or sent.
                NpthHolder.callback.onUploadStarting();
                try {
                    // Marks this crash payload as sent directly; a failed put is only logged and
                    // the upload still goes ahead.
                    json.put("upload_scene", "direct");
                } catch (JSONException e) {
                    // The exception is logged and nothing is rethrown.
                    com.bytedance.sdk.component.utils.mj.t(e);
                }
                // The body is the JSON text at this point, which includes upload_scene whenever
                // the put succeeded.
                CrashUploader.upload("https://apmplus.volces.com/apm/collect/crash", json.toString(), true);
                return;
            }
            case 12:
                ((Client) this.payload).handleSignOut();
                return;
            case 13: {
                // The payload is the sign-out callback; the api client of its client is the object
                // that gets disconnected.
                Disposable2 managedChannelImplIdlenessManager = ((Client) ((SignOutCallback) this.payload).client).apiClient;
                // The message is the runtime class name of the api client followed by the fixed
                // sign-out text.
                managedChannelImplIdlenessManager.disconnect(managedChannelImplIdlenessManager.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            default: {
                SegmentationAggregator aggregator = (SegmentationAggregator) this.payload;
                HashMap eventsByType = aggregator.eventsByType;
                TelemetryEventType eventType = TelemetryEventType.AGGREGATED_ON_DEVICE_SEGMENTATION;
                // Only the on-device segmentation type is drained; entries for other event types
                // in the map are left untouched.
                ListMultimapBase multimap = (ListMultimapBase) eventsByType.get(eventType);
                // When no events of this type exist, nothing is uploaded and the map stays
                // unchanged.
                if (multimap != null) {
                    KeySetCachingMultimap cachingMultimap = (KeySetCachingMultimap) multimap;
                    MultimapKeySet keySet = cachingMultimap.cachedKeySet;
                    // The key set is built lazily and cached on the multimap, so later calls reuse
                    // it.
                    if (keySet == null) {
                        ListMultimapBase base = (ListMultimapBase) cachingMultimap;
                        keySet = cachingMultimap.cachedKeySet = new MultimapKeySet(base, base.map);
                    }
                    // One upload event is built for each key, from all the values stored under
                    // that key.
                    for (Object key : keySet) {
                        Collection values = (Collection) multimap.map.get(key);
                        if (values == null) {
                            // A key with no list is treated as an empty list.
                            values = new ArrayList(3);
                        }
                        List list = (List) values;
                        // The wrapper view is copied into a new ArrayList, so the sort below never
                        // reorders the multimap's own list.
                        ArrayList sortedWith = new ArrayList<>(list instanceof RandomAccess
                                ? new RandomAccessListWrapper(multimap, key, list, null)
                                : new ListWrapper(multimap, key, list, null));
                        // Values are sorted so the percentile lookups below read positions in
                        // order.
                        Collections.sort(sortedWith);
                        SplashAdListener adListener = new SplashAdListener();
                        long total = 0L;
                        // Each value is unboxed as a Long; a null value would throw
                        // NullPointerException here.
                        for (Long next : (ArrayList<Long>) sortedWith) {
                            total += next;
                        }
                        // The division assumes at least one value; an empty list would divide by
                        // zero. The mask clears the sign bit. Example: 10, 20, 40 gives 70 / 3 =
                        // 23.
                        adListener.encodedPayload = total / sortedWith.size() & 0x7fffffffffffffffL;
                        // Percentiles 100 and 0 give the largest and smallest value.
                        adListener.transportName = SegmentationAggregator.percentile(sortedWith, 100.0) & 0x7fffffffffffffffL;
                        // These lookups run on the sorted copy, so each percentile is read from
                        // ascending values.
                        adListener.autoMetadata = SegmentationAggregator.percentile(sortedWith, 75.0) & 0x7fffffffffffffffL;
                        adListener.uptimeMillis = SegmentationAggregator.percentile(sortedWith, 50.0) & 0x7fffffffffffffffL;
                        adListener.eventMillis = SegmentationAggregator.percentile(sortedWith, 25.0) & 0x7fffffffffffffffL;
                        adListener.code = SegmentationAggregator.percentile(sortedWith, 0.0) & 0x7fffffffffffffffL;
                        TimingSnapshot timingSnapshot = new TimingSnapshot(adListener);
                        // The count is the number of values under this key, taken after sorting,
                        // so it equals the size used for the mean.
                        int count = sortedWith.size();
                        SegmentKey segmentKey = (SegmentKey) key;
                        UploaderConfig uploaderConfig = new UploaderConfig();
                        uploaderConfig.logType = LogType.TYPE_THICK;
                        LaunchTarget launchTarget = new LaunchTarget(20, false);
                        // Masked with 0x7fffffff so the stored count is never negative, like the
                        // masked long fields above.
                        launchTarget.count = count & 0x7fffffff;
                        launchTarget.key = segmentKey;
                        launchTarget.timing = timingSnapshot;
                        uploaderConfig.details = new ArgsTriple(launchTarget);
                        EventEnvelope envelope = new EventEnvelope(uploaderConfig, 0);
                        // The session id is fetched again for each key rather than once before the
                        // loop.
                        String sessionId = aggregator.sessionId();
                        // Each key's upload is handed to the background executor, so uploads can
                        // still be pending when the event type is removed below.
                        BackgroundExecutor.INSTANCE.execute(new SegmentationUploadTask(aggregator, envelope, eventType, sessionId));
                    }
                    // All keys are queued first, then the event type is removed, so the next run
                    // starts from empty.
                    eventsByType.remove(eventType);
                }
                return;
            }
        }
    }
}
