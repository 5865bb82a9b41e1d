package app.auth;

class RequestBuilder44 extends BaseRecordBuilder {

    private Integer code;
    private Integer count;
    private String url;
    private Target source;
    private String title;
    private String summary;

    public RequestBuilder44() {
    }

    public RequestBuilder44(DeviceInfo result) {
        code = result.rawAsmStatusCode();
        count = result.rawClientErrorCode();
        url = result.rawClientErrorMessage();
        source = result.rawDispatchTarget();
        title = result.rawDispatchTargetId();
        summary = result.rawDeviceId();
    }

    private Object dispatch(final int opCode, final Object... args) {
        final int selector = opCode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 14:
                title = (String) args[0];

                return this;
            case 12:
                summary = (String) args[0];

                return this;
            case 13:
                source = (Target) args[0];

                return this;
            case 9:
                code = (Integer) args[0];

                return this;
            case 11:

                url = (String) args[0];

                return this;
            case 10:
                count = (Integer) args[0];

                return this;
            case 2:
                return new ConfigRecord(code, count, url, source, title, summary);
            default:
                return super.dispatch2(selector, args);
        }

    }

    @Override
    public BaseRecordBuilder setCode(Integer code) {
        return (BaseRecordBuilder) dispatch(220105, code);
    }

    @Override
    public BaseRecordBuilder setSource(Target source) {
        return (BaseRecordBuilder) dispatch(170877, source);
    }

    @Override
    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public DeviceInfo peekBuilt() {
        return (DeviceInfo) dispatch(14482);
    }

    @Override
    public BaseRecordBuilder setTitle(String title) {
        return (BaseRecordBuilder) dispatch(205628, title);
    }

    @Override
    public BaseRecordBuilder setCount(Integer code) {
        return (BaseRecordBuilder) dispatch(280922, code);
    }

    @Override
    public BaseRecordBuilder setSummary(String summary) {
        return (BaseRecordBuilder) dispatch(11, summary);
    }

    @Override
    public BaseRecordBuilder setUrl(String url) {
        return (BaseRecordBuilder) dispatch(199838, url);
    }
}
