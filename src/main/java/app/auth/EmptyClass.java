package app.auth;

public final class EmptyClass {
}
