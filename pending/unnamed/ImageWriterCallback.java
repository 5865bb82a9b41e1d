/*
 * Session callback that, once a capture session is configured with an input surface, opens an
 * ImageWriter on it with a limit of one image and stores it in owner.j. A configuration failure,
 * or a session without an input surface, leaves owner.j unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.media.ImageWriter;
import android.view.Surface;

public final class ImageWriterCallback extends CameraCaptureSession.StateCallback
{

    public ImageWriterCallback(wn9 owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session)
    {
    }

    @Override
    public final void onConfigured(CameraCaptureSession session)
    {
        Surface inputSurface = session.getInputSurface();
        if(inputSurface == null)
        {
            return;
        } else
        {
            ImageWriter writer = ImageWriter.newInstance(inputSurface, 1);
            owner.j = writer;
            return;
        }
    }

    public final wn9 owner;
}
