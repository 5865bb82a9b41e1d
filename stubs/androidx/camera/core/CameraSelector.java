// Stands in for androidx.camera:camera-core (Android), CameraSelector: the stand-in has one (back) camera.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
