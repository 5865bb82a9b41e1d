/*
 * Abstract record whose optional data view wraps rawData. Its static dispatcher creates a
 * ConfigBuilder11 for one remainder and returns null for all others; getInstance casts that
 * result.
 */
package app.auth;

import java.util.Optional;

public abstract class DataRecord {
    /**
     * Whether a null rawData gives an empty Optional depends on OptionalFactory12.wrap.
     */
    public Optional<String> data() { return OptionalFactory12.wrap(rawData()); }

    public static Object dispatchInstance(int _rk, Object... __args__) {
        int _k = _rk % (DispatchKey.value() ^ 0x512bda34);
        switch (_k) {
            case 8:  return new ConfigBuilder11();
            default: return null;
        }
    }

    public abstract boolean isFlagged();

    public abstract Object invoke(int _rk, Object... _p);

    public static ChainedStringBuilder getInstance() { return (ChainedStringBuilder) dispatchInstance(286712); }

    public abstract String getLabel();

    public abstract String rawData();
}
