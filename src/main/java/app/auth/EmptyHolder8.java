package app.auth;

public class EmptyHolder8 {}
