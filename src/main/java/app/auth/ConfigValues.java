/*
 * Fixed configuration values. getPort, getTimeout and getLimit return the constants 128, 256 and
 * 3, isEnabled returns true and getMode returns DEFAULT. Name, host, path and label are built
 * again by decoder classes on every call, from key values XORed with constants.
 */
package app.auth;

public class ConfigValues {

    public String getName() {
        return TextDecoder.decode("", (short) (BaseKey.value() ^ 0xffff98ed), (short) (BaseKey.value() ^ 0xffff949a));
    }

    public KeyType2 getMode() {
        return KeyType2.DEFAULT;
    }

    public int getPort() {
        return 128;
    }

    public String getHost() {
        return MessageDecoder.decode("",
                (short) (MaskKey.value() ^ 0x2ac9), (short) (MaskKey.value() ^ 0x5426));
    }

    public String getPath() {
        return ShortTextDecoder.decode("", (short) (ShiftKey.value() ^ 0x6145));
    }

    public int getTimeout() {
        return 256;
    }

    public int getLimit() {
        return 3;
    }

    public boolean isEnabled() {
        return true;
    }

    public String getLabel() {
        return LabelDecoder.decode("", (short) (BaseKey.value() ^ 0xffffa532),
                (short) (BaseKey.value() ^ 0xffffc6de));
    }
}
