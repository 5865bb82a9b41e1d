package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnit;

/**
 * Text for lowered composables (Kotlin and Java): colour, sizes and line height come as packed longs,
 * 0 meaning unspecified; the material Text draws it.
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier != null ? modifier : Modifier.Companion, color(color), unit(fontSize), null,
                unit(letterSpacing), textAlign, unit(lineHeight), new TextOverflow(overflow == 0 ? 1 : overflow),
                softWrap || (defaults & 256) != 0, maxLines <= 0 ? Integer.MAX_VALUE : maxLines,
                minLines <= 0 ? 1 : minLines, style != null ? style : TextStyle.Companion.getDefault(), composer, 0, 0, 0);
    }

    public static void text(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, TextStyle style, Composer composer, int changed, int defaults) {
        TextKt.Text(text, modifier != null ? modifier : Modifier.Companion, color(color), unit(fontSize), null,
                textAlign, maxLines <= 0 ? Integer.MAX_VALUE : maxLines,
                style != null ? style : TextStyle.Companion.getDefault(), composer, 0, 0);
    }

    private static Color color(long value) {
        return value == 0L ? Color.Companion.getUnspecified() : new Color(value);
    }

    private static TextUnit unit(long value) {
        return value == 0L ? TextUnit.Companion.getUnspecified() : new TextUnit(Float.intBitsToFloat((int) value));
    }
}
