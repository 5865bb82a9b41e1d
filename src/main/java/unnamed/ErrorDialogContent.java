/*
 * Row-scoped composable lambda that draws one localized close label as text. invoke takes the
 * RowScope, the Composer and an Integer of change flags. It uses the scope only for a null check
 * and otherwise draws from fixed resources, so output never varies with its input.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import ch.zalvatix.access.R;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ErrorDialogContent implements Function3 {
    public ErrorDialogContent() {
        super();
    }

    @Override
    public final Object invoke(final Object scopeObject, final Object composerObject, final Object flags) {
        final androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeObject;
        final Composer composer = (Composer) composerObject;
        // The flags argument must be a non-null Integer; a null throws NullPointerException on
        // unboxing.
        final int value = (Integer) flags;
        // getClass() throws NullPointerException for a null scope before anything is drawn or
        // skipped.
        rowScope.getClass();
        // Skips when composer.shouldExecute returns false. Otherwise it draws R.string.dialog_close in style AppTypography.body with
        // color token PRIMARY.
        if (!(composer.shouldExecute((value & 0x11) != 16, value & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            String s = StringResources.get(R.string.dialog_close, composer);
            TextStyle textStyle = AppTypography.body;
            Texts.text(s, null, ThemeColors.color(ColorToken.PRIMARY, composer),
                          0L, 0L, null, 0L, 0, false, 0x0, 0x0, textStyle, composer, 0x0, 0x0, 0x1FFFA);
            return Unit.INSTANCE;
        }
    }

}
