// Stands in for androidx.camera:camera-core (Android), CameraControl: torch state of the stand-in camera.
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private volatile boolean torch;

    CameraControl() {
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch;
        return Futures.immediateFuture(null);
    }

    public boolean isTorchOn() {
        return torch;
    }
}
