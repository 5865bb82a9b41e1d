package app.auth;

/**
 * The authenticator index an AAID names: its authenticator ID, the four hexadecimal digits after
 * the vendor ID (and its '#' separator, if written).
 */
public final class DigestParser {
    public final int value;

    private DigestParser(int value) {
        this.value = value;
    }

    public static DigestParser parse(String aaid) {
        int separator = aaid.lastIndexOf('#');
        String model = separator >= 0 ? aaid.substring(separator + 1) : aaid.substring(Math.max(0, aaid.length() - 4));
        return new DigestParser(Integer.parseInt(model, 16));
    }
}
