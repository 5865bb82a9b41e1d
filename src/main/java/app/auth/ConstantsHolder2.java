package app.auth;

final class ConstantsHolder2 {
    static final ProviderHolder5 INSTANCE = new ProviderHolder5();

    private ConstantsHolder2() {}
}
