/*
 * Lookup table sized to every Stage value. FIRST, SECOND and THIRD get 1, 2 and 3, and any other
 * constant keeps 0. Each assignment has its own try, so a NoSuchFieldError skips only that entry.
 */
package app.auth;

/**
 * Maps {@link Stage} constants to switch case indices.
 */
class SwitchMapHolder2 {
    static final int[] $SwitchMap$app$auth$Stage = new int[Stage.values().length];

    static {
        try {
            $SwitchMap$app$auth$Stage[Stage.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$auth$Stage[Stage.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$auth$Stage[Stage.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
