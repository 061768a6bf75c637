/*
 * Helpers that close a dialog fragment through a lifecycle observer, plus two routines that copy a
 * collection into an array in the manner of Collection.toArray. The array routines size the array
 * from size() but trust the iterator, trimming the array when it yields fewer elements and growing
 * it by half when it yields more.
 */
package unnamed;

import kotlin.Unit;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ProDialogDismisser {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** Dismisses the dialog once its lifecycle is resumed (at once if it already is). */
    public static final void observeLifecycle(AppCompatDialogFragment fragment) {
        // LifecycleHelper decides when the callback fires; the callback just dismisses the
        // fragment and returns Unit.
        LifecycleHelper.addObserver(fragment.getLifecycle(), () -> {
            fragment.dismiss();
            return Unit.INSTANCE;
        });
    }

    /** The paywall dialog's close after a purchase (observeLifecycle). */
    public static final void dismiss(AppCompatDialogFragment fragment) {
        observeLifecycle(fragment);
    }

    /** The paywall dialog's close button (observeLifecycle). */
    public static final void dismissOnResume(AppCompatDialogFragment fragment) {
        observeLifecycle(fragment);
    }

    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        // An empty size and an iterator with nothing to give both return the shared EMPTY_ARRAY
        // rather than a new array.
        if (size == 0) {
            return EMPTY_ARRAY;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            return EMPTY_ARRAY;
        }
        Object[] array = new Object[size];
        int i = 0;
        while (true) {
            array[i] = it.next();
            i++;
            if (i >= array.length) {
                if (!it.hasNext()) {
                    return array;
                }
                // Grow by half, capped just below the maximum array size.
                int i2 = (i * 3 + 1) >>> 1;
                // Example: a full array of 4 with more to come grows to (4*3+1)>>>1 = 6. When
                // i*3+1 overflows, i2 comes out no larger than i, so it is capped at 2147483645,
                // and an array already that long throws OutOfMemoryError.
                if (i2 <= i) {
                    i2 = 2147483645;
                    if (i >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                array = Arrays.copyOf(array, i2);
            } else if (!it.hasNext()) {
                // Fewer elements than size() promised: a size of 3 with only two items gives an
                // array of length 2.
                return Arrays.copyOf(array, i);
            }
        }
    }

    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        Object[] objArr;
        int size = collection.size();
        if (size == 0) {
            if (array.length > 0) {
                // With nothing to copy, slot 0 of a non-empty caller array is set to null and that
                // array is returned.
                array[0] = null;
            }
        } else {
            Iterator it = collection.iterator();
            if (!it.hasNext()) {
                if (array.length > 0) {
                    array[0] = null;
                }
            } else {
                // The caller's array is reused when large enough; otherwise reflection makes a new
                // one of the same component type, so the result keeps the caller's element type.
                if (size <= array.length) {
                    objArr = array;
                } else {
                    objArr = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                }
                int i = 0;
                while (true) {
                    objArr[i] = it.next();
                    i++;
                    if (i >= objArr.length) {
                        if (!it.hasNext()) {
                            return objArr;
                        }
                        // Grow by half, capped just below the maximum array size.
                        int i2 = (i * 3 + 1) >>> 1;
                        if (i2 <= i) {
                            i2 = 2147483645;
                            if (i >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        objArr = Arrays.copyOf(objArr, i2);
                    } else if (!it.hasNext()) {
                        // When the caller's array was used and has room left, the slot after the
                        // last element is set to null, as Collection.toArray(T[]) specifies:
                        // length 5 with 2 elements sets array[2] and returns array. A grown or new
                        // array is trimmed to i instead.
                        if (objArr == array) {
                            array[i] = null;
                            return array;
                        }
                        Object[] copyOf = Arrays.copyOf(objArr, i);
                        return copyOf;
                    }
                }
            }
        }
        return array;
    }
}
