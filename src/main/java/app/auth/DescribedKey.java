/*
 * Exception that pairs an AuthenticatorStatus2 with an optional label and hands the superclass a
 * message and a Config category, both derived from the status. Both are computed before the fields
 * are set, which is why buildName and toCategory are static and route through the static dispatch.
 * Equality, hashing and getKind route through dispatchInternal, which passes any selector it does
 * not handle to the superclass invoke. Every selector is reduced modulo a runtime value from
 * EntropySource before its switch.
 */
package app.auth;

import java.util.Objects;

import unnamed.AuthenticatorStatus2;
import unnamed.ByteMixer;
import unnamed.Config;
import unnamed.FlagMixerE;

public class DescribedKey extends FidoUafException
{
    private final AuthenticatorStatus2 kind;
    private final String label;
    
    /**
     * The String cast matches the message-building case of dispatch, the only case that returns a
     * String.
     */
    private static String buildName(final AuthenticatorStatus2 authenticatorStatus2, final String s) {
        return (String)dispatch(127429, authenticatorStatus2, s);
    }
    
    /**
     * One case builds the message: decoded lead text, the status's category, more decoded text,
     * the status itself and, for a non-null label, more decoded text followed by the label. The
     * other case maps a status to a Config category. Any other selector returns null.
     */
    public static Object dispatch(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 5: {
                final AuthenticatorStatus2 authenticatorStatus2 = (AuthenticatorStatus2)array[0];
                final String s = (String)array[1];
                final StringBuilder sb = new StringBuilder();
                // decode the leading text
                short prefixKey = (short)(KeyStream.getIntValue() ^ 0xFFFF95E6);
                int[] prefixChars = new int[12];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    int width = type.width(codePoint);
                    short[] shifts = DecodeTable.shifts;
                    // Addition binds tighter than XOR, so this subtracts shifts[index mod length]
                    // XOR (prefixKey + index) from the width.
                    prefixChars[prefixLength] = type.encode(width - (shifts[prefixLength % shifts.length] ^ prefixKey + prefixLength));
                    prefixLength++;
                }
                sb.append(new String(prefixChars, 0, prefixLength));
                // A null status fails here with NullPointerException, before the constructor's own
                // null check is reached.
                sb.append(toCategory(Objects.requireNonNull(authenticatorStatus2)));
                // decode the text before the status
                short statusKey = (short)(MersenneTwister.nextInt() ^ 0xFFFFC275);
                int[] statusChars = new int[62];
                CharCursor statusCursor = new CharCursor("");
                int statusLength = 0;
                while (statusCursor.hasNext()) {
                    int codePoint = statusCursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    statusChars[statusLength] = FlagMixerE.mix(statusKey, statusKey, statusLength, type.width(codePoint), type);
                    statusLength++;
                }
                sb.append(new String(statusChars, 0, statusLength));
                sb.append(authenticatorStatus2);
                // With a null label the whole label part, including its lead text, is left out.
                if (s != null) {
                    // decode the text before the label
                    short labelKey = (short)(MersenneTwister.nextInt() ^ 0xFFFFC508);
                    int[] labelChars = new int[38];
                    CharCursor labelCursor = new CharCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasNext()) {
                        int codePoint = labelCursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        labelChars[labelLength] = type.encode(ByteMixer.mix(labelKey, labelKey, labelKey, labelLength, type.width(codePoint)));
                        labelLength++;
                    }
                    sb.append(new String(labelChars, 0, labelLength));
                    sb.append(s);
                }
                return sb.toString();
            }
            case 10: {
                // Errors and bad responses map to FAILED, aborts and user cancels to CANCELLED,
                // and disconnects and missing authenticators to UNAVAILABLE.
                switch ((AuthenticatorStatus2)array[0]) {
                    case INTERNAL_ERROR:
                    case NO_RESOURCES:
                    case ERROR:
                    case BAD_RESPONSE: {
                        return Config.FAILED;
                    }
                    case ABORTED:
                    case USER_CANCELLED: {
                        return Config.CANCELLED;
                    }
                    case DISCONNECTED:
                    case NOT_FOUND: {
                        return Config.UNAVAILABLE;
                    }
                    case ACCESS_DENIED: {
                        return Config.ACCESS_DENIED;
                    }
                    case LOCKED_OUT: {
                        return Config.LOCKED;
                    }
                    // Any status not listed above gets the GENERAL category.
                    default: {
                        return Config.GENERAL;
                    }
                }
            }
            default: {
                return null;
            }
        }
    }
    
    private static Config toCategory(final AuthenticatorStatus2 authenticatorStatus2) {
        // The Config cast matches the case that maps a status to a category.
        return (Config)dispatch(266442, authenticatorStatus2);
    }
    
    /**
     * Unhandled selectors are forwarded to the superclass as the already reduced n2, not the
     * original n.
     */
    private Object dispatchInternal(final int n, final Object... array) {
        final int n2 = n % (EntropySource.nextInt2() ^ 0x512BDA34);
        boolean b = false;
        switch (n2) {
            case 1: {
                return this.kind;
            }
            case 636: {
                final Object o = array[0];
                // Objects are equal when they are the same reference, or when the other is a
                // DescribedKey, including a subclass instance, whose kind and label match; two
                // null labels count as equal.
                if (o != this) {
                    if (o instanceof DescribedKey) {
                        final DescribedKey describedKey = (DescribedKey)o;
                        if (Objects.equals(this.kind, describedKey.getKind()) && Objects.equals(this.label, describedKey.label)) {
                            b = true;
                        }
                    }
                }
                else {
                    b = true;
                }
                return b;
            }
            case 1352: {
                // Combines the superclass getInfo value with kind and label.
                return Objects.hash(this.getInfo(), this.kind, this.label);
            }
            default: {
                return super.invoke(n2, array);
            }
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        return (boolean)this.dispatchInternal(206252, o);
    }
    
    @Override
    public int hashCode() {
        return (int)this.dispatchInternal(59272, new Object[0]);
    }
    
    /**
     * The message and category are built from the raw argument before the null check on the next
     * line runs.
     */
    public DescribedKey(final AuthenticatorStatus2 authenticatorStatus2, final String s) {
        super(buildName(authenticatorStatus2, s), toCategory(authenticatorStatus2));
        this.kind = Objects.requireNonNull(authenticatorStatus2);
        this.label = s;
    }
    
    public DescribedKey(final AuthenticatorStatus2 authenticatorStatus2) {
        super(buildName(authenticatorStatus2, null), toCategory(authenticatorStatus2));
        this.kind = Objects.requireNonNull(authenticatorStatus2);
        this.label = null;
    }
    
    @Override
    public Object invoke(final int n, final Object... array) {
        return this.dispatchInternal(n, array);
    }
    
    public AuthenticatorStatus2 getKind() {
        return (AuthenticatorStatus2)this.dispatchInternal(275121, new Object[0]);
    }
}
