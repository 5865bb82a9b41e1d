package app.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Builder for {@link HashParams}
 */
public abstract class HashParamsBuilder {

    public abstract HashParamsBuilder iterations(final int iterations);

    @SerializedName("memoryCostKiB")
    public abstract HashParamsBuilder memoryCostKiB(Integer memoryCostKiB);

    @SerializedName("parallelism")
    public abstract HashParamsBuilder parallelism(Integer parallelism);

    public HashParamsBuilder memoryCostKiB(final int memoryCostKiB) {
        return this.memoryCostKiB(Integer.valueOf(memoryCostKiB));
    }

    public abstract HashParamsBuilder pepper(String pepper);

    public abstract HashParamsBuilder encoding(final String encoding);

    public abstract HashParamsBuilder salt(final String salt);

    public abstract HashParamsBuilder secret(ByteSource secret);

    public HashParamsBuilder parallelism(final int parallelism) {
        return this.parallelism(Integer.valueOf(parallelism));
    }

    public abstract HashParams build();

    public Object dispatch(int opCode, Object... args) {
        return dispatchInternal(opCode, args);
    }

    private Object dispatchInternal(int opCode, Object... args) {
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
