package unnamed;

import org.bouncycastle.asn1.*;

public final class ky0 extends ASN1Object {

  public ASN1ObjectIdentifier c;

  public ASN1Object d;

  public ky0(ASN1ObjectIdentifier c, DEROctetString d) {

    this.c = c;

    this.d = d;
  }

  /**
   * Returns the same instance for a ky0 and null for null. Otherwise it reads element 0 into c and
   * element 1 into d.
   */
  public static ky0 i(ASN1Object obj) {

    if (obj instanceof ky0) {

      return (ky0) obj;
    }

    if (obj != null) {

      ASN1Sequence elements = ASN1Sequence.getInstance(obj);

      ky0 info = new ky0();

      info.c = ASN1ObjectIdentifier.getInstance(elements.getObjectAt(0));

      info.d = ASN1TaggedObject.getInstance(elements.getObjectAt(1)).getExplicitBaseObject();

      return info;
    }

    return null;
  }

  @Override
  public final ASN1Primitive toASN1Primitive() {

    return new DERSequence(c, new DERTaggedObject(true, 0, d));
  }

  public ky0() {}
}
