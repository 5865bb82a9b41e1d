package app.auth;

final class EmptyChecker {
    private EmptyChecker() {
    }

    static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
