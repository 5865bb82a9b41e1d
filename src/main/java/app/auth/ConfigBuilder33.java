/*
 * Abstract fluent builder that produces a BaseCredential. Subclasses implement the policy,
 * options, label and alias setters and build, while withName routes through a code-selected
 * dispatch.
 */
package app.auth;

import unnamed.PayloadType;
import unnamed.RedeemPayload;

public abstract class ConfigBuilder33 {
    public abstract ConfigBuilder33 withPolicy(final RedeemPayload policy);

    public abstract ConfigBuilder33 withOptions(final PayloadType options);

    private Object dispatch(int i, Object... objArr) {
        // The remainder against a value from EntropySource.nextInt2() picks the case. Case 3 sets
        // the label; every other remainder returns null, and withName passes that null back.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return withLabel((String) objArr[0]);
            default:
                return null;
        }
    }

    public ConfigBuilder33 withName(final String str) {
        return (ConfigBuilder33) dispatch(130323, str);
    }

    public abstract ConfigBuilder33 withLabel(final String str);

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public abstract BaseCredential build();

    public abstract ConfigBuilder33 withAlias(final String str);
}
