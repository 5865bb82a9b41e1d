/*
 * Builder that collects a name, a Config source and an optional Exception, then produces a
 * JobFailure once both the name and the source are set. The setters, the with-methods, createError
 * and build all forward codes to dispatch. Dispatch reduces each code by a runtime key and either
 * handles it or hands the reduced value to the superclass invoke. The name and config cases reject
 * null through Validator.validate and then return null instead of the builder, while the error
 * case accepts null.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.AuthResult;
import unnamed.Config;
import unnamed.CodePointWriter;

final class AuthResultBuilder2 extends BaseResponseHandler {

  /**
   * name and source must both be set before the failure case can succeed; error may stay null.
   */
  private String name;
  private Config source;
  private Exception error;

  public AuthResultBuilder2() {}

  public BaseResponseHandler setName(String name) {
      return (BaseResponseHandler) this.dispatch(2898, name);
  }

  public BaseResponseHandler setConfig(Config config) {
      return (BaseResponseHandler) this.dispatch(66611, config);
  }

  public BaseResponseHandler setError(Exception error) {
      return (BaseResponseHandler) this.dispatch(20276, error);
  }

  @Override
  public OperationResult withName(String name) {
      return (OperationResult) this.dispatch(95576, name);
  }

  @Override
  public OperationResult withConfig(Config config) {
      return (OperationResult) this.dispatch(196937, config);
  }

  @Override
  public OperationResult withError(Exception error) {
      return (OperationResult) this.dispatch(231690, error);
  }

  public AuthError2 createError() {
      return (AuthError2) this.dispatch(222993);
  }

  @Override
  public AuthResult build() {
      return (AuthResult) this.dispatch(153494);
  }

  @Override
  public Object invoke(int code, Object... args) {
      return this.dispatch(code, args);
  }

  // Runs the operation selected by the code, reduced by the runtime key.
  public Object dispatch(int code, Object... args) {
      // Unmatched cases pass this reduced value, not the raw code, to super.invoke.
      int op = code % (EntropySource.nextInt2() ^ 0x512bda34);
      String message;
      switch (op) {
          case 1: {
              // When both required fields are present, the result carries the error as given,
              // possibly null, with null as the fourth argument.
              if (this.name != null && this.source != null) {
                  return new JobFailure(this.name, this.source, this.error, null);
              }
              // Otherwise the message lists a label for each missing field, followed by a shared
              // suffix, so the caller can see which of the two was absent.
              StringBuilder missing = new StringBuilder();
              if (this.name == null) {
                  missing.append(TextDecoder.decode("", (short) (MaskSource.next() ^ 0x57a4)));
              }
              if (this.source == null) {
                  missing.append(MessageDecoder.decode("", (short) (ShiftSource.next() ^ 0xf81),
                          (short) (ShiftSource.next() ^ 0x5920)));
              }
              short firstKey = (short) (ShiftSource.next() ^ 0xc70);
              short secondKey = (short) (ShiftSource.next() ^ 0x1b2d);
              int[] decoded = new int[28];
              CharCursor cursor = new CharCursor("");
              int count = 0;
              // Decodes the hidden text one code point at a time
              while (cursor.hasNext()) {
                  int codePoint = cursor.nextCodePointA();
                  CodePointType type = CodePointType.of(codePoint);
                  decoded[count] = CharDecoderA.decode(firstKey, count, type.width(codePoint), secondKey, type);
                  count++;
              }
              CodePointWriter.write(decoded, 0, count, missing);
              // Building never returns a partial result when fields are missing; it throws
              // instead.
              throw new IllegalStateException(missing.toString());
          }
          case 2: {
              String newName = (String) args[0];
              // A null name is refused and the current value is left unchanged.
              if (newName != null) {
                  this.name = newName;
                  return this;
              }
              message = NameDecoder.decode("", (short) (SaltSource.next() ^ 0x7412),
                      (short) (SaltSource.next() ^ 0x10cb));
              break;
          }
          case 3: {
              Config config = (Config) args[0];
              if (config != null) {
                  this.source = config;
                  return this;
              }
              message = ByteDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 0xfffff04a),
                      (short) (SeedSource.nextInt3() ^ 0xffffa477));
              break;
          }
          // The error is replaced unconditionally, so passing null clears an earlier error.
          case 4:
              this.error = (Exception) args[0];
              return this;
          // These cases call back into the public methods, which dispatch again with their own
          // codes.
          case 6:
              return this.createError();
          case 8:
              return this.setName((String) args[0]);
          case 9:
              return this.setConfig((Config) args[0]);
          case 10:
              return this.setError((Exception) args[0]);
          default:
              return super.invoke(op, args);
      }
      // Reached only from the rejected-null paths, so the caller receives null rather than the
      // builder.
      Validator.validate(message);
      return null;
  }
}
