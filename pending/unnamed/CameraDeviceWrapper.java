/*
 * Hands a CameraDevice to CameraDeviceAccess and adds nothing else.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public class CameraDeviceWrapper extends CameraDeviceAccess {
    public CameraDeviceWrapper(CameraDevice cameraDevice) {
        super(cameraDevice);
    }
}
