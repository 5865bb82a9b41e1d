package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The QR scanner's scaffold content: camera, overlay and the scan's outcome. */
public final class ScannerBodyContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final State<? extends ScannerOverlayState> overlay;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onCancel;
    public final ScanState scanState;
    public final Function0<Unit> onRetry;
    public final MutableIntState cameraKey;
    public final boolean cameraFound;
    public final Function1<DecodingResult, Unit> onResult;
    public final Function1<Throwable, Unit> onError;
    public final State<QrScannerUiState> state;
    public final ScannerDisplayMode displayMode;

    public ScannerBodyContent(State<? extends ScannerOverlayState> overlay, Function0<Unit> onSuccess, Function0<Unit> onCancel,
            ScanState scanState, Function0<Unit> onRetry, MutableIntState cameraKey, boolean cameraFound,
            Function1<DecodingResult, Unit> onResult, Function1<Throwable, Unit> onError, State<QrScannerUiState> state,
            ScannerDisplayMode displayMode) {
        this.overlay = overlay;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.scanState = scanState;
        this.onRetry = onRetry;
        this.cameraKey = cameraKey;
        this.cameraFound = cameraFound;
        this.onResult = onResult;
        this.onError = onError;
        this.state = state;
        this.displayMode = displayMode;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            QrScannerPartsKt.ScannerBody(padding, scanState, cameraKey, cameraFound, displayMode == ScannerDisplayMode.OVERLAY,
                    onResult, onError, onSuccess, onCancel, onRetry, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
