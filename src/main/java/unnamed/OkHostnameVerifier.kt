package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.toCanonicalHost
import okio.utf8Size

object OkHostnameVerifier : HostnameVerifier {

    private const val ALT_DNS_NAME = 2
    private const val ALT_IPA_NAME = 7

    /**
     * Returns the subject alternative names of the given `type` in `certificate`, or an empty list
     * when there are none or they cannot be parsed.
     */
    fun subjectAltNamesOfType(certificate: X509Certificate, type: Int): List<String> {
        try {
            // Each entry is a list whose first element is the type code and whose second is the
            // value; shorter or mismatched entries are skipped.
            return certificate.subjectAlternativeNames?.let { altNameLists ->
                altNameLists.mapNotNull { altNameList ->
                    if (altNameList != null && altNameList.size >= 2 && altNameList[0] == type) {
                        altNameList[1] as String?
                    } else {
                        null
                    }
                }
            } ?: emptyList()
        } catch (e: CertificateParsingException) {
            return emptyList()
        }
    }

    fun matchesHostname(host: String, certificate: X509Certificate): Boolean {
        // IP hosts are compared only with IP-address entries after both sides are normalized,
        // never with DNS names.
        return if (host.canParseAsIpAddress()) {
            val normalizedHost = host.toCanonicalHost()
            subjectAltNamesOfType(
                certificate,
                ALT_IPA_NAME
            ).any { normalizedHost == it.toCanonicalHost() }
        } else {
            // Lowercase the hostname only when it contains no non-ASCII characters
            val verificationHost =
                if (host.length == host.utf8Size()
                        .toInt()
                )
                    host.lowercase(
                        Locale.US
                    )
                else
                    host

            subjectAltNamesOfType(
                certificate,
                ALT_DNS_NAME
            ).any { certificateHost: String ->


                // Check if hostname is empty, begins with a '.' or ends with '..'
                if (verificationHost.isEmpty() || verificationHost.startsWith(".") || verificationHost.endsWith("..")) return@any false


                // CertificateHost must not be null
                if (certificateHost == null || certificateHost.isEmpty() || certificateHost.startsWith(
                        "."
                    ) || certificateHost.endsWith("..")
                ) return@any false


                // Append a '.' to each hostname, if necessary
                var fqhn1 = verificationHost
                var fqhn2 = certificateHost
                // A trailing dot on both sides makes "example.com" and "example.com." compare
                // equal.
                if (!fqhn1.endsWith(".")) fqhn1 += '.'
                if (!fqhn2.endsWith(".")) fqhn2 += '.'

                // Convert the certificate hostname to lowercase if it is plain ASCII.
                if (fqhn2.length == fqhn2.utf8Size().toInt()) {
                    fqhn2 = fqhn2.lowercase(Locale.US)
                }

                // The length check rejects a host shorter than the pattern, e.g. "example.com."
                // (12) against "*.example.com." (14).
                if (fqhn2.contains("*")) {
                    // A wildcard is only accepted as a leading "*." that is not the whole pattern,
                    // and it must stand for exactly one label of verificationHost.
                    if (!fqhn2.startsWith("*.")
                        || fqhn2.indexOf('*', 1) != -1 || fqhn1.length < fqhn2.length
                        || "*." == fqhn2
                    ) return@any false

                    // Dropping only the star keeps the leading dot, so "*.example.com." gives
                    // suffix ".example.com." and the host must have a label before it.
                    val suffix = fqhn2.substring(1)
                    if (!fqhn1.endsWith(suffix)) return@any false

                    // Check if the hostname does not contain a dot before the matched suffix
                    val remaining = fqhn1.length - suffix.length
                    if (remaining > 0) {
                        // A dot anywhere before the suffix means the wildcard would cover more
                        // than one label, so "a.b.example.com." fails against "*.example.com.".
                        val index: Int = fqhn1.lastIndexOf('.', remaining - 1)
                        if (index != -1) return@any false
                    }

                    true
                } else {
                    fqhn1 == fqhn2
                }
            }
        }
    }

    override fun verify(
        hostname: String,
        session: SSLSession
    ): Boolean {
        // Non-ASCII hostnames fail here, before any certificate is read.
        return if (hostname.length != hostname.utf8Size().toInt()) {
            // Hostnames with non-ASCII characters are rejected instead of throwing.
            false
        } else try {
            val peerCertificates = session.peerCertificates
            // Only the first peer certificate, the leaf, is checked against the hostname.
            val x509 = peerCertificates[0] as X509Certificate
            matchesHostname(hostname, x509)
        } catch (e: SSLException) {
            false
        }
    }


}
