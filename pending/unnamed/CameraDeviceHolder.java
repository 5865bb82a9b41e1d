/*
 * Wraps a camera device in a dt0 at construction; a null device throws NullPointerException there.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.Objects;

public final class CameraDeviceHolder {
    public final dt0 deviceWrapper;

    public CameraDeviceHolder(final CameraDevice cameraDevice) {
        this.deviceWrapper = new dt0(Objects.requireNonNull(cameraDevice));
    }
}
