package app.auth;

public abstract class KeyValuePair2 implements RequestArgument {
    public static KeyValuePair2 of(String name, String value) {
        return (KeyValuePair2) dispatchStatic(83989, name, value);
    }

    // Selects the factory by the code modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (Main.next() ^ 0x512bda34)) {
            case 5: {
                String name = (String) args[0];
                String value = (String) args[1];
                return new StringPair2(name, value);
            }
        }
        return null;
    }
    
    public abstract String getName();

    public abstract String getValue();

    public abstract Object dispatch(int code, Object... args);
}
