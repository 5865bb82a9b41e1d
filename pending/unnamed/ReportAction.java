package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ReportAction implements Function2 {

    public final String tagName;
    public final LayoutModifier tagValue;
    public final String tagExtra;

    /**
     * The parameter order differs from the field order, so callers pass tagValue before tagName
     * and tagExtra.
     */
    public ReportAction(int flags, LayoutModifier tagValue, String tagName, String tagExtra) {

        this.tagName = tagName;
        this.tagValue = tagValue;
        this.tagExtra = tagExtra;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {

        Composer composer = (Composer) composerObject;

        // The incoming changed value is not forwarded; ComposeFlags.update(49) is always passed.
        int m = RecomposeFlags.updateChangedFlags(49);
        LabelContent.render(m, composer, tagValue, tagName, tagExtra);

        return Unit.INSTANCE;
    }
}
