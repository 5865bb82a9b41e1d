/*
 * An abstract builder that sets three KeyEncoding parts through chained setters and then builds a
 * PacketEncoder. Its invoke hook returns null in this class.
 */
package app.auth;

import unnamed.KeyEncoding;

public abstract class ConfigBuilder12 {
    public abstract ConfigBuilder12 setPartOne(KeyEncoding keyEncoding);

    public abstract ConfigBuilder12 setPartTwo(KeyEncoding keyEncoding);

    public abstract ConfigBuilder12 setPartThree(KeyEncoding keyEncoding);

    public abstract PacketEncoder build();

    public Object invoke(int r, Object... args) {
        return null;
    }
}
