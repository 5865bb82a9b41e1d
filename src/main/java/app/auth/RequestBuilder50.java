/*
 * Builder that collects a list of prompt-info items and a tag, then builds a CredentialsJson from
 * them. withNameImpl and build pass fixed selectors to a dispatch reduced by a runtime key, and
 * unhandled remainders fall back to the superclass. withChildren sets the list directly and must
 * succeed before build can produce a result.
 */
package app.auth;

import java.util.List;

import unnamed.DescribedApi;

class RequestBuilder50 extends Builder {
   /**
    * Set only by withChildren, and build fails while it is still null.
    */
   private List<BiometricPromptInfo> items;
   /**
    * May stay null; build passes it along as it is.
    */
   private String tag;

   public RequestBuilder50() {
   }

   // Routes a call by its selector, reduced with a key read at runtime.
   private Object dispatch(int selector, Object... args) {
      int code = selector % (EntropySource.nextInt2() ^ 0x512bda34);
      Object result;
      if (code != 1) {
         if (code != 2) {
            return super.dispatchAny(code, args);
         }

         // Remainder 2 stores the name argument as the tag and returns this, so calls can be
         // chained.
         this.tag = (String)args[0];
         result = this;
      } else {
         if (this.items != null) {
            return new CredentialsJson(this.items, this.tag);
         }

         // With no items, a message built from runtime keys and a detail string go to
         // StateChecks.fail; if that call returns, the branch yields null.
         String detail = RuntimeProbe2.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xfffff0aa));
         short seed = (short)(RandomSource.nextInt() ^ 0xffffc4d7);
         short step = (short)(RandomSource.nextInt() ^ 0xffffd2a9);
         int[] codePoints = new int[28];
         CharCursor cursor = new CharCursor("");
         int index = 0;

         while(cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            codePoints[index] = DescribedApi.decode(seed, index, type.width(codePoint), step, type);
            index++;
         }

         StateChecks.fail(new String(codePoints, 0, index), detail);
         result = null;
      }

      return result;
   }

   @Override
   public Builder withNameImpl(String name) {
      Object result = this.dispatch(26066, name);
      return (Builder)result;
   }

   @Override
   public AuthRequest build() {
      Object result = this.dispatch(69505);
      return (AuthRequest)result;
   }

   @Override
   public Object dispatchAny(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   @Override
   public Builder withChildren(List<BiometricPromptInfo> children) {
      Object result = null;
      if (children != null) {
         this.items = children;
         result = this;
      } else {
         // A null list is reported through Validator.validate, and the method then returns null
         // instead of the builder.
         Validator.validate(SystemUtil.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffffd793)));
         result = null;
      }

      return (Builder)result;
   }
}
