package unnamed;

import javax.security.auth.Destroyable;
import org.bouncycastle.util.Arrays;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The arrays are stored by reference, so caller changes to them show up here. Both arrays are
 * passed to Arrays.clear on destroy.
 */
public final class WipeableKeyPair implements Destroyable {
    public final byte[] primary;
    public final byte[] secondary;

    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public WipeableKeyPair(byte[] primaryData, byte[] secondaryData) {
        this.primary = primaryData;
        this.secondary = secondaryData;
    }

    public final byte[] getSecondaryCopy() {
        // Arrays.clone runs before the destroyed check. After destroy, IllegalStateException is
        // thrown.
        byte[] copyOfSecondary = Arrays.clone(secondary);
        if (!this.destroyed.get()) {
            return copyOfSecondary;
        }
        throw new IllegalStateException("data has been destroyed");
    }

    public final byte[] getPrimaryCopy() {
        byte[] copyOfPrimary = Arrays.clone(primary);
        if (!this.destroyed.get()) {
            return copyOfPrimary;
        }
        throw new IllegalStateException("data has been destroyed");
    }

    @Override
    public final boolean isDestroyed() {
        return destroyed.get();
    }

    @Override
    public final void destroy() {
        // getAndSet lets only the first destroy call reach Arrays.clear. Later calls do nothing.
        if (!destroyed.getAndSet(true)) {
            Arrays.clear(this.primary);
            Arrays.clear(this.secondary);
        }
    }
}
