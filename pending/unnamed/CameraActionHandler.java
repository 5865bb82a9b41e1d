package unnamed;

public final class CameraActionHandler implements Factory {

    public final AuthException.RegistrationException.AccountExistsException error;

    /**
     * The int argument is not stored.
     */
    public CameraActionHandler(AuthException.RegistrationException.AccountExistsException accountExistsException, int i) {
        this.error = accountExistsException;
    }

    @Override // unnamed.Factory
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flag bit 0 is always set. ShowErrorDetails receives only the stored error and the
        // composer.
        int updatedChanged = RecomposeFlags.updateChangedFlags(1);
        ErrorComposablesKt.ShowErrorDetails(this.error, composer, updatedChanged);
        return Unit.a;
    }
}
