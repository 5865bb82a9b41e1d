/*
 * A Function1 whose constructor mode picks one of four actions: 0 configures a ModelBuilder with
 * the Model class and a Spec result, 1 takes an Input.Event and does nothing with it, 2 renders a
 * Scene, and any other mode wraps a Float in a Dimension.
 */
package unnamed;

public final class ConfigMapper implements Function1 {
    public final int mode;

    public ConfigMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                ModelBuilder mb = (ModelBuilder) p0;
                mb.getClass();
                mb.type = Reflection.kotlinClass(Model.class);

                // ready stays false while the count and spec are set up, and is set again only
                // when value is filled from the spec.
                mb.ready = false;

                mb.setCount(-1);


                Spec spec = new Spec();
                spec.enabledFlag = true;


                Unit res = Unit.INSTANCE;
                mb.ready = true;
                mb.value = spec.result;
                return res;

            case 1:
                Input.Event evt = (Input.Event) p0;

                return Unit.INSTANCE;

            case 2:
                Scene scene = (Scene) p0;
                scene.getClass();

                Renderer.render(scene);

                Unit res2 = Unit.INSTANCE;


                return res2;

            default:
                // A null or non-Float argument fails here with a NullPointerException or
                // ClassCastException.
                float v = (Float) p0;
                return new Dimension(v);
        }
    }
}
