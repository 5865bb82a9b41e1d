/*
 * Abstract builder for a ServiceRequest: subclasses supply the with-setters, the item and spec
 * setters and createResult, while four concrete setters forward their string to dispatch, which
 * calls one of four abstract setters chosen by the reduced key.
 */
package app.auth;

import java.util.List;

import unnamed.AuthenticatorStatus2;

public abstract class ResultBuilder9 {
    // Routes a call by key to the setter it stands for.
    private Object dispatch(int key, Object... args) {
        // Each case casts args[0] to String and returns the subclass setter's result; a key that
        // reaches no case returns null, so the calling setter then returns null instead of a
        // builder.
        switch (key % (DispatchSeed.value() ^ 0x512bda34)) {
            case 3: {
                String value = (String) args[0];
                return withValue(value);
            }
            case 8: {
                String value = (String) args[0];
                return withLabel(value);
            }
            case 9: {
                String value = (String) args[0];
                return withSegment(value);
            }
            case 10: {
                String value = (String) args[0];
                return withPrefix(value);
            }
        }
        return null;
    }

    public abstract ResultBuilder9 withValue(String value);
    public ResultBuilder9 setPathEncoded(String value) {
        return (ResultBuilder9) dispatch(17385, value);
    }
    public abstract ResultBuilder9 withPrefix(String value);
    public ResultBuilder9 setOwnedMeta(String value) {
        return (ResultBuilder9) dispatch(52131, value);
    }
    public ResultBuilder9 setPathBuffer(String value) {
        return (ResultBuilder9) dispatch(144808, value);
    }
    public ResultBuilder9 setMetaLayer(String value) {
        return (ResultBuilder9) dispatch(144810, value);
    }
    public abstract ResultBuilder9 withLabel(String value);
    public abstract ResultBuilder9 withSegment(String value);
    public abstract ResultBuilder9 withItems(List<AdapterFactory3> value);
    public abstract ResultBuilder9 withSpec(AuthenticatorStatus2 value);
    public abstract ServiceRequest createResult();
    /**
     * Exposes dispatch so callers can reach the four setter cases by key.
     */
    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
