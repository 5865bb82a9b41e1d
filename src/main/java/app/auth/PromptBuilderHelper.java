/*
 * Sets the negative button's text, the executor that runs its click callback, and its listener on
 * an Android BiometricPrompt.Builder. Returns that builder so calls can be chained.
 */
package app.auth;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

public final class PromptBuilderHelper {
  public static BiometricPrompt.Builder setNegativeButton(BiometricPrompt.Builder builder, CharSequence text, Executor executor, DialogInterface.OnClickListener listener) {
    return builder.setNegativeButton(text, executor, listener);
  }
}
