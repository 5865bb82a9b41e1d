package app.auth;

import unnamed.Enrollment;

/**
 * The state of one authenticator on this device (implemented by KeyGenConfig, built by
 * {@link RequestOptionsBuilder}): its authenticator index, whether it is enabled, its metadata, its
 * registrations, the user's enrollment, and whether hardware and OS support it.
 */
public abstract class ExecutionContext {
    public static RequestOptionsBuilder getDefault() {
        return new ConfigBuilder17();
    }

    /** The authenticator index. */
    public abstract int getState();

    public abstract boolean isEnabled();

    /** The authenticator's metadata. */
    public abstract TokenInfo getSession();

    /** The authenticator's registrations. */
    public abstract AccountRegistry getChannel();

    /** The user's enrollment. */
    public abstract Enrollment getRequest();

    /** Supported by the hardware. */
    public abstract boolean isActive();

    /** Supported by the OS. */
    public abstract boolean isReady();

    /** A builder initialized from this instance. */
    public abstract RequestOptionsBuilder getSettings();

    public abstract Object invokeCode(int opcode, Object... args);
}
