package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

/**
 * Text for lowered composables (Kotlin and Java): colour (ARGB), sizes and line height (float bits of sp) come
 * as packed longs, 0 meaning unspecified; TextsShim decodes them and the material Text draws it. Defaults bit 4096
 * is Text's softWrap slot.
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextsShim.text(text, modifier != null ? modifier : Modifier.Companion, color, fontSize, letterSpacing, textAlign,
                lineHeight, overflow, softWrap || (defaults & 4096) != 0, maxLines <= 0 ? Integer.MAX_VALUE : maxLines,
                minLines <= 0 ? 1 : minLines, style != null ? style : TextStyle.Companion.getDefault(), composer, 0, 0);
    }

    /** inlineContent and onTextLayout are not passed on: every caller leaves them null. */
    public static void text(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, TextStyle style, Composer composer, int changed, int defaults) {
        TextsShim.annotatedText(text, modifier != null ? modifier : Modifier.Companion, color, fontSize, letterSpacing, textAlign,
                lineHeight, overflow, softWrap || (defaults & 4096) != 0, maxLines <= 0 ? Integer.MAX_VALUE : maxLines,
                minLines <= 0 ? 1 : minLines, style != null ? style : TextStyle.Companion.getDefault(), composer, 0, 0);
    }
}
