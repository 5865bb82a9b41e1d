/*
 * Builds a sequence from the optional identifier, reference and descriptor fields inherited from
 * ExternalValueBase, followed by the content; toDerForm returns the object itself.
 */
package unnamed;

public final class TaggedValue extends ExternalValueBase {
    @Override
    public final Asn1Primitive toDerForm() {
        return this;
    }

    @Override
    public final Asn1Sequence buildSequence() {
        // Capacity four matches the most elements added: three optional fields plus the content.
        Asn1Vector vector = new Asn1Vector(4);
        Asn1Oid oid = this.oid;
        if (oid != null) {
            vector.add(oid);
        }
        Asn1Encodable reference = this.reference;
        if (reference != null) {
            vector.add(reference);
        }
        Asn1Primitive descriptor = this.descriptor;
        if (descriptor != null) {
            vector.add(descriptor.toDerForm());
        }
        int encoding = this.encoding;
        // The content entry is always added, last, tagged with the encoding number; its first
        // argument is true only when encoding is 0.
        vector.add(new TaggedPrimitive(encoding == 0, encoding, this.content));
        return new SequenceValue(vector);
    }

    public TaggedValue(Asn1Sequence sequence) {
        super(sequence);
    }

    public TaggedValue(Asn1Oid oid, Asn1Encodable reference, Asn1Primitive descriptor, int encoding, Asn1Primitive content) {
        super(oid, reference, descriptor, encoding, content);
    }
}
