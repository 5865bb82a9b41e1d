/*
 * Hands either a string or a byte array to the base constructor.
 */
package unnamed;

public class StringOrBytesValue extends StringValueBase {
    public StringOrBytesValue(String str) {
        super(str);
    }

    public StringOrBytesValue(byte[] bytes) {
        super(bytes);
    }
}
