/*
 * Wraps a platform's TLS features. It checks which sockets and factories it handles, extracts a
 * trust manager, configures extensions such as protocol lists, and reads the negotiated protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface TlsPlatform {

    boolean isSupportedSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) throws IllegalAccessException;

    boolean matchesSocketFactory(SSLSocketFactory socketFactory);

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    boolean isSupported();
}
