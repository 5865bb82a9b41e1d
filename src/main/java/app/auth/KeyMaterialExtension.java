package app.auth;

/** Protection job registered when key material is added to a registration: runs the pending jobs, then the DEX checksum check. */
public class KeyMaterialExtension implements Executable {

    @Override
    public void performExecute() {
        TaskRunner4.runPending();
        ZipIntegrityChecker.verify();
    }

    @Override
    public AuthState getConfig() {
        return AuthState.DEFAULT;
    }
}
