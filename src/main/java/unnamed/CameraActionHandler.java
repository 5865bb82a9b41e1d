/*
 * Wraps one AccountExistsException as a two-argument function: invoke casts the first argument to
 * a Composer, shows the error through ErrorComposablesKt.ShowErrorDetails and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class CameraActionHandler implements Function2 {

    public final AppError.Account.AccountExistsException error;

    public CameraActionHandler(AppError.Account.AccountExistsException accountExistsException, int i) {
        this.error = accountExistsException;
    }

    @Override // unnamed.Factory
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are always derived from 1, whatever state the call arrives with.
        int updatedChanged = RecomposeFlags.updateChangedFlags(1);
        ErrorComposablesKt.ShowErrorDetails(this.error, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
