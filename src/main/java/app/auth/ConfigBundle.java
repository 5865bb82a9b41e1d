/*
 * Immutable value object holding seven codec components. Its getters, equals, hashCode and
 * toString all run through one private dispatch71 switch. Each caller passes a fixed id, and
 * dispatch71 reduces it modulo EntropySource.nextInt2() XOR a constant; the remainder picks the
 * case, so the ids and case labels must stay in step with that modulus. Small cases return single
 * fields, larger ones hold the toString, equals and hashCode bodies, and any other remainder falls
 * through to TlvCodec.invoke.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoderE;
import unnamed.KeyEncoding;
import unnamed.TextFinisher;

final class ConfigBundle extends TlvCodec {
    /**
     * The seven components are set once in the constructor and never reassigned. equals, hashCode
     * and toString read them in order, first to seventh.
     */
    private final KeyEncoding first;
    private final TlvRecord second;
    private final KeyEncoding third;
    private final KeyEncoding fourth;
    private final KeyEncoding fifth;
    private final KeyEncoding sixth;
    private final TlvLong seventh;

    // Routes the merged method bodies by the reduced method id.
    private Object dispatch71(int methodId, Object... args) {
        Object result = null;
        // The remainder, not the raw id, selects the case. A negative id gives a remainder of zero
        // or below, which matches no label here and so reaches the default.
        int salt = methodId % (EntropySource.nextInt2() ^ 0x512bda34);

        switch (salt) {
            // Cases 1 to 7 each return one field, but the labels are not in field order: 3 gives
            // seventh, 4 gives third, 6 gives sixth and 7 gives fifth.
            case 1:
                result = this.first;
                break;
            case 2:
                result = this.second;
                break;
            case 3:
                result = this.seventh;
                break;
            case 4:
                result = this.third;
                break;
            case 5:
                result = this.fourth;
                break;
            case 6:
                result = this.sixth;
                break;
            case 7:
                result = this.fifth;
                break;
            // Builds the text form by alternating decoded labels with the fields, first through
            // seventh. The last decoded piece and the shared builder go to TextFinisher.finish,
            // whose return value is the result.
            case 2562: {
                StringBuilder sb = new StringBuilder();
                // Each block below decodes an embedded label into code points.
                short key1 = (short) (RandomGenerator.seedInt() ^ 0x2556);
                short step1 = (short) (RandomGenerator.seedInt() ^ 0x5cc7);
                // Each codes array has a fixed capacity (16, 30, 25, 25, 1), which bounds how many
                // code points its cursor may yield. count records how many slots were filled.
                int[] codes1 = new int[16];
                CharCursor cursor1 = new CharCursor("");
                int count1 = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    int value = type.width(codePoint);
                    short[] table = KeyTable.VALUES;
                    // Multiplication and addition bind before ^, so the cycled KeyTable.VALUES
                    // entry is XORed with count1 * step1 + 2 * key1, and the code point's width is
                    // then added.
                    codes1[count1] = type.encode((table[count1 % table.length] ^ count1 * step1 + (key1 + key1)) + value);
                    count1++;
                }
                Appender.appendCodePoints(codes1, 0, count1, sb);
                sb.append(this.first);
                short key2 = (short) (SaltProvider.value() ^ 0xffffe56c);
                int[] codes2 = new int[30];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    codes2[count2] = type.encode(type.width(codePoint) - (key2 ^ count2));
                    count2++;
                }
                Appender.appendCodePoints(codes2, 0, count2, sb);
                sb.append(this.second);
                sb.append(RuntimeProbe2.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xfffff285)));
                sb.append(this.third);
                sb.append(MethodResolver.decode("", (short)(OffsetProvider.value() ^ 0x3d44), (short)(OffsetProvider.value() ^ 0xf73)));
                sb.append(this.fourth);
                short key3 = (short) (MersenneTwister.nextInt() ^ 0xffff997f);
                int[] codes3 = new int[25];
                CharCursor cursor3 = new CharCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    codes3[count3] = type.encode((key3 ^ count3) + type.width(codePoint));
                    count3++;
                }
                Appender.appendCodePoints(codes3, 0, count3, sb);
                sb.append(this.fifth);
                sb.append(ReflectionHelper3.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffc0e0), (short)(MersenneTwister.nextInt() ^ 0xffffa74e)));
                sb.append(this.sixth);
                short key4 = (short) (SeedMixer.hashSeed() ^ 0x5a3e);
                int[] codes4 = new int[25];
                CharCursor cursor4 = new CharCursor("");
                int count4 = 0;
                while (cursor4.hasNext()) {
                    int codePoint = cursor4.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    codes4[count4] = CharDecoderE.decodeAt(key4, count4, type.width(codePoint), type);
                    count4++;
                }
                Appender.appendCodePoints(codes4, 0, count4, sb);
                // append returns the same builder, so tail and sb are one object, and every
                // earlier piece reaches TextFinisher.finish.
                StringBuilder tail = sb.append(this.seventh);
                short key5 = (short) (RandomGenerator.seedInt() ^ 0x338f);
                short step5 = (short) (RandomGenerator.seedInt() ^ 0x71c3);
                int[] codes5 = new int[1];
                CharCursor cursor5 = new CharCursor("");
                int count5 = 0;
                while (cursor5.hasNext()) {
                    int codePoint = cursor5.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    codes5[count5] = type.encode(type.width(codePoint) - (count5 * step5 ^ key5));
                    count5++;
                }
                result = TextFinisher.finish(codes5, 0, count5, tail);
            } break;
            // Returns true for the same instance. For any TlvCodec it compares each field with the
            // other object's matching getter. Anything else, including null, gives false. A null
            // field here throws NullPointerException.
            case 636: {
                Object o = args[0];
                if (o == this) {
                    result = Boolean.valueOf(true);
                    break;
                }
                if (o instanceof TlvCodec) {
                    TlvCodec other = (TlvCodec) o;
                    // Pairs first with issuer, second with public key, third with notAfter, fourth
                    // with notBefore, fifth with subject, sixth with serial number and seventh
                    // with extensions.
                    boolean same = this.first.equals(other.getIssuer()) && this.second.equals(other.getPublicKey()) && this.third.equals(other.getNotAfter()) && this.fourth.equals(other.getNotBefore()) && this.fifth.equals(other.getSubject()) && this.sixth.equals(other.getSerialNumber()) && this.seventh.equals(other.getExtensions());
                    result = Boolean.valueOf(same);
                    return result;
                }
                result = Boolean.valueOf(false);
                break;
            }
            // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs in
            // that field's hashCode; int overflow wraps. Example: if first.hashCode() is 5, the
            // first round gives 1000003 ^ 5 = 1000006.
            case 1352: {
                int h = 1;
                h *= 1000003;
                h ^= this.first.hashCode();
                h *= 1000003;
                h ^= this.second.hashCode();
                h *= 1000003;
                h ^= this.third.hashCode();
                h *= 1000003;
                h ^= this.fourth.hashCode();
                h *= 1000003;
                h ^= this.fifth.hashCode();
                h *= 1000003;
                h ^= this.sixth.hashCode();
                h *= 1000003;
                h ^= this.seventh.hashCode();
                result = Integer.valueOf(h);
                break;
            }
            // Other remainders go to TlvCodec.invoke with the reduced value, not the original id,
            // so the superclass switch sees the remainder.
            default: result = super.invoke(salt, args);
                break;
        }
        return result;
    }

    /**
     * Each getter passes its own fixed id. Which field comes back depends on the remainder
     * dispatch71 computes, and the cast fails if that case returns another type.
     */
    @Override
    public KeyEncoding getSubject() {
        return (KeyEncoding) this.dispatch71(194039);
    }

    @Override
    public KeyEncoding getIssuer() {
        return (KeyEncoding) this.dispatch71(228785);
    }

    @Override
    public TlvRecord getPublicKey() {
        return (TlvRecord) this.dispatch71(188242);
    }

    @Override
    public TlvLong getExtensions() {
        return (TlvLong) this.dispatch71(83987);
    }

    @Override
    public KeyEncoding getSerialNumber() {
        return (KeyEncoding) this.dispatch71(75302);
    }

    @Override
    public KeyEncoding getNotAfter() {
        return (KeyEncoding) this.dispatch71(46340);
    }

    @Override
    public KeyEncoding getNotBefore() {
        return (KeyEncoding) this.dispatch71(69509);
    }

    /**
     * equals, hashCode and toString cast or unbox the switch result, so their ids must reach cases
     * that return a Boolean, an Integer or a String.
     */
    @Override
    public boolean equals(Object obj) {
        return (boolean) ((Boolean) this.dispatch71(70140, new Object[] { obj }));
    }

    @Override
    public int hashCode() {
        return ((Integer) this.dispatch71(195384, new Object[] {})).intValue();
    }

    @Override
    public String toString() {
        return (String) this.dispatch71(80754, new Object[] {});
    }

    /**
     * Stores the seven components as given, with no null checks; equals and hashCode later call
     * methods on each one.
     */
    ConfigBundle(
            final KeyEncoding first,
            final TlvRecord second,
            final KeyEncoding third,
            final KeyEncoding fourth,
            final KeyEncoding fifth,
            final KeyEncoding sixth,
            final TlvLong seventh) {
        {
            this.first = first;
        }
        {
            this.second = second;
        }
        {
            this.third = third;
        }
        {
            this.fourth = fourth;
        }
        {
            this.fifth = fifth;
        }
        {
            this.sixth = sixth;
        }
        {
            this.seventh = seventh;
        }
    }

    /**
     * Forwards any id and arguments straight to dispatch71, so outside callers reach the same
     * cases as the getters.
     */
    @Override
    public Object invoke(int methodId, Object... params) {
        return this.dispatch71(methodId, params);
    }
}
