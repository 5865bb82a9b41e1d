package app.auth;

final class ConstantsHolder15 {

    static final SharedFactory3 INSTANCE = new SharedFactory3();

    private ConstantsHolder15() {
    }
}
