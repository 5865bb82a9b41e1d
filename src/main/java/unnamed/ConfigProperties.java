package unnamed;

import org.bouncycastle.util.Properties;

/** Reads Bouncy Castle's configuration properties (system or thread-local). */
public final class ConfigProperties {
    private ConfigProperties() {}

    public static int getInt(int defaultValue, String name) {
        return Properties.asInteger(name, defaultValue);
    }
}
