package app.auth;

import java.util.List;

public abstract class ClientConfigBuilder3 {

    public abstract ClientConfigBuilder3 withName(String str);

    public abstract ClientConfigBuilder3 withAttributes(List<BiometricPromptInfo> list);

    public abstract AbstractTransactionInfo build();

    public abstract Object dispatch(int selector, Object... args);

    public abstract ClientConfigBuilder3 withServiceAdapter(ServiceAdapter client);

    public abstract ClientConfigBuilder3 withAdapterProvider(AdapterProvider provider);
}
