package app.auth;

public class StateHandler implements Executable
{
    private Object dispatch(int dispatchId, Object ...args){
        switch (dispatchId % (EntropySource.nextInt2() ^ 0x512BDA34)){
            default: return null;
            case 2892: TaskRunner4.runPending();
                ZipSignatureVerifier.verifyAndLaunch();
                return null;
            case 2817: return AuthState.defaultState;
        }
    }

    @Override
    public void performExecute()
    {
        dispatch(20268);
    }

    @Override
    public AuthState getConfig()
    {
        return (AuthState) dispatch(72321);
    }

    public Object invoke(int dispatchId, Object ...args){return dispatch(dispatchId, args);}
}
