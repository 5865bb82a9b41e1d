/*
 * A Function that casts its input to Content and returns DeviceCredentialsSyncer.getUserDeviceIds
 * for it.
 */
package app.auth;

import java.util.function.Function;

import unnamed.Content;

public final class ResultMapper7 implements Function {
    @Override
    public final Object apply(Object content) {
        return DeviceCredentialsSyncer.getUserDeviceIds((Content)content);
    }
}
