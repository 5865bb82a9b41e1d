/*
 * A Runnable whose run tells the stored verifier that valid credentials were provided, but only
 * when the remainder of the action code matches 2295; otherwise run does nothing and returns.
 */
package app.auth;

import unnamed.DevicePasscodeUserVerifier;

/**
 * {@link Runnable} callback that delegates to provider for when credentials
 * are provided.
 */
public final class CredentialsCallback implements Runnable {

  public final DevicePasscodeUserVerifier provider;

  public CredentialsCallback(DevicePasscodeUserVerifier provider) {
    this.provider = provider;
  }

  private Object handle(int action, Object... params) {
    if (action % (KeySource.value() ^ 0x512bda34) != 2295) {
      return null;
    }
    this.provider.onValidCredentialsProvided();
    return null;
  }

  @Override
  public final void run() {
    handle(16775);
  }

  public Object dispatch(int action, Object... params) {
    return handle(action, params);
  }
}
