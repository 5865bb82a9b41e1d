package unnamed;

/** A menu button: its icon, its label (the icon's description) and what a tap does; the defaulted slots do not change it. */
public final class MenuButton {
    public final int iconRes;
    public final String label;
    public final tc3 onClick;

    public MenuButton(int iconRes, String label, tc3 onClick, Object p3, Object p4, boolean p5, float p6, int defaults) {
        this.iconRes = iconRes;
        this.label = label;
        this.onClick = onClick;
    }
}
