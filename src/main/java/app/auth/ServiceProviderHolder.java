package app.auth;

final class ServiceProviderHolder {

    static final ServiceProvider3 instance = new ServiceProvider3();

    private ServiceProviderHolder() {
    }
}
