package app.auth;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

public final class HandlerFactory3 implements Function {
    @Override
    // java.util.function.Function
    public final Object apply(Object obj) {
        return new Handler((Looper) obj);
    }
}
