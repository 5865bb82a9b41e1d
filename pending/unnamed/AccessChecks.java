/*
 * Decides reflective access in two ways: checkAccess asks an ordered list of ReflectionFilter
 * checks for a verdict, and CanAccessStrategy.CAN_ACCESS chooses once, when the class loads, how
 * to ask whether an AccessibleObject can be reached for a target.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public final class AccessChecks {
  public static ReflectionFilter.Result checkAccess(List<ReflectionFilter> checks, Class<?> clazz) {
    for (ReflectionFilter check : checks) {
      ReflectionFilter.Result result = check.check(clazz);
      // The first check returning anything other than INDECISIVE decides, so list order matters
      // and later checks are not called.
      if (result != ReflectionFilter.Result.INDECISIVE) {
        return result;
      }
    }
    // An empty list, or one where every check is INDECISIVE, allows access.
    return ReflectionFilter.Result.ALLOW;
  }

  public abstract static class CanAccessStrategy {
    public static final CanAccessStrategy CAN_ACCESS;

    public abstract boolean canAccess(AccessibleObject object, Object target);

    static {
      CanAccessStrategy can;
      if (JavaVersionInfo.majorVersion >= 9) {
        try {
          Class<?>[] parameters = {Object.class};
          Method method = AccessibleObject.class.getDeclaredMethod("canAccess", parameters);

          can =
              new CanAccessStrategy() {
                @Override
                public final boolean canAccess(AccessibleObject object, Object target) {
                  try {
                    return (Boolean) method.invoke(object, target);
                  } catch (Exception e) {
                    // Any invocation failure goes to ReflectionErrors.fail; false is returned only
                    // if that call returns.
                    ReflectionErrors.fail("Failed invoking canAccess", e);
                    return false;
                  }
                }
              };
        } catch (NoSuchMethodException ignore) {
          can = null;
        }
      } else {
        can = null;
      }
      // Below Java 9, or when the method lookup fails, CAN_ACCESS answers true for every object
      // and target.
      CAN_ACCESS =
          can != null
              ? can
              : new CanAccessStrategy() {
                @Override
                public final boolean canAccess(AccessibleObject object, Object target) {
                  return true;
                }
              };
    }
  }
}
