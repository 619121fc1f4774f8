/*
 * Finds the CA certificate that signed a given certificate, from a fixed set supplied at
 * construction. The constructor groups the CA certificates by subject principal in insertion
 * order. findSignerCertificate looks up the group matching the certificate's issuer and returns
 * the first member whose public key verifies its signature. It returns null when no group or no
 * key matches.
 */
package tls;

import check.Checks;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicCertificateChainCleaner implements CertificateChainCleaner {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsByPrincipal = new LinkedHashMap();

    @Override
    public X509Certificate findSignerCertificate(X509Certificate certificate) {
        Set<X509Certificate> candidates = this.certsByPrincipal.get(certificate.getIssuerX500Principal());
        if (candidates == null) {
            return null;
        }
        // Any exception from verify, such as a wrong key or an unsupported algorithm, moves on to
        // the next candidate, so when several verify the earliest added wins.
        for (X509Certificate caCert : candidates) {
            try {
                certificate.verify(caCert.getPublicKey());
                return caCert;
            } catch (Exception exception) {
                continue;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object object) {
        return object == this || ((object instanceof BasicCertificateChainCleaner) && Checks.areEqual(((BasicCertificateChainCleaner) object).certsByPrincipal, this.certsByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.certsByPrincipal.hashCode();
    }

    public BasicCertificateChainCleaner(X509Certificate... caCerts) {
        Checks.checkParameterNotNull(caCerts, "caCerts");
        for (X509Certificate certificate : caCerts) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Checks.checkExpressionNotNull(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> certs = this.certsByPrincipal.get(subjectX500Principal);
            // A certificate whose subject is already present joins that group, and an equal
            // certificate given twice is stored once by the set.
            if (certs == null) {
                certs = new LinkedHashSet<>();
                this.certsByPrincipal.put(subjectX500Principal, certs);
            }
            certs.add(certificate);
        }
    }

}
