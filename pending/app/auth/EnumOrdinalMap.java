/*
 * Maps each Variant constant's ordinal to a fixed branch number from 1 to 5, so a switch over
 * Variant can index this array by ordinal.
 */
package app.auth;

public class EnumOrdinalMap {
    /**
     * A slot stays 0 when its constant is absent from the Variant class loaded at run time,
     * because the NoSuchFieldError from that lookup is caught.
     */
    public static final int[] $SwitchMap$app$auth$Variant = new int[Variant.values().length];

    static {
        try {
            $SwitchMap$app$auth$Variant[Variant.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$auth$Variant[Variant.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$auth$Variant[Variant.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$auth$Variant[Variant.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$auth$Variant[Variant.EPSILON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
