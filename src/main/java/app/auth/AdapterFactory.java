package app.auth;

import java.util.Set;

/** The value class of FlagSet: the verification methods and whether all of them are required. */
final class AdapterFactory extends FlagSet {
    private final boolean nullable;
    private final Set<FlagType> types;

    AdapterFactory(boolean nullable, Set<FlagType> types) {
        if (types == null) {
            throw new NullPointerException("types");
        }
        this.nullable = nullable;
        this.types = types;
    }

    @Override
    public Set<FlagType> getTypes() {
        return types;
    }

    @Override
    public boolean isNullable() {
        return nullable;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FlagSet)) {
            return false;
        }
        FlagSet that = (FlagSet) other;
        return nullable == that.isNullable() && types.equals(that.getTypes());
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(nullable)) ^ 1000003) * 1000003 ^ types.hashCode();
    }

    @Override
    public String toString() {
        return "FlagSet{nullable=" + nullable + ", types=" + types + "}";
    }
}
