/*
 * Wraps a camera2 CameraDevice by handing it unchanged to the base class.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class Camera2DeviceWrapper extends CameraDeviceBase {
    public Camera2DeviceWrapper(CameraDevice cameraDevice) {
        super(cameraDevice);
    }
}
