/*
 * Holds an immutable pair of a Key2 handle and a Category config, and implements the ProviderBase
 * accessors, toString, hashCode and equals by routing each call through one integer-keyed
 * dispatcher. Each public method passes a fixed code to dispatchLocal. dispatchLocal reduces that
 * code modulo a value derived from RandomSource5.hashSeed() and switches on the remainder.
 * Equality and hashing both depend on exactly the two fields, so equal pairs produce equal hashes.
 */
package app.auth;

final class AuthPair extends ProviderBase {
    private final Key2 handle;
    private final Category config;

    /**
     * The marker argument is not used; this constructor only forwards the two fields to the
     * private one.
     */
    public AuthPair(Key2 handle, Category config, EmptyHolder17 marker) {
        this(handle, config);
    }

    private AuthPair(Key2 handle, Category config) {
        this.handle = handle;
        this.config = config;
    }

    @Override // app.auth.ProviderBase
    public Key2 getSettings() {
        return (Key2) dispatchLocal(52130, new Object[0]);
    }

    @Override // app.auth.ProviderBase
    public Category getRunner() {
        return (Category) dispatchLocal(55025, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatchLocal(22834, new Object[0]);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchLocal(1352, new Object[0])).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatchLocal(171500, obj)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    /**
     * The case reached for a given code depends on the remainder against the seed-derived divisor
     * at call time. An unmatched remainder yields null, and the callers that unbox the result
     * would then throw a NullPointerException.
     */
    private Object dispatchLocal(int i, Object... objArr){
        boolean result = true;
        switch (i % (RandomSource5.hashSeed() ^ 0x512bda34)) {
            case 1:
                return this.config;
            case 2:
                return this.handle;
            case 1352: {
                // Example: hash is (handle.hashCode() ^ 1000003) * 1000003, and the result is that
                // value XORed with config.hashCode(). Both fields take part, so swapping either
                // one changes the result.
                int hash = (this.handle.hashCode() ^ 1000003) * 1000003;
                return Integer.valueOf(this.config.hashCode() ^ hash);
            }
            // result starts true, so the identity case returns equal without comparing fields. Any
            // ProviderBase whose getSettings and getRunner match handle and config also counts as
            // equal, not only an AuthPair.
            case 636: {
                Object obj = objArr[0];
                if (obj != this) {
                    if (obj instanceof ProviderBase) {
                        ProviderBase other = (ProviderBase) obj;
                        if (!this.handle.equals(other.getSettings()) || !this.config.equals(other.getRunner())) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
            }
            case 2562:
                // The text form puts decoded fragments before, between and after handle and
                // config.
                return ReflectionUtils.decodeString("", (short) (MaskSource.seed() ^ 0xa2a)) + this.handle
                        + SystemUtil2.decodeString("", (short) (RandomSource5.hashSeed() ^ 0xffff8c66), (short) (RandomSource5.hashSeed() ^ 0xffff8bb1)) + this.config
                        + ReflectionUtils2.decodeString("", (short) (SaltSource.seed() ^ 0xffffb4f1));
            default:
                return null;
        }
    }
}
