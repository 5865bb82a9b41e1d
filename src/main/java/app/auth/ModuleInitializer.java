package app.auth;

public class ModuleInitializer
implements Executable {
    @Override
    public void performExecute() {
        this.invoke(269324, new Object[0]);
    }

    @Override
    public AuthState getConfig() {
        return (AuthState)this.invoke(182369, new Object[0]);
    }

    private Object invoke(int id, Object ... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 2817: {
                return AuthState.DEFAULT;
            }
            case 2892: {
                Setup.runPending();
                DebuggerGuard.initialize();
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int id, Object ... args) {
        return this.invoke(id, args);
    }
}
