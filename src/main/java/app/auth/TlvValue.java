/*
 * Wraps a KeyEncoding element and converts it to and from a DerNode. fromTlv checks the node's
 * tag, wraps the data of its required child through fromElement, and returns a ValueHolder2. toTlv
 * parses the element's bytes under the same HeaderInfo.TAG.
 */
package app.auth;

import unnamed.KeyEncoding;

public abstract class TlvValue implements TlvConvertible {
   public abstract KeyEncoding element();

   public static TlvValue fromElement(KeyEncoding element) {
      return (TlvValue)dispatchStatic(115843, element);
   }

   public static Object dispatchStatic(int opcode, Object... args) {
      switch(opcode % (EntropySource.nextInt2() ^ 1361828404)) {
         case 3: {
            KeyEncoding element = (KeyEncoding)args[0];
            return new ValueHolder2(element);
         }
         case 4: {
            DerNode node = (DerNode)args[0];
            // The tag is checked before the child is read, so child data comes only from a node
            // that passed the check.
            node.checkTag(HeaderInfo.TAG);
            return fromElement(
               node.requiredChild(HeaderInfo.CHILD).getData()
            );
         }
         default:
            return null;
      }
   }

   public static TlvValue fromTlv(DerNode node) {
      return (TlvValue)dispatchStatic(72404, node);
   }

   @Override
   public DerNode toTlv() {
      return (DerNode)this.dispatchCall(213974);
   }

   public Object dispatch(int opcode, Object... args) {
      return this.dispatchCall(opcode, args);
   }

   private Object dispatchCall(int opcode, Object... args) {
      return opcode % (EntropySource.nextInt2() ^ 1361828404) != 2566
         ? null
         : TrustTag.parseNode(HeaderInfo.TAG, this.element().bytes());
   }
}
