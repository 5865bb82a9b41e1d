package app.auth;

import java.util.Objects;

/** The value base of RequestTypeAdapterFactory: a transaction confirmation display's content type, title and PNG characteristics. */
abstract class KeyedValue2 extends BiometricPromptInfo {
    private final AuthState2 state;
    private final String title;
    private final ResultData tcDisplayPngCharacteristics;

    KeyedValue2(AuthState2 state, String title, ResultData tcDisplayPngCharacteristics) {
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        this.title = title;
        this.tcDisplayPngCharacteristics = tcDisplayPngCharacteristics;
    }

    @Override
    public AuthState2 getState() {
        return state;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ResultData getTcDisplayPngCharacteristics() {
        return tcDisplayPngCharacteristics;
    }

    /** No operation of this value is dispatched by selector. */
    @Override
    public Object invoke(int id, Object... args) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BiometricPromptInfo)) {
            return false;
        }
        BiometricPromptInfo that = (BiometricPromptInfo) o;
        return Objects.equals(state, that.getState())
                && Objects.equals(title, that.getTitle())
                && Objects.equals(tcDisplayPngCharacteristics, that.getTcDisplayPngCharacteristics());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ Objects.hashCode(state);
        h = h * 1000003 ^ Objects.hashCode(title);
        h = h * 1000003 ^ Objects.hashCode(tcDisplayPngCharacteristics);
        return h;
    }

    @Override
    public String toString() {
        return "BiometricPromptInfo{" + "state=" + state + ", "
                + "title=" + title + ", "
                + "tcDisplayPngCharacteristics=" + tcDisplayPngCharacteristics + "}";
    }
}
