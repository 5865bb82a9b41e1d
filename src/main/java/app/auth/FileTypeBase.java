/*
 * Immutable value object that holds options, a name and a list of extensions, and rejects null for
 * each of them during construction. equals, hashCode, toString, getName and getOptions each send a
 * fixed code to one private dispatcher, while getExts reads its field directly. equals compares
 * against any ExtensionsConfig through its getters, so an instance of another subclass holding
 * equal values compares equal.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.CharCombiner;
import unnamed.CodePointFinisher;
import com.google.gson.annotations.SerializedName;
import unnamed.StringHelper;

abstract class FileTypeBase extends ExtensionsConfig {
   private final Metadata options;

   private final String name;

   private final List<ClientSettings> exts;

   public FileTypeBase(Metadata options, String name, List<ClientSettings> exts) {
      // A null options ends construction. A message built from KeyTable and a key is handed to
      // StringHelper.printCodePoints, then throw null raises a NullPointerException, so no
      // instance escapes.
      if(options == null) {
         short key = (short)(ShiftKey.value() ^ 0xffff994f);
         int[] chars = new int[20];
         CharCursor cursor = new CharCursor("");
         int count = 0;

         while(cursor.hasNext()) {
            int current = cursor.nextChar();
            CodePointType type = CodePointType.of(current);
            int width = type.width(current);
            short[] table = KeyTable.table;
            chars[count] = type.encode(width - (table[count % table.length] ^ key + count));
            ++count;
         }

         StringHelper.printCodePoints(0, count, chars);
         throw null;
      } else {
         this.options = options;
         // The name check runs only after options has been assigned; a null name also ends in
         // throw null.
         if(name == null) {
            short keyA = (short)(ShiftKey.value() ^ 0xffff8e26);
            short keyB = (short)(ShiftKey.value() ^ 0xffffcfb5);
            int[] chars = new int[14];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int current = cursor.nextChar();
               CodePointType type = CodePointType.of(current);
               chars[count] = type.encode(type.width(current) - (count * keyB ^ keyA));
               ++count;
            }

            StringHelper.printCodePoints(0, count, chars);
            throw null;
         } else {
            this.name = name;
            // A null exts list is passed with a decoded literal to Validator.validate; if that
            // call returns, throw null still stops construction.
            if(exts == null) {
               Validator.validate(ClassNameLookupB.decodeLiteral("", (short)(DispatchKey.value() ^ 0xffffc2ce)));
               throw null;
            } else {
               this.exts = exts;
            }
         }
      }
   }

   // every value-object member is routed through this code-based dispatcher
   private Object handle(int code, Object... args) {
      switch(code % (DispatchKey.value() ^ 0x512bda34)) {
      case 1:
         return this.name;
      case 2:
         return this.options;
      // Identity returns true at once. Otherwise the other object must be an ExtensionsConfig
      // whose options, name and exts each equal this one's, checked in that order, and the check
      // stops at the first mismatch.
      case 636: {
         Object other = args[0];
         if(other == this) {
            return Boolean.valueOf(true);
         } else {
            boolean same = false;
            if(other instanceof ExtensionsConfig) {
               ExtensionsConfig config = (ExtensionsConfig)other;
               if(this.options.equals(config.getOptions()) && this.name.equals(config.getName()) && this.exts.equals(config.getExts())) {
                  same = true;
               }
            }

            return Boolean.valueOf(same);
         }
      }
      case 1352: {
         // Starts from 1000003, XORs in the options hash, multiplies by 1000003, XORs in the name
         // hash and multiplies again; the exts hash is XORed in last. int multiplication wraps on
         // overflow.
         int hash = ((this.options.hashCode() ^ 1000003) * 1000003 ^ this.name.hashCode()) * 1000003;
         return Integer.valueOf(this.exts.hashCode() ^ hash);
      }
      case 2562: {
         // Builds the text by interleaving decoded labels with options, name and exts. The closing
         // code point is added by CodePointFinisher.finish, which also returns the final value.
         StringBuilder text = new StringBuilder();
         text.append(ProbeUtil.decodeString("", (short)(ConstantPool.apply() ^ 0x59be)));
         text.append(this.options);
         short key = (short)(DispatchKey.value() ^ 0xffffcb37);
         int[] chars = new int[12];
         CharCursor cursor = new CharCursor("");
         int count = 0;

         while(cursor.hasNext()) {
            int current = cursor.nextChar();
            CodePointType type = CodePointType.of(current);
            chars[count] = type.encode(CharCombiner.combine(key, key, key, count, type.width(current)));
            ++count;
         }

         Appender.appendCodePoints(chars, 0, count, text);
         StringBuilder joined = text.append(this.name)
               .append(SystemUtil2.decodeString("", (short)(DispatchKey.value() ^ 0xffffc68b), (short)(DispatchKey.value() ^ 0xfffff96c)))
               .append(this.exts);
         short tailKey = (short)(ConstantPool.apply() ^ 0x1bd5);
         int[] tail = new int[1];
         CharCursor tailCursor = new CharCursor("");
         int tailCount = 0;

         while(tailCursor.hasNext()) {
            int current = tailCursor.nextChar();
            CodePointType type = CodePointType.of(current);
            int width = type.width(current);
            short[] table = KeyTable.table;
            tail[tailCount] = type.encode((table[tailCount % table.length] ^ tailKey + tailKey + tailCount) + width);
            ++tailCount;
         }

         return CodePointFinisher.finish(tail, 0, tailCount, joined);
      }
      default:
         return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      return ((Boolean)this.handle(26700, other)).booleanValue();
   }

   @Override
   public int hashCode() {
      return ((Integer)this.handle(128776)).intValue();
   }

   @Override
   public String toString() {
      return (String)this.handle(286370);
   }

   @Override
   public String getName() {
      return (String)this.handle(95569);
   }

   @Override
   @SerializedName("exts")
   public List<ClientSettings> getExts() {
      // Reads the field directly instead of going through the dispatcher like the other getters.
      return this.exts;
   }

   @Override
   public Object invoke(int code, Object... args) {
      // Exposes the private dispatcher, so a holder of an ExtensionsConfig can reach any case by
      // its code.
      return this.handle(code, args);
   }

   @Override
   public Metadata getOptions() {
      return (Metadata)this.handle(196930);
   }
}
