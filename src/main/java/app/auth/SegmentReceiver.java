package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SegmentReceiver {
    public static int getInitialState() {
        return EntropySource.nextInt2();
    }
}
