package app.auth;

/// Reports {@link AuthState#INSTANCE} and runs pending work when executed.
public class ServiceConnector implements Executable {
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2817:
                return AuthState.INSTANCE;
            case 2892:
                TaskRunner4.runPending();
                PluginLoader2.verifyAndLoad();
                return null;
        }
        return null;
    }

    @Override
    public AuthState getConfig() {
        return (AuthState) dispatch(191057);
    }

    public Object invokeDispatch(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public void performExecute() {
        dispatch(263532);
    }
}
