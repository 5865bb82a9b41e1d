/*
 * A BaseExtension whose a() returns a new instance built from this one by the copy constructor.
 */
package unnamed;

public final class CopyableExtension extends BaseExtension {
    public CopyableExtension() {}

    public CopyableExtension(BaseExtension extension) {
        super(extension);
    }

    @Override
    public final Copyable a() {
        return new CopyableExtension(this);
    }
}
