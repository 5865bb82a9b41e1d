/*
 * A wd3 callback for a camera image. On the Void path b does nothing, while c, which receives a
 * Throwable, closes the image.
 */
package unnamed;

public final class ImageCloseCallback implements wd3<Void> {
    public final androidx.camera.core.d image;

    public ImageCloseCallback(androidx.camera.core.d image) {
        this.image = image;
    }

    @Override // unnamed.wd3
    public final void b(Void result) {
    }

    @Override // unnamed.wd3
    public final void c(Throwable th) {
        try {
            this.image.close();
        } catch (Throwable closeError) {
            // Any error from close, checked or not, is rethrown with its real type. The
            // RuntimeException return type of rethrow only lets this throw statement compile.
            throw rethrow(closeError);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th leaves unchanged and no cast check runs.
        throw (T) th;
    }
}
