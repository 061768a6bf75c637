/*
 * Collects stateless static helpers: name lookups for small integer codes, string and
 * StringBuilder joining, small float arithmetic, map and log shortcuts, a Compose node update, and
 * a close routine that dispatches on the resource's type. No method depends on another's state, so
 * they can be called in any order. Two uncommon exits recur: sneakyThrow rethrows checked
 * exceptions without declaring them, and "throw null" raises NullPointerException for codes
 * outside a switch's known set.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import androidx.media3.common.util.Log;
import androidx.sqlite.SQLite;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class Utils {

      public static String concatThree(String a, String b, String c) {
          return a + b + c;
      }

      /**
       * Codes 1 to 3 give a buffer-overflow policy name. Code 0 and any unknown code give the text
       * "null", not a null reference.
       */
      public static String bufferOverflowName(int v) {
          switch (v) {
                case 0x0:
                        return "null";
                case 0x1:
                        return "SUSPEND";
                case 0x2:
                        return "DROP_OLDEST";
                case 0x3:
                        return "DROP_LATEST";
                default:
                        return "null";
          }
      }

      /**
       * Codes 1 to 4 give a state name. Code 0 and any other value give the string "null".
       */
      public static String enabledStateName(int state) {
          switch (state) {
                case 0x0:
                        return "null";
                case 0x1:
                        return "ENABLED";
                case 0x2:
                        return "READ_ONLY";
                case 0x3:
                        return "WRITE_ONLY";
                case 0x4:
                        return "DISABLED";
                default:
                        return "null";
          }
      }

      /**
       * Codes 1 to 4 give the four source names. Code 0 and anything else give the string "null".
       */
      public static String cacheSourceName(int source) {
          switch (source) {
                case 0x0:
                        return "null";
                case 0x1:
                        return "MEMORY_CACHE";
                case 0x2:
                        return "MEMORY";
                case 0x3:
                        return "DISK";
                case 0x4:
                        return "NETWORK";
                default:
                        return "null";
          }
      }

      // Method ids 1, 2 and 3 stand for the zip method codes 0, 8 and 99.
      public static int findCompressionMethod(int code) {
          // Walks the three ordinals from ComposerUtils.ordinals, translates each to its zip code,
          // and returns the ordinal whose code equals the argument; for example, code 8 returns
          // the ordinal that maps to 8.
          int index = 0;
          int count = 3;
          int[] methods = ComposerUtils.ordinals(count);
          while (index < methods.length) {
                int value = methods[index];
                switch (value) {
                  case 0x1:
                      value = 0;
                      break;
                  case 0x2:
                      value = 8;
                      break;
                  case 0x3:
                      value = 99;
                      break;
                  default:
                      // An ordinal outside 1 to 3 stops the search with NullPointerException.
                      throw null;
                }
                if (value == code) {
                    return methods[index];
                }
                index = index + 1;
          }
          // Reached when no ordinal matches, for example code 12. The checked exception is thrown
          // undeclared.
          throw sneakyThrow(new ZipFormatException("Unknown compression method", ErrorCode.UNKNOWN_COMPRESSION_METHOD));
      }

      /**
       * Kinds 1 and 2 are valid and kinds 3 and 4 are not. Any other value throws
       * NullPointerException.
       */
      public static boolean isValidKind(int kind) {
          switch (kind) {
                case 0x1:
                case 0x2:
                        return true;
                case 0x3:
                        return false;
                case 0x4:
                        return false;
                default:
                        throw null;
          }
      }

      /**
       * Flags 1 and 3 match and flags 2 and 4 do not. Flag 0 and unknown values throw
       * NullPointerException.
       */
      public static boolean matchesFlag(int flag) {
          switch (flag) {
                case 0x0:
                        throw null;
                case 0x1:
                        return true;
                case 0x2:
                case 0x4:
                        return false;
                case 0x3:
                        return true;
                default:
                        throw null;
          }
      }

    /**
     * Solves a*x + b*c = total for x; for example, b=2, c=3, total=10 and a=2 give (10-6)/2 = 2.
     * An a of 0 yields infinity or NaN instead of an exception.
     */
    public static float solveLinear(float b, float c, float total, float a) {
        return (total - b * c) / a;
    }

    /**
     * Adds the function's hashCode to anchor and then multiplies. Integer overflow wraps silently.
     */
    public static int hashWith(int anchor, int multiplier, Function0 action) {
        return ((anchor + action.hashCode()) * multiplier);
    }

    /**
     * SQLite.throwSQLiteException is called first, so the returned exception is built only if that
     * call returns.
     */
    public static IllegalUiStateException throwSqliteError(int code, String message) {
        SQLite.throwSQLiteException(code, message);
        return new IllegalUiStateException(7);
    }

    /**
     * Sets key to the flag on elements, then returns info's property sequence, which need not be
     * the same object as elements.
     */
    public static ValueElementSequence addBooleanProperty(boolean recompute, ValueElementSequence elements, String key, InspectorInfo info) {
        elements.set(key, recompute);
        return info.getProperties();
    }

    /**
     * Counts offset back from the end, so 1 gives the last element. An offset of 0, or one above
     * the size, makes List.get fail.
     */
    public static Object getFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /**
     * For example, (3, 4, "(", ", ", ")") gives "(3, 4)".
     */
    public static String formatPair(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    /**
     * length only sets the builder's initial capacity, so the result equals value. A negative
     * length throws NegativeArraySizeException.
     */
    public static String newBuilderWithCapacity(int length, String value) {
        return new StringBuilder(length).append(value).toString();
    }

    /**
     * The output follows parameter order: first, then second, then middle.
     */
    public static String appendThree(String first, String second, String middle) {
        return new StringBuilder(first).append(second).append(middle).toString();
    }

    /**
     * Appends value in lowercase hex, so 255 adds "ff". Negative values print as 32-bit two's
     * complement, so -1 adds "ffffffff". The builder's whole content is returned.
     */
    public static String appendHex(StringBuilder sb, int value) {
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    /**
     * For example, value 5, dx 1, scale 2 and offset 3 give (5-1)*2+3 = 11.
     */
    public static float scaleAndOffset(float value, float dx, float scale, float offset) {
        return (value - dx) * scale + offset;
    }

    /**
     * The float goes before the text, against parameter order: 1.5f and "px" append "1.5px".
     */
    public static String appendFloatAndString(StringBuilder sb, String text, float value) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    /**
     * true and ';' append "true;". The return is the builder's entire content, not just the added
     * part.
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean cond, char ch) {
        sb.append(cond);
        sb.append(ch);
        return sb.toString();
    }

    public static StringBuilder newBuilderFrom(CharSequence seq) {
        return new StringBuilder().append(seq);
    }

    public static StringBuilder newBuilderOf(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Appends in parameter order with id in decimal, so ("a", "b", "c", 7, "d") builds "abc7d".
     */
    public static StringBuilder buildMixed(String prefix, String first, String second, int id, String suffix) {
        return new StringBuilder(prefix).append(first).append(second).append(id).append(suffix);
    }

    public static StringBuilder buildFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Sets the measure policy through updater and the resolved locals through composer, which may
     * be different Composers. It returns the composite-key-hash setter for the caller to apply.
     */
    public static Function2 applyNodeUpdates(ComposeUiNode.Companion factory, Composer updater, MeasurePolicy measurePolicy, Composer composer, CompositionLocalMap localMap) {
        Updater.set_impl_2(updater, measurePolicy, factory.getSetMeasurePolicy());
        Updater.set_impl_2(composer, localMap, factory.getSetResolvedCompositionLocals());
        return factory.getSetCompositeKeyHash();
    }

    /**
     * Logs at warn level under tag, with value appended to preMsg.
     */
    public static void warnWithNumber(int value, String preMsg, String tag) {
        Log.w(tag, new StringBuilder(preMsg).append(value).toString());
    }

    /**
     * Both ints are boxed. If keyA equals keyB, the second put overwrites the first.
     */
    public static void putIntPair(int first, HashMap map, String keyA, int second, String keyB) {
        map.put(keyA, first);
        map.put(keyB, second);
    }

    /**
     * A null target matches none of the instanceof tests and ends in IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable target) {
        if (target instanceof AutoCloseable) {
            try {
                // A checked exception from close is rethrown without being declared.
                target.close();
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
        } else if (target instanceof ExecutorService) {
            ExecutorService dispatcherImpl = (ExecutorService) target;
            // The common pool is never shut down.
            if (dispatcherImpl != ForkJoinPool.commonPool()) {
                boolean terminated = dispatcherImpl.isTerminated();
                if (!terminated) {
                    dispatcherImpl.shutdown();
                    boolean isInterrupted = false;
                    // Waits one day at a time until the executor terminates. The first interrupt
                    // switches to shutdownNow, and later interrupts only retry the wait.
                    while (!terminated) {
                        try {
                            terminated = dispatcherImpl.awaitTermination(1, TimeUnit.DAYS);
                        }
                        catch (InterruptedException unused) {
                            if (!isInterrupted) {
                                dispatcherImpl.shutdownNow();
                                isInterrupted = true;
                            }
                        }
                    }
                    // The interrupt swallowed during the wait is restored on the current thread
                    // before returning.
                    if (isInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (target instanceof TypedArray) {
            ((TypedArray) target).recycle();
        } else if (target instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) target).release();
        } else {
            if (!(target instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) target).release();
        }
    }

    /**
     * Logs at warn level under tag, with extra appended to base.
     */
    public static void warnWithMessage(String base, String extra, String tag) {
        Log.w(tag, new StringBuilder(base).append(extra).toString());
    }

    /**
     * The dp text is appended before label, against parameter order.
     */
    public static void appendDp(StringBuilder sb, String label, float dp) {
        sb.append(Dp.toString_impl(dp));
        sb.append(label);
    }

    /**
     * A null a is stored as is, while b is boxed. Equal keys leave only b's value.
     */
    public static void putBoxedAndInt(HashMap map, String keyBoxed, Integer a, int b, String keyInt) {
        map.put(keyBoxed, a);
        map.put(keyInt, b);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null type matches a null typeName.
     */
    public static boolean isType(com.bytedance.sdk.component.adexpress.dynamic.h.tx node, String typeName) {
        return TextUtils.equals(node.ur().getType(), typeName);
    }

    /**
     * Throws any throwable, checked or not, without declaring it. The return type only lets
     * callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
