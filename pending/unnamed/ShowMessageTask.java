package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ShowMessageTask implements Function0 {
    public final Context context;
    public final String message;

    public ShowMessageTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Calls ml1.b with the stored context and message on every call.
        ml1.b(this.context, this.message);
        return k59.a;
    }
}
