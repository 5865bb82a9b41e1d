package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Renders InfoRow with the six captured values in constructor order. keyLevel is boxed and
 * may be null.
 */
public final class ProcessingAction implements Function2 {

    public final String keyName;
    public final String keyAlias;
    public final String keyLabel;
    public final Modifier keyParams;
    public final Integer keyLevel;
    public final Function0 keyAction;

    public ProcessingAction(
            String keyName,
            String keyAlias,
            String keyLabel,
            Modifier keyParams,
            Integer keyLevel,
            Function0 keyAction,
            int flags) {

        this.keyName = keyName;
        this.keyAlias = keyAlias;
        this.keyLabel = keyLabel;
        this.keyParams = keyParams;
        this.keyLevel = keyLevel;
        this.keyAction = keyAction;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {

        Composer composer = (Composer) composerObject;

        // The incoming changed value is not forwarded; the fixed mask from
        // RecomposeFlags.updateChangedFlags(3073) is always passed.
        int m = RecomposeFlags.updateChangedFlags(3073);
        InfoRowKt.InfoRow(
                this.keyName,
                this.keyAlias,
                this.keyLabel,
                this.keyParams,
                this.keyLevel,
                this.keyAction,
                composer,
                m
        );

        return Unit.INSTANCE;
    }
}
