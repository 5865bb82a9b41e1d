package unnamed;

public final class ModMath {
    public static int addMod(int a, int b, int c, int mod) {
        // The sum wraps on int overflow before Modular.reduce sees it.
        int sum = a; sum += b; sum += c;
        int result = Modular.reduce(sum, mod);

        return result;
    }
}
