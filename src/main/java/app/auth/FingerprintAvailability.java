/*
 * Declares one boolean check of fingerprint hardware support.
 */
package app.auth;

interface FingerprintAvailability {
    boolean isSupportedByHardware();
}
