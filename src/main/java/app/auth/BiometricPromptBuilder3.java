/*
 * Abstract builder for BiometricPromptInfo whose concrete subclass supplies the setters and
 * buildInfo, while withInfo and build route through a private dispatch switch. build checks the
 * assembled info before returning it, so callers get an exception rather than an inconsistent
 * prompt description.
 */
package app.auth;

public abstract class BiometricPromptBuilder3 {

    public abstract BiometricPromptBuilder3 setTitle(String title);

    public abstract BiometricPromptBuilder3 setPngCharacteristics(ResultData tcDisplayPNGCharacteristics);

    /**
     * Forwards the characteristics to setPngCharacteristics through dispatch; an id that selects
     * no case makes this return null instead of the builder.
     */
    public BiometricPromptBuilder3 withInfo(ResultData tcDisplayPNGCharacteristics) {
        return (BiometricPromptBuilder3) this.dispatch(141909, tcDisplayPNGCharacteristics);
    }

    public abstract BiometricPromptBuilder3 withState(AuthState2 state);

    public BiometricPromptInfo build() {
        return (BiometricPromptInfo) this.dispatch(23170);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (DispatchKey.get() ^ 0x512bda34)) {
            // Builds first, then validates the result: UnSet with characteristics passes, UnSet
            // without them throws IllegalArgumentException whose message ends with the UnSet
            // description.
            case 2: {
                BiometricPromptInfo info = this.buildInfo();
                AuthState2 state = info.getState();
                AuthState2 unset = AuthState2.UnSet;
                // An unset state is only allowed together with PNG characteristics
                if (state == unset && !OptionalPresence.isPresent(info.displayPngCharacteristics())) {
                    String description = unset.describe();
                    String message = DualKeyTextDecoder.decode("",
                            (short) (DispatchKey.get() ^ 0xffff8284), (short) (DispatchKey.get() ^ 0xffffcd0b)) + description;
                    throw new IllegalArgumentException(message);
                }
                return info;
            }
            case 5:
                ResultData characteristics = (ResultData) args[0];
                return this.setPngCharacteristics(characteristics);
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public abstract BiometricPromptInfo buildInfo();
}
