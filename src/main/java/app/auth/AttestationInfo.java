/*
 * Read-only view of key material, an optional Signature and optional failure details.
 */
package app.auth;

import java.security.Signature;
import java.util.Optional;

import unnamed.KeyMaterial;

public interface AttestationInfo {

    KeyMaterial keyMaterial();

    Optional<Signature> signature();

    Optional<String> failureDetails();

}
