/*
 * Static factory and helper methods all route through one selector-based dispatcher. The
 * dispatcher parses an encoded value: it reads the first element as a set of sequences mapped to
 * records, and the second as a set of octet strings decoded into key encodings. Both are gathered
 * into sets and wrapped in a ScopeKeyPair. Instances go the other way in toAsn1Sequence, which
 * turns the two abstract getter sets back into two DER sets inside a sequence. A remainder that
 * matches no case returns null, and callers' casts pass that null on.
 */
package app.auth;

import java.util.Set;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERSet;

import unnamed.KeyEncoding;
import unnamed.SequenceValue;

/**
 * Pairs a set of encoded records with a set of key encodings and converts both to and from an ASN.1 sequence.
 */
public abstract class AttestationApplicationId {

    public static AttestationApplicationId createAttestationApplicationId(byte[] input) {
        return (AttestationApplicationId) dispatch(254856, new Object[]{input});
    }

    public static ASN1Encodable[] newCertificateArray(int size) {
        return (ASN1Encodable[]) dispatch(124534, size);
    }

    private static ASN1Encodable[] newCertificateArrayPrivate(int size) {
        return (ASN1Encodable[]) dispatch(107163, size);
    }

    public static ASN1Sequence[] newSequenceArray(int size) {
        return (ASN1Sequence[]) dispatch(266437, size);
    }

    private static EncodedRecord parseApplicationId(ASN1Sequence input) {
        return (EncodedRecord) dispatch(147705, input);
    }

    private static ASN1Sequence[] newSequenceArrayOf(int size) {
        return (ASN1Sequence[]) dispatch(269338, size);
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 4:
                return parseApplicationId((ASN1Sequence) args[0]);
            case 5:
                return newSequenceArrayOf((Integer) args[0]);
            case 6:
                return newCertificateArrayPrivate((Integer) args[0]);
            case 8: {
                // ASN1Sequence.getInstance accepts either a sequence object or its encoded bytes,
                // and it throws when the bytes are malformed.
                ASN1Sequence sequence = ASN1Sequence.getInstance(args[0]);
                // Element 0 must be an ASN1Set whose members are sequences, or a
                // ClassCastException follows. Each member is cast and mapped through ResultMapper,
                // and duplicates collapse in the resulting Set.
                Set records = (Set) StreamCollector2.collect(StreamUtil2.map(StreamMapper7.map(StreamFactory3.toStream(((ASN1Set) sequence.getObjectAt(0)).spliterator(), false),
                        new ClassCaster(ASN1Sequence.class)), new ResultMapper()), SetCollector.toSet());
                // Element 1 must likewise be a set, here of octet strings. Each string's value is
                // extracted and passed to ByteArrayDecoder before the results are collected into a
                // Set.
                Set encodings = (Set) StreamCollectHelper.collect(StreamMapper2.map(StreamMapper5.map(StreamMapper3.map(StreamUtil.streamOf(((ASN1Set) sequence.getObjectAt(1)).spliterator(),
                        false), new ClassCastFunction2(ASN1OctetString.class)), new ValueExtractor8()), new ByteArrayDecoder()), SetCollectors4.toSet());
                return new ScopeKeyPair(records, encodings);
            }
            case 9:
                return EncodedRecord.fromMessage((ASN1Sequence) args[0]);
            case 10:
                // Allocates an array of the requested length; a negative length throws
                // NegativeArraySizeException.
                return new ASN1Sequence[((Integer) args[0]).intValue()];
            case 11:
                return new ASN1Encodable[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    /**
     * Only one remainder builds the sequence; any other remainder returns null.
     */
    private Object dispatchSequence(int selector, Object... args) {
        if (selector % (EntropySource.nextInt2() ^ 0x512BDA34) != 3) {
            return null;
        }
        // The order matters: the record set becomes the first DER set and the key encodings the
        // second, matching the element positions the parser reads.
        ASN1Encodable[] items = {new DERSet((ASN1Encodable[]) StreamArrays.toArray(Streams.map(SetStreams.toStream(this.getCertificateSet()), new ValueExtractor4()), new ArrayFactory2())),
                new DERSet((ASN1Encodable[]) StreamArrayCollector.toArray(StreamMapping.map(StreamUtils2.map(SetStreams2.stream(this.getAlgorithmSet()), new CoreExtractor()), new ItemEncoder()),
                new ArrayFactory()))};
        return new SequenceValue(items);
    }

    public static EncodedRecord parse(ASN1Sequence input) {
        return (EncodedRecord) dispatch(225892, input);
    }

    public ASN1Sequence toAsn1Sequence() {
        return (ASN1Sequence) dispatchSequence(159283);
    }

    /**
     * Supplies the records that are encoded as the first set of the sequence.
     */
    public abstract Set<EncodedRecord> getCertificateSet();

    public Object invoke(int selector, Object... args) {
        return this.dispatchSequence(selector, args);
    }

    /**
     * Supplies the key encodings that are encoded as the second set of the sequence.
     */
    public abstract Set<KeyEncoding> getAlgorithmSet();
}
