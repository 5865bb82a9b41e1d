package app.auth;

import java.util.Set;

import unnamed.Operation;
import unnamed.OperationError;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.FlagMixerE;

final class OperationBatch extends OperationsResult {

  private final Set<Operation> operations;

  private final Set<OperationError> errors;

  OperationBatch(Set<Operation> operations, Set<OperationError> errors) {
    this.operations = operations;
    this.errors = errors;
  }

  @Override public Set<Operation> operations() {
    return operations;
  }

  @Override public Set<OperationError> errors() {
    return errors;
  }

  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(StringDecoder.decode("",
        (short) (MersenneTwister.nextInt() ^ 0xffffbb70), (short) (MersenneTwister.nextInt() ^ 0xffffb56a)));
    builder.append(operations);
    short errorsKey = (short) (MersenneTwister.nextInt() ^ 0xffff93de);
    int[] errorsLabel = new int[9];
    CodePointReader errorsReader = new CodePointReader("");
    int errorsLength = 0;
    while (errorsReader.hasNext()) {
      int codePoint = errorsReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.width(codePoint);
      short[] masks = MaskTable.masks;
      errorsLabel[errorsLength] = codec.encode(value - (masks[errorsLength % masks.length] ^ errorsKey + errorsLength));
      errorsLength++;
    }
    Appender.append(errorsLabel, 0, errorsLength, builder);
    StringBuilder withErrors = builder.append(errors);
    short suffixKey = (short) (BaseSeed.getIntValue() ^ 0xffffe337);
    int[] suffix = new int[1];
    CodePointReader suffixReader = new CodePointReader("");
    int suffixLength = 0;
    while (suffixReader.hasNext()) {
      int codePoint = suffixReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      suffix[suffixLength] = FlagMixerE.mix(suffixKey, suffixKey, suffixLength, codec.width(codePoint), codec);
      suffixLength++;
    }
    return KeyErrors.finish(suffix, 0, suffixLength, withErrors);
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    else if (obj instanceof OperationsResult) {
      return ((this.operations.equals(((OperationsResult) obj).operations())))
          && ((this.errors.equals(((OperationsResult) obj).errors())));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= operations.hashCode();
    h *= 1000003;
    h ^= errors.hashCode();
    return h;
  }
}
