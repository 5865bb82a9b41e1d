package unnamed;

/** How a failed request is reported to its listener. */
public enum FailureMode {
    DEFAULT(0);

    public final int code;

    FailureMode(int code) {
        this.code = code;
    }
}
