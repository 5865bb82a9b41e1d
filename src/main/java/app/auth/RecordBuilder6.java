package app.auth;

/** Builder of a UafOperation (a UAF message with its code, operation, lifetime and request). */
public abstract class RecordBuilder6 {
    public abstract RecordBuilder6 withLevel(int level);

    public abstract RecordBuilder6 withTitle(String title);

    public abstract RecordBuilder6 setTimestamp(Long timestamp);

    public abstract RecordBuilder6 withKey(String key);

    public abstract UafOperation build();

    /** Operations that no subclass handles dispatch to nothing. */
    public Object invoke(int opCode, Object... args) {
        return null;
    }
}
