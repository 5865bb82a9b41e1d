package unnamed;

import kotlin.jvm.functions.Function0;

/** A menu button: its icon, its label (the icon's description) and what a tap does; the defaulted slots do not change it. */
public final class MenuButton {
    public final int iconRes;
    public final String label;
    public final Function0 onClick;

    public MenuButton(int iconRes, String label, Function0 onClick, Object p3, Object p4, boolean p5, float p6, int defaults) {
        this.iconRes = iconRes;
        this.label = label;
        this.onClick = onClick;
    }
}
