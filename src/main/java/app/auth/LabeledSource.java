/*
 * Pairs a Metadata account with a string label. create routes through dispatchStatic, whose single
 * branch builds a LabeledAccount; any other reduced selector gives null.
 */
package app.auth;

public abstract class LabeledSource implements Marker2 {
    public static Object dispatchStatic(int fmt, Object... args) {
        switch (fmt % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 5:
                return new LabeledAccount((Metadata)args[0], (String) args[1]);
        }
        return null;
    }

    public static LabeledSource create(Metadata metadata, String label) {
        return (LabeledSource) dispatchStatic(231685, metadata, label);
    }

    public abstract Metadata getAccount();

    public abstract Object invoke(int fmt, Object... args);

    public abstract String getLabel();
}
