/*
 * Checked exception carrying a message and, optionally, the exception that caused it.
 */
package app.auth;

class ConfigException extends Exception
{
    public ConfigException(final String s) {
        super(s);
    }
    
    public ConfigException(final String s, final Exception ex) {
        super(s, ex);
    }
}
