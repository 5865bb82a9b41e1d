package app.auth;

/** After the user's authenticator was removed on the device: the device information goes next, if no account needs it. */
public final class ScheduledRunnable2 implements Runnable {

    public final DeregisterRequest owner;
    public final String name;
    public final EntrySource config;
    public final Runnable callback;

    public ScheduledRunnable2(DeregisterRequest owner, String name, EntrySource config, Runnable callback) {
        this.owner = owner;
        this.name = name;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DeregisterRequest.deleteDeviceInfoFor(owner, name, config, callback);
    }
}
