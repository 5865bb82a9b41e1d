package app.auth;

class RecordBuilder5 extends ResponseBuilder3 {

    private Integer status;
    private String message;
    private Integer code;
    private String location;

    public RecordBuilder5() { }

    public RecordBuilder5(ErrorResponse response) {
        status = response.clientErrorCode2();
        message = response.clientErrorMessage2();
        code = response.asmStatusCode2();
        location = response.deviceId2();
    }

    private Object dispatch114(final int opCode, final Object... args) {
        final int selector = opCode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 7:
                status = (Integer) args[0];

                return this;
            case 8:

                message = (String) args[0];

                return this;
            case 6:
                code = (Integer) args[0];

                return this;
            case 9:

                location = (String) args[0];

                return this;
            case 2:
                return new KeyValueRecord(status, message, code, location);
            default:
                return super.dispatch2(selector, args);
        }

    }

    @Override
    public ResponseBuilder3 setReason(String reason) {
        return (ResponseBuilder3) dispatch114(118744, reason);
    }

    @Override
    public ResponseBuilder3 setCode(Integer code) {
        return (ResponseBuilder3) dispatch114(49238, code);
    }

    @Override
    public Object dispatch2(int opcode, Object... args) {
        return dispatch114(opcode, args);
    }

    @Override
    public ErrorResponse build() {
        return (ErrorResponse) dispatch114(121634);
    }

    @Override
    public ResponseBuilder3 setStatus(final Integer status) {
        return (ResponseBuilder3) dispatch114(199831, status);
    }

    @Override
    public ResponseBuilder3 setLocation(String location) {
        return (ResponseBuilder3) dispatch114(78201, location);
    }
}
