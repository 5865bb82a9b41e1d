package unnamed;

public final class SupplierTask implements tc3 {
    public final wp3 owner;
    public final vt6 body;

    public SupplierTask(wp3 owner, vt6 body) {
        this.owner = owner;
        this.body = body;
    }

    /**
     * Always returns k59.a; body.c must be an sw7 or the cast throws.
     */
    @Override
    public final Object a() {
        wp3 owner = this.owner;
        owner.c.a(owner, (sw7) this.body.c);
        return k59.a;
    }
}
