package tls;

import check.Checks;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Finds a certificate's signer among a fixed set of CA certificates indexed by subject name.
 */
public final class BasicCertificateChainCleaner implements CertificateChainCleaner {
    /**
     * Insertion order keeps candidates with the same subject in the order given to the
     * constructor.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsByPrincipal = new LinkedHashMap();

    @Override
    public X509Certificate findSignerCertificate(X509Certificate certificate) {
        // Only CAs whose subject equals the issuer name are candidates; none gives null.
        Set<X509Certificate> set = this.certsByPrincipal.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (X509Certificate x509Certificate : set) {
            // The first candidate whose key verifies the signature wins; any verify failure just
            // moves on.
            try {
                certificate.verify(x509Certificate.getPublicKey());
                return x509Certificate;
            } catch (Exception exception) {
                continue;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object object) {
        // Equal when the indexed certificates are equal.
        return object == this || ((object instanceof BasicCertificateChainCleaner) && Checks.areEqual(((BasicCertificateChainCleaner) object).certsByPrincipal, this.certsByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.certsByPrincipal.hashCode();
    }

    /**
     * Duplicate certificates collapse in the set; an empty array gives a cleaner that never finds
     * a signer.
     */
    public BasicCertificateChainCleaner(X509Certificate... caCerts) {
        Checks.checkParameterNotNull(caCerts, "caCerts");
        for (X509Certificate certificate : caCerts) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Checks.checkExpressionNotNull(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> orDefault = this.certsByPrincipal.get(subjectX500Principal);
            if (orDefault == null) {
                orDefault = new LinkedHashSet<>();
                this.certsByPrincipal.put(subjectX500Principal, orDefault);
            }
            orDefault.add(certificate);
        }
    }

}
