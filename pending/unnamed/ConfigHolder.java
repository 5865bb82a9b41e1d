/*
 * Holds one mutable eq0 value that callers may read or replace.
 */
package unnamed;

public final class ConfigHolder {
    public eq0 config;
}
