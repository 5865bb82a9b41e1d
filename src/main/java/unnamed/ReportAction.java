/*
 * Composable callback that renders InfoRows.labeledValue from three captured values and the
 * composer passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ReportAction implements Function2 {

    public final String tagName;
    public final Modifier tagValue;
    public final String tagExtra;

    /**
     * Parameters arrive in a different order from the fields: the Modifier comes before both
     * strings, and flags is dropped.
     */
    public ReportAction(int flags, Modifier tagValue, String tagName, String tagExtra) {

        this.tagName = tagName;
        this.tagValue = tagValue;
        this.tagExtra = tagExtra;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {

        Composer composer = (Composer) composerObject;

        // The incoming changed value is not forwarded; RecomposeFlags.updateChangedFlags(49) is always passed.
        int m = RecomposeFlags.updateChangedFlags(49);
        // Arguments go out as name, extra and modifier, followed by null and 8 as fixed trailing
        // values.
        InfoRows.labeledValue(tagName, tagExtra, tagValue, null, composer, m, 8);

        return Unit.INSTANCE;
    }
}
