package app.auth;

public final class ExecutionTraceMachine {
    public static int key() {
        return EntropySource.nextInt2();
    }
}
