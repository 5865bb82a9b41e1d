package unnamed;

import ch.zalvatix.access.R;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;

public final class ThemedIconComposable implements Function3 {
    public final InfoPage type;

    public ThemedIconComposable(InfoPage type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object column, Object composer, Object composerValue) {
        ColumnScope col = (ColumnScope) column;
        Composer composer2 = (Composer) composer;
        int compound = (Integer) composerValue;
        col.getClass();
        // mask keeps bits 0 and 4. shouldExecute's first argument is false only when mask is 16, meaning bit
        // 4 is set and bit 0 is clear.
        int mask = compound & 17;
        boolean changed = mask != 16;
        if (composer2.shouldExecute(changed, compound & 1)) {
            Spacers.spacer(composer2, ResultCardShim.resultCardHeight(Modifier.Companion, 8.0f));
            String title;
            InfoPage t = this.type;
            // A null type maps to -1 and gets the privacy title. Cases 2 and 3 also get the
            // privacy title. Any other mapped value throws NoWhenBranchMatchedException.
            int r = t == null ? -1 : t.ordinal() + 1;
            if (r != -1) {
                if (r == 1) {
                    title = StringResources.get(R.string.about_changelog, composer2);
                } else if (r == 2 || r == 3) {
                    title = StringResources.get(R.string.common_privacy, composer2);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                title = StringResources.get(R.string.common_privacy, composer2);
            }
            Texts.text(title, null, ThemeColors.color(ColorToken.TEXT_PRIMARY, composer2), 0L, 0L, ResultCardShim.resultCardTextAlignCenter(), 0L, 0, false, 0, 0, AppTypography.title, composer2, 0, 0, 130042);
            return Unit.INSTANCE;
        }
        // When shouldExecute returns false, only skipToGroupEnd() runs.
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
