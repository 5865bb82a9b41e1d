package unnamed;

public final class ThemedIconComposable implements kd3 {
    public final gg1 type;

    public ThemedIconComposable(gg1 type) {
        this.type = type;
    }

    @Override
    public final Object g(Object column, Object composer, Object composerValue) {
        lq col = (lq) column;
        fd1 composer2 = (fd1) composer;
        int compound = (Integer) composerValue;
        col.getClass();
        // mask keeps bits 0 and 4. C's second argument is false only when mask is 16, meaning bit
        // 4 is set and bit 0 is clear.
        int mask = compound & 17;
        boolean skipped = mask != 16;
        if (composer2.C(compound & 1, skipped)) {
            o23.a(composer2, androidx.compose.foundation.layout.b.b(i75.a.c, 8.0f));
            String title;
            gg1 t = this.type;
            // A null type maps to -1 and gets the privacy title. Cases 2 and 3 also get the
            // privacy title. Any other mapped value calls jj1.a and returns null instead of k59.a.
            int r = t == null ? -1 : wv6.b.$SwitchMap$unnamed$gg1[t.ordinal()];
            if (r != -1) {
                if (r == 1) {
                    title = np2.a(R.string.about_changelog, composer2);
                } else if (r == 2 || r == 3) {
                    title = np2.a(R.string.common_privacy, composer2);
                } else {
                    jj1.a();
                    return null;
                }
            } else {
                title = np2.a(R.string.common_privacy, composer2);
            }
            xs8.b(title, null, zn.a(o51.b2, composer2), 0L, 0L, new im8(3), 0L, 0, false, 0, 0, y19.j, composer2, 0, 0, 130042);
            return k59.a;
        }
        // When C returns false, only c.v() runs.
        composer2.v();
        return k59.a;
    }
}
