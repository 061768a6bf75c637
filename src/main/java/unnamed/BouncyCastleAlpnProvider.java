/*
 * Adapts a BouncyCastle JSSE socket to the TLS platform interface for ALPN. It reads the
 * negotiated application protocol, and when the socket is accepted it sets the offered protocols
 * through the socket's parameters. Whether it is available at all depends on the shared
 * BcSupport.supported flag.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnProvider implements TlsPlatform {

    public static final AlpnSupport DEFAULT = new AlpnSupport();

    @Override
    public final boolean isSupportedSocket(SSLSocket sSLSocket) {
        return false;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // The cast requires the socket to be a BCSSLSocket; any other SSLSocket throws
        // ClassCastException.
        String s = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
        // A null or empty protocol both become null, so callers need to check for null only.
        if (s == null || s.equals("")) {
            return null;
        }
        return s;
    }

    @Override
    public final X509TrustManager getTrustManager(SSLSocketFactory sSLSocketFactory) {
        return null;
    }

    @Override
    public final boolean matchesSocketFactory(SSLSocketFactory sSLSocketFactory) {
        return false;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket bCSSLSocket, String str, List list) {
        // Protocols are applied only when isSupportedSocket accepts the socket.
        if (isSupportedSocket(bCSSLSocket)) {
            BCSSLSocket bCSSLSocket2 = (BCSSLSocket) bCSSLSocket;
            // The parameters are copied, changed and written back, because the change only takes
            // effect through setParameters.
            BCSSLParameters parameters = bCSSLSocket2.getParameters();
            parameters.setApplicationProtocols((String[]) ContextRowMapper.protocolsOf(list).toArray(new String[]{}));
            bCSSLSocket2.setParameters(parameters);
        }
    }

    @Override
    public final boolean isSupported() {
        boolean z = BcSupport.supported;
        return BcSupport.supported;
    }
}
