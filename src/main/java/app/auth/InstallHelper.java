package app.auth;

/** A protection job's check: runs the DEX checksum check (MultiDexLoader). */
public final class InstallHelper {
    private InstallHelper() {
    }

    public static void install() {
        try {
            MultiDexLoader.install();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
