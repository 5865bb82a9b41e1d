package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Each call to invoke forwards the stored mode and provider to SeverityIcon, together with a value derived
 * from flags.
 */
public final class ProviderFlagsHandler implements Function2 {

    public final int mode;
    public final Severity provider;
    public final int flags;

    public ProviderFlagsHandler(int mode, Severity provider, int flags) {
        this.mode = mode;
        this.provider = provider;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object composerValue) {
        Composer c = (Composer) composer;
        ((Integer) composerValue).intValue();
        // Bit 0 is always set on flags before updateChangedFlags. The incoming Integer is unboxed only to force
        // the cast.
        int n = RecomposeFlags.updateChangedFlags(flags | 1);
        ErrorUiPartsKt.SeverityIcon(this.mode, this.provider, c, n);
        return Unit.INSTANCE;
    }
}
