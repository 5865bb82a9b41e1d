package app.auth;

public final class SegmentReceiver {
    public static int getInitialState() {
        return EntropySource.nextInt2();
    }
}
