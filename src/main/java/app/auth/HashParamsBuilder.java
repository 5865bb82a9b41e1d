/*
 * Abstract builder for HashParams. Each public convenience method forwards to a single abstract
 * setter with an unrelated name, so the real behaviour lives in the subclass. The int overloads
 * box their argument and go through the Integer forms. build() produces the result, and dispatch
 * reaches the two Integer forms by operation code.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Builder for {@link HashParams}
 */
public abstract class HashParamsBuilder {

    // The Argon2 names of the setters below; each is the same setter as the one it calls.
    public HashParamsBuilder iterations(final int iterations) {
        // The iteration count goes to setExpiresAt as a plain int, with no boxing.
        return setExpiresAt(iterations);
    }

    @SerializedName("memoryCostKiB")
    public HashParamsBuilder memoryCostKiB(Integer memoryCostKiB) {
        // The memory cost goes to setMaxAge.
        return setMaxAge(memoryCostKiB);
    }

    @SerializedName("parallelism")
    public HashParamsBuilder parallelism(Integer parallelism) {
        // The parallelism goes to setIssuedAt.
        return setIssuedAt(parallelism);
    }

    public HashParamsBuilder memoryCostKiB(final int memoryCostKiB) {
        // Boxes the int and calls the Integer overload, so a subclass overriding that overload
        // also changes this one.
        return this.memoryCostKiB(Integer.valueOf(memoryCostKiB));
    }

    public HashParamsBuilder pepper(String pepper) {
        // The pepper goes to setClientId, the encoding to setAccessToken and the salt to setScope.
        return setClientId(pepper);
    }

    public HashParamsBuilder encoding(final String encoding) {
        return setAccessToken(encoding);
    }

    public HashParamsBuilder salt(final String salt) {
        return setScope(salt);
    }

    public HashParamsBuilder secret(ByteSource secret) {
        // The ByteSource is cast to HashVariant, so an argument of another type throws
        // ClassCastException.
        return setPrincipal((HashVariant) secret);
    }

    public HashParamsBuilder parallelism(final int parallelism) {
        return this.parallelism(Integer.valueOf(parallelism));
    }

    public abstract HashParams build();

    public abstract HashParamsBuilder setClientId(String clientId);

    public abstract HashParamsBuilder setAccessToken(String accessToken);

    public abstract HashParamsBuilder setExpiresAt(int expiresAt);

    public abstract HashParamsBuilder setScope(String scope);

    public abstract HashParamsBuilder setPrincipal(HashVariant principal);

    public abstract HashParamsBuilder setMaxAge(Integer maxAge);

    public abstract HashParamsBuilder setIssuedAt(Integer issuedAt);

    public Object dispatch(int opCode, Object... args) {
        return dispatchInternal(opCode, args);
    }

    private Object dispatchInternal(int opCode, Object... args) {
        // The remainder of the code modulo a value from ConstantProvider selects one of the
        // Integer setters, called with args[0]. Any other remainder returns null.
        int key = opCode % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 7: {
                return this.memoryCostKiB((Integer) args[0]);
            }
            case 8: {
                return this.parallelism((Integer) args[0]);
            }
        }
        return null;
    }

}
