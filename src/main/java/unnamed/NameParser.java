package unnamed;

import org.bouncycastle.asn1.DERSet;

/** Parses the parts of a distinguished name in string form (as Bouncy Castle's IETFUtils). */
public final class NameParser {
    private NameParser() {}

    /** Removes quotes and escapes; a "#..." value keeps its hex form. */
    public static String unescape(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        String text = value.trim();
        StringBuilder out = new StringBuilder(text.length());
        boolean escaped = false;
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (escaped) {
                out.append(c);
                escaped = false;
            } else if (c == '\\') {
                escaped = true;
            } else if (c == '"' && (i == 0 || quoted)) {
                quoted = !quoted;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** Adds the single-valued RDN "type=value". */
    public static void addRdn(NameBuilder builder, String part) {
        Tokenizer tokenizer = new Tokenizer(part, '=');
        String type = tokenizer.nextToken();
        if (type == null || tokenizer.index >= part.length()) {
            throw new IllegalArgumentException("badly formatted directory string");
        }
        String value = part.substring(tokenizer.index + 1);
        ObjectId oid = builder.style.lookupOid(type.trim());
        AsnElement encoded = builder.style.encode(unescape(value), oid);
        SequenceWrapper rdn = new SequenceWrapper();
        rdn.elements = new DERSet(new TypeValuePair(oid, encoded));
        builder.rdns.addElement(rdn);
    }
}
