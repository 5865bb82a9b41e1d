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

    public abstract boolean retryEnabled();
    public abstract boolean cacheEnabled();
    public abstract boolean compressEnabled();
    public abstract boolean verboseEnabled();
    public abstract boolean strictMode();

    public abstract Object dispatch(int id, Object... args);

    public abstract boolean secureTransport();
    public abstract boolean debugLogging();
    public abstract boolean autoRefresh();
    public abstract boolean trackUsage();

    // The roaming flag of the authenticator type (0x0002, FlagDecoder's second bit): a roaming authenticator
    // takes the AppID alone as KHAccessToken, and the ASM keeps no registration records for it.
    public boolean isTrusted() {
        return cacheEnabled();
    }

    public boolean requiresPrompt() {
        return cacheEnabled();
    }

}
