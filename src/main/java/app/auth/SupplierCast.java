/*
 * Casts an object to Supplier, throwing ClassCastException if it is not one; null passes through
 * as null.
 */
package app.auth;

import java.util.function.Supplier;

public final class SupplierCast {

	public static Supplier asSupplier(Object object) {
		return (Supplier)object;
	}
}
