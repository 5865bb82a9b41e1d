package app.auth;

import java.nio.charset.StandardCharsets;

import unnamed.EncodableNode;
import unnamed.IntegerNode;
import unnamed.OctetNode;
import unnamed.OctetValue;
import unnamed.SequenceNode;
import unnamed.SequenceValue;

public abstract class EncodedRecord {
  // Index 7 reads a (label, counter) pair from a two-element sequence.
  public static Object dispatchStatic(int selector, Object... args) {
    int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
    if (index != 5) {
      return index != 7 ? null : new NamedLong(
          new String(((OctetNode) ((SequenceNode) args[0]).elementAt(0)).octets, StandardCharsets.UTF_8),
          ((IntegerNode) ((SequenceNode) args[0]).elementAt(1)).value().longValue());
    } else {
      return decodeMessage((SequenceNode) args[0]);
    }
  }

  public static EncodedRecord fromMessage(SequenceNode message) { return (EncodedRecord) dispatchStatic(37653, message); }

  private Object buildMessage(int selector, Object... args) {
    int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
    return index != 2
        ? null
        : new SequenceValue(new EncodableNode[] {
            new OctetValue(this.getLabel().getBytes(StandardCharsets.UTF_8)), new IntegerNode(this.getCounter())});
  }

  private static EncodedRecord decodeMessage(SequenceNode message) { return (EncodedRecord) dispatchStatic(11591, message); }

  public abstract String getLabel();

  public SequenceNode toMessage() { return (SequenceNode) this.buildMessage(20274); }

  public Object dispatch(int selector, Object... args) { return this.buildMessage(selector, args); }

  public abstract long getCounter();
}
