package app.auth;

import java.util.List;
import java.util.Objects;

/** Builder of a StringListAdapter: the list of names is required. */
final class StringListBuilder extends QueryBuilder4 {
    private List<String> names;

    @Override
    public QueryBuilder4 withTags(List<String> tags) {
        this.names = Objects.requireNonNull(tags, "Null names");
        return this;
    }

    @Override
    public StringListAdapter build() {
        if (names == null) {
            throw new IllegalStateException("Missing required properties: names");
        }
        return new StringListHolder(names);
    }

    @Override
    public Object invoke(int _fnId, Object... _args) {
        return null;
    }
}
