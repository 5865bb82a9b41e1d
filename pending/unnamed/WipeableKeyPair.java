package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The arrays are stored by reference, so caller changes to them show up here. Both arrays are
 * passed to iu.c on destroy.
 */
public final class WipeableKeyPair implements ym7 {
    public final byte[] primary;
    public final byte[] secondary;

    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public WipeableKeyPair(byte[] primaryData, byte[] secondaryData) {
        this.primary = primaryData;
        this.secondary = secondaryData;
    }

    public final byte[] getSecondaryCopy() {
        // iu.d runs before the destroyed check. After destroy, ix2.b is called and null is
        // returned.
        byte[] copyOfSecondary = iu.d(secondary);
        if (!this.destroyed.get()) {
            return copyOfSecondary;
        }
        ix2.b("data has been destroyed");
        return null;
    }

    public final byte[] getPrimaryCopy() {
        byte[] copyOfPrimary = iu.d(primary);
        if (!this.destroyed.get()) {
            return copyOfPrimary;
        }
        ix2.b("data has been destroyed");
        return null;
    }

    @Override
    public final boolean isDestroyed() {
        return destroyed.get();
    }

    @Override
    public final void destroy() {
        // getAndSet lets only the first destroy call reach iu.c. Later calls do nothing.
        if (!destroyed.getAndSet(true)) {
            iu.c(this.primary);
            iu.c(this.secondary);
        }
    }
}
