/*
 * Box-scoped composable lambda that puts an info icon at the bottom centre of its BoxScope. It
 * first folds the scope's change state into the flags, then either draws the icon or skips the
 * group.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import ch.zalvatix.access.R;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class InfoIconContent implements Function3 {
    public InfoIconContent() {
        super();
    }

    @Override
    public final Object invoke(final Object scopeObject, final Object composerObject, final Object flags) {
        final BoxScope flowRow = (BoxScope) scopeObject;

        final Composer composer = (Composer) composerObject;
        int changed = (Integer) flags;

        flowRow.getClass();

        // With bits 1 and 2 clear the scope's state is unknown, so composer.changed decides: 4
        // when changed, 2 when not. For example, flags 0 with an unchanged scope become 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(flowRow) ? 4 : 2;
        }

        // Only the masked value 18 lets composer skip. A changed value of 2 masks to 2, so the
        // icon is drawn.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            final Modifier modifier = flowRow.align(Modifier.Companion, Alignment.Companion.getBottomCenter());
            // Draws icon R.drawable.ic_info in the info tint, aligned bottom centre in the box.
            IconComposables.icon(PainterResources.painter(R.drawable.ic_info, 0, composer), null, modifier, ThemeColors.color(ColorToken.PRIMARY, composer), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
