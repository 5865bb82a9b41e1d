/*
 * An abstract builder whose withName goes through a private opcode dispatcher that calls the
 * subclass's withNameImpl; build and withChildren are left to subclasses.
 */
package app.auth;

import java.util.List;

public abstract class Builder {
    public Builder withName(String name) {
        return (Builder) dispatch(101364, name);
    }

    public abstract Builder withNameImpl(String name);

    public abstract AuthRequest build();

    public abstract Builder withChildren(List<BiometricPromptInfo> children);

    public Object dispatchAny(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        // Only remainder 4 reaches withNameImpl. The divisor comes from EntropySource.nextInt2()
        // at call time, and any other remainder makes withName return null.
        switch (op % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4:
                String name = (String) args[0];
                return withNameImpl(name);
        }
        return null;
    }
}
