/*
 * One callback serves three behaviours chosen by kind. Kind 0 places the payload node at offset
 * (0, 0) with placeRelative, and kind 1 does the same with place. Any other kind returns 56 dp
 * converted to pixels by the payload owner's density.
 */
package unnamed;

public final class DispatchingCallback implements OneArgFunction {

    public final int kind;
    public final Object payload;

    public DispatchingCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                PlaceableNode node = (PlaceableNode) payload;
                PlaceableNode.Scope.placeRelative((PlaceableNode.Scope) value, node, 0, 0);
                return UnitValue.INSTANCE;
            }
            case 1: {
                PlaceableNode node = (PlaceableNode) payload;
                PlaceableNode.Scope.place((PlaceableNode.Scope) value, node, 0, 0);
                return UnitValue.INSTANCE;
            }
            default: {
                DensityOwner owner = (DensityOwner) payload;
                ((Float) value).floatValue();
                DensityConverter density = owner.getDensity();
                TypedSpec<Float> spec = SpecDefaults.FLOAT_SPEC;
                // The value comes from density.toPx, so it follows the owner's density at the time
                // of the call.
                return density.toPx(56.0F);
            }
        }
    }
}
