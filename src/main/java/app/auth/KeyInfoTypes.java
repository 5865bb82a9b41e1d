/*
 * Returns the Android KeyInfo class object, for callers that need that type reference.
 */
package app.auth;

import android.security.keystore.KeyInfo;

public final class KeyInfoTypes {
  public static Class keyInfoClass() { return KeyInfo.class; }
}
