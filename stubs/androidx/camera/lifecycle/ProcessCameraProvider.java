// Stands in for androidx.camera:camera-lifecycle (Android), ProcessCameraProvider. The stand-in camera's
// frames are the image file named by the system property agov.camera.image (set by the start script),
// read again for every frame and handed as YUV_420_888 (luminance in the first plane) to the bound
// ImageAnalysis use cases while the lifecycle owner is at least started.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.ImageFormat;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;

public final class ProcessCameraProvider {
    private static final long FRAME_INTERVAL_MS = 300;
    private static ProcessCameraProvider instance;
    private final List<Binding> bindings = new CopyOnWriteArrayList<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) instance = new ProcessCameraProvider();
        return Futures.immediateFuture(instance);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Binding binding = new Binding(owner, new ArrayList<>(Arrays.asList(useCases)));
        bindings.add(binding);
        Thread thread = new Thread(binding, "camera-stand-in");
        thread.setDaemon(true);
        thread.start();
        return binding.camera;
    }

    public void unbindAll() {
        for (Binding b : bindings) b.running = false;
        bindings.clear();
    }

    private final class Binding implements Runnable {
        final LifecycleOwner owner;
        final List<UseCase> useCases;
        final Camera camera = new Camera();
        volatile boolean running = true;

        Binding(LifecycleOwner owner, List<UseCase> useCases) {
            this.owner = owner;
            this.useCases = useCases;
        }

        @Override
        public void run() {
            try {
                while (running) {
                    Lifecycle.State state = owner.getLifecycle().getCurrentState();
                    if (state == Lifecycle.State.DESTROYED) break;
                    String path = System.getProperty("agov.camera.image");
                    if (path != null && state.isAtLeast(Lifecycle.State.STARTED)) {
                        for (UseCase useCase : useCases) {
                            if (useCase instanceof ImageAnalysis) {
                                ImageProxy frame = readFrame(new File(path));
                                if (frame != null) ((ImageAnalysis) useCase).deliver(frame);
                            }
                        }
                    }
                    Thread.sleep(FRAME_INTERVAL_MS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                bindings.remove(this);
            }
        }
    }

    /** One frame from the image file, or null when it cannot be read as an image. */
    static ImageProxy readFrame(File file) {
        BufferedImage image;
        try {
            image = ImageIO.read(file);
        } catch (Exception e) {
            return null;
        }
        if (image == null) return null;
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] y = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int rgb = image.getRGB(col, row);
                int lum = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                y[row * width + col] = (byte) lum;
            }
        }
        int chromaWidth = (width + 1) / 2;
        byte[] chroma = new byte[chromaWidth * ((height + 1) / 2)];
        Arrays.fill(chroma, (byte) 128);
        return new FrameProxy(width, height, new Plane[] {
                new Plane(y, width, 1), new Plane(chroma, chromaWidth, 1), new Plane(chroma.clone(), chromaWidth, 1)});
    }

    private static final class Plane implements ImageProxy.PlaneProxy {
        final ByteBuffer buffer;
        final int rowStride;
        final int pixelStride;

        Plane(byte[] data, int rowStride, int pixelStride) {
            this.buffer = ByteBuffer.wrap(data);
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }
    }

    private static final class FrameProxy implements ImageProxy {
        final int width;
        final int height;
        final Plane[] planes;

        FrameProxy(int width, int height, Plane[] planes) {
            this.width = width;
            this.height = height;
            this.planes = planes;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public void close() {
        }
    }
}
