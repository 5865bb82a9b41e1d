/*
 * Abstract builder for DeviceInfo: subclasses supply the six abstract setters and peekBuilt, while
 * the concrete helpers route through a private selector switch. The request and config cases read
 * a single field (request.code, config.count) and forward it to the matching abstract setter.
 * Other cases pass their argument straight to setSummary, setTitle, setSource or setUrl. One case
 * returns peekBuilt's value, or logs and returns null when both its target and its target id are
 * present. Unmatched selectors yield null.
 */
package app.auth;

import unnamed.Config;
import unnamed.Request;

public abstract class BaseRecordBuilder {
    public abstract BaseRecordBuilder setCode(Integer code);

    public abstract BaseRecordBuilder setTitle(String title);

    public abstract BaseRecordBuilder setSummary(String summary);

    public abstract BaseRecordBuilder setSource(Target target);

    public abstract BaseRecordBuilder setUrl(String url);

    public abstract BaseRecordBuilder setCount(Integer count);

    public BaseRecordBuilder setRequest(Request request) {
        return (BaseRecordBuilder)this.dispatch(49233, new Object[]{request});
    }

    public BaseRecordBuilder setConfig(Config config) {
        return (BaseRecordBuilder)this.dispatch(86884, new Object[]{config});
    }

    public BaseRecordBuilder setOrigin(Target target) {
        return (BaseRecordBuilder)this.dispatch(278023, new Object[]{target});
    }

    public BaseRecordBuilder withKeyA(String string) {
        return (BaseRecordBuilder)this.dispatch(194040, new Object[]{string});
    }

    public BaseRecordBuilder withKeyB(String string) {
        return (BaseRecordBuilder)this.dispatch(98469, new Object[]{string});
    }

    public BaseRecordBuilder withKeyC(String string) {
        return (BaseRecordBuilder)this.dispatch(55030, new Object[]{string});
    }

    public DeviceInfo build() {
        return (DeviceInfo)this.dispatch(179555, new Object[0]);
    }

    /**
     * The inspecting case dereferences this result without a null check, so subclasses must return
     * a DeviceInfo there.
     */
    public abstract DeviceInfo peekBuilt();

    public Object dispatch2(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    // Routes each call by the remainder of its selector.
    private Object dispatch(int n, Object ... objectArray) {
        // The case is chosen by the selector's remainder against a divisor computed from
        // MagicColors.finalizeOutput().
        switch (n % (MagicColors.finalizeOutput() ^ 0x512bda34)) {
            case 1: {
                Request request = (Request)objectArray[0];
                // Reads the public code field directly, so a null Request throws
                // NullPointerException before setCode runs.
                return this.setCode(request.code);
            }
            case 3: {
                DeviceInfo deviceInfo = this.peekBuilt();
                // Rejection needs both values to be present; if only one is present, the
                // DeviceInfo is returned unchanged.
                if (OptionalCheck.isPresent(deviceInfo.dispatchTarget())
                        && OptionalPresence45.isOptionalPresent(deviceInfo.dispatchTargetId())) {
                    LogWrapper.log(SystemUtil.decodeString("", (short)((int)SeedSource.nextInt3() ^ 0x2AFA)));
                    return null;
                }
                return deviceInfo;
            }
            case 4: {
                // Only Config.count is used; any other Config state is ignored.
                return this.setCount(((Config)objectArray[0]).count);
            }
            case 5: {
                return this.setSummary((String)objectArray[0]);
            }
            case 6: {
                return this.setTitle((String)objectArray[0]);
            }
            case 7: {
                return this.setSource((Target)objectArray[0]);
            }
            case 8: {
                return this.setUrl((String)objectArray[0]);
            }
        }
        return null;
    }
}
