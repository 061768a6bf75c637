/*
 * Sets up crash capture once per process and posts events to a background executor. initialize
 * records the application context, the start time and the configuration in NpthHolder. When crash
 * or ANR capture is on, it installs a CrashHandler as the default uncaught exception handler, then
 * posts an InitTask to the main thread. The class also holds shared marker and empty-state
 * constants, and unwrapValue unwraps a ValueWrapper's job.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.HashSet;

/**
 * 初始化入口
 */
public abstract class SdkInitializer {

    /**
     * Set near the end of initialize, after the handlers are installed, so every later call
     * returns immediately.
     */
    public static boolean initialized;
    public static final NamedMarker COMPLETING_ALREADY = new NamedMarker("COMPLETING_ALREADY", 13);
    public static final NamedMarker COMPLETING_WAITING_CHILDREN = new NamedMarker("COMPLETING_WAITING_CHILDREN", 13);
    public static final NamedMarker COMPLETING_RETRY = new NamedMarker("COMPLETING_RETRY", 13);
    public static final NamedMarker TOO_LATE_TO_CANCEL = new NamedMarker("TOO_LATE_TO_CANCEL", 13);
    public static final NamedMarker SEALED = new NamedMarker("SEALED", 13);
    public static final EmptyState INACTIVE_EMPTY = new EmptyState(false);
    public static final EmptyState ACTIVE_EMPTY = new EmptyState(true);

    /**
     * 初始化 API
     *
     * @param context     上下文
     * @param config      初始化配置
     */
    synchronized public static void initialize(Context context, InitConfig config, boolean enableCrash, boolean enableAnr, boolean needLogcat
    ) {

        // initialize is synchronized on the class, so two concurrent first calls cannot both get
        // past this check.
        if (initialized) {
            return;
        }

        if (context == null) {
            throw new IllegalArgumentException("context must be not null.");
        }

        // A context that is not an Application is replaced by its application context, so only the
        // application-wide context is stored.
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }

        NpthHolder.initTime = System.currentTimeMillis();
        NpthHolder.context = context;
        InitParams params = new InitParams(18, false);
        params.context = context;
        params.config = config;
        NpthHolder.params = params;
        NpthBus.init(context);
        if (enableCrash || enableAnr) {
            // An existing CrashHandler.instance is reused and not registered again.
            if (CrashHandler.instance == null) {

                CrashHandler crashHandler = new CrashHandler();
                HashSet extraHandlers = crashHandler.extraHandlers = new HashSet<>();
                crashHandler.lastCrashTime = -1L;
                // 替换默认的异常处理器，保留原有的处理器
                Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                // If the current default handler is already this one, nothing is replaced.
                // Otherwise the previous handler is kept as defaultHandler, or is added to
                // extraHandlers when a defaultHandler is already recorded.
                if (previousHandler != crashHandler) {
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                    if (crashHandler.defaultHandler == null) {
                        crashHandler.defaultHandler = previousHandler;
                    } else {
                        extraHandlers.add(previousHandler);
                    }
                }
                CrashHandler.instance = crashHandler;
            }

            CrashHandler crashHandler = CrashHandler.instance;
            // A reporter is attached only when enableCrash is set; with only enableAnr, the
            // handler is installed without a reporter.
            if (enableCrash) {
                CrashReporter reporter = new CrashReporter();
                reporter.context = context;
                crashHandler.reporter = reporter;
            }
        }
        // The flag is set before the post, so a later call is a no-op while the InitTask is still
        // waiting to run on the main thread.
        initialized = true;

        MainThread.handler().post(new InitTask(context, needLogcat));


    }

    /**
     * 提交 event，异步执行的。
     */
    public static void postEvent(String event) {
        Context context = NpthHolder.context;
        // A null event is ignored and no executor is created.
        if (event != null) {
            // The AsyncExecutor singleton is created with double-checked locking on its class, so
            // concurrent callers create only one.
            if (AsyncExecutor.instance == null) {
                synchronized (AsyncExecutor.class) {
                    if (AsyncExecutor.instance == null) {
                        AsyncExecutor.instance = new AsyncExecutor();
                    }
                }
            }
            PostEventTask task = new PostEventTask(event);
            // If the executor field is null, the task is not run.
            if (AsyncExecutor.executor != null) {
                AsyncExecutor.executor.execute(task);
            }
        }
    }

    /**
     * Returns the job of a ValueWrapper when that job is non-null, otherwise the argument itself;
     * a wrapper whose job is null comes back unchanged.
     */
    public static final Object unwrapValue(Object obj) {
        Object wrapper = (obj instanceof ValueWrapper) ? (ValueWrapper) obj : null;
        Object inner = (wrapper != null) ? ((ValueWrapper) wrapper).job : null;
        return (inner == null) ? obj : inner;
    }
}
