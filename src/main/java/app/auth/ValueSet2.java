package app.auth;

import ch.nevis.mobile.sdk.data.SerializedAsValueTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import unnamed.CodePointWriter;

/**
 * Set of {@link AuthenticatorMetadata}s.
 */
public abstract class ValueSet2
    implements ValueSupplier4 {

  /**
   * {@link com.google.gson.TypeAdapter} for this class, serialized as a set of {@link AuthenticatorMetadata}.
   *
   * @param gson {@link Gson} object
   * @return type adapter
   */
  public static TypeAdapter<ValueSet2> typeAdapter(final Gson gson) {
    return (TypeAdapter) dispatchStatic(144809, gson);
  }

  /**
   * Creates an instance of this class for the given {@link AuthenticatorMetadata}s.
   *
   * @param authenticatorInfos the info objects
   * @return new instance of this class
   */
  public static ValueSet2 ofSet(final Set<AuthenticatorMetadata> authenticatorInfos) {
    return (ValueSet2) dispatchStatic(159288, authenticatorInfos);
  }

  // Routes a call by its selector modulo the dispatch key.
  private Object route(final int selector, final Object... args) {
    final int branch = selector % (DispatchKey.value() ^ 0x512bda34);
    boolean result = true;
    if (branch != 1) {
      if (branch != 4) {
        if (branch != 2838) {
          return null;
        }
        return asSet();
      }
      return elements();
    }
    final Collection predicates = (Collection) args[0];
    // every element has to be accepted by at least one predicate
    outer:
    for (final AuthenticatorMetadata authenticatorInfo : elements()) {
      for (final Object predicate : predicates) {
        if (PredicateTest.test(PredicateCast.cast(predicate), authenticatorInfo)) {
          continue outer;
        }
      }
      result = false;
      break;
    }
    return result;
  }

  public static Object dispatchStatic(final int selector, final Object... args) {
    final int branch = selector % (DispatchKey.value() ^ 0x512bda34);
    if (branch != 7) {
      if (branch != 8) {
        if (branch != 9) {
          return null;
        }
        final Gson gson = (Gson) args[0];
        return new SerializedAsValueTypeAdapter<>(gson, new SetMapper(),
            TypeToken.getParameterized(Set.class, AuthenticatorMetadata.class));
      }
      final Set authenticatorInfos = (Set) args[0];
      if (!authenticatorInfos.isEmpty()) {
        return new ValueSetHolder(authenticatorInfos);
      }
      // empty set: the decoded message is passed on
      final short mask = (short) (StringKey.value() ^ 0x65ba);
      final short step = (short) (StringKey.value() ^ 0x7bbf);
      final int[] codePoints = new int[43];
      final CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        final int codePoint = reader.next();
        final CharCodec codec = CharCodec.of(codePoint);
        codePoints[length] = codec.encode((length * step ^ mask) + codec.width(codePoint));
        length++;
      }
      CodePointWriter.write(0, length, codePoints);
      return null;
    }
    final AuthenticatorMetadata authenticatorInfo = (AuthenticatorMetadata) args[0];
    final AuthenticatorMetadata[] authenticatorInfos = (AuthenticatorMetadata[]) args[1];
    Objects.requireNonNull(authenticatorInfo);
    final Set set = new LinkedHashSet<>();
    set.add(authenticatorInfo);
    set.addAll(Arrays.asList(authenticatorInfos));
    return new ValueSetHolder(set);
  }

  /**
   * Creates an instance of this class for the given {@link AuthenticatorMetadata}s.
   *
   * @param authenticatorInfo  the first info object
   * @param authenticatorInfos the other info objects
   * @return new instance of this class
   */
  public static ValueSet2 of(final AuthenticatorMetadata authenticatorInfo, final AuthenticatorMetadata... authenticatorInfos) {
    return (ValueSet2) dispatchStatic(72407, authenticatorInfo, authenticatorInfos);
  }

  public boolean allMatch(final Collection<Predicate<AuthenticatorMetadata>> predicates) {
    return (Boolean) route(283809, predicates);
  }

  public boolean anyMatch(final Predicate<AuthenticatorMetadata> predicate) {
    for (final AuthenticatorMetadata authenticatorInfo : elements()) {
      if (PredicateCheck.test(predicate, authenticatorInfo)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Object get() {
    return route(75238);
  }

  public Set<AuthenticatorMetadata> asSet() {
    return (Set) route(83988);
  }

  public Object invoke(final int selector, final Object... args) {
    return route(selector, args);
  }

  public abstract Set<AuthenticatorMetadata> elements();
}
