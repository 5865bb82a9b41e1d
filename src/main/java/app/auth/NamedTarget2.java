/*
 * Holds a fixed triple of kind, name and optional target, and handles equality, hashing, text form
 * and field reads through one integer-keyed dispatcher. Each public method passes a fixed id to
 * dispatch31, whose switch reduces that id by a divisor computed at run time, so the case that
 * runs depends on that divisor. The constructor needs kind and name to be non-null and throws when
 * either is missing.
 */
package app.auth;

import unnamed.BuilderFinisher;
import unnamed.CharMixer;
import unnamed.CodePointAppender;
import unnamed.KeyMixer;
import com.google.gson.annotations.SerializedName;
import unnamed.StringHelper;

abstract class NamedTarget2 extends DispatchTarget {
  private final String kind;
  private final String name;
  private final String target;

  /**
   * Kind and name are required, but target may be null, and the equality and hash cases handle a
   * null target.
   */
  public NamedTarget2(String kind, String name, String target) {
      if (kind != null) {
         this.kind = kind;
         if (name == null) {
            Validator.validate(ReflectionHelper3.decodeString("",
                  (short)(SeedGenerator.getIntValue() ^ 0xcf7), (short)(SeedGenerator.getIntValue() ^ 0x5737)));
            // Throwing null raises a NullPointerException, so construction stops after the
            // validator reports the missing name.
            throw null;
         }
         this.name = name;
         this.target = target;
         return;
      }
      // kind is null: build the failure message from the encoded code points and report it
      short key = (short)(RandomSource.nextInt() ^ 0xffffe143);
      // The buffer has seven slots, so the reader can supply at most seven code points before the
      // index runs past the array.
      int[] codePoints = new int[7];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         CodePointType type = CodePointType.of(codePoint);
         // Each code point is mixed with the key and its position before it is stored.
         codePoints[count] = CharMixer.mix(key, count, type.width(codePoint), type);
         count++;
      }
      StringHelper.printCodePoints(0, count, codePoints);
      // As with a null name, a NullPointerException ends construction, here after the message has
      // been printed.
      throw null;
  }

  @Override
  public boolean equals(Object other) {
      // The dispatcher returns Object, so the result is cast and unboxed, and a null result would
      // make the unboxing throw.
      return (Boolean)this.dispatch31(125164, other);
  }

  @Override
  public int hashCode() {
      return (Integer)this.dispatch31(18728);
  }

  @Override
  public String toString() {
      return (String)this.dispatch31(106818);
  }

  @Override
  public String getKeyName() {
      return (String)this.dispatch31(118739);
  }

  @Override
  public String getValueName() {
      return (String)this.dispatch31(83985);
  }

  @Override
  @SerializedName("target")
  public String readTarget() {
      return (String)this.dispatch31(156386);
  }

  @Override
  public Object invoke(int id, Object... args) {
      // Passes any id straight through, so callers can reach the field reads and other cases
      // without a named method.
      return this.dispatch31(id, args);
  }

   // Every public member routes through here; the selector is the id reduced by a runtime modulus.
   private Object dispatch31(int id, Object... args) {
      switch(id % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
         return this.kind;
      case 2:
         return this.target;
      case 3:
         return this.name;
      case 636: {
         // Only this case reads args, and it expects the object being compared in slot zero.
         Object other = args[0];
         if (this == other) {
            return true;
         }
         if (other instanceof DispatchTarget) {
            DispatchTarget that = (DispatchTarget)other;
            // Kind is checked against the other object's getValueName and name against its
            // getKeyName, so equality depends on how the other target fills those accessors.
            if (this.kind.equals(that.getValueName()) && this.name.equals(that.getKeyName())) {
               // A null target equals only a null target on the other side.
               return this.target == null ? that.readTarget() == null : this.target.equals(that.readTarget());
            }
         }
         return false;
      }
      case 1352:
         // Folds the three hashes together with the multiplier 1000003 in int arithmetic, so
         // overflow wraps silently, and a null target adds 0.
         return ((this.kind.hashCode() ^ 1000003) * 1000003 ^ this.name.hashCode()) * 1000003
               ^ (this.target != null ? this.target.hashCode() : 0);
      case 2562: {
         StringBuilder builder = new StringBuilder();
         short key = (short)(RandomSource.nextInt() ^ 0xffffdf0d);
         short step = (short)(RandomSource.nextInt() ^ 0xffffb23a);
         // decode the prefix code points into the builder
         int[] prefix = new int[18];
         CodePointReader reader = new CodePointReader("");
         int count = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointType type = CodePointType.of(codePoint);
            // Each prefix slot takes the code point's width value, subtracts position times step
            // XORed with key, and re-encodes the result, with room for eighteen code points.
            prefix[count] = type.encode(type.width(codePoint) - (count * step ^ key));
            count++;
         }
         CodePointAppender.append(prefix, 0, count, builder);
         // Fields are added in the order kind, name, target, with a decoded separator before name
         // and before target, and a null target is appended as the text null.
         StringBuilder withFields = builder.append(this.kind)
               .append(LabelDecoder.decode("", (short)(KeySource.value() ^ 0x7f51))).append(this.name)
               .append(FieldDecoder.decode("", (short)(MaskSource.value() ^ 0x3339))).append(this.target);
         // decode the suffix and finish the string
         short suffixKey = (short)(KeySource.value() ^ 0x3f3b);
         // Room for only one suffix code point.
         int[] suffix = new int[1];
         CodePointReader suffixReader = new CodePointReader("");
         int suffixCount = 0;
         while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CodePointType type = CodePointType.of(codePoint);
            suffix[suffixCount] = type.encode(KeyMixer.mix(suffixKey, suffixKey, suffixKey, suffixCount, type.width(codePoint)));
            suffixCount++;
         }
         // Appends the decoded suffix to the builder and returns the finished string.
         return BuilderFinisher.appendAndBuild(suffix, 0, suffixCount, withFields);
      }
      default:
         // Any other reduced id gives null.
         return null;
      }
   }
}
