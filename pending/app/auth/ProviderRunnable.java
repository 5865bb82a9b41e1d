/*
 * Wraps an AdIdHolder and a string as a Runnable, so that AdIdHolder.setAaidStatic can be called
 * with them later, for example from another thread.
 */
package app.auth;

public final class ProviderRunnable implements Runnable {
    public final AdIdHolder adIdHolder;
    public final String value;

    public ProviderRunnable(AdIdHolder adIdHolder, String str) {
        this.adIdHolder = adIdHolder;
        this.value = str;
    }

    private Object runProvider(int i, Object... os) {
        // Only a selector whose remainder under the EntropySource modulus is 2295 makes the call.
        // Any other selector does nothing and returns null.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        AdIdHolder.setAaidStatic(this.adIdHolder, this.value);
        return null;
    }

    @Override
    public final void run() {
        runProvider(115239, new Object[0]);
    }

    public Object invoke(int i, Object... os) {
        return runProvider(i, os);
    }
}
