/*
 * A named task that sends one window update through the owning connection's writer, passing code
 * and socket. If the write throws IOException, the connection is closed with codes 2, 2 and that
 * exception. Both paths return -1 from execute.
 */
package unnamed;

import java.io.IOException;

public final class WriteTask extends NamedTask {
    public final int code;
    public final SocketConnection owner;
    public final long socket;

    public WriteTask(String name, SocketConnection socketConnection, int code, long socket) {
        super(name, true);
        this.owner = socketConnection;
        this.code = code;
        this.socket = socket;
    }

    @Override // unnamed.NamedTask
    public final long execute() {
        try {
            this.owner.writer.sendWindowUpdate(this.code, this.socket);
            return -1L;
        } catch (IOException e) {
            SocketConnection socketConnection = this.owner;
            socketConnection.close(2, 2, e);
            return -1L;
        }
    }
}
