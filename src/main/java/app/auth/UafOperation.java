/*
 * Abstract operation record with getters whose annotations name their JSON keys, Optional views of
 * those getters, and static factories. defaultFactory and typeAdapter pass fixed opcodes to
 * dispatchStatic. Its selected case builds either a ResultBuilder4 or a Gson type adapter bound to
 * the given Gson; other remainders return null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

import com.google.gson.annotations.SerializedName;

public abstract class UafOperation {
	@SerializedName("op")
	public abstract String getOperation();
	@SerializedName("uafRequest")
	public abstract String getUafRequest();
	@SerializedName("lifetimeMillis")
	public abstract Long getLifetimeMillis();
	public abstract int getCode();

	public static RecordBuilder6 defaultFactory() {
		return (RecordBuilder6) dispatchStatic(170875);
	}

	public static TypeAdapter<UafOperation> typeAdapter(Gson g) {
		return (TypeAdapter) dispatchStatic(75308, g);
	}

	/**
	 * Each Optional view passes the raw getter's value, which may be null, through a helper class.
	 */
	public Optional<Long> lifetimeMillis() {
		return OptionalUtils13.wrapNullable(getLifetimeMillis());
	}

	public Optional<String> operation() {
		return OptionalWrapper.wrap(getOperation());
	}

	public Optional<String> uafRequest() {
		return OptionalFactory.ofNullable(getUafRequest());
	}

	/**
	 * Subclasses supply the instance-level opcode dispatch.
	 */
	public abstract Object dispatch(int opCode, Object... args);

	// The remainder of the opcode selects the factory to run.
	public static Object dispatchStatic(int opCode, Object... args) {
        int seed = opCode % (MathUtils.computeSeed() ^ 0x512BDA34);

        switch (seed) {
            case 11: {
              return new ResultBuilder4();
            }
            case 12: {
              Gson gson = (Gson) args[0];
              return new SessionInfo.GsonTypeAdapter(gson);
            }
            default: {
                return null;
            }
        }
    }
}
