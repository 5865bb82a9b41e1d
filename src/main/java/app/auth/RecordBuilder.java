/*
 * Builds a ConfigValue, returned as ApiRequest, from an Integer code plus an optional name and
 * label. Setters and build send a selector to the private dispatch, whose remainder picks the
 * case. The code is the only required value. Building goes to StateChecks.fail while it is null,
 * and a null Integer given to the code case goes to Validator.validate instead of being stored.
 */
package app.auth;

class RecordBuilder extends SettingsBuilder2 {
    private Integer code;
    private String name;
    private String label;

    public RecordBuilder() {
    }

    /**
     * Seeds the builder from an existing message's status, body and UAF request so a modified copy
     * can be built from it.
     */
    public RecordBuilder(ApiRequest message) {
        code = message.getStatus();
        name = message.getBody();
        label = message.getUafRequest();
    }

    @Override
    public SettingsBuilder2 withName(String name) {
        return (SettingsBuilder2) this.dispatch(208514, new Object[]{name});
    }

    @Override
    public SettingsBuilder2 withToken(String tag) {
        return (SettingsBuilder2) this.dispatch(231684, new Object[]{tag});
    }

    @Override
    public SettingsBuilder2 withTimeout(Integer code) {
        return (SettingsBuilder2) this.dispatch(31859, new Object[]{code});
    }

    @Override
    public ApiRequest build() {
        return (ApiRequest) this.dispatch(176657, new Object[0]);
    }

    @Override
    public Object dispatch2(int n2, Object ... objectArray) {
        return this.dispatch(n2, objectArray);
    }

    // Routes each call by the remainder of its selector.
    private Object dispatch(int n2, Object ... objectArray) {
        // The remainder against a divisor computed from MagicColors.finalizeOutput() chooses the
        // case; unmatched remainders return null.
        switch (n2 % (MagicColors.finalizeOutput() ^ 0x512bda34)) {
            case 1: {
                // Name and label may still be null here; only the code is checked.
                if (this.code != null) {
                    return new ConfigValue(this.code, this.name, this.label);
                }
                String string = RuntimeProbe2.decodeString("", (short)(MagicColors.finalizeOutput() ^ 0xFFFFA9BF));
                // Failure is reported through StateChecks.fail with two text arguments; null is
                // returned if that call comes back.
                StateChecks.fail(Helpers.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x3AAF), (short)(SeedGenerator.getIntValue() ^ 0x45B2)), string);
                return null;
            }
            case 2: {
                // Name and label accept null and simply overwrite any earlier value.
                this.name = (String)objectArray[0];
                return this;
            }
            case 3: {
                Integer n3 = (Integer)objectArray[0];
                if (n3 != null) {
                    this.code = n3;
                    return this;
                }
                Validator.validate(SystemUtil.decodeString("", (short)((int)KeyStream.getIntValue() ^ 0xFFFFCB62)));
                return null;
            }
            case 4: {
                this.label = (String)objectArray[0];
                return this;
            }
        }
        return null;
    }
}
