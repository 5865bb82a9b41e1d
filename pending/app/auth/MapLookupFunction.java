package app.auth;

import java.util.Map;
import java.util.function.Function;

// Looks up the given Integer key in the captured map.
public final class MapLookupFunction implements Function {
    public final Map idsToMappedTransactions;

    public MapLookupFunction(Map devicesMappedById) {
        this.idsToMappedTransactions = devicesMappedById;
    }

    @Override
    public final Object apply(Object o) {
        return (MappedValue) idsToMappedTransactions.get((Integer) o);
    }
}
