package app.auth;

import unnamed.ClassChecker;

public final class CheckerAdapter implements ClassChecker { @Override public final ClassChecker.Verdict check(Class type) { return FidoUafResetter.getPolicy(type); }

   public Object dispatch(int selector, Object... args) { throw null; }
}
