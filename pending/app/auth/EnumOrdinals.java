/*
 * Builds a lookup table from each SessionMode constant's ordinal to a case number, 1 for PRIMARY
 * and 2 for SECONDARY, leaving zero for any other constant.
 */
package app.auth;

class EnumOrdinals {
    static final int[] $SwitchMap$app$auth$SessionMode = new int[SessionMode.values().length];

    static {
        try {
            $SwitchMap$app$auth$SessionMode[SessionMode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$auth$SessionMode[SessionMode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    EnumOrdinals() {
    }
}
