/*
 * Immutable value holding a priority code, an operation name, an optional lifetime in milliseconds
 * and a request string. Equality, hashing and text form all use these four values. Every public
 * method, including the Gson-annotated getters, calls the private invoke with a fixed selector;
 * the selector modulo a runtime value picks the branch, and unmatched remainders return null.
 * equals accepts any UafOperation and reads its getters, so another implementation holding the
 * same four values compares equal.
 */
package app.auth;

import unnamed.Appender;
import com.google.gson.annotations.SerializedName;

abstract class AuthRequestInfo extends UafOperation
{
    /**
     * Exposed through getCode and compared against the other operation's getCode.
     */
    private final int priority;
    private final String op;
    /**
     * Boxed, so it may be null; equals and hashCode treat null as its own value.
     */
    private final Long lifetimeMillis;
    private final String uafRequest;
    
    public AuthRequestInfo(final int priority, final String op, final Long lifetimeMillis, final String uafRequest) {
        this.priority = priority;
        this.op = op;
        this.lifetimeMillis = lifetimeMillis;
        this.uafRequest = uafRequest;
    }
    
    private Object invoke(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 2562: {
                final StringBuilder sb = new StringBuilder();
                final short key = (short)(MersenneTwister.nextInt() ^ 0xFFFF93C9);
                // The prefix is built here with room for 35 code points, one per character the
                // cursor yields, each shifted using the key and its index; more characters than
                // that would overrun the array.
                final int[] codePoints = new int[35];
                final CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    final int codePoint = charCursor.nextChar();
                    final CodePointType type = CodePointType.of(codePoint);
                    codePoints[count] = type.encode(type.width(codePoint) - (key ^ count));
                    ++count;
                }
                Appender.appendCodePoints(codePoints, 0, count, sb);
                // Fields are appended in the order priority, op, lifetimeMillis, uafRequest, with
                // separators between them; StringBuilder writes a null field as null.
                return sb.append(this.priority).append(RuntimeProbe2.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x728A))).append(this.op).append(Helpers.decode("", (short)(SeedSource.nextInt3() ^ 0x6F9A), (short)(SeedSource.nextInt3() ^ 0x799D))).append(this.lifetimeMillis).append(SystemUtil.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x2C9C))).append(this.uafRequest).append(ReflectionHelper3.decodeString("", (short)(EntropySource.nextInt2() ^ 0xFFFFA3C5), (short)(EntropySource.nextInt2() ^ 0xFFFFAA5F))).toString();
            }
            case 2: {
                return this.op;
            }
            case 636: {
                // equals always passes exactly one argument, so array[0] is the object being
                // compared.
                final Object o = array[0];
                if (o == this) {
                    return true;
                }
                if (!(o instanceof UafOperation)) {
                    return false;
                }
                final UafOperation uafOperation = (UafOperation)o;
                // Each field is compared null-safely: two nulls match, and null never matches a
                // non-null value.
                return this.priority == uafOperation.getCode()
                        && (this.op == null ? uafOperation.getOperation() == null : this.op.equals(uafOperation.getOperation()))
                        && (this.lifetimeMillis == null ? uafOperation.getLifetimeMillis() == null : this.lifetimeMillis.equals(uafOperation.getLifetimeMillis()))
                        && (this.uafRequest == null ? uafOperation.getUafRequest() == null : this.uafRequest.equals(uafOperation.getUafRequest()));
            }
            case 3: {
                return this.uafRequest;
            }
            case 1352: {
                // 0xF4243 is 1000003, the same multiplier. The hash starts from priority XOR
                // 1000003; then for each later field it multiplies by 1000003 and XORs in that
                // field's hash, with null counting as 0. Int overflow wraps and is expected.
                int hash = (this.priority ^ 0xF4243) * 1000003;
                hash = (hash ^ (this.op == null ? 0 : this.op.hashCode())) * 1000003;
                hash = (hash ^ (this.lifetimeMillis == null ? 0 : this.lifetimeMillis.hashCode())) * 1000003;
                return hash ^ (this.uafRequest == null ? 0 : this.uafRequest.hashCode());
            }
            case 6: {
                return this.priority;
            }
            case 1: {
                return this.lifetimeMillis;
            }
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        return (boolean)this.invoke(142540, o);
    }
    
    @Override
    public int hashCode() {
        return (int)this.invoke(233032, new Object[0]);
    }
    
    @Override
    public String toString() {
        return (String)this.invoke(54690, new Object[0]);
    }
    
    @SerializedName("uafRequest")
    @Override
    public String getUafRequest() {
        return (String)this.invoke(260643, new Object[0]);
    }
    
    @Override
    public int getCode() {
        return (int)this.invoke(86886, new Object[0]);
    }
    
    @SerializedName("lifetimeMillis")
    @Override
    public Long getLifetimeMillis() {
        return (Long)this.invoke(263537, new Object[0]);
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.invoke(n, array);
    }
    
    @SerializedName("op")
    @Override
    public String getOperation() {
        return (String)this.invoke(112946, new Object[0]);
    }
}
