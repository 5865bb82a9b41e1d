package app.auth;

final class Factory2Holder {

    static final Factory2 INSTANCE = new Factory2();

    private Factory2Holder() {
    }
}
