package app.auth;

final class InstanceHolder2 {

  static final ServiceProvider3 instance = new ServiceProvider3();

  private InstanceHolder2() {}
}
