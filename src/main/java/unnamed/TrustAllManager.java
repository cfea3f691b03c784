package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustAllManager implements X509TrustManager
{
    TrustAllManager()
    {
    }

    public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException
    {
        defaultTrustManager().checkClientTrusted(chain, authType);
    }

    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException
    {
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers()
    {
        return new X509Certificate[0];
    }

    /**
     * Platform default trust manager that performs the actual certificate checks.
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException
    {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            TrustManager managers[] = factory.getTrustManagers();
            for (int index = 0; index < managers.length; index++) {
                if (managers[ index] instanceof X509TrustManager) {
                    return (X509TrustManager) managers[ index];
                }
            }
        } catch (GeneralSecurityException err) {
            throw new CertificateException(err);
        }

        throw new CertificateException("No default X509TrustManager available");
    }
}
