/*
 * Runs the screen-flash step before a capture: it logs, applies the flash step's screenFlash with
 * a deadline and the stored listener, then completes the completer with null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Applies the screen flash UI before a capture and then completes the completer.
 */
public final class ScreenFlashPreCaptureTask implements Runnable {

    public final CapturePipeline.ScreenFlashStep mFlashController;
    public final AtomicReference<CaptureApi.FlashListener> mResultRef;
    public final FutureAdapter.Completer mCompleter;

    public ScreenFlashPreCaptureTask(CapturePipeline.ScreenFlashStep flashControl,
            AtomicReference<CaptureApi.FlashListener> resultRef,
            FutureAdapter.Completer completer) {
        mFlashController = flashControl;
        mResultRef = resultRef;
        mCompleter = completer;
    }

    @Override
    public final void run() {
        CameraLog.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
        // The deadline is three seconds after now; the listener is whatever the reference holds at
        // run time, possibly null.
        mFlashController.screenFlash.apply(System.currentTimeMillis() + 3000L, mResultRef.get());
        mCompleter.set(null);
    }
}
