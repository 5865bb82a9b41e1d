package app.auth;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.security.Signature;

/**
 * Helper class for fingerprint authentication given an Android Context.
 */
public class FingerprintHelper {

  private final FingerprintManager manager;
  private final Context context;

  /**
   * Constructor for {@link FingerprintHelper}.
   *
   * @param context the current context.
   */
  public FingerprintHelper(Context context) {
    this.context = context;
    this.manager = getSystemFingerprintManager();
  }

  private FingerprintManager getSystemFingerprintManager() {
    return FingerprintManagerCast.asFingerprintManager(ServiceLocator3.getSystemService(context,
        FingerprintManagerRef.fingerprintManagerClass()));
  }

  /**
   * Returns a reference to the {@link FingerprintManager} object for interacting with fingerprint
   * authentication.
   *
   * @return the fingerprint manager.
   */
  public FingerprintManager fingerprintManager() {
    return manager;
  }

  /**
   * Constructs a new instance of {@link CancellationSignal}.
   *
   * @return an instance of {@link CancellationSignal}.
   */
  public CancellationSignal cancellationSignal() {

    return
        (CancellationSignal) dispatch214(
        191137);


  }

  /**
   * Constructs an instance of the {@link FingerprintManager.CryptoObject} class that encapsulates
   * the given signature.
   *
   * @param fidoSigAccessor the signature to wrap.
   * @return an instance of {@link FingerprintManager.CryptoObject}.
   */
  public FingerprintManager.CryptoObject createCryptoObject(Signature fidoSigAccessor) {
    return new FingerprintManager.CryptoObject(fidoSigAccessor);
  }

  public Object dispatch(int _mthd,
                         Object... _args) {
    return dispatch214(_mthd, _args);
}

private Object dispatch214(int _mth,
                         Object... _args) {
    switch (_mth % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 1:
            return new CancellationSignal();
    }

    return null;
}
}
