/*
 * Wraps an ASN.1 SET and reads its elements as AttributeTypeAndValue entries, either the first one
 * alone or all of them as an array. getInstance creates the wrapper and sets elements, and
 * toASN1Primitive hands back that same set.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;

public final class SequenceWrapper extends ASN1Object
{
    public ASN1Set elements;

    /**
     * An existing SequenceWrapper is returned as is, null gives null, and anything else goes
     * through ASN1Set.getInstance and is wrapped.
     */
    public static SequenceWrapper getInstance(ASN1Encodable obj)
    {
        if (obj instanceof SequenceWrapper)
        {
            return (SequenceWrapper)obj;
        }
        else if (obj != null)
        {
            ASN1Set seq = ASN1Set.getInstance(obj);

            SequenceWrapper result = new SequenceWrapper();
            result.elements = seq;

            return result;
        }

        return null;
    }

    /*
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // The wrapped set itself is returned, so encoding gives the set unchanged; this depends on
        // getInstance having set elements.
        return elements;
    }

    public final AttributeTypeAndValue getFirstItem()
    {
        // An empty set gives null instead of an index error.
        if (elements.size() == 0)
        {
            return null;
        }
        else
        {
            // Only element 0 is converted, and it is converted again on each call.
            return AttributeTypeAndValue.getInstance(elements.getObjectAt(0));
        }
    }

    public final AttributeTypeAndValue[] getItems()
    {
        // A new array is built on each call, and each element is converted in set order; an
        // element that AttributeTypeAndValue.getInstance rejects makes the whole call fail.
        AttributeTypeAndValue[] items = new AttributeTypeAndValue[elements.size()];
        for (int i = 0; i != items.length; i++)
        {
            items[i] = AttributeTypeAndValue.getInstance(elements.getObjectAt(i));
        }
        return items;
    }
}
