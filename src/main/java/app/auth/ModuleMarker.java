/*
 * Empty public class that declares no members or behavior of its own.
 */
package app.auth;

public class ModuleMarker {
}
