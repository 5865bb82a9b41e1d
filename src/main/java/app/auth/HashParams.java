/*
 * Describes hashing parameters through abstract accessors. The memory-cost and parallelism getters
 * return nullable Integers tagged with Gson field names, and their OptionalInt views convert them
 * through fromInteger. The static create and typeAdapter calls go through the public static
 * dispatch. Its cases build either a SessionBuilder6 preset with HashVariant.DEFAULT or a
 * ConfigEntry.GsonTypeAdapter around the given Gson.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.OptionalInt;

import com.google.gson.annotations.SerializedName;

public abstract class HashParams {

  public abstract String encoding();
  public abstract HashVariant variant();

  @SerializedName("memoryCostKiB") public abstract Integer getMemoryCostKiB();
  public OptionalInt memoryCostKib() {
    return fromInteger(getMemoryCostKiB());
  }

  @SerializedName("parallelism") public abstract Integer getParallelism();
  public OptionalInt parallelism() {
    return fromInteger(getParallelism());
  }

  public abstract int version();
  public abstract String name();

  public abstract String hashType();

  public static HashParamsBuilder create() {
    return (HashParamsBuilder) dispatch(63724);
  }

  public abstract HashParamsBuilder toBuilder();

  public static TypeAdapter<HashParams> typeAdapter(Gson gson) {
    return (TypeAdapter) dispatch(81102, gson);
  }

  public abstract Object invoke(int dispatch, Object... dispatch_args);

private static OptionalInt fromInteger(Integer integer) {
  // A null Integer gives an empty OptionalInt rather than 0, so an unset value stays distinct from
  // zero.
  if (integer == null) return OptionalIntFactory.empty();
  return OptionalIntWrapper.wrap(integer);
}

  public static Object dispatch(int dispatch, Object... dispatch_args) {
      switch (dispatch % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 12:
          return new SessionBuilder6().setPrincipal(HashVariant.DEFAULT);
        case 14:
          Gson gson = (Gson) dispatch_args[0];
          return new ConfigEntry.GsonTypeAdapter(gson);
      }

      return null;
  }
}
