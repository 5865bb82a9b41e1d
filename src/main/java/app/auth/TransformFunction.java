/*
 * Functional interface that turns a BiometricSupport and a DerNode payload into an AuthResult2.
 */
package app.auth;

@FunctionalInterface
interface TransformFunction {
    AuthResult2 transform(BiometricSupport biometric, DerNode payload);
}
