package app.auth;

public class EmptyHolder9 {}
