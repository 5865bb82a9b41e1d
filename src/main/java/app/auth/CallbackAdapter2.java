/*
 * A Consumer that casts each accepted value to FingerprintEnrollOperation and passes it, together
 * with the stored owner, tag and handler, to UafProcessor.startRegistration. A value of any other
 * type raises ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

public final class CallbackAdapter2 implements Consumer { public final UafProcessor owner; public final String tag; public final EntrySource handler;

 public CallbackAdapter2(UafProcessor owner, String tag, EntrySource handler) { this.owner = owner; this.tag = tag; this.handler = handler; }

 @Override
 public final void accept(Object operation) { UafProcessor.startRegistration(this.owner, this.tag, this.handler, (FingerprintEnrollOperation)operation); }
}
