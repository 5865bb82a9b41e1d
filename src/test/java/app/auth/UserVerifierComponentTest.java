package app.auth;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** An operation hands its user verifiers to the SDK as one component, built from all of them; the PIN validator saves its lockout. */
public class UserVerifierComponentTest {
    @Test
    public void buildingWithoutTheVerifiersIsRefused() {
        assertThrows(IllegalStateException.class, () -> ComponentFactory.createFactory().build());
    }

    @Test
    public void aSavedLockoutKeepsItsWaitInMilliseconds() {
        CredentialValidator2 validator = new CredentialValidator2(new Dispatcher() {
            @Override public void runInBackground(Runnable task) { }
            @Override public void runOnMainThread(Runnable task) { }
        }, List.of(60));
        validator.nextAttempt(true);
        assertTrue(validator.newBuilder("pin").getExpiresAt() - System.currentTimeMillis() > 59_000L);
    }
}
