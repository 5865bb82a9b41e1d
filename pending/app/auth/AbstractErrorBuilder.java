/*
 * Abstract builder step for error values whose public calls each pass a fixed integer code to one
 * private dispatch switch. Subclasses supply newBuilder, setCause and withDescription. The methods
 * build, cause, description and withCause reach those methods, or each other, only when the
 * remainder of the code by a runtime-mixed divisor matches a case. An unmatched remainder returns
 * null, which callers receive cast to the expected type.
 */
package app.auth;

import unnamed.BuilderApi;

public abstract class AbstractErrorBuilder implements BuilderApi.Builder.Step {

    public AbstractErrorBuilder() {
    }

    @Override
    public BuilderApi.Builder build() {
        return (BuilderApi.Builder) dispatch(278285);
    }

    public BuilderApi.Builder.Step cause(Exception cause) {
        return (BuilderApi.Builder.Step) dispatch(200137, cause);
    }

    @Override
    public BuilderApi.Builder.Step description(String s) {
        return (BuilderApi.Builder.Step) dispatch(90301, s);
    }

    public abstract FailureBase2 newBuilder();

    public abstract AbstractErrorBuilder setCause(Exception cause);

    public abstract AbstractErrorBuilder withDescription(String str);

    public AbstractErrorBuilder withCause(Exception cause) {
        return (AbstractErrorBuilder) dispatch(101362, cause);
    }

    /**
     * The divisor is 0x512bda34 XORed with EntropySource.nextInt2(), so which case a given code
     * lands on depends on that value at call time. The cases cover the new-builder, with-cause,
     * description and set-cause paths.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 269:
                return newBuilder();
            case 313:
                return withCause((Exception) args[0]);
            case 525:
                return withDescription((String) args[0]);
            case 2:
                return setCause((Exception) args[0]);
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
