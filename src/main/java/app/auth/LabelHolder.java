/*
 * Supplier that holds one string and, on get, returns the result of
 * SecureStringFactory.decodeString applied to it. The call routes through dispatch, where an
 * unmatched remainder of the code yields null. The stored value is public and final.
 */
package app.auth;

public final
class LabelHolder implements StringSupplier3 {
    public final String value;

    public LabelHolder(String value) {
        this.value = value;
    }

    @Override
    public final String get() {
        return (String) this.dispatch(219994);
    }

    private Object dispatch(final int _dispatchCode, final Object... _dispatchArgs) {
        switch (_dispatchCode % (EntropySource.nextInt2() ^ (0x512bda34))) {
        case 2794: {
            return SecureStringFactory.decodeString(this.value);
        }
        }
        return null;
    }

    public Object invoke(final int _dispatchCode, final Object... _dispatchArgs) {
        return dispatch(_dispatchCode, _dispatchArgs);
    }
}
