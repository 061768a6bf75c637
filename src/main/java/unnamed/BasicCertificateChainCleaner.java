/*
 * Rebuilds a peer's certificate chain into a path that runs from the first certificate up to a
 * trusted root. Each step takes the last certificate in the path and first asks the trust root
 * index for its issuer. If the index has none, it searches the remaining presented certificates
 * for one whose subject matches the issuer and whose public key verifies the signature. The walk
 * ends at a self-signed trusted certificate, or at a dead end once a trusted certificate has been
 * found. Otherwise it fails with SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

public final class BasicCertificateChainCleaner extends CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public BasicCertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final List clean(List chain, String hostname) {
        // The queue holds the certificates not yet used. If the chain is empty, removeFirst throws
        // NoSuchElementException.
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        nextLink:
        for (int c = 0; c < 9; ++c) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                // Skips adding the trusted certificate when the leaf itself is that certificate,
                // so it does not appear twice.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }

                // The path is complete only at a self-issued certificate that also verifies with
                // its own public key.
                if (ObjectsUtil.objectEquals(trustedCert.getIssuerDN(), trustedCert.getSubjectDN())) {
                    try {
                        trustedCert.verify(trustedCert.getPublicKey());
                        return result;
                    } catch (GeneralSecurityException e) {
                        // Not signed by its own key; keep going.
                    }
                }

                // Remembering this lets a later dead end return the partial path instead of
                // failing.
                foundTrustedCertificate = true;
                continue;
            }

            Iterator<Certificate> i = queue.iterator();
            while (i.hasNext()) {
                X509Certificate signingCert = (X509Certificate) i.next();
                if (ObjectsUtil.objectEquals(toVerify.getIssuerDN(), signingCert.getSubjectDN())) {
                    try {
                        toVerify.verify(signingCert.getPublicKey());
                    } catch (GeneralSecurityException e) {
                        // Keep searching.
                        continue;
                    }
                    // Removing the signer from the queue keeps it from being matched again further
                    // up the path.
                    i.remove();
                    result.add(signingCert);
                    continue nextLink;
                }
            }

            if (foundTrustedCertificate) {
                return result;
            }

            // rethrowUnchecked throws by itself, so the outer throw is never reached.
            throw rethrowUnchecked(new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify));
        }

        throw rethrowUnchecked(new SSLPeerUnverifiedException("Certificate chain too long: " + result));
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof BasicCertificateChainCleaner) {
                BasicCertificateChainCleaner that = (BasicCertificateChainCleaner) other;
                if (ObjectsUtil.objectEquals(that.trustRootIndex, this.trustRootIndex)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, which keeps hashCode and equals consistent.
        return this.trustRootIndex.hashCode();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception propagates unchanged.
        throw (T) thrown;
    }
}
