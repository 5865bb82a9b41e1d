/*
 * Collects a message, details and an optional error, and builds a ServiceError from them. Each
 * interface method withX forwards to setX, which returns this so calls can be chained. Message and
 * details are required: setters reject null at once, and build fails if either was never set. The
 * error may stay null.
 */
package app.auth;

import unnamed.ErrorInfo;
import unnamed.Config;

final class ResultBuilder8 extends AbstractRequest {
    private String message;
    private Config details;

    private Exception error;

    public ResultBuilder8() {}

    @Override
    public OperationResult withDetails(Config details) {
        return setDetails(details);
    }

    /**
     * A null details value throws at once and keeps any earlier value.
     */
    public AbstractRequest setDetails(Config details) {
        if (details != null) {
            this.details = details;
            return this;
        } else {
            throw new NullPointerException(MethodNameTable.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffb100)));
        }
    }

    @Override
    public OperationResult withError(Exception error) {
        return setError(error);
    }

    /**
     * Accepts null, which clears an error set earlier.
     */
    public AbstractRequest setError(Exception error) {
        this.error = error;
        return this;
    }

    @Override
    public OperationResult withMessage(String message) {
        return setMessage(message);
    }

    public AbstractRequest setMessage(String message) {
        if (message != null) {
            this.message = message;
            return this;
        } else {
            throw new NullPointerException(StringDecryptorF.decodeString("", (short) (KeyRing.value() ^ 0xffffd55c)));
        }
    }

    @Override
    public BaseError create() {
        return build();
    }

    /**
     * Succeeds only when message and details are both set. Otherwise the IllegalStateException
     * text adds one decoded part per missing field, so an untouched builder reports two parts and
     * one with only a message reports one.
     */
    public BaseError build() {
        if (this.message != null && this.details != null) {
            // The fourth argument of ServiceError is always null here.
            return new ServiceError(this.message, this.details, this.error, null);
        }
        StringBuilder sb = new StringBuilder();
        if (this.message == null) {
            sb.append(ProbeUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x241c)));
        }
        if (this.details == null) {
            sb.append(ReflectionRunner.decode("", (short) (SeedGenerator.getIntValue() ^ 0x3bd5)));
        }
        throw new IllegalStateException(NameDecoder3.decode("", (short) (ConstantsC.nextInt() ^ 0xffffd4cf), (short) (ConstantsC.nextInt() ^ 0xffffe635)) + sb.toString());
    }
}
