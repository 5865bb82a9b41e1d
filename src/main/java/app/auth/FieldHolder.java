package app.auth;

/** Type of the value that MethodNameTable / ReflectiveFieldLoader read from a hidden static field. */
public class FieldHolder {
}
