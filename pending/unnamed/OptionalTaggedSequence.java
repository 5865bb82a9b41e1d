/*
 * Parses a sequence of one or two elements. The first may be an optional element tagged
 * context-specific [0]. A tagged value element must follow, and TagChecks.checkTag checks it
 * against 1. Both parts are stored through le2.i. b() rebuilds a kt1 from the value alone or from
 * the tag and the value, so the output keeps the shape of the input.
 */
package unnamed;

public final class OptionalTaggedSequence extends j2 {
    public final le2 tag;
    public final le2 value;

    public OptionalTaggedSequence(t2 sequence) {
        int size = sequence.size();
        // Sizes 0 and 3 or more are rejected with the size in the message, and this path ends in a
        // throw.
        if (size < 1 || size > 2) {
            io.sentry.android.core.g1.b(bq0.a(size, "Bad sequence size: "));
            throw null;
        } else {
            int i = 0;
            if (size > 0) {
                u1 element = sequence.x(0);
                if (element == null) {
                    Asn1Checks.assertNotNull("'element' cannot be null");
                    throw null;
                } else {
                    // An element that is not ASN1Tagged is not treated as the optional tag, and it
                    // is read again below as the value.
                    ASN1Tagged tagged = element instanceof ASN1Tagged ? (ASN1Tagged)element : null;
                    if (tagged != null) {
                        // Only a context-specific [0] tag is taken as the optional leading element.
                        if (tagged.tagClass != 128 || tagged.tagNumber != 0) {
                            tagged = null;
                        }
                        if (tagged != null) {
                            this.tag = le2.i(tagged);
                            // i becomes the index of the value element: 1 when the [0] element was
                            // taken, otherwise 0.
                            i = 1;
                        }
                        else {
                            this.tag = null;
                        }
                    }
                    else {
                        this.tag = null;
                    }
                }
            }
            else {
                this.tag = null;
            }

            // For example, size 2 with a leading [0] reads the value at index 1. Size 1 reads it
            // at index 0.
            u1 obj = sequence.x(i);
            if (obj == null) {
                Asn1Checks.assertNotNull("'obj' cannot be null");
                throw null;
            } else {
                ASN1Tagged valueTag = ASN1Tagged.w(obj);
                TagChecks.checkTag(valueTag, 1);
                this.value = le2.i(valueTag);
                // After the value, i must equal size. For example, size 2 with no leading [0]
                // gives i = 1, which is not 2, so the sequence is rejected.
                if (++i != size) {
                    io.sentry.android.core.g1.b("Unexpected elements in sequence");
                    throw null;
                }
            }
        }
    }

    @Override
    public final q2 b() {
        le2 d = this.value;
        le2 c = this.tag;
        // With no tag, kt1 receives only the value, which matches a one-element input.
        if (c == null) {
            return new kt1(d);
        }
        else {
            return new kt1(c, d);
        }
    }
}
