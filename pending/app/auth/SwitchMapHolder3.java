/*
 * Maps each ValueKind constant's ordinal to a fixed case number from 1 to 4. Each store has its
 * own try, so a constant missing at run time raises NoSuchFieldError, leaves its slot at 0, and
 * does not stop the others.
 */
package app.auth;

import unnamed.ValueKind;

class SwitchMapHolder3 {
    /**
     * Sized by the enum's current constant count, so ordinals not listed below stay 0.
     */
    static final int[] $SwitchMap$unnamed$ValueKind = new int[ValueKind.values().length];

    static {
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
