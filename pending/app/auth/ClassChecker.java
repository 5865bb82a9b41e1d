package app.auth;

import unnamed.ClassPolicy;

public final class ClassChecker implements ClassPolicy {
    @Override

    public final ClassPolicy.Verdict check(Class cls) {
        return ServiceFactory13.policyFor(cls);
    }

    public Object dispatch(int i, Object... args) {
        throw null;
    }
}
