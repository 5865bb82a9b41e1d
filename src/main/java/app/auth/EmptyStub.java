/*
 * Final class with no members, so it offers nothing to call.
 */
package app.auth;

public final class EmptyStub {
	
}
