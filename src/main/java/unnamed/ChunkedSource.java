/*
 * Reads an HTTP chunked response body from the exchange's source. Each chunk starts with a hex
 * size line, and read hands out at most that many bytes through the superclass before it reads the
 * next header. The zero-size chunk ends the body: trailer headers are read into
 * exchange2.trailers, any cookies in them go to the client's cookie jar, and the exchange is
 * finished. close tries to drain unread chunks and gives up the connection for reuse when it
 * cannot.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import okio.Buffer;
import okio.ByteString;

/** A chunked HTTP response body. */
public final class ChunkedSource extends ExchangeSource {
  public final HttpUrl url;
  /**
   * -1 means no chunk header has been read yet. 0 means the current chunk is used up, so the next
   * read must consume the CRLF and the next size line.
   */
  public long bytesRemaining = -1L;
  /**
   * Goes false once the zero-size terminal chunk has been read, and from then on read returns -1.
   */
  public boolean hasMoreChunks = true;
  public final HttpExchange exchange2;

  public ChunkedSource(HttpExchange exchange, HttpUrl url) {
    super(exchange);
    this.exchange2 = exchange;
    this.url = url;
  }

  @Override
  public final long read(Buffer sink, long byteCount) {
    try {
      if (byteCount < 0L) throw new IllegalArgumentException(Texts.withPrefix(byteCount, "byteCount < 0: "));
      if (closed) throw new IllegalStateException("closed");
      if (!hasMoreChunks) return -1L;

      if (bytesRemaining == 0L || bytesRemaining == -1L) {
        // The CRLF after chunk data exists only after a previous chunk, so it is skipped when this
        // is the first header (-1).
        if (bytesRemaining != -1L) {
          exchange2.source.readUtf8LineStrict(); // Read a \r\n after the chunk data.
        }
        try {
          bytesRemaining = exchange2.source.readHexadecimalUnsignedLong();
          String extensions = StringFunctions.trim(exchange2.source.readUtf8LineStrict()).toString();
          // For the line "1a;name=v", the size is 26 and the extensions are ";name=v", which is
          // accepted. For "1a x", the trimmed rest "x" does not start with ';', so it throws.
          if (bytesRemaining < 0L || (!extensions.isEmpty() && !extensions.startsWith(";"))) {
            throw new ProtocolException("expected chunk size and optional extensions"
                + " but was \"" + bytesRemaining + extensions + "\"");
          }
        } catch (NumberFormatException e) {
          // A malformed hex size is reported as a ProtocolException instead of a
          // NumberFormatException.
          throw new ProtocolException(e.getMessage());
        }

        if (bytesRemaining == 0L) {
          hasMoreChunks = false;
          HeaderLineReader headersReader = exchange2.headersReader;
          Headers.Builder builder = new Headers.Builder();
          // Read trailer lines until the empty line that ends them.
          while (true) {
            String line = headersReader.source.readUtf8LineStrict(headersReader.headerLimit);
            // The limit shrinks by each line's length, so the trailer block as a whole is bounded,
            // not just each line.
            headersReader.headerLimit -= (long) line.length();
            if (line.length() == 0) {
              exchange2.trailers = builder.build();
              CookieJar cookieJar = exchange2.client.cookieJar();
              Headers trailers = exchange2.trailers;
              ByteString separators = HttpHeaderUtil.SEPARATORS;
              // Trailer cookies are parsed only when a real cookie jar is set, and they are saved
              // only when at least one parsed.
              if (cookieJar != CookieJar.NO_COOKIES) {
                Cookie.Companion companion = Cookie.Companion_2;
                HttpUrl url = this.url;
                List<Cookie> cookies = companion.parseAll(url, trailers);
                if (!cookies.isEmpty()) {
                  cookieJar.saveFromResponse(url, cookies);
                }
              }
              finishExchange();
              break;
            }
            builder.addLenient$okhttp(line);
          }
        }

        // Returns end of stream right after the terminal chunk, without passing a zero-byte
        // request to the superclass.
        if (!hasMoreChunks) {
          return -1L;
        }
      }

      // Capping the request at bytesRemaining keeps a read from running into the CRLF and size
      // line that follow the chunk.
      long read = super.read(sink, Math.min(byteCount, bytesRemaining));
      // If the stream ends in the middle of a chunk, the connection is barred from new exchanges
      // and the exchange is finished before the error is thrown.
      if (read == -1L) {
        exchange2.connection.noNewExchanges();
        ProtocolException e = new ProtocolException("unexpected end of stream");
        finishExchange();
        throw e;
      }
      bytesRemaining -= read;

      return read;
    } catch (Throwable thrown) {
      // Rethrows checked exceptions such as IOException without declaring them.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void close() {
    if (closed) return;

    // Unread chunks remain. If InternalUtil.discard does not report success, or throws an
    // IOException, the connection takes no new exchanges and the exchange is finished.
    if (hasMoreChunks) {
      TimeUnit unit = TimeUnit.MILLISECONDS;
      boolean discarded = false;
      try {
        if (false) {
          throw (IOException) null;
        }
        discarded = InternalUtil.discard(this, 100);
      } catch (IOException e) {
      }
      if (!discarded) {
        exchange2.connection.noNewExchanges();
        finishExchange();
      }
    }
    // Set in every path, so a second close returns at once.
    closed = true;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
