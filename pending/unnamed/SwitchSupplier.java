/*
 * kind 0 returns the serializer from AccessToken's companion; any other kind returns a new hz7
 * built with 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AccessToken.Companion.serializer();
            default:
                return new hz7(0);
        }
    }
}
