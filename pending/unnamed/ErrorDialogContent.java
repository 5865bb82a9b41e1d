package unnamed;

/**
 * Row content showing one resource string.
 */
public final class ErrorDialogContent implements kd3 {
    public ErrorDialogContent() {
        super();
    }

    @Override
    public final Object g(final Object scopeObject, final Object composerObject, final Object flags) {
        final k67 rowScope = (k67) scopeObject;
        final fd1 composer = (fd1) composerObject;
        final int value = (Integer) flags;
        rowScope.getClass();
        // Skips when composer.C returns false. Otherwise it draws 0x7F0F008F in style y19.g with
        // color role S1.
        if (!(composer.C(value & 1, (value & 0x11) != 16))) {
            composer.v();
            return k59.a;
        } else {
            String s = np2.a(0x7F0F008F, composer);
            cu8 textStyle = y19.g;
            xs8.b(s, null, ColorUtils.a(ColorRole.S1, composer),
                          0L, 0L, null, 0L, 0, false, 0x0, 0x0, textStyle, composer, 0x0, 0x0, 0x1FFFA);
            return k59.a;
        }
    }

}
