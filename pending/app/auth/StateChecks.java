package app.auth;

public final class StateChecks {
    public static Object dispatch(int action, Object... args) {
        switch (action % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1 : {
                Object object = args[0];
                Object item = args[1];
                throw new IllegalStateException("" + object + item);
            }
            default : 
                return null;
        }

    }

    public static void fail(Object object, Object item) {
        dispatch(208513, object, item);
    }
}
