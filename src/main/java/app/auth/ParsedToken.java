/*
 * Token backed by a raw string. A token is only constructed after JwtUtils.parseToken accepts the
 * text, so parse rejects malformed input with IllegalArgumentException. The static invoke serves
 * parse and format, and the instance evaluate serves equals, hashCode and toString; each picks its
 * branch from the selector modulo a runtime value. equals compares toString text against any
 * Token, while hashCode hashes the stored text.
 */
package app.auth;

import java.text.ParseException;
import java.util.Objects;

import unnamed.JwtUtils;
import unnamed.Token;

public class ParsedToken implements Token
{
    private final String text;
    
    private ParsedToken(final String text) {
        this.text = text;
    }
    
    public static String format(final Token token) {
        return (String)invoke(272227, token);
    }
    
    public static Object invoke(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 2: {
                try {
                    // The parse result is discarded and the call serves only as validation. A
                    // ParseException is rethrown as an unchecked IllegalArgumentException with the
                    // original as its cause.
                    JwtUtils.parseToken((String)array[0]);
                    return new ParsedToken((String)array[0]);
                }
                catch (ParseException ex) {
                    throw new IllegalArgumentException(ex);
                }
            }
            case 3: {
                final Token token = (Token)array[0];
                // A null token fails here with NullPointerException, before toString is called.
                Objects.requireNonNull(token);
                // Removes every match of a pattern computed at runtime from the token's text;
                // replaceAll treats that pattern as a regular expression, not as literal text.
                return token.toString().replaceAll(ReflectionHelper2.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x5E5B)), "");
            }
        }
    }
    
    private Object evaluate(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 636: {
                boolean b = false;
                if (array[0] == this) {
                    b = true;
                }
                else if (array[0] instanceof Token) {
                    final Token other = (Token)array[0];
                    // Comparing by toString lets a ParsedToken equal a different Token
                    // implementation that has the same text.
                    b = this.toString().equals(other.toString());
                }
                return b;
            }
            case 2562: {
                return this.text;
            }
            case 1352: {
                // Objects.hash over one field gives 31 plus the text's hash, or 31 when the text
                // is null.
                return Objects.hash(new Object[] { this.text });
            }
        }
    }
    
    public static Token parse(final String s) {
        return (Token)invoke(254850, s);
    }
    
    @Override
    public boolean equals(final Object o) {
        return (boolean)this.evaluate(35388, o);
    }
    
    @Override
    public int hashCode() {
        return (int)this.evaluate(264888, new Object[0]);
    }
    
    @Override
    public String toString() {
        return (String)this.evaluate(121298, new Object[0]);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.evaluate(n, array);
    }
}
