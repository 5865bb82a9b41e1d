package app.auth;

final class SharedInstanceHolder3 {

    static final ConfigProvider2 instance = new ConfigProvider2();

    private SharedInstanceHolder3() {}

}
