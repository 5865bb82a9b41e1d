/*
 * Builds an AbstractTransactionInfo from four parts: headers, a URL, a list of BiometricPromptInfo
 * interceptors and an AdapterProvider callback. The builder can start empty or copy all four parts
 * from an existing info. Each setter stores a non-null value and returns this; on null it leaves
 * the field unchanged, hands a message to Validator.validate or prints one, and returns null.
 * build() passes the four parts to TransactionInfoImpl when all are set, otherwise it calls
 * StateChecks.fail. Every operation except setInterceptors runs through handle, whose branch is
 * the selector reduced modulo a runtime key.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.StringHelper;

class RequestBuilder13 extends ClientConfigBuilder3 {
   private ServiceAdapter headers;
   private String url;
   private List<BiometricPromptInfo> interceptors;
   private AdapterProvider callback;

   public RequestBuilder13() {
   }

   /**
    * Copies all four parts from an existing info so a changed copy can be derived; any part that
    * was null there must be set before build can succeed.
    */
   public RequestBuilder13(AbstractTransactionInfo info) {
      this.headers = info.getResult();
      this.url = info.getLabel();
      this.interceptors = info.getTransactions();
      this.callback = info.getAuthenticator();
   }

   @Override
   public ClientConfigBuilder3 setHeaders(ServiceAdapter headers) {
      return (ClientConfigBuilder3)this.handle(14483, headers);
   }

   @Override
   public ClientConfigBuilder3 setUrl(String url) {
      return (ClientConfigBuilder3)this.handle(173762, url);
   }

   @Override
   public ClientConfigBuilder3 setInterceptors(List<BiometricPromptInfo> interceptors) {
      // Unlike the other setters, this one checks for null directly instead of going through
      // handle.
      if (interceptors != null) {
         this.interceptors = interceptors;
         return this;
      } else {
         // On null the field keeps its old value and null is returned after the validator call, so
         // a chained call would throw NullPointerException at the next setter.
         short key = (short)(SeedMixer.hashSeed() ^ 3120);
         Validator.validate(ReflectionUtils.decodeLiteral("", key));
         return null;
      }
   }

   @Override
   public ClientConfigBuilder3 setCallback(AdapterProvider callback) {
      return (ClientConfigBuilder3)this.handle(199828, callback);
   }

   @Override
   public AbstractTransactionInfo build() {
      return (AbstractTransactionInfo)this.handle(107153);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }

   // Builds the request, or reports every missing part; the setters reject null.
   private Object handle(int selector, Object... args) {
      int branch = selector % (EntropySource.nextInt2() ^ 1361828404);
      switch (branch) {
         case 1:
            // The message gets one fragment for each null field, in the order headers, url,
            // interceptors, callback, and then goes to StateChecks.fail with a separate prefix.
            if (this.headers == null || this.url == null || this.interceptors == null || this.callback == null) {
               StringBuilder message = new StringBuilder();
               if (this.headers == null) {
                  message.append(
                     ReflectUtil.decodeString(
                        "",
                        (short)(SeedMixer.hashSeed() ^ 17092),
                        (short)(SeedMixer.hashSeed() ^ 24)
                     )
                  );
               }

               if (this.url == null) {
                  short base = (short)(RandomGenerator.seedInt() ^ 9303);
                  short step = (short)(RandomGenerator.seedInt() ^ 17463);
                  // The array has room for 10 code points; index counts the characters actually
                  // produced, and only codes[0..index) are appended.
                  int[] codes = new int[10];
                  CharCursor cursor = new CharCursor("");
                  int index = 0;

                  while (cursor.hasNext()) {
                     int ch = cursor.nextChar();
                     CodePointType type = CodePointType.of(ch);
                     int width = type.width(ch);
                     // Each output code point depends on the character's width, its position and
                     // the two runtime keys base and step.
                     codes[index] = CharDecoder.mix(base, index, width, step, type);
                     index++;
                  }

                  Appender.appendCodePoints(codes, 0, index, message);
               }

               if (this.interceptors == null) {
                  short base = (short)(EntropySource.nextInt2() ^ 63414);
                  short step = (short)(EntropySource.nextInt2() ^ 38187);
                  int[] codes = new int[13];
                  CharCursor cursor = new CharCursor("");
                  int index = 0;

                  while (cursor.hasNext()) {
                     int ch = cursor.nextChar();
                     CodePointType type = CodePointType.of(ch);
                     int width = type.width(ch);
                     short[] table = KeyTable.values;
                     short mask = table[index % table.length];
                     // Because + binds tighter than ^, the mask is applied to the whole sum
                     // index*step + 2*base. For example, with index 2, step 3 and base 5 the sum
                     // is 6 + 10 = 16, so the value is 16 ^ mask. The mask repeats every
                     // table.length positions.
                     int mixed = index * step + (base + base) ^ mask;
                     codes[index] = type.encode(mixed + width);
                     index++;
                  }

                  Appender.appendCodePoints(codes, 0, index, message);
               }

               if (this.callback == null) {
                  short key = (short)(SeedSource.nextInt3() ^ 10407);
                  message.append(ReflectionUtil.decodeName("", key));
               }

               short key = (short)(RandomGenerator.seedInt() ^ 24108);
               // Runs only after all fragments are appended; the builder then returns null, but
               // only if fail itself returns normally.
               StateChecks.fail(RuntimeProbe2.decodeString("", key), message);
               return null;
            }

            // Reached only when none of the four fields is null.
            return new TransactionInfoImpl(this.headers, this.url, this.interceptors, this.callback);
         // URL setter branch: a non-null value replaces the field; null leaves it as it was,
         // prints a message of up to 14 code points and returns null.
         case 2: {
            String url = (String)args[0];
            if (url != null) {
               this.url = url;
               return this;
            }

            short base = (short)(EntropySource.nextInt2() ^ 38454);
            short step = (short)(EntropySource.nextInt2() ^ 57047);
            int[] codes = new int[14];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               int width = type.width(ch);
               codes[index] = DescribedApi.mix(base, index, width, step, type);
               index++;
            }

            StringHelper.printCodePoints(0, index, codes);
            return null;
         }
         // Headers setter branch: same rule as the URL branch, but a null value is reported
         // through Validator.validate.
         case 3: {
            ServiceAdapter headers = (ServiceAdapter)args[0];
            if (headers != null) {
               this.headers = headers;
               return this;
            }

            short key = (short)(SeedGenerator.getIntValue() ^ 31203);
            Validator.validate(SystemUtil.decodeString("", key));
            return null;
         }
         // Callback setter branch: its position term is index*step XOR base, with no table mask,
         // before the width is added.
         case 4: {
            AdapterProvider callback = (AdapterProvider)args[0];
            if (callback != null) {
               this.callback = callback;
               return this;
            }

            short base = (short)(RandomSource.nextInt() ^ 38334);
            short step = (short)(RandomSource.nextInt() ^ 43679);
            int[] codes = new int[11];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               int width = type.width(ch);
               int mixed = index * step ^ base;
               codes[index] = type.encode(mixed + width);
               index++;
            }

            StringHelper.printCodePoints(0, index, codes);
            return null;
         }
         default:
            return null;
      }
   }
}
