package app.auth;

public abstract class AuthenticatorStatus {

    public static Object dispatchStatic(int id, Object... args) {
        if (id % (SeedWrapper2.nextInt2() ^ 0x512bda34) != 13) {
            return null;
        }
        return new ConfigBuilder26();
    }

    public static AbstractSessionSettings getInstance(){
        return (AbstractSessionSettings) dispatchStatic(115853);
    }

    public abstract boolean isActive();
    public abstract boolean isLocked();
    public abstract boolean isExpired();
    public abstract boolean isRevoked();
    public abstract boolean isTrusted();

    public abstract Object invoke(int id, Object... args);

    public abstract boolean isPending();
    public abstract boolean isAvailable();
    public abstract boolean supportsPlatform();
    public abstract boolean hasUserVerification();

}
