/*
 * A Runnable that keeps a credentials syncer, a collection, two sets and a completion callback,
 * and hands all five to DeviceCredentialsSyncer.removeCredentialsInSdkAndRun when it is run.
 */
package app.auth;

import java.util.Collection;
import java.util.Set;

public final class GroupTask implements Runnable {
  public final DeviceCredentialsSyncer credentialsSyncer;
  public final Collection registrationId;
  public final Set type;
  public final Set expectedMatch;
  public final Runnable onComplete;

  public GroupTask(DeviceCredentialsSyncer syncer, Collection registrationId, Set type, Set expectedMatch, Runnable onComplete) {
    this.credentialsSyncer = syncer;
    this.registrationId = registrationId;
    this.type = type;
    this.expectedMatch = expectedMatch;
    this.onComplete = onComplete;
  }

  private Object invoke(int code, Object... args) {
    // Only a remainder of 2295 makes the call; args are ignored and null is always returned.
    // onComplete is passed on as an argument and is not run by this class.
    if (code % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
      return null;
    }
    DeviceCredentialsSyncer.removeCredentialsInSdkAndRun(credentialsSyncer, registrationId, type, expectedMatch, onComplete);
    return null;
  }

  @Override
  public void run() {
    invoke(152887);
  }

  public Object dispatch(int code, Object... args) {
    return invoke(code, args);
  }
}
