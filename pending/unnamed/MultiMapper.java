/*
 * A Function1 whose mode picks the conversion. Mode 0 turns a Map.Entry with a String key into a
 * Pair of KeyHolder and value. Mode 1 builds a Result around a Config whose Flow pairs a wrapped
 * SlotMapper(0) with Specs.spec(400, 2, ColorTokens.colorPrimary). Mode 2 wraps an Integer in an
 * Id, and any other mode copies a Rect's four edges into a Bounds.
 */
package unnamed;

import java.util.Map;

public final class MultiMapper implements Function1 {
    public final int mode;

    public MultiMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                Map.Entry e = (Map.Entry) p0;
                e.getClass();

                // A non-String key throws ClassCastException, and a null key throws a
                // NullPointerException on the next line, before any Pair is built.
                String name = (String) e.getKey();
                name.getClass();

                KeyHolder keyHolder = new KeyHolder(name);
                Object value = e.getValue();
                Pair pr = new Pair(keyHolder, value);
                return pr;
            case 1:
                Context ctx = (Context) p0;
                ctx.getClass();

                TweenSpec spec = Specs.spec(400, 2, ColorTokens.colorPrimary);

                SlotMapper slot = new SlotMapper(0);
                Direction composerFactory = Dirs.DEFAULT;
                Wrapped editor = new Wrapped(slot);
                Flow prog = new Flow(editor, spec);
                Config res = new Config(null, prog, null, null, null, 125);

                return new Result(res);

            case 2:

                p0.getClass();
                // p0.getClass() rejects null first; a non-Integer throws ClassCastException when
                // unboxed.
                int probeLimit = (Integer) p0;

                return new Id(probeLimit);

            default:

                Rect r = (Rect) p0;
                float left = r.left;
                float top = r.top;
                float right = r.right;
                float bottom = r.bottom;

                // Edges are copied in left, top, right, bottom order with no checks, so an
                // inverted Rect stays inverted.
                Bounds spaced = new Bounds(left, top, right, bottom);

                return spaced;
        }
    }
}
