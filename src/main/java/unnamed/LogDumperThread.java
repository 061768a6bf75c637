/*
 * A background thread that reads text lines from a stream into a shared CopyOnWriteArrayList. It
 * stops when the stream ends or when about 32 KiB of UTF-8 line bytes have been used. Lines
 * starting with a row of dashes are dropped. The reader is closed on every exit path: an
 * IOException ends the read quietly, while any other Throwable is rethrown after the close.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogDumperThread extends com.bytedance.sdk.component.ur.eg.h {
    public final InputStream input;
    public final CopyOnWriteArrayList lines;

    public LogDumperThread(InputStream inputStream, CopyOnWriteArrayList list) {
        super("LogcatDump$LogDumperThread");
        this.input = inputStream;
        this.lines = list;
    }

    @Override
    public final void run() {
        // With no charset given, InputStreamReader decodes using the platform default, while the
        // budget below counts each line as UTF-8 bytes.
        BufferedReader reader = new BufferedReader(new InputStreamReader(this.input));
        // Byte budget for collected lines; separator lines are skipped and not counted.
        int size = 32768;
        try {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                if (!line.startsWith("---------")) {
                    size -= line.getBytes("UTF-8").length;
                    // The line that would overdraw the budget is never added. For example, with
                    // 100 bytes left, a 150-byte line brings size to -50 and the loop stops.
                    if (size < 0) {
                        break;
                    }
                    this.lines.add(line);
                }
            }
        } catch (IOException unused) {
            StreamUtils.closeQuietly(reader);
            return;
        } catch (Throwable th) {
            StreamUtils.closeQuietly(reader);
            throw th;
        }
        StreamUtils.closeQuietly(reader);
    }
}
