/*
 * Extends AbstractBuilder so that each HTTP client builder it returns carries an SSL socket
 * factory and an X.509 trust manager built from the platform's default trust store. The instance
 * dispatcher creates both lazily under a lock and caches them in volatile fields. It then applies
 * them to the builder returned by super.createBuilder(); other ids fall through to the superclass.
 * The static dispatcher builds the trust manager with TrustManagerFactory and the socket factory
 * with SSLContext. A GeneralSecurityException in either is passed to ErrorReporter, and the call
 * yields null.
 */
package app.auth;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;

import unnamed.CharDecoderE;
import unnamed.FlagMixerE;
import unnamed.HttpClient;

public class SslClientConfigurer extends AbstractBuilder {
  /**
   * Both fields start null and are set once in dispatchInstance. Being volatile lets the unlocked
   * null check see values another thread wrote under the lock.
   */
  private volatile X509TrustManager trustManager;
  private volatile SSLSocketFactory socketFactory;

  public static Object dispatchStatic(int id, Object... args) {
    int key = id % (DispatchKey.value() ^ 0x512bda34);
    GeneralSecurityException error;
    String message;
    if (key == 3) {
      // Socket-factory branch: the trust manager arrives as args[0]. The protocol name for
      // SSLContext.getInstance is decoded into a 3-slot code-point array first.
      TrustManager trustManager = (TrustManager) args[0];
      short seed = (short) (SaltSource.value() ^ 0x61be);
      int[] codes = new int[3];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasMore()) {
        int code = reader.next();
        CharCodec codec = CharCodec.of(code);
        codes[length] = CharDecoderE.decode(seed, length, codec.width(code), codec);
        length++;
      }
      String protocol = new String(codes, 0, length);
      try {
        SSLContext sslContext = SSLContext.getInstance(protocol);
        // Null key managers and a null SecureRandom leave those to the provider defaults, so only
        // the given trust manager is supplied explicitly.
        sslContext.init(null, new TrustManager[] {trustManager}, null);
        return sslContext.getSocketFactory();
      } catch (GeneralSecurityException secEx) {
        // The exception and a decoded message are kept so that both reach ErrorReporter after the
        // branch ends; the method then returns null.
        error = secEx;
        short base = (short) (DispatchKey.value() ^ 0xffffc953);
        short step = (short) (DispatchKey.value() ^ 0xffffeca3);
        int[] messageCodes = new int[58];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasMore()) {
          int code = messageReader.next();
          CharCodec codec = CharCodec.of(code);
          messageCodes[messageLength] =
              codec.encode(codec.width(code) - (messageLength * step ^ base));
          messageLength++;
        }
        message = new String(messageCodes, 0, messageLength);
      }
    } else {
      // A remainder other than the two handled cases returns null without reporting anything.
      if (key != 4) {
        return null;
      }
      try {
        TrustManagerFactory trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising with a null KeyStore makes the factory use the default system trust store.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one X509TrustManager is required. Anything else throws IllegalStateException
        // listing the managers, and that exception passes through because it is not a
        // GeneralSecurityException.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
          StringBuilder builder = new StringBuilder();
          short seed = (short) (MaskSource.value() ^ 0xffffdcdd);
          int[] codes = new int[35];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasMore()) {
            int code = reader.next();
            CharCodec codec = CharCodec.of(code);
            int decoded = codec.width(code);
            short[] table = KeyTable.entries;
            codes[length] = codec.encode(decoded - (table[length % table.length] ^ seed + length));
            length++;
          }
          String prefix = new String(codes, 0, length);
          throw new IllegalStateException(
              builder.append(prefix).append(Arrays.toString(trustManagers)).toString());
        }
        X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];
        return x509TrustManager;
      } catch (GeneralSecurityException e) {
        error = e;
      }
      short seed = (short) (ShiftSource.value() ^ 0x6c97);
      int[] codes = new int[53];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasMore()) {
        int code = reader.next();
        CharCodec codec = CharCodec.of(code);
        codes[length] = FlagMixerE.mix(seed, seed, length, codec.width(code), codec);
        length++;
      }
      message = new String(codes, 0, length);
    }
    // Reached only after a GeneralSecurityException in either branch.
    ErrorReporter.report(message, error);
    return null;
  }

  private static X509TrustManager createTrustManager() {
    return (X509TrustManager) dispatchStatic(225892);
  }

  private Object dispatchInstance(int id, Object... args) {
    int key = id % (DispatchKey.value() ^ 0x512bda34);
    if (key != 2833) {
      // The superclass receives the reduced key rather than the original id.
      return super.dispatch(key, args);
    }
    // Double-checked initialisation: the outer test skips the lock once both fields are set, and
    // the inner tests stop a second thread from rebuilding them.
    if (this.trustManager == null || this.socketFactory == null) {
      synchronized (this) {
        if (this.trustManager == null) {
          this.trustManager = createTrustManager();
        }
        if (this.socketFactory == null) {
          // The socket factory is built from the trust manager, so the trust manager has to be
          // assigned first.
          this.socketFactory = createSocketFactory(this.trustManager);
        }
      }
    }
    // The builder comes from AbstractBuilder and is reconfigured in place before it is returned.
    HttpClient.Builder builder = super.createBuilder();
    SSLSocketFactory factory = this.socketFactory;
    X509TrustManager manager = this.trustManager;
    // a changed socket factory or trust manager invalidates the cached route state
    if (!factory.equals(builder.sslSocketFactory) || !manager.equals(builder.trustManager)) {
      builder.routeCache = null;
    }
    builder.sslSocketFactory = factory;
    // The certificate chain cleaner is built by OkHttp's Platform from the same trust manager, so
    // chain cleaning and trust checks agree.
    builder.chainCleaner = Platform.Companion.get().buildCertificateChainCleaner(manager);
    builder.trustManager = manager;
    return builder;
  }

  private static SSLSocketFactory createSocketFactory(TrustManager trustManager) {
    return (SSLSocketFactory) dispatchStatic(214307, trustManager);
  }

  @Override
  public HttpClient.Builder createBuilder() {
    return (HttpClient.Builder) dispatchInstance(193969);
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return dispatchInstance(id, args);
  }
}
