/*
 * Converts a key id plus a list of byte-array entries to and from a DerNode tree: a SEQUENCE with
 * one KEY_ID child and one ENTRY child per entry. parse reads such a tree and builds a
 * ChunkedPayload through create. toTlv rebuilds the tree from childValue and rawValues. Both
 * routers act only on their selector remainder.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyEncoding;

public abstract class TlvMessage2 implements TlvConvertible {
   private static String ENCODING_NAME = "";

   static {
      // Decoded once when the class loads, and used as the log tag when parsing fails.
      ENCODING_NAME = ReflectiveInvoker15.decodeText("", (short)(KeyProviderE.nextInt3() ^ 0x3d83));
   }

   public static TlvMessage2 create(KeyEncoding keyId, List<byte[]> entries) {
      return new ChunkedPayload(keyId, entries);
   }

   public static Object parse(int selector, Object... args) {
      try {
         if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 7) {
            return null;
         }

         DerNode node = (DerNode)args[0];
         node.checkTag(HeaderInfo.SEQUENCE);
         KeyEncoding keyId = node.requiredChild(HeaderInfo.KEY_ID).getData();
         ArrayList entries = new ArrayList<>();

         // Children with any other tag are skipped, and ENTRY children may sit in any position. At
         // least one ENTRY is required; otherwise the failure is logged and a FidoException with
         // Command.FAILED is thrown.
         for (DerNode child : node.getChildren()) {
            if (child.getTag() == HeaderInfo.ENTRY) {
               entries.add(child.getData().toByteArray());
            }
         }

         if (!entries.isEmpty()) {
            return create(keyId, entries);
         }

         String tag = ENCODING_NAME;
         Object[] logArgs = new Object[0];
         String message = ProbeUtil.decodeString("", (short)(KeyProviderE.nextInt3() ^ 14247));
         AppLogger.debug(tag, message, logArgs);
         throw new FidoException(Command.FAILED, message);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private Object buildTlv(int selector, Object... args) {
      if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 2566) {
         return null;
      } else {
         ArrayList<DerNode> nodes = new ArrayList<>();

         try {
            nodes.add(DerNode.parse(HeaderInfo.KEY_ID, this.childValue().toByteArray()));

            for (byte[] entry : this.rawValues()) {
               nodes.add(DerNode.parse(HeaderInfo.ENTRY, entry));
            }

            return DerNode.createWithChildren(HeaderInfo.SEQUENCE, nodes);
         } catch (FidoException e) {
            // A FidoException during building becomes an IllegalStateException, so toTlv needs no
            // throws clause.
            throw new IllegalStateException(e);
         }
      }
   }

   public static TlvMessage2 fromTlv(DerNode node) {
      return (TlvMessage2)parse(278023, node);
   }

   public abstract KeyEncoding childValue();

   public Object dispatch(int selector, Object... args) {
      return this.buildTlv(selector, args);
   }

   @Override
   public DerNode toTlv() {
      return (DerNode)this.buildTlv(202390);
   }

   public abstract List<byte[]> rawValues();

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
