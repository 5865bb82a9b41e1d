/*
 * A non-instantiable holder of one shared InstanceProvider6, created when the class is
 * initialized.
 */
package app.auth;

final class ConstantsHolder11 {
 static final InstanceProvider6 defaultConfig = new InstanceProvider6();

 private ConstantsHolder11() {}
}
