// Stands in for androidx.camera:camera-core (Android), ImageAnalysis: hands frames to an analyzer on its executor.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    private volatile Executor executor;
    private volatile Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.analyzer = null;
    }

    /** Delivers one frame; false when no analyzer is set (the frame is then closed). */
    public boolean deliver(ImageProxy image) {
        Analyzer a = analyzer;
        Executor e = executor;
        if (a == null || e == null) {
            image.close();
            return false;
        }
        e.execute(() -> a.analyze(image));
        return true;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
