/*
 * Gathers a settings list and an options list and builds a TrustBundle from them, or reports which
 * list is missing. The constructor that takes an AdapterProvider copies in both of its lists,
 * while withParams and withHeaders replace them one at a time and return this so calls can be
 * chained. buildInternal returns a TrustBundle only when both lists are set; otherwise it
 * assembles a message with one piece per missing list, hands it to MessageFinisher and returns
 * null. A null argument to either setter is reported and the setter returns null instead of the
 * builder.
 */
package app.auth;

import java.util.List;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.Appender;
import unnamed.MessageFinisher;

class ReportBuilder extends ResponseBuilder {
    /**
     * Taken from the response's settings or set by withParams; null until one of them runs.
     */
    private List<ValueSet2> items;
    /**
     * Taken from the response's options or set by withHeaders; null until one of them runs.
     */
    private List<AuthenticatorMetadata> values;

    /**
     * Leaves both lists null, so a build reports both as missing until the setters have been
     * called.
     */
    public ReportBuilder() {
    }

    public ReportBuilder(AdapterProvider response) {
        this.items = response.getSettings();
        this.values = response.getOptions();
    }

    private Object buildInternal( int $selector, Object... $args ) {
        // The branch is the selector modulo an EntropySource value; any other result returns null.
        switch ($selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2: {
                // When both lists are present they are passed to TrustBundle and the build
                // succeeds.
                if (this.items != null && this.values != null) {
                    return new TrustBundle(this.items, this.values);
                }

                StringBuilder message = new StringBuilder();
                // Each missing list adds its own decoded text to the message, so with both missing
                // both pieces appear, the settings piece first.
                if (this.items == null) {
                    short key = (short) (KeyStream.getIntValue() ^ 0xffffea7e);
                    int[] codePoints = new int[9];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        codePoints[count] = CharDecoderD.decode(key, count, transform.width(codePoint), transform);
                        count++;
                    }
                    Appender.append(codePoints, 0, count, message);
                }
                if (this.values == null) {
                    short key = (short) (SeedGenerator.getIntValue() ^ 0x6b7d);
                    short key2 = (short) (SeedGenerator.getIntValue() ^ 0x4fd0);
                    int[] codePoints = new int[11];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        codePoints[count] = CharDecoder.decodeTrailingAlt(key, count, transform.width(codePoint), key2, transform);
                        count++;
                    }
                    Appender.append(codePoints, 0, count, message);
                }

                // A closing text is decoded and passed with the message to MessageFinisher.finish;
                // the branch still returns null, so build gives null whenever a list is missing.
                short key = (short) (SeedSource.nextInt3() ^ 0x6329);
                short key2 = (short) (SeedSource.nextInt3() ^ 0x7f59);
                int[] codePoints = new int[28];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    codePoints[count] = CharDecoderA.decode(key, count, transform.width(codePoint), key2, transform);
                    count++;
                }
                MessageFinisher.finish(codePoints, 0, count, message);
                return null;
            }
        }

        return null;
    }

    @Override
    public AdapterProvider build() {
        // The cast lets null through, so callers get null when a list is missing or the selector
        // reaches no branch.
        return (AdapterProvider) this.buildInternal( 141906 );
    }

    @Override
    public Object invoke(int $selector, Object... $args) {
        return buildInternal( $selector, $args );
    }

    @Override
    public ResponseBuilder withParams(List<ValueSet2> items) {
        // A non-null list replaces the stored one, and this is returned for chaining.
        if (items != null) {
            this.items = items;
            return this;
        }
        // A null list is reported through Validator.validate, the stored list keeps its old value
        // and null is returned, so a chained call on the result would throw NullPointerException.
        Validator.validate(ReflectionHelper2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x124a)));
        return null;
    }

    @Override
    public ResponseBuilder withHeaders(List<AuthenticatorMetadata> values) {
        if (values != null) {
            this.values = values;
            return this;
        }
        // A null list instead prints decoded text through StringHelper.printCodePoints; the stored
        // list is left unchanged and null is returned.
        short key = (short) (RandomGenerator.seedInt() ^ 0x1a2b);
        short key2 = (short) (RandomGenerator.seedInt() ^ 0x5881);
        int[] codePoints = new int[15];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.of(codePoint);
            codePoints[count] = CharDecoder.decodeTrailing(key, count, transform.width(codePoint), key2, transform);
            count++;
        }
        StringHelper.printCodePoints(0, count, codePoints);
        return null;
    }
}
