package app.auth;

import java.util.function.Function;

public final class ConfigBuilder21 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return KeyDescription.$r8$lambda$Bdks8Gu3eGvtQfmkCAF7lEsmLSk((KeyEntry) obj);
    }
}
