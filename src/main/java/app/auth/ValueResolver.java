package app.auth;

import java.util.List;

/**
 * Declares, without implementing, conversion to ValueFactory2, replacement of the element list,
 * and opcode dispatch.
 */
public abstract class ValueResolver {
   public abstract ValueFactory2 toDetails();

   public abstract ValueResolver withElements(List<TypeAdapterHolder2> elements);

   public abstract Object dispatch(int opcode, Object... args);
}
