package app.auth;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** An operation hands its user verifiers to the SDK as one component, built from all of them. */
public class UserVerifierComponentTest {
    @Test
    public void buildingWithoutTheVerifiersIsRefused() {
        assertThrows(IllegalStateException.class, () -> ComponentFactory.createFactory().build());
    }
}
