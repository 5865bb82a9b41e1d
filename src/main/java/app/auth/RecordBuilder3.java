package app.auth;

public abstract class RecordBuilder3 {

    private Object dispatch(int action, Object... data) {
        switch (action % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 5:
                return withTitle((String) data[0]);
            case 9:
                return withSource((String) data[0]);
        }
        return null;
    }

    public abstract RecordBuilder3 withTimestamp(long timestamp);

    public abstract RecordBuilder3 withTitle(String title);

    public abstract RecordBuilder3 withType(DispatchTarget2 type);

    public RecordBuilder3 withTag(String tag) {
        return (RecordBuilder3) dispatch(118745, tag);
    }

    public abstract NamedTarget build();

    public abstract RecordBuilder3 withOwner(String owner);

    public Object dispatch32(int action, Object... data) {
        return dispatch(action, data);
    }

    public RecordBuilder3 withLabel(String label) {
        return (RecordBuilder3) dispatch(257749, label);
    }

    public abstract RecordBuilder3 withDetail(String detail);

    public abstract RecordBuilder3 withSource(String source);
}
