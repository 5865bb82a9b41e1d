/*
 * One Function1 that serves two cases chosen by mode. Mode 0 configures a ph5 builder. Any other
 * value treats the argument as an Exception and logs it under the tag DEVICE-KEY-CONTROLLER.
 */
package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function1;

public final class SwitchedCallback implements Function1 {
    public final int mode;

    public SwitchedCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (this.mode) {
            case 0: {
                ph5 $this$contactKeyData = (ph5) builder;
                $this$contactKeyData.getClass();
                $this$contactKeyData.g = zt6.a(uz.class);
                $this$contactKeyData.e = false;
                // a(-1) runs while e is false, and e is set to true only after it.
                $this$contactKeyData.a(-1);
                qe6 params = new qe6();
                params.a = true;
                k59 unit = k59.a;
                $this$contactKeyData.e = true;
                // f receives params.b from the new qe6. This code sets only params.a, so b holds
                // whatever the qe6 constructor left.
                $this$contactKeyData.f = params.b;
                return k59.a;
            }
            default: {
                // Any mode but 0, such as 1 or -1, reaches this branch. A non-Exception argument
                // throws ClassCastException here.
                Exception it = (Exception) builder;
                it.getClass();
                Log.e("DEVICE-KEY-CONTROLLER", "Failed to get registration challenge: " + it);
                return k59.a;
            }
        }
    }
}
