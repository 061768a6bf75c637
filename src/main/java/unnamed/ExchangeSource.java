/*
 * Reads response bytes from the source of an HTTP/1 connection. When a read throws IOException,
 * the exchange is marked failed and the connection's state moves from 5 to 6 before the exception
 * is rethrown.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

/**
 * Source over the connection that finishes the exchange when a read fails.
 */
public abstract class ExchangeSource implements Source {

  public final ForwardingTimeout timeout;
  public final Http1Connection exchange;
  public boolean closed;

  public ExchangeSource(Http1Connection connection) {
    this.exchange = connection;
    // Wrapping the connection source's timeout lets finishExchange detach this same timeout from
    // the connection.
    this.timeout = new ForwardingTimeout(this.exchange.source.timeout());
  }

  @Override
  public final Timeout timeout() {
    return this.timeout;
  }

  @Override
  public long read(Buffer sink, long byteCount) {
    try {
      try {
        return this.exchange.source.read(sink, byteCount);
      } catch (IOException e) {
        this.exchange.streamAllocation.failExchange();
        this.finishExchange();
        throw e;
      }
    } catch (Throwable thrown) {
      // sneakyThrow lets checked exceptions leave read without a throws clause, so the IOException
      // from the inner catch reaches the caller unchanged.
      throw sneakyThrow(thrown);
    }
  }

  public final void finishExchange() {
    var connection = this.exchange;

    int state = connection.state;

    // If the state is already 6 the method returns at once, so repeated calls do nothing. Any
    // state other than 5 or 6 throws IllegalStateException naming that state.
    if (state == 6) {
      return;
    } else {
      if (state != 5) {
        throw new IllegalStateException("state: " + connection.state);
      }
      Http1Connection.detachTimeout(connection, this.timeout);
      connection.state = 6;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
