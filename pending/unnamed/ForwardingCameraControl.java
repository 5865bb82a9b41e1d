/*
 * Holds one xs0 and passes each call with its arguments unchanged to it, returning its result. a,
 * f and h are not final, so a subclass can override those three to change behaviour while the
 * other eight methods stay fixed.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;

/**
 * A {@link xs0} that forwards all method calls to the provided delegate.
 *
 */
public class ForwardingCameraControl implements xs0 {

    /**
     * Set once in the constructor with no null check, so a null delegate throws
     * NullPointerException on the first forwarded call.
     */
    public final xs0 mCameraControl;

    public ForwardingCameraControl(xs0 cameraControl) {
        mCameraControl = cameraControl;
    }

    @Override
    public ds4<Void> a(float zoomRatio) {
        return mCameraControl.a(zoomRatio);
    }

    @Override
    public final void b(sf1 config) {
        mCameraControl.b(config);
    }

    @Override
    public final Rect c() {
        return mCameraControl.c();
    }

    @Override
    public final void d(int rotation) {
        mCameraControl.d(rotation);
    }

    @Override
    public final void e(hy3.g config) {
        mCameraControl.e(config);
    }

    @Override
    public ds4 f(ArrayList captureConfigs, int captureMode,
            int flashType) {
        return mCameraControl.f(captureConfigs, captureMode, flashType);
    }

    @Override
    public final void g(zv7.b region) {
        mCameraControl.g(region);
    }

    @Override
    public ds4<Void> h(boolean enabled) {
        return mCameraControl.h(enabled);
    }

    @Override
    public final ds4<gs0> i(int focusMode, int afRegions) {
        return mCameraControl.i(focusMode, afRegions);
    }

    @Override
    public final sf1 j() {
        return mCameraControl.j();
    }

    @Override
    public final void k() {
        mCameraControl.k();
    }
}
