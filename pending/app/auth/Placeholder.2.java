package app.auth;

public class Placeholder {}
