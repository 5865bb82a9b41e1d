/*
 * Builder contract that takes an Android Context and builds a ComponentProvider4.
 */
package app.auth;

import android.content.Context;

public interface ContextConfigurable {
    ContextConfigurable withContext(Context context);

    ComponentProvider4 build();
}
