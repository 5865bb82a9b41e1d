package app.auth;

import unnamed.Config;

/** Builder of a WrappedError: description and error code (both required) and an optional cause. */
final class PendingResult2 extends AbstractDispatchAdapter {
    private String description;
    private Config errorCode;
    private Exception cause;

    @Override
    public Object invoke(int code, Object... args) {
        int op = code % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (op) {
            case 6:
                if (description == null || errorCode == null) {
                    Validator.validate((description == null ? "description " : "") + (errorCode == null ? "errorCode" : ""));
                }
                return new WrappedError(description, errorCode, cause, null);
            case 8:
                description = (String) args[0];
                return this;
            case 9:
                errorCode = (Config) args[0];
                return this;
            case 10:
                cause = (Exception) args[0];
                return this;
            default:
                return super.invoke(op, args);
        }
    }
}
