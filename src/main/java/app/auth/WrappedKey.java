/*
 * Exception wrapper that carries a RequestInfo key and passes RequestInfo.networkErrorOf(key) to
 * its superclass. getKey, equals and hashCode hand fixed opcodes to dispatchInternal, and modes
 * that it does not handle go to the superclass dispatch.
 */
package app.auth;

import java.util.Objects;

public class WrappedKey extends WrappedException2 {

    /**
     * Transient, so default serialization skips it and a deserialized instance has a null key.
     */
    private final transient RequestInfo key;

    public WrappedKey(String message, RequestInfo key) {
        // Java requires the superclass call first, so networkErrorOf receives the key before the
        // null check below.
        super(message, RequestInfo.networkErrorOf(key));
        Objects.requireNonNull(key);
        this.key = key;
    }

    // Dispatches on the opcode reduced by the runtime key.
    private Object dispatchInternal(int opcode, Object... rest) {
        int mode = opcode % (EntropySource.nextInt2() ^ 0x512bda34);
        boolean val;
        switch (mode) {
            case 1:
                return this.key;
            case 636:
                val = false;
                Object obj = rest[0];
                // Equal only when the superclass comparison succeeds and the keys match by
                // Objects.equals.
                if (super.equals(obj) && Objects.equals(this.key, ((WrappedKey) obj).key)) {
                    val = true;
                }
                return val;
            case 1352:
                return Objects.hash(super.hashCode(), this.key);
        }
        return super.dispatch(mode, rest);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatchInternal(272860, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(114296);
    }

    @Override
    public Object dispatch(int key, Object... rest) {
        return dispatchInternal(key, rest);
    }

    public RequestInfo getKey() {
        return (RequestInfo) dispatchInternal(240369);
    }
}
