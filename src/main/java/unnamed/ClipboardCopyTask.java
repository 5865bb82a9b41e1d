/*
 * Copies a labelled plain-text string to the system clipboard when invoked and returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ClipboardCopyTask implements Function0 {
    public final Context context;
    public final String label;
    public final String text;

    // Lombok's @RequiredArgsConstructor, written out (annotation processing is off).
    public ClipboardCopyTask(Context context, String label, String text) {
        this.context = context;
        this.label = label;
        this.text = text;
    }
    
    @Override
    public final Object invoke() {
        var systemService = context.getSystemService("clipboard");
        // getClass() throws NullPointerException when no clipboard service is returned, so that
        // failure surfaces before the cast.
        systemService.getClass();
        ((ClipboardManager)systemService).setPrimaryClip(ClipData.newPlainText(label, text));
        // Unit is returned because Function0 requires an Object result.
        return UnitValue.INSTANCE;
    }
}
