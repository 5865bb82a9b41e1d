/*
 * A fluent builder contract: both with-methods return a builder for chaining before build produces
 * a JsonModelBase.
 */
package app.auth;

import java.util.List;

public abstract class QueryBuilder3 {
   public abstract QueryBuilder3 withFilter(ServiceAdapter filter);

   public abstract QueryBuilder3 withValues(List<AuthToken3> values);

   public abstract JsonModelBase build();

   public abstract Object dispatch(int x, Object... args);
}
