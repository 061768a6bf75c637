/*
 * OkHttp TrustRootIndex that finds the trusted root for a certificate. It reflectively calls a
 * stored Method on an X509TrustManager with that certificate and unwraps the TrustAnchor the
 * method returns. Two instances are equal only when both the trust manager and the Method match,
 * and the hash combines the same two fields.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.TrustRootIndex;

public final class CustomTrustRootIndex implements TrustRootIndex {
    public final X509TrustManager trustManager;
    /**
     * Invoked with the trust manager as the receiver and the certificate as its only argument. Its
     * result is cast to TrustAnchor.
     */
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager x509TrustManager, Method method) {
        this.trustManager = x509TrustManager;
        this.findByIssuerAndSignatureMethod = method;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        try {
            // An access failure is turned into an AssertionError. An exception thrown inside the
            // invoked method is treated as "no matching root" and yields null.
            return ((TrustAnchor) this.findByIssuerAndSignatureMethod.invoke(this.trustManager, x509Certificate)).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomTrustRootIndex)) {
            return false;
        }
        CustomTrustRootIndex that = (CustomTrustRootIndex) other;
        if (!ObjectsUtil.objectEquals(this.trustManager, that.trustManager)) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.findByIssuerAndSignatureMethod, that.findByIssuerAndSignatureMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: 31 times the trust manager's hash plus the Method's hash.
        return this.findByIssuerAndSignatureMethod.hashCode() + (this.trustManager.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
    }
}
