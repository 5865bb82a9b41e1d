/*
 * Looks up a user by username among the channel users of an ExecutionContext and builds an
 * AuthenticatorRequest that carries that user's name and secret as a header pair. findUser passes
 * both arguments to dispatch, and the lookup case throws rather than returning null when no user
 * matches.
 */
package app.auth;

import java.util.Collections;

public class UserFinder
{
    // Selects the lookup from the remainder of the given number
    private Object dispatch(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 1: {
                final ExecutionContext executionContext = (ExecutionContext)array[0];
                final String s = (String)array[1];
                // Scans in the order getUsers() yields and returns on the first username match, so
                // a duplicate username later in the list is never used.
                for (final KeyParams2 keyParams2 : executionContext.getChannel().getUsers()) {
                    // Matching uses String.equals, so it is exact and case-sensitive, and a null s
                    // never matches.
                    if (keyParams2.getCredentials().username().equals(s)) {
                        // The request also carries the context's state and an empty list.
                        return AuthenticatorRequest.createWithHeaders(KeyValuePair2.of(keyParams2.getName(), keyParams2.getSecret()), executionContext.getState(), Collections.emptyList());
                    }
                }
                final StringBuilder sb = new StringBuilder();
                final short n2 = (short)(SeedSource.nextInt3() ^ 0x1887);
                final int[] array2 = new int[42];
                int n3 = 0;
                final CharCursor charCursor = new CharCursor("");
                while (charCursor.hasNext()) {
                    final int nextChar = charCursor.nextChar();
                    final CodePointType of = CodePointType.of(nextChar);
                    array2[n3] = of.encode(of.width(nextChar) - (n2 + n3 ^ KeyTable.values[n3 % KeyTable.values.length]));
                    ++n3;
                }
                // The message includes the requested username and the context's string form.
                throw new IllegalStateException(sb.append(new String(array2, 0, n3)).append(s).append(ProbeUtil.decodeString("", (short)(SeedMixer.hashSeed() ^ 0x706F))).append(executionContext).toString());
            }
            default: {
                return null;
            }
        }
    }
    
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    public AuthenticatorRequest findUser(final ExecutionContext executionContext, final String s) {
        return (AuthenticatorRequest)this.dispatch(185345, executionContext, s);
    }
}
