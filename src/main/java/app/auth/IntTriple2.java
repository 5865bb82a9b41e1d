/*
 * Immutable triple of ints, created only through of because the constructor is private. The
 * getters, equals, hashCode and toString each forward a fixed id to a dispatcher, and the
 * remainder of that id, taken modulo ReflectionHelper2.nextInt() XORed with a constant, picks the
 * branch. equals requires the exact same class and equal fields, and hashCode is Objects.hash over
 * the fields in the same order, so the two stay consistent. invoke exposes the dispatcher to
 * callers with their own id.
 */
package app.auth;

import java.util.Objects;

import unnamed.Appender;
import unnamed.BuilderStrings;

public class IntTriple2 {

    private final int first;

    private final int second;

    private final int third;

    private IntTriple2(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Only the id whose remainder is 5 creates an instance
    public static Object dispatchStatic(int cycleId, Object... p) {
        switch (cycleId % (ReflectionHelper2.nextInt() ^ 0x512bda34)) {
            case 5:
                // Arguments arrive boxed through the varargs and are unboxed by the casts; of
                // always supplies three ints in first, second, third order.
                return new IntTriple2((Integer) p[0], (Integer) p[1], (Integer) p[2]);
            default:
                return null;
        }
    }

    public static IntTriple2 of(int first, int second, int third) {
        return (IntTriple2) dispatchStatic(81093, first, second, third);
    }

    // The remainder of the id selects a getter, equals, hashCode or toString
    private Object dispatch(int cycleId, Object... p) {
        switch (cycleId % (ReflectionHelper2.nextInt() ^ 0x512bda34)) {
            case 1:
                return third;
            case 2:
                return second;
            case 3:
                return first;
            case 636: {
                Object other = p[0];
                // Comparing getClass instead of using instanceof means an instance of a subclass
                // never equals a plain IntTriple2.
                if (other == null || getClass() != other.getClass()) {
                    return false;
                }
                var that = (IntTriple2) other;
                return first == that.first && second == that.second && third == that.third;
            }
            case 1352:
                // Order matters: Objects.hash(1,2,3) is ((31+1)*31+2)*31+3 = 30817, while (3,2,1)
                // gives 32737.
                return Objects.hash(first, second, third);
            case 2562: {
                final var sb = new StringBuilder();
                // The text is assembled from a decoded prefix, first, a separator built from code
                // points, second, another decoded piece, and finally third with a closing brace.
                sb.append(StringDecoder2.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x363c), (short) (SeedGenerator.nextInt() ^ 0x2aaf)));
                sb.append(first);
                short mask = (short) (SeedGenerator.nextInt() ^ 0x1629);
                int[] codes = new int[8];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                // Each code point is re-encoded by its codec with a key that varies by index;
                // index ends as the count of codes written and limits the slice that is appended.
                while (iterator.hasNext()) {
                    int code = iterator.next();
                    CharCodec codec = CharCodec.of(code);
                    codes[index] = codec.encode(codec.width(code) - (mask ^ index));
                    index++;
                }
                Appender.appendTo(codes, 0, index, sb);
                // third and the '}' character are passed to BuilderStrings.appendAndFinish, and
                // its return value is the string result.
                return BuilderStrings.appendAndFinish(sb.append(second)
                        .append(CodeFactory.decodeString("", (short) (SeedSource.nextInt3() ^ 0x4695))), third, '}');
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatch(203356, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(21624);
    }

    @Override
    public String toString() {
        return (String) dispatch(5458);
    }

    public int getFirst() {
        return (Integer) dispatch(283809);
    }

    public int getSecond() {
        return (Integer) dispatch(57923);
    }

    public Object invoke(int cycleId, Object... p) {
        return dispatch(cycleId, p);
    }

    public int getThird() {
        return (Integer) dispatch(52130);
    }
}
