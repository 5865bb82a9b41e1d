package unnamed;

import org.bouncycastle.asn1.*;

public final class ky0 extends ASN1Object {

  public ASN1ObjectIdentifier contentType;

  public ASN1Object content;

  public ky0(ASN1ObjectIdentifier contentType, DEROctetString content) {

    this.contentType = contentType;

    this.content = content;
  }

  /**
   * Returns the same instance for a ky0 and null for null. Otherwise it reads element 0 into contentType and
   * element 1 into content.
   */
  public static ky0 getInstance(ASN1Object obj) {

    if (obj instanceof ky0) {

      return (ky0) obj;
    }

    if (obj != null) {

      ASN1Sequence elements = ASN1Sequence.getInstance(obj);

      ky0 info = new ky0();

      info.contentType = ASN1ObjectIdentifier.getInstance(elements.getObjectAt(0));

      info.content = ASN1TaggedObject.getInstance(elements.getObjectAt(1)).getExplicitBaseObject();

      return info;
    }

    return null;
  }

  @Override
  public final ASN1Primitive toASN1Primitive() {

    return new DERSequence(contentType, new DERTaggedObject(true, 0, content));
  }

  public ky0() {}
}
