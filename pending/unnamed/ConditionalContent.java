package unnamed;

public final class ConditionalContent implements jd3 {

    public final j81 content;

    public ConditionalContent(j81 content) {
        this.content = content;
    }

    @Override
    public final Object u(Object composer, Object composerValue) {
        fd1 c = (fd1) composer;
        int compound = (Integer) composerValue;
        // Content runs with flags 0 only when C returns true. Otherwise only c.v() is called.
        if (c.C(compound & 1, (compound & 3) != 2)) {
            content.u(c, 0);
            return k59.a;
        }
        c.v();
        return k59.a;
    }
}
