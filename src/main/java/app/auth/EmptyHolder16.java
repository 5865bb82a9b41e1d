package app.auth;

public final class EmptyHolder16 {}
