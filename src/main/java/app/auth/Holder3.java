package app.auth;

final class Holder3 {

    static final InstanceProvider2 INSTANCE = new InstanceProvider2();

    private Holder3() {
    }
}
