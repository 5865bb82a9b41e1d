package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableDoubleState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The QR scanner's top bar slot. */
public final class TopBarContent implements Function2<Composer, Integer, Unit> {
    public final boolean cameraFound;
    public final boolean isAnalyzing;
    public final Function0<Unit> onBack;
    public final ScanState scanState;
    public final MutableDoubleState dash;

    public TopBarContent(boolean cameraFound, boolean isAnalyzing, Function0<Unit> onBack, ScanState scanState, MutableDoubleState dash) {
        this.cameraFound = cameraFound;
        this.isAnalyzing = isAnalyzing;
        this.onBack = onBack;
        this.scanState = scanState;
        this.dash = dash;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            QrScannerPartsKt.ScannerTopBar(onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
