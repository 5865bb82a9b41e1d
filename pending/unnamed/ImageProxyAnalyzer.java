/*
 * An sx3 subclass. It gets an image from an ez3 through i() and leaves d empty. In f it registers
 * an ImageCloseCallback for the image on the future returned by c(image), using the executor from
 * ge2.a().
 */
package unnamed;

public final class ImageProxyAnalyzer extends sx3 {
    @Override // unnamed.sx3
    public final androidx.camera.core.d b(ez3 imageProxy) {
        return imageProxy.i();
    }

    @Override // unnamed.sx3
    public final void d() {
    }

    @Override // unnamed.sx3
    public final void f(androidx.camera.core.d image) {
        ds4 callbackFuture = c(image);
        ImageCloseCallback imageCloseCallback = new ImageCloseCallback(image);
        ge2 executor = ge2.a();
        // The ge3.b wrapper receives both the future and the callback, and is registered on that
        // same future.
        callbackFuture.a(new ge3.b<>(callbackFuture, imageCloseCallback), executor);
    }
}
