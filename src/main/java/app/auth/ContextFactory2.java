/*
 * Interface whose default methods map ContextConfigurable onto narrower ones: withContext forwards
 * to withContext2, and build returns baseProvider's OperationSource.
 */
package app.auth;

import android.content.Context;

public interface ContextFactory2 extends ContextConfigurable {
    ContextFactory2 withContext2(Context context);

    OperationSource baseProvider();

    @Override
    default ContextConfigurable withContext(Context context) {
        return withContext2(context);
    }

    @Override
    default ComponentProvider4 build() {
        return baseProvider();
    }
}
