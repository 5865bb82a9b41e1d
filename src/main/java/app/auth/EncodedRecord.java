/*
 * An abstract record of a string label and a long counter that converts to and from a two-element
 * ASN.1 sequence. toMessage writes the label as UTF-8 octets at position 0 and the counter as an
 * integer at position 1, and the static reader takes them back from the same positions into a
 * NamedLong. fromMessage and decodeMessage both go through dispatchStatic.
 */
package app.auth;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;

import unnamed.AsnOctetString;
import unnamed.SequenceValue;

public abstract class EncodedRecord {
  // Index 7 reads a (label, counter) pair from a two-element sequence.
  public static Object dispatchStatic(int selector, Object... args) {
    int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
    if (index != 5) {
      // A wrong element type at either position raises ClassCastException. longValue keeps only
      // the low 64 bits, so a counter of 2^64 + 1 reads back as 1.
      return index != 7 ? null : new NamedLong(
          new String(((ASN1OctetString) ((ASN1Sequence) args[0]).getObjectAt(0)).getOctets(), StandardCharsets.UTF_8),
          ((ASN1Integer) ((ASN1Sequence) args[0]).getObjectAt(1)).getValue().longValue());
    } else {
      return decodeMessage((ASN1Sequence) args[0]);
    }
  }

  public static EncodedRecord fromMessage(ASN1Sequence message) { return (EncodedRecord) dispatchStatic(37653, message); }

  private Object buildMessage(int selector, Object... args) {
    int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
    // Element order must match the reader: label octets first, then the counter.
    return index != 2
        ? null
        : new SequenceValue(new ASN1Encodable[] {
            new AsnOctetString(this.getLabel().getBytes(StandardCharsets.UTF_8)), new ASN1Integer(this.getCounter())});
  }

  private static EncodedRecord decodeMessage(ASN1Sequence message) { return (EncodedRecord) dispatchStatic(11591, message); }

  public abstract String getLabel();

  public ASN1Sequence toMessage() { return (ASN1Sequence) this.buildMessage(20274); }

  public Object invoke(int selector, Object... args) { return this.buildMessage(selector, args); }

  public abstract long getCounter();
}
