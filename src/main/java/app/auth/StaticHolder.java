package app.auth;

public final class StaticHolder {

  private StaticHolder() {}
}
