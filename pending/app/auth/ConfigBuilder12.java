package app.auth;

import unnamed.KeyEncoding;

public abstract class ConfigBuilder12 {
    public abstract ConfigBuilder12 setEncoding(KeyEncoding keyEncoding);

    public abstract ConfigBuilder12 setSalt(KeyEncoding keyEncoding);

    public abstract ConfigBuilder12 setSignature(KeyEncoding keyEncoding);

    public abstract PacketEncoder build();

    public abstract Object invoke(int r, Object... args);
}
