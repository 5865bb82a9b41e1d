/*
 * Immutable value that holds an account, a set of allowed authenticators, optional confirmation
 * data and a compliance lookup function, and is built only when all four arguments are non-null.
 * Most accessors, equals, hashCode and toString pass a fixed selector to dispatch156. That method
 * reduces the selector modulo a runtime key and picks a branch, and it hands remainders it does
 * not handle to the superclass dispatch. The confirmation-data and compliance-provider accessors
 * skip dispatch and return their fields directly.
 */
package app.auth;

import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import unnamed.Appender;
import unnamed.AuthenticatorPolicy;
import unnamed.ByteMixer;
import unnamed.CharDecoderE;
import unnamed.Content;
import unnamed.KeyEncoding;
import unnamed.StringHelper;

final class AuthRequest2 extends ComplianceProvider {
   private final Content userAccount;
   private final Set<AuthenticatorPolicy> allowedAuthenticators;
   private final Optional<KeyEncoding> confirmationData;
   /**
    * Maps a string to an optional boolean, and equality on it is checked through FunctionUtils
    * rather than plain equals.
    */
   private final Function<String, Optional<Boolean>> complianceProvider;

   /**
    * Arguments are checked in the order account, authenticators, confirmation data, compliance
    * provider; the first null one builds a message and the constructor throws, so a partly filled
    * instance is never returned.
    */
   public AuthRequest2(Content account, Set<AuthenticatorPolicy> authenticators, Optional<KeyEncoding> confirmationData, Function<String, Optional<Boolean>> complianceProvider) {
      if (account != null) {
         this.userAccount = account;
         if (authenticators != null) {
            this.allowedAuthenticators = authenticators;
            if (confirmationData != null) {
               this.confirmationData = confirmationData;
               if (complianceProvider != null) {
                  this.complianceProvider = complianceProvider;
               } else {
                  // Message assembly: each character from the cursor is passed through its
                  // CodePointType with a position-dependent value mixed from two runtime keys, and
                  // the collected code points are then printed.
                  short seed = (short)(SeedGenerator.getIntValue() ^ 19497);
                  short step = (short)(SeedGenerator.getIntValue() ^ 18475);
                  int[] codePoints = new int[29];
                  CharCursor cursor = new CharCursor("");
                  int index = 0;

                  while(cursor.hasNext()) {
                     int codePoint = cursor.nextChar();
                     CodePointType type = CodePointType.of(codePoint);
                     codePoints[index] = type.encode((index * step ^ seed) + type.width(codePoint));
                     index++;
                  }

                  StringHelper.printCodePoints(0, index, codePoints);
                  // throw null raises a NullPointerException, which ends construction after the
                  // message is printed.
                  throw null;
               }
            } else {
               short seed = (short)(RandomSource.nextInt() ^ 0xffffa54c);
               int[] codePoints = new int[40];
               CharCursor cursor = new CharCursor("");
               int index = 0;

               while(cursor.hasNext()) {
                  int codePoint = cursor.nextChar();
                  CodePointType type = CodePointType.of(codePoint);
                  codePoints[index] = CharDecoderE.decode(seed, index, type.width(codePoint), type);
                  index++;
               }

               StringHelper.printCodePoints(0, index, codePoints);
               throw null;
            }
         } else {
            // For a null authenticator set, a message built from two runtime keys goes to
            // Validator.validate before the constructor throws.
            Validator.validate(ReflectionUtils3.shiftChars("", (short)(MersenneTwister.nextInt() ^ -9460), (short)(MersenneTwister.nextInt() ^ -1887)));
            throw null;
         }
      } else {
         // The account is checked first, so it is the one reported even when other arguments are
         // also null.
         Validator.validate(ReflectiveInvoker15.decodeText("", (short)(KeyStream.getIntValue() ^ 0xffffa86a)));
         throw null;
      }
   }

