/*
 * An X509 trust manager that, on every call, builds a trust manager factory with the default
 * algorithm and the platform trust store, takes the first X509TrustManager it offers and delegates
 * to it. No factory or manager is cached between calls. If that lookup fails, the check methods
 * throw CertificateException and getAcceptedIssuers returns an empty array.
 */
package app.network2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SystemTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return systemTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return new X509Certificate[0];
            }
        }

        /** Returns the platform's default X509 trust manager. */
        private static X509TrustManager systemTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Wrapping keeps the thrown type to CertificateException, which is the only
                // checked exception the check methods declare.
                throw new CertificateException(e);
            }
            // Reached only when the factory returned no X509TrustManager.
            throw new CertificateException("No default X509TrustManager");
        }
}
