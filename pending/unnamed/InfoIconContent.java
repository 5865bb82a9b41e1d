package unnamed;

public final class InfoIconContent implements kd3 {
    public InfoIconContent() {
        super();
    }

    @Override
    public final Object g(final Object scopeObject, final Object composerObject, final Object flags) {
        final xf0 flowRow = (xf0) scopeObject;

        final fd1 composer = (fd1) composerObject;
        int changed = (Integer) flags;

        flowRow.getClass();

        // If bits 6 are unset, 4 is added when flowRow changed and 2 otherwise. The skip check at
        // 0x13 depends on this.
        if ((changed & 6) == 0) {
            changed |= composer.L(flowRow) ? 4 : 2;
        }

        if (composer.C(changed & 1, (changed & 0x13) != 18)) {
            final i75 modifier = flowRow.b(i75.a.c, qd.a.h);
            // Draws icon 0x7F070082 as INFO, positioned by flowRow.b with qd.a.h.
            ut2.d(0x7F070082, ry7.INFO, modifier, null, composer, 0x30, 0x8);
        } else {
            composer.v();
        }

        return k59.a;
    }
}
