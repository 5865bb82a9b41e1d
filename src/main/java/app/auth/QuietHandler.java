package app.auth;

public class QuietHandler implements Executable
{
    private Object dispatchInternal(final int code, final Object... args) {
        final Object result = null;
        switch (code % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 2817: {
                return AuthState.DEFAULT;
            }
            case 2892: {
                Setup.runPending();
                PluginLoader2.verifyAndLoad();
                return result;
            }
            default: {
                return result;
            }
        }
    }
    
    @Override
    public AuthState getConfig() {
        return (AuthState) this.dispatchInternal(214225);
    }
    
    public Object dispatch(final int code, final Object... args) {
        return this.dispatchInternal(code, args);
    }
    
    @Override
    public void performExecute() {
        this.dispatchInternal(280908);
    }
}
