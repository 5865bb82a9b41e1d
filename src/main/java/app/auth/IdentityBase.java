package app.auth;

import java.util.Objects;

/** The value base of Credentials: a key material and its label. */
abstract class IdentityBase extends AdapterFactory3 {
    private final KeyMaterial owner;
    private final String label;

    IdentityBase(KeyMaterial owner, String label) {
        if (owner == null) {
            throw new NullPointerException("Null owner");
        }
        this.owner = owner;
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
    }

    @Override
    public KeyMaterial getOwner() {
        return owner;
    }

    @Override
    public String getLabel() {
        return label;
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
        if (!(o instanceof AdapterFactory3)) {
            return false;
        }
        AdapterFactory3 that = (AdapterFactory3) o;
        return Objects.equals(owner, that.getOwner())
                && Objects.equals(label, that.getLabel());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ Objects.hashCode(owner);
        h = h * 1000003 ^ Objects.hashCode(label);
        return h;
    }

    @Override
    public String toString() {
        return "AdapterFactory3{" + "owner=" + owner + ", "
                + "label=" + label + "}";
    }
}