   // Routes a call by its selector, reduced with a key read at runtime.
   private Object dispatch156(int arg, Object... arg_extra) {
      // Starts false and is set only in the equals branch.
      boolean equal = false;
      int code = arg % (EntropySource.nextInt2() ^ 0x512bda34);
      if (code != 118) {
         if (code != 227) {
            if (code != 636) {
               if (code != 1352) {
                  if (code != 2562) {
                     // Remainders other than the five handled here go to the ComplianceProvider
                     // dispatch with the same extra arguments.
                     return super.dispatch(code, arg_extra);
                  }

                  // The text is the assembled pieces concatenated in order: a prefix, the account,
                  // a separator built character by character from a runtime key, the
                  // authenticators, then the confirmation data and provider, each preceded by its
                  // own separator. Each field contributes its own toString output.
                  StringBuilder builder = new StringBuilder();
                  builder.append(ProbeUtil.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffa21c)));
                  builder.append(this.userAccount);
                  short key = (short)(RandomSource.nextInt() ^ 0xffffaebf);
                  int[] codePoints = new int[17];
                  CharCursor cursor = new CharCursor("");
                  int index = 0;

                  while(cursor.hasNext()) {
                     int codePoint = cursor.nextChar();
                     CodePointType type = CodePointType.of(codePoint);
                     codePoints[index] = type.encode(ByteMixer.mix(key, key, key, index, type.width(codePoint)));
                     index++;
                  }

                  Appender.appendCodePoints(codePoints, 0, index, builder);
                  return builder.append(this.allowedAuthenticators)
                        .append(SystemUtil2.decodeString("", (short)(SeedSource.nextInt3() ^ 0x619c), (short)(SeedSource.nextInt3() ^ 21720))).append(this.confirmationData)
                        .append(ReflectionUtils2.decodeString("", (short)(SeedSource.nextInt3() ^ 26942))).append(this.complianceProvider)
                        .append(ReflectionHelper2.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffffa59c))).toString();
               } else {
                  // Hash in the multiply-by-1000003 and xor style, starting from the account hash
                  // and folding in authenticators, confirmation data and provider in that order,
                  // so equal values in different fields shift the result differently. Int
                  // multiplication wraps on overflow, which Java defines.
                  int value = this.userAccount.hashCode();
                  value = (value ^ 1000003) * 1000003 ^ this.allowedAuthenticators.hashCode();
                  value = (value * 1000003 ^ OptionalHashes16.hashOf(this.confirmationData)) * 1000003;
                  return value ^ FunctionHashes2.hashOf(this.complianceProvider);
               }
            } else {
               // The other object arrives as the first extra argument. Any ComplianceProvider is
               // accepted, not only AuthRequest2, and its fields are read through the interface
               // accessors, with the optional and the function compared by helper methods.
               Object other = arg_extra[0];
               if (other == this) {
                  equal = true;
               } else if (other instanceof ComplianceProvider) {
                  ComplianceProvider otherRequest = (ComplianceProvider)other;
                  if (this.userAccount.equals(otherRequest.account()) && this.allowedAuthenticators.equals(otherRequest.authenticators()) && OptionalEquals.equalsValue(this.confirmationData, otherRequest.internalTransactionConfirmationData()) && FunctionUtils.functionEquals(this.complianceProvider, otherRequest.policyComplianceProvider())) {
                     equal = true;
                  }
               }

               return equal;
            }
         } else {
            // Returns the stored set itself, the same reference the constructor received, so
            // callers share it with this instance.
            return this.allowedAuthenticators;
         }
      }

      // Remainder 118 returns the account.
      return this.userAccount;
   }

   @Override
   public Content account() {
      // The branch reached for this fixed selector depends on the runtime key, and the result is
      // cast to Content.
      Object result = this.dispatch156(142022);
      return (Content)result;
   }

   @Override
   public Set<AuthenticatorPolicy> authenticators() {
      Object result = this.dispatch156(124755);
      return (Set)result;
   }

   @Override
   public boolean equals(Object other) {
      // The argument travels as an extra argument so the equals branch can read it as
      // arg_extra[0].
      Object result = this.dispatch156(264172, other);
      return (boolean)result;
   }

   @Override
   public int hashCode() {
      Object result = this.dispatch156(256200);
      return (int)result;
   }

   @Override
   public Optional<KeyEncoding> internalTransactionConfirmationData() {
      // Returned directly, without dispatch.
      return this.confirmationData;
   }

   @Override
   public Function<String, Optional<Boolean>> policyComplianceProvider() {
      return this.complianceProvider;
   }

   @Override
   public String toString() {
      Object result = this.dispatch156(54690);
      return (String)result;
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      // Overrides the base entry point, so calls arriving through the superclass type reach this
      // class's branches first.
      return this.dispatch156(selector, args);
   }
}
