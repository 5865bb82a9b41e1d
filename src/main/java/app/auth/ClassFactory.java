package app.auth;

// Loads the class whose name is the given code points.
public class ClassFactory {

    public static Class<?> loadClass(int offset, int count, int[] codePoints) throws ClassNotFoundException {
        return Class.forName(new String(codePoints, offset, count));
    }
}
