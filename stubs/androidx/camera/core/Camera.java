// Stands in for androidx.camera:camera-core (Android), Camera: a bound camera of the stand-in provider.
package androidx.camera.core;

public final class Camera {
    private final CameraControl control = new CameraControl();

    public CameraControl getCameraControl() {
        return control;
    }
}
