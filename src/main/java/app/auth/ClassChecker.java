/*
 * Gson reflection access filter that hands each class decision to ServiceFactory13.policyFor; its
 * dispatch method always throws NullPointerException.
 */
package app.auth;

import com.google.gson.ReflectionAccessFilter;

public final class ClassChecker implements ReflectionAccessFilter {
    @Override

    public final ReflectionAccessFilter.FilterResult check(Class cls) {
        return ServiceFactory13.policyFor(cls);
    }

    public Object dispatch(int i, Object... args) {
        throw null;
    }
}
