/*
 * Declares a chained builder. Each setter returns a ClientConfigBuilder3 so calls can be strung
 * together, and build() yields an AbstractTransactionInfo. Subclasses must also supply the
 * selector-based dispatch hook.
 */
package app.auth;

import java.util.List;

public abstract class ClientConfigBuilder3 {

    public abstract ClientConfigBuilder3 setUrl(String str);

    public abstract ClientConfigBuilder3 setInterceptors(List<BiometricPromptInfo> list);

    public abstract AbstractTransactionInfo build();

    public abstract Object dispatch(int selector, Object... args);

    public abstract ClientConfigBuilder3 setHeaders(ServiceAdapter client);

    public abstract ClientConfigBuilder3 setCallback(AdapterProvider provider);
}
