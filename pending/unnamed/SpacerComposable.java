package unnamed;

public final class SpacerComposable implements jd3 {

    public final long color;

    public SpacerComposable(long color) {
        this.color = color;
    }

    @Override
    public final Object u(Object composer, Object composerValue) {
        fd1 c = (fd1) composer;
        int compound = (Integer) composerValue;
        // C receives bit 0 and whether the low two bits differ from 2. When C is false, only c.v()
        // runs and nothing is emitted.
        if (c.C(compound & 1, (compound & 3) != 2)) {
            tk6.a(androidx.compose.foundation.layout.b.f(i75.a.c, 24.0f), color, 2.0f,
                    0L, 0, 0.0f, c, 390, 56);
            return k59.a;
        }
        c.v();
        return k59.a;
    }
}
