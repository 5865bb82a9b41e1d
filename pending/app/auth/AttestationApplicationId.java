package app.auth;

import java.util.Set;

import unnamed.Attribute;
import unnamed.CertificateEntry;
import unnamed.DataSequence;
import unnamed.EncodedItem;
import unnamed.ItemCollection;
import unnamed.ItemSequence;
import unnamed.KeyEncoding;
import unnamed.TaggedItem;

/**
 * Pairs a set of encoded records with a set of key encodings and converts both to and from an ASN.1 sequence.
 */
public abstract class AttestationApplicationId {

    public static AttestationApplicationId createAttestationApplicationId(byte[] input) {
        return (AttestationApplicationId) dispatch(254856, new Object[]{input});
    }

    public static CertificateEntry[] newCertificateArray(int size) {
        return (CertificateEntry[]) dispatch(124534, size);
    }

    private static CertificateEntry[] newCertificateArrayPrivate(int size) {
        return (CertificateEntry[]) dispatch(107163, size);
    }

    public static DataSequence[] newSequenceArray(int size) {
        return (DataSequence[]) dispatch(266437, size);
    }

    private static EncodedRecord parseApplicationId(DataSequence input) {
        return (EncodedRecord) dispatch(147705, input);
    }

    private static DataSequence[] newSequenceArrayOf(int size) {
        return (DataSequence[]) dispatch(269338, size);
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 4:
                return parseApplicationId((DataSequence) args[0]);
            case 5:
                return newSequenceArrayOf((Integer) args[0]);
            case 6:
                return newCertificateArrayPrivate((Integer) args[0]);
            case 8: {
                DataSequence sequence = DataSequence.fromBytes((byte[]) args[0]);
                Set records = (Set) StreamCollector2.collect(StreamUtil2.map(StreamMapper7.map(StreamFactory3.toStream(((ItemCollection) sequence.get(0)).spliterator(), false),
                        new ClassCaster(DataSequence.class)), new ResultMapper()), SetCollector.toSet());
                Set encodings = (Set) StreamCollectHelper.collect(StreamMapper2.map(StreamMapper5.map(StreamMapper3.map(StreamUtil.streamOf(((ItemCollection) sequence.get(1)).spliterator(),
                        false), new ClassCastFunction2(Attribute.class)), new ValueExtractor8()), new ByteArrayDecoder()), SetCollectors4.toSet());
                return new ScopeKeyPair(records, encodings);
            }
            case 9:
                return EncodedRecord.fromMessage((DataSequence) args[0]);
            case 10:
                return new DataSequence[((Integer) args[0]).intValue()];
            case 11:
                return new CertificateEntry[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    private Object dispatchSequence(int selector, Object... args) {
        if (selector % (EntropySource.nextInt2() ^ 0x512BDA34) != 3) {
            return null;
        }
        EncodedItem[] items = {new TaggedItem((EncodedItem[]) StreamArrays.toArray(Streams.map(SetStreams.toStream(this.getCertificateSet()), new ValueExtractor4()), new ArrayFactory2())),
                new TaggedItem((EncodedItem[]) StreamArrayCollector.toArray(StreamMapping.map(StreamUtils2.map(SetStreams2.streamOf(this.getAlgorithmSet()), new CoreExtractor()), new ItemEncoder()),
                new ArrayFactory()))};
        return new ItemSequence(items);
    }

    public static EncodedRecord parse(DataSequence input) {
        return (EncodedRecord) dispatch(225892, input);
    }

    public DataSequence toAsn1Sequence() {
        return (DataSequence) dispatchSequence(159283);
    }

    public abstract Set<EncodedRecord> getCertificateSet();

    public Object invoke(int selector, Object... args) {
        return this.dispatchSequence(selector, args);
    }

    public abstract Set<KeyEncoding> getAlgorithmSet();
}
