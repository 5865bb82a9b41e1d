package app.auth;

public final class ConstantPool2 {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
