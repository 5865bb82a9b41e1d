/*
 * A Gson ReflectionAccessFilter that delegates each class check to FidoUafResetter.filterClass.
 * dispatch throws a NullPointerException for any input.
 */
package app.auth;

import com.google.gson.ReflectionAccessFilter;

public final class CheckerAdapter implements ReflectionAccessFilter { @Override public final ReflectionAccessFilter.FilterResult check(Class type) { return FidoUafResetter.filterClass(type); }

   public Object dispatch(int selector, Object... args) { throw null; }
}
