/*
 * OkHttp platform support for JDK 9 and later, where ALPN is reached through SSLParameters. The
 * static initializer decides whether that support exists. configureTlsExtensions sets the
 * protocols to offer on a socket, and getSelectedProtocol reads the negotiated protocol
 * afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public final class Jdk9Platform extends Platform {
    /**
     * True when the spec version parses to 9 or more, or, when it does not parse, when SSLSocket
     * has getApplicationProtocol.
     */
    public static final boolean isAlpnSupported;

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        ArrayList arrayList = new ArrayList();
        for (Object protocol : list) {
            // HTTP/1.0 is filtered out and never offered through ALPN.
            if ((Protocol) protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol);
            }
        }
        List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Protocol.toString yields the ALPN identifier, such as "http/1.1" or "h2".
            arrayList2.add(((Protocol) it.next()).toString());
        }
        sSLParameters.setApplicationProtocols((String[]) arrayList2.toArray(new String[0]));
        // The edited parameters are written back so the socket uses the new protocol list.
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket){
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            if (applicationProtocol != null) {
                // An empty string and a null both mean no protocol was negotiated, and both are
                // returned as null.
                if (!applicationProtocol.equals("")) {
                    return applicationProtocol;
                }
            }
            return null;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    static {
        String property = System.getProperty("java.specification.version");
        Integer intValue = property != null ? StringsKt.toIntOrNull(property) : null;
        boolean z = true;
        // Example: "11" parses to 11, so support is true; "1.8" does not parse to an int, so the
        // reflection probe decides instead.
        if (intValue != null) {
            if (intValue.intValue() < 9) {
                z = false;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", (Class[]) null);
            } catch (NoSuchMethodException unused) {
                z = false;
            }
        }
        isAlpnSupported = z;
    }

    @Override
    public final X509TrustManager trustManager(SSLSocketFactory sSLSocketFactory) {
        // Always throws, because on this platform the trust manager is not taken from a socket
        // factory.
        throw new UnsupportedOperationException("clientBuilder.sslSocketFactory(SSLSocketFactory) not supported on JDK 9+");
    }
}
