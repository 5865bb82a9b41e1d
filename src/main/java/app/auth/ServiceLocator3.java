/*
 * Thin static wrapper that returns Context.getSystemService for a given service class.
 */
package app.auth;

import android.content.Context;

public final class ServiceLocator3 {

    public static Object getSystemService(Context ctx, Class resultCls) {
        return ctx.getSystemService(resultCls);
    }

}
