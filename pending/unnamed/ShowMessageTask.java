package unnamed;

import android.content.Context;

public final class ShowMessageTask implements tc3 {
    public final Context context;
    public final String message;

    public ShowMessageTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object a() {
        // Calls ml1.b with the stored context and message on every invocation of a().
        ml1.b(this.context, this.message);
        return k59.a;
    }
}
