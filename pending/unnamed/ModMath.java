package unnamed;

public final class ModMath {
    public static int addMod(int a, int b, int c, int mod) {
        // The sum is kept in a long and narrowed by mod before Modular.reduce sees it.
        long sum = a; sum += b; sum += c;
        int result = Modular.reduce((int) (sum % mod), mod);

        return result;
    }
}
