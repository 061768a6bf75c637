/*
 * One class serves several interfaces, and its int mode picks which object create builds from a
 * DependencyContainer. Most interface methods return fixed values: the float range goes from 0 to
 * 1 and reports itself empty, readInto reports the whole length as read, and createList hands back
 * a fresh ArrayList. The three static instances carry modes 1, 2 and 3; modes 1 and 2 reach the
 * default branch of create, while modes 3 and 8 have branches of their own.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import okhttp3.ResponseBody;

public final class ComponentFactory implements Mapper, ValueEvaluator, TimeSource, FloatRange, ComponentCreator, ByteReader, ListSupplier {
   /**
    * Mutable shared slot, not assigned anywhere in this class.
    */
   public static ComponentFactory instance;
   public static final ComponentFactory TYPE_1;
   public static final ComponentFactory TYPE_2;
   public static final ComponentFactory TYPE_3;
   public final int mode;

    public ComponentFactory(int mode) {
       this.mode = mode;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean containsFloat(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Object createList() {
        return new ArrayList();
    }

    @Override
    public Object evaluate(JsonCursor frameInfo, float baseProgress) throws ReaderException {
        return ValueParsers.parse(frameInfo, baseProgress);
    }

    @Override
    public AnimationKeyframe iterator() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean containsExclusive(float value) {
        return false;
    }

    @Override
    public float getStartFloat() {
        return 0.0F;
    }

    @Override
    public float getEndFloat() {
        return 1.0F;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object create(DependencyContainer container) {
        switch (mode) {
            case 3:
                Set entries = container.getAll(FeatureEntry.class);
                FeatureResolver resolver = new FeatureResolver();
                new HashMap();
                new HashMap();

                Iterator iterator = entries.iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();

                    throw new ClassCastException();
                }

                return resolver;

            case 8:
                // The cleaner registers a PhantomEntry for itself in its own references set, and
                // the background task gets the same queue and set, so both sides work on shared
                // state.
                ReferenceCleaner cleaner = new ReferenceCleaner();
                IndexedAction action = new IndexedAction(6);
                ReferenceQueue queue = cleaner.queue;
                Set references = cleaner.references;
                references.add(new PhantomEntry(cleaner, queue, references, action));
                TaskRunnable task = new TaskRunnable(13, queue, references);
                Thread thread = new Thread(task, "MlKitCleaner");
                // As a daemon, this background thread never keeps the process alive by itself.
                thread.setDaemon(true);
                thread.start();
                return cleaner;

            // Every mode other than 3 and 8, including TYPE_1 and TYPE_2, wraps the Context found
            // in the container.
            default:
                return new ContextHolder((Context)container.get(Context.class));
        }
    }

    /**
     * Copies nothing into buffer and reports the whole requested length as handled; for example,
     * length 16 returns 16.
     */
    @Override
    public int readInto(int position, int length, byte[] buffer) {
        return length;
    }

    /**
     * Closing the response body releases its resources, and the unit value tells the caller there
     * is no real result.
     */
    @Override
    public Object transform(Object input) {
        ((ResponseBody)input).close();
        return UnitValue.INSTANCE;
    }

    static {
        TYPE_1 = new ComponentFactory(1);
        TYPE_2 = new ComponentFactory(2);
        TYPE_3 = new ComponentFactory(3);
    }
}
