/*
 * Runs one of three HTTP/2 connection jobs, chosen by kind. Kind 0 passes merged settings to the
 * connection's listener, kind 1 passes a newly opened stream to it, and any other kind merges
 * settings received from the peer into the connection. The merge holds the writer lock and then
 * the connection lock, replaces peerSettings, schedules a kind 0 task, and acknowledges through
 * the writer. After both locks are released, it changes each open stream's bytesAvailable by the
 * change in settings size. Every branch returns -1.
 */
package unnamed;

import java.io.IOException;

public final class Http2Task extends NamedTask {

    public final int kind;

    public final Object owner;
    public final Object argument;

    public Http2Task(int kind, String name, Object owner, Object argument) {
        super(name, true);

        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final long execute() {
        switch (kind) {
            // The holder argument here is the one the merge branch fills in before scheduling this
            // task.
            case 0: {
                ((SocketConnection) this.owner).listener.onSettings((Settings) ((SplashAdHolder) this.argument).settings);
                return -1L;
            }
            // If the listener throws IOException, the failure is logged with the connection name
            // and the stream is closed with that exception; any error from closing is ignored.
            case 1: {
                try {
                    ((SocketConnection) this.owner).listener.onStream((Http2Stream) this.argument);
                } catch (IOException e) {
                    Platform platform = Platform.INSTANCE;
                    Platform platformGet = Platform.INSTANCE;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Http2Connection.Listener failure for ");
                    sb.append(((SocketConnection) this.owner).connectionName);
                    platformGet.getClass();
                    Platform.log(4, sb.toString(), e);
                    try {
                        ((Http2Stream) this.argument).close(e, 2);
                    } catch (IOException e2) {
                    }
                }
                return -1L;
            }
            default: {
                Callback4 callback4 = (Callback4) this.owner;
                Settings settings = (Settings) this.argument;
                SplashAdHolder splashAdHolder = new SplashAdHolder();
                SocketConnection connection = (SocketConnection) callback4.connection;
                long sizeDelta;
                Http2Stream[] streamArr;
                // Writer lock first, then connection lock; other code taking both must keep this
                // order.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        Settings settings2 = connection.peerSettings;
                        Settings settings3 = new Settings();
                        // Start from the previous peer settings, then let each id set in the new
                        // mask override them: old ids 4 and 7 with new id 4 give the old value for
                        // 7 and the new value for 4.
                        for (int i = 0; i < 10; i++) {
                            if ((settings2.mask & (1 << i)) != 0) {
                                settings3.set(i, settings2.values[i]);
                            }
                        }
                        for (int i2 = 0; i2 < 10; i2++) {
                            if ((settings.mask & (1 << i2)) != 0) {
                                settings3.set(i2, settings.values[i2]);
                            }
                        }
                        splashAdHolder.settings = settings3;
                        sizeDelta = (long) settings3.size() - settings2.size();
                        // Streams are copied out only when the size changed and some exist, so the
                        // adjustment below can run without the connection lock.
                        streamArr = (sizeDelta == 0 || connection.streams.isEmpty()) ? null : (Http2Stream[]) connection.streams.values().toArray(new Http2Stream[0]);
                        connection.peerSettings = (Settings) splashAdHolder.settings;
                        connection.writerExecutor.schedule(
                                new Http2Task(0, connection.connectionName + " onSettings", connection, splashAdHolder), 0L);
                    }
                    // A failed acknowledgement closes the whole connection, passing along the
                    // exception.
                    try {
                        connection.writer.applyAndAckSettings((Settings) splashAdHolder.settings);
                    } catch (IOException e3) {
                        connection.closeWithError(2, 2, e3);
                    }
                }
                if (streamArr != null) {
                    for (Http2Stream http2Stream2 : streamArr) {
                        synchronized (http2Stream2) {
                            // Each stream's own lock guards its counter; notifyAll runs only on
                            // growth, waking threads waiting on that stream for more room.
                            http2Stream2.bytesAvailable += sizeDelta;
                            if (sizeDelta > 0) {
                                http2Stream2.notifyAll();
                            }
                        }
                    }
                }
                return -1L;
            }
        }
    }
}
