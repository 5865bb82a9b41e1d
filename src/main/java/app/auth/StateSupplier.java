/*
 * Supplies SessionResetter values through a static resolve and an instance dispatch, each
 * selecting by a control-value remainder. One static branch creates a new SessionResetter on every
 * call, and another returns the shared DefaultsHolder.defaults.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class StateSupplier implements ValueSupplierApi {

    /**
     * The cast succeeds only when the selected branch returns null or a StateSupplier; a
     * SessionResetter result would throw ClassCastException.
     */
    public static StateSupplier getInstance() { return (StateSupplier) resolve(121635); }

    // Selects the static operation by the remainder of the control value.
    public static Object resolve(int $ctl, Object... $args) {
        switch ($ctl % (DispatchSeed.value() ^ 0x512bda34)) {
            case 4: return new SessionResetter();
            case 3: return DefaultsHolder.defaults;
            default: return null;
        }
    }

    @Override
    public Object get() { return dispatch(35516); }

    public SessionResetter fetchState() { return (SessionResetter) dispatch(228785); }
    public static SessionResetter getState() { return (SessionResetter) resolve(14484); }

    // Selects the instance operation by the remainder of the control value.
    private Object dispatch(int $ctl, Object... $args) {
        switch ($ctl % (DispatchSeed.value() ^ 0x512bda34)) {
            // Re-enters dispatch through fetchState with another control value, so the result
            // depends on where that value's remainder lands.
            case 764: return this.fetchState();
            case 1: return getState();
            default: return null;
        }
    }

    public Object invoke(int $ctl, Object... $args) { return dispatch($ctl, $args); }

}
