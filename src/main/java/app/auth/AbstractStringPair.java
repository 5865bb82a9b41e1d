package app.auth;

/** The value base of ErrorPayload: a name and a description, as StringPair holds them. */
abstract class AbstractStringPair extends StringPair {
    AbstractStringPair(String name, String description) {
        super(name, description);
    }

    /** No operation of this value is dispatched by selector. */
    @Override
    public Object dispatch2(int id, Object... args) {
        return null;
    }
}
