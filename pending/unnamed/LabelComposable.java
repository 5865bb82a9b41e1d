package unnamed;

public final class LabelComposable implements jd3 {

    public final String text;
    public final j81 composer;

    public LabelComposable(String text, j81 composer, int flags) {
        this.text = text;
        this.composer = composer;
    }

    @Override
    public final Object u(Object composer, Object composerValue) {
        fd1 c = (fd1) composer;
        ((Integer) composerValue).intValue();
        // The value given to kd6.m is the fixed 49 (bits 0, 4 and 5). It does not depend on
        // composerValue.
        int n = kd6.m(49);
        cx6.a(this.text, this.composer, c, n);
        return k59.a;
    }
}
