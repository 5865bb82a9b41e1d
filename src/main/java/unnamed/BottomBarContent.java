package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The QR scanner's bottom bar slot. */
public final class BottomBarContent implements Function2<Composer, Integer, Unit> {
    public final boolean cameraFound;
    public final boolean isAnalyzing;
    public final ScanState scanState;
    public final Function0<Unit> onBack;

    public BottomBarContent(boolean cameraFound, boolean isAnalyzing, ScanState scanState, Function0<Unit> onBack) {
        this.cameraFound = cameraFound;
        this.isAnalyzing = isAnalyzing;
        this.scanState = scanState;
        this.onBack = onBack;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            QrScannerPartsKt.ScannerBottomBar(cameraFound, onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
