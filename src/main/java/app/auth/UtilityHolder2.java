package app.auth;

public final class UtilityHolder2 {

    /**
     * Do not instantiate
     */
    private UtilityHolder2() {
    }
}
