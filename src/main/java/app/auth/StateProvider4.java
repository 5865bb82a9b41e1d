package app.auth;

public class StateProvider4 implements Executable
{
    private Object dispatch(int dispatchId, Object ...args){
        switch (dispatchId % (EntropySource.nextInt2() ^ 0x512BDA34)){
            default: return null;
            case 2892: TaskRunner4.runPending();
                PluginLoader3.run();
                return null;
            case 2817: return AuthState.defaultState;
        }
    }

    @Override
    public void performExecute()
    {
        dispatch(150588);
    }

    @Override
    public AuthState getConfig()
    {
        return (AuthState) dispatch(269249);
    }

    public Object invoke(int dispatchId, Object ...args){return dispatch(dispatchId, args);}
}
