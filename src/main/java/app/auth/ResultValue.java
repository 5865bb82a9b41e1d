/*
 * Immutable value that holds seven collaborators of a command processor and exposes each through a
 * getter. equals accepts any AbstractUafCommandProcessor and compares the seven parts through that
 * object's getters. hashCode mixes the parts in a fixed order, and toString interleaves
 * runtime-computed label segments with each part in declaration order. A private dispatch maps
 * selector remainders to direct field reads, to equals, toString and hashCode, or to the
 * superclass.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharShifter;
import unnamed.CodePointJoiner;

final class ResultValue extends AbstractUafCommandProcessor {
  /**
   * All seven fields are final and set once by the constructor. equals, hashCode and toString read
   * each of them, and equals and hashCode call methods on every field, so a null field makes them
   * throw NullPointerException.
   */
  private final RecordStore registry;
  private final KeyCommandBuilder commandBuilder;
  private final ResponseConverter responseConverter;
  private final FlagDecoder authenticatorStore;
  private final Transformer verifier;
  private final AuthenticatorRegistry metadataProvider;
  private final StringFormatter recordCodec;

  /**
   * The public overload that takes an extra EmptyHolder26 delegates here, so this is the only
   * place fields are assigned.
   */
  private ResultValue(
      final RecordStore registry,
      final KeyCommandBuilder commandBuilder,
      final ResponseConverter responseConverter,
      final FlagDecoder authenticatorStore,
      final Transformer verifier,
      final AuthenticatorRegistry metadataProvider,
      final StringFormatter recordCodec) {
    this.registry = registry;
    this.commandBuilder = commandBuilder;
    this.responseConverter = responseConverter;
    this.authenticatorStore = authenticatorStore;
    this.verifier = verifier;
    this.metadataProvider = metadataProvider;
    this.recordCodec = recordCodec;
  }

  @Override
  public RecordStore getRegistry() {
    return registry;
  }

  @Override
  public KeyCommandBuilder getCommandBuilder() {
    return commandBuilder;
  }

  @Override
  public ResponseConverter getResponseConverter() {
    return responseConverter;
  }

  @Override
  public FlagDecoder getAuthenticatorStore() {
    return authenticatorStore;
  }

  @Override
  public Transformer getVerifier() {
    return verifier;
  }

  @Override
  public AuthenticatorRegistry getMetadataProvider() {
    return metadataProvider;
  }

  @Override
  public StringFormatter getRecordCodec() {
    return recordCodec;
  }

  @Override
  public String toString() {
    // The text is built as label, registry, label, commandBuilder and so on through recordCodec,
    // followed by a closing segment. Each label comes either from a loop over a literal or from a
    // decoder call, keyed by values read at runtime, so no label is fixed when the class is
    // compiled.
    StringBuilder builder = new StringBuilder();
    short key = (short) (OffsetSource.value() ^ 0xfffff9bd);
    short step = (short) (OffsetSource.value() ^ 0xffff8391);
    // The array size caps this label's length. The loop fills one slot per code point of the
    // cursor's literal, and Appender.append copies only the first count slots.
    int[] codePoints = new int[50];
    StringCursor cursor = new StringCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int current = cursor.next();
      CharTransformer transformer = CharTransformer.forCodePoint(current);
      // Each slot depends on its position through count times step as well as on the runtime key,
      // so reordering steps changes the output.
      codePoints[count] = transformer.encode((count * step ^ key) + transformer.width(current));
      count++;
    }
    Appender.append(codePoints, 0, count, builder);
    builder.append(registry);
    short secondKey = (short) (KeyConstants.value() ^ 0x293a);
    int[] secondCodePoints = new int[21];
    StringCursor secondCursor = new StringCursor("");
    int secondCount = 0;
    while (secondCursor.hasNext()) {
      int current = secondCursor.next();
      CharTransformer transformer = CharTransformer.forCodePoint(current);
      // The second label uses CharShifter with its own key instead of an inline formula.
      secondCodePoints[secondCount] = CharShifter.shift(secondKey, secondCount, transformer.width(current), transformer);
      secondCount++;
    }
    Appender.append(secondCodePoints, 0, secondCount, builder);
    builder.append(commandBuilder);
    builder.append(DualKeyDecoder.decode("",
        (short) (KeyBuildingProcessor.getIntValue() ^ 0xfffff229), (short) (KeyBuildingProcessor.getIntValue() ^ 0xffff8ea2)));
    builder.append(responseConverter);
    builder.append(LabelDecoder.decode("",
        (short) (SaltSource.value() ^ 0x465e)));
    builder.append(authenticatorStore);
    builder.append(TextDecoder.decode("", (short) (KeyBuildingProcessor.getIntValue() ^ 0xffff9ef1)));
    builder.append(verifier);
    builder.append(NameDecoder.decode("",
        (short) (RandomGenerator.seedInt() ^ 0xffff9821)));
    builder.append(metadataProvider);
    short thirdKey = (short) (SaltSource.value() ^ 0x72d);
    short thirdStep = (short) (SaltSource.value() ^ 0x2f29);
    int[] thirdCodePoints = new int[20];
    StringCursor thirdCursor = new StringCursor("");
    int thirdCount = 0;
    while (thirdCursor.hasNext()) {
      int current = thirdCursor.next();
      CharTransformer transformer = CharTransformer.forCodePoint(current);
      int value = transformer.width(current);
      short[] keys = KeyTable.KEYS;
      // The third label also mixes in a value from KeyTable.KEYS chosen by position modulo the
      // table length, so it cannot index past the table.
      thirdCodePoints[thirdCount] = transformer.encode(value - (keys[thirdCount % keys.length] ^ thirdCount * thirdStep + thirdKey));
      thirdCount++;
    }
    Appender.append(thirdCodePoints, 0, thirdCount, builder);
    // append returns the same builder, so result is builder. The one-slot closing segment is then
    // joined onto it, and CodePointJoiner's return value becomes the string.
    StringBuilder result = builder.append(recordCodec);
    short lastKey = (short) (OffsetSource.value() ^ 0xffffb914);
    int[] lastCodePoints = new int[1];
    StringCursor lastCursor = new StringCursor("");
    int lastCount = 0;
    while (lastCursor.hasNext()) {
      int current = lastCursor.next();
      CharTransformer transformer = CharTransformer.forCodePoint(current);
      int value = transformer.width(current);
      short[] keys = KeyTable.KEYS;
      lastCodePoints[lastCount] = transformer.encode((keys[lastCount % keys.length] ^ lastKey + lastKey + lastCount) + value);
      lastCount++;
    }
    return CodePointJoiner.join(lastCodePoints, 0, lastCount, result);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AbstractUafCommandProcessor is accepted, not only ResultValue, and the comparison goes
    // through its getters, so another implementation with equal parts compares equal.
    if (o instanceof AbstractUafCommandProcessor) {
      AbstractUafCommandProcessor that = (AbstractUafCommandProcessor) o;
      return this.registry.equals(that.getRegistry())
          && this.commandBuilder.equals(that.getCommandBuilder())
          && this.responseConverter.equals(that.getResponseConverter())
          && this.authenticatorStore.equals(that.getAuthenticatorStore())
          && this.verifier.equals(that.getVerifier())
          && this.metadataProvider.equals(that.getMetadataProvider())
          && this.recordCodec.equals(that.getRecordCodec());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs that
    // field's hash. For example, a first field hashing to 5 gives 1*1000003 XOR 5 = 1000006.
    // Overflow wraps as int arithmetic, and swapping two fields' values changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= registry.hashCode();
    h$ *= 1000003;
    h$ ^= commandBuilder.hashCode();
    h$ *= 1000003;
    h$ ^= responseConverter.hashCode();
    h$ *= 1000003;
    h$ ^= authenticatorStore.hashCode();
    h$ *= 1000003;
    h$ ^= verifier.hashCode();
    h$ *= 1000003;
    h$ ^= metadataProvider.hashCode();
    h$ *= 1000003;
    h$ ^= recordCodec.hashCode();
    return h$;
  }

  public ResultValue(
      final RecordStore registry,
      final KeyCommandBuilder commandBuilder,
      final ResponseConverter responseConverter,
      final FlagDecoder authenticatorStore,
      final Transformer verifier,
      final AuthenticatorRegistry metadataProvider,
      final StringFormatter recordCodec,
      final EmptyHolder26 marker) {
    // Passes the seven collaborators to the private constructor unchanged.
    this(registry, commandBuilder, responseConverter, authenticatorStore, verifier, metadataProvider, recordCodec);
  }

  private java.lang.Object dispatch(int clzId, java.lang.Object... args) {
    // Remainders 1 to 7 return fields directly rather than through the getters. 636, 2562 and 1352
    // call equals, toString and hashCode, the same numbers EventHandler uses for equals and
    // hashCode. Any other remainder goes to the superclass invoke with the reduced index.
    int index = clzId % (KeyBuildingProcessor.getIntValue() ^ 0x512bda34);
    switch(index) {
      case 1:
        return registry;
      case 2:
        return responseConverter;
      case 3:
        return metadataProvider;
      case 4:
        return authenticatorStore;
      case 5:
        return verifier;
      case 6:
        return recordCodec;
      case 7:
        return commandBuilder;
      case 636:
        return equals(args[0]);
      case 2562:
        return toString();
      case 1352:
        return hashCode();
    }

    return super.invoke(index, args);
  }

  @Override
  public java.lang.Object invoke(int clzId, java.lang.Object... args) {
    return dispatch(clzId, args);
  }

}
