/*
 * Function0 whose result depends on kind. Kind 0 returns b() of the source as a jp7. Any other
 * kind treats the source as an ab5 and returns true only when its list has an enabled entry and
 * every entry not in state a66.b.a is enabled. For example, [enabled, a66.b.a] gives true,
 * [enabled, disabled] gives false, and [a66.b.a] alone gives false.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;

public final class ListPredicate implements Function0 {
    /**
     * Any kind other than 0 takes the list branch. A source of the wrong type throws
     * ClassCastException inside invoke.
     */
    public ListPredicate(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((jp7) this.source).b();

            default:
                final List<z56> list = ((ab5) this.source).b;
                // An empty list is false, since no entry can be enabled.
                if (list.isEmpty()) {
                    return false;
                }

                // At least one entry has to be enabled
                boolean anyEnabled = false;
                for (final z56 entry : list) {
                    final a66 status = entry.a();
                    final boolean enabled;
                    if (status.equals(a66.b.a)) {
                        enabled = false;
                    } else {
                        if (!(status instanceof a66.a)) {
                            // A status that is neither a66.b.a nor an a66.a throws
                            // NoWhenBranchMatchedException. The same applies in the second pass.
                            throw new NoWhenBranchMatchedException();
                        }
                        enabled = ((a66.a) status).a;
                    }
                    if (enabled) {
                        anyEnabled = true;
                        break;
                    }
                }
                if (!anyEnabled) {
                    return false;
                }

                // Every entry that is not in the a66.b.a state has to be enabled
                for (final z56 entry : list) {
                    final a66 status = entry.a();
                    if (!status.equals(a66.b.a)) {
                        // The status is read a second time here, so the check uses whatever
                        // entry.a() returns on this call.
                        final a66 currentStatus = entry.a();
                        final boolean enabled;
                        if (currentStatus.equals(a66.b.a)) {
                            enabled = false;
                        } else {
                            if (!(currentStatus instanceof a66.a)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            enabled = ((a66.a) currentStatus).a;
                        }
                        if (!enabled) {
                            return false;
                        }
                    }
                }
                return true;
        }
    }

    public final int kind;

    public final Object source;
}
