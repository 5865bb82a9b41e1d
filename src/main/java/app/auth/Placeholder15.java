package app.auth;

public final class Placeholder15 {}
