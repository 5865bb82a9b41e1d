/*
 * Holds a long array sized from a SeedGenerator value, with a public count that starts at zero.
 */
package app.auth;

public class LongBuffer {
    private long[] values = new long[SeedGenerator.getIntValue() ^ 0x56676db];
    public int count = 0;
}
