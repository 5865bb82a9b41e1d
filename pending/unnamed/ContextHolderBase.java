/*
 * Passes a Context straight to the st0 constructor and adds nothing.
 */
package unnamed;

import android.content.Context;

public class ContextHolderBase extends st0 {
    public ContextHolderBase(Context context) {
        super(context);
    }
}
