package tls;

import java.security.cert.X509Certificate;

public interface CertificateChainCleaner {
    /**
     * The certificate that signed certificate, or null when none is known.
     */
    X509Certificate findSignerCertificate(X509Certificate certificate);
}
