package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

/** Lowered callers' entry to the camera scanner and its torch switch. */
public final class CameraPreviews {
    private CameraPreviews() {
    }

    /** The three unused slots are the library's modifier, scanning frame and decoder options; the stand-in camera has none. */
    public static void scanner(List<?> formats, en6 onResult, Object modifier, Object frame, Object options,
            ScannerController controller, it0 onError, Composer composer, int changed) {
        QrScannerKt.QrScanner(formats, onResult, controller, onError, composer, 0);
    }

    public static void torch(CameraScannerState state, Modifier modifier, Composer composer, int changed) {
        QrScannerKt.TorchToggle(state, modifier, composer, 0);
    }
}
