/*
 * Reads a whole InputStream into memory. readAllBytes fills a deque of chunks that grow in size
 * until end of stream or a size cap is reached. assembleChunks then joins the first total bytes of
 * those chunks into one array.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

    public static byte[] readAllBytes(InputStream input) throws IOException {
        // The getClass call forces a NullPointerException on null input before anything is
        // allocated.
        input.getClass();
        ArrayDeque chunks = new ArrayDeque(20);
        // highestOneBit(0) is 0, so next is 128 and the first chunk holds 128 bytes.
        int highest = Integer.highestOneBit(0);
        int next = Math.max(128, highest + highest);
        int capacity = Math.min(8192, next);
        int total = 0;
        // 2147483639 (0x7FFFFFF7) is Integer.MAX_VALUE minus 8, the cap on total bytes read.
        while (total < 2147483639) {
            int remaining = 0x7FFFFFF7 - total;
            int chunkSize = Math.min(capacity, remaining);
            byte[] buffer = new byte[chunkSize];
            chunks.add(buffer);
            int read = 0;
            // A single read may return fewer bytes than asked, so the loop repeats until the chunk
            // is full or the stream ends.
            while (read < chunkSize) {
                int count = input.read(buffer, read, chunkSize - read);
                if (count == -1) {
                    return assembleChunks(chunks, total);
                }
                read += count;
                total += count;
            }
            // Chunks quadruple below 4096 and double after that, for example 128, 512, 2048, 8192,
            // 16384.
            long factor = (capacity < 4096) ? 4L : 2L;
            long grownCapacity = (long)capacity * factor;

            if (grownCapacity > 2147483647L) {
                capacity = 0x7FFFFFFF;
            } else if (grownCapacity < -2147483648L) {
                capacity = 0x80000000;
            } else {
                capacity = (int) grownCapacity;
            }
        }
        // At the cap, one extra readable byte means the input cannot fit.
        if (input.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return assembleChunks(chunks, 0x7FFFFFF7);
    }

    public static byte[] assembleChunks(ArrayDeque chunks, int total) {
        byte[] first;
        if (chunks.isEmpty()) {
            first = new byte[0];
        } else {
            first = (byte[]) chunks.remove();
            int size = first.length;
            // Example: total 600 from chunks of 128 and 512 copies the first chunk padded to 600,
            // then takes 472 bytes from the second.
            if (size != total) {
                byte[] result = Arrays.copyOf(first, total);
                int remaining = total - size;
                while (remaining > 0) {
                    byte[] next = (byte[]) chunks.remove();
                    int copyLen = Math.min(remaining, next.length);
                    System.arraycopy(next, 0, result, total - remaining, copyLen);
                    remaining -= copyLen;
                }
                first = result;
            }
        }
        return first;
    }

    static {
        // Runs once at class initialization; the created object is not kept.
        new TaggedObject(1);
    }
}
