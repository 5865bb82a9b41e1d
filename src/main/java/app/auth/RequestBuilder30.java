/*
 * Mutable builder holding a name and a value, which produces NamedValue4 results. It can start
 * empty or be seeded from an IntegrityResponse's UAF response and context. Every public method
 * goes through dispatch82, whose cases set the name, set the value or build, and any other
 * remainder goes to the superclass invoke. Building needs a name, but the value may stay null.
 */
package app.auth;

import unnamed.CharDecoderD;

class RequestBuilder30 extends ResourceBuilder {
    private String name;

    private String value;

    private Object dispatch82(int k, Object... args) {
        int index = k % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (index) {
            default:
                // Remainders not listed here go to ResourceBuilder.invoke, so this class handles
                // only its own cases and inherits the rest.
                return super.invoke(index, args);
            case 1:
                // The value is not checked, so the NamedValue4 built here may carry a null value.
                if (this.name != null)
                    return new NamedValue4(this.name, this.value);
                // Decode the missing field's label before reporting it
                short mask = (short) (SeedProvider.nextSeed() ^ 0x16b8);
                int[] codePoints = new int[12];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    codePoints[count] = CharDecoderD.decode(mask, count, transform.width(ch), transform);
                    count++;
                }
                String missing = new String(codePoints, 0, count);
                // When the name is missing, StateChecks.reportMissing receives a label and the
                // text built above, and null is returned if it does not throw.
                StateChecks.reportMissing(NameDecoder4.decodeString("", (short) (ConstantsC.nextInt() ^ 0xffffb732), (short) (ConstantsC.nextInt() ^ 0xffffcfee)), missing);
                return null;
            case 4:
                String newName = (String)args[0];
                // A null name is reported and leaves the current name unchanged, and null is
                // returned in place of the builder.
                if (newName != null) {
                    this.name = newName;
                    return this;
                }
                ParameterChecks.reportNull(NameDecoder2.decodeString("", (short) (KeyProvider5.getIntValue() ^ 0xffffb40f), (short) (KeyProvider5.getIntValue() ^ 0xffffb9eb)));
                return null;
            case 3:
                // Null is accepted for the value, and the builder is returned for chaining.
                this.value = (String)args[0];
                return this;
        }
    }

    public RequestBuilder30() {}

    /**
     * Copies both fields from the response; if the UAF response is null, a later build still
     * reports the missing name.
     */
    public RequestBuilder30(IntegrityResponse source) {
        this.name = source.getUafResponse();
        this.value = source.getContext();
    }

    @Override
    public IntegrityResponse getState() {
        return (IntegrityResponse)dispatch82(63713, new Object[0]);
    }

    @Override
    public ResourceBuilder withName(String name) {
        return (ResourceBuilder)dispatch82(234580, new Object[] { name });
    }

    @Override
    public Object invoke(int k, Object... args) {
        return dispatch82(k, args);
    }

    @Override
    public ResourceBuilder withLabel(String label) {
        return (ResourceBuilder)dispatch82(170867, new Object[] { label });
    }
}
