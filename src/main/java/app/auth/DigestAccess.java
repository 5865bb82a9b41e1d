/*
 * A static helper that returns the digest names recorded in an Android KeyGenParameterSpec.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

public final class DigestAccess {
  public static String[] getDigests(KeyGenParameterSpec spec) { return spec.getDigests(); }
}
