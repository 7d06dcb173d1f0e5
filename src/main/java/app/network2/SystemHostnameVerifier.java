/*
 * Hands each hostname check to the platform default HttpsURLConnection verifier and returns its
 * result unchanged.
 */
package app.network2;

import com.tellevel.Boss777Application;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            int flags = Boss777Application.flags;
            // The default verifier is fetched on each call, so a later setDefaultHostnameVerifier
            // takes effect here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
