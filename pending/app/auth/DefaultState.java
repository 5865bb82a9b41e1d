package app.auth;

public class DefaultState implements Executable {
    @Override
    public AuthState getState() {
        return AuthState.DEFAULT;
    }

    @Override
    public void performExecute() {
        TaskRunner.executeTasks();
        Initializer.init();
    }
}
