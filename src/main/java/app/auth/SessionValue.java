/*
 * An AuthenticatorRequest holding an Operation, a list of ClientSettings requirements, an optional
 * Integer auth index and an optional Hook argument, all in final fields. Most accessors, plus
 * equals, hashCode and toString, route through dispatch130. There, a fixed call number's remainder
 * modulo a value derived from EntropySource.nextInt2() picks the case. Remainders with no case
 * here fall through to the superclass's dispatch2. getRequirements alone reads its field directly.
 * equals and hashCode both cover all four fields, so equal requests hash alike.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;

final class SessionValue extends AuthenticatorRequest {
    private final Operation owner;
    private final List<ClientSettings> arguments;
    /**
     * version and context may be null, and equals and hashCode check both for null. owner and
     * arguments are dereferenced without a check.
     */
    private final Integer version;
    private final Hook context;

    private SessionValue(Operation owner, List<ClientSettings> arguments, Integer version, Hook context) {
        this.owner = owner;
        this.arguments = arguments;
        this.version = version;
        this.context = context;
    }

    /**
     * Takes an extra Placeholder2 parameter that is ignored. The raw List is stored in the
     * List<ClientSettings> field without an element check.
     */
    public SessionValue(Operation owner, List arguments, Integer version, Hook context, Placeholder2 marker) {
        this(owner, arguments, version, context);
    }

    // Maps an encoded call number onto the member it stands for.
    private Object dispatch130(int invokeNo, Object... args) {
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);

        switch(method) {
        case 4:
            // Cases 4, 5 and 7 return the stored context, version and owner as they are.
            return this.context;
        case 5:
            return this.version;
        case 7:
            return this.owner;
        case 8:
            // Case 8 wraps this request in a new ConfigBuilder28 every time it runs.
            return new ConfigBuilder28(this);
        case 636:
            {
                // Case 636 accepts any AuthenticatorRequest and compares through the other
                // object's getters rather than its fields. A different subclass with equal values
                // therefore compares equal.
                Object other = args[0];
                boolean result;
                if (other == this) {
                    result = true;
                } else {
                    boolean sameIndex;
                    if (other instanceof AuthenticatorRequest) {
                        AuthenticatorRequest request = (AuthenticatorRequest)other;
                        // equals is called on this side's owner and arguments, so the other side's
                        // values may be null; a null there simply gives false.
                        if (this.owner.equals(request.getOperation()) && this.arguments.equals(request.getRequirements())) {
                            Integer ownIndex = this.version;
                            // A null index matches only a null index. For example, version null
                            // against an auth index of 3 gives false.
                            if (ownIndex == null) {
                                sameIndex = request.getAuthIndex() == null;
                            } else {
                                sameIndex = ownIndex.equals(request.getAuthIndex());
                            }

                            if (sameIndex) {
                                Hook ownArgument = this.context;
                                Hook otherArgument = request.getArgument();
                                boolean sameArgument;
                                if (ownArgument == null) {
                                    sameArgument = otherArgument == null;
                                } else {
                                    sameArgument = ownArgument.equals(otherArgument);
                                }

                                if (sameArgument) {
                                    result = true;
                                } else {
                                    result = false;
                                }
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }

                return result;
            }
        case 1352:
            {
                // Case 1352 folds the four hashes with multiplier 1000003. It takes owner ^
                // 1000003, multiplies, XORs in arguments, multiplies, XORs in version, multiplies,
                // then XORs in context. A null version or context contributes 0, and products wrap
                // on int overflow.
                int ownerHash = this.owner.hashCode();
                int hash = ((1000003 * (1000003 * (ownerHash ^ 1000003) ^ this.arguments.hashCode()) ^ (this.version == null ? 0 : this.version.hashCode())) * 1000003);
                Hook hook = this.context;
                return hash ^ (hook != null ? hook.hashCode() : 0);
            }
        case 2562:
            {
                // Case 2562 appends owner, arguments and version in order, each after a separator
                // text produced by a helper call. Further separator text is then assembled code
                // point by code point around the context.
                StringBuilder builder = (new StringBuilder()).append(ReflectionUtils.decodeLiteral("", (short)(RandomSource.nextInt() ^ 0xffff859e))).append(this.owner).append(ReflectionUtils3.shiftChars("", (short)(KeyStream.getIntValue() ^ 0xffffcbaa), (short)(KeyStream.getIntValue() ^ 0xffffa024))).append(this.arguments).append(ReflectiveInvoker15.decodeText("", (short)(EntropySource.nextInt2() ^ 0xffffda86))).append(this.version);
                short key = (short)(SeedGenerator.getIntValue() ^ 4622);
                // Holds at most 29 characters from the cursor. count tracks how many were written
                // and becomes the length given to Appender.appendTo.
                int[] codePoints = new int[29];
                CharCursor cursor = new CharCursor("");
                int count = 0;

                while(cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    codePoints[count] = FlagMixerE.mix(key, key, count, type.width(ch), type);
                    ++count;
                }

                Appender.appendTo(codePoints, 0, count, builder);
                builder = builder.append(this.context);
                key = (short)(SeedGenerator.getIntValue() ^ 6267);
                // Holds at most one character. The loop has the same shape but uses ByteMixer and
                // type.encode in place of FlagMixerE.
                codePoints = new int[1];
                cursor = new CharCursor("");

                for(count = 0; cursor.hasNext(); ++count) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    int mixed = ByteMixer.mixBytes(key, key, key, count, type.width(ch));
                    codePoints[count] = type.encode(mixed);
                }

                return KeyErrors.appendChars(codePoints, 0, count, builder);
            }
        default:
            // Passes the computed remainder, not the original invokeNo, on to
            // AuthenticatorRequest.dispatch2.
            return super.dispatch2(method, args);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Unboxes the Boolean from dispatch130; a null result there would throw
        // NullPointerException here.
        return (Boolean)this.dispatch130(171500, other);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch130(114296);
    }

    @Override
    public String toString() {
        return (String)this.dispatch130(153154);
    }

    @Override
    public Operation getOperation() {
        return (Operation)this.dispatch130(196935);
    }

    @Override
    public Hook getArgument() {
        return (Hook)this.dispatch130(222996);
    }

    @Override
    public List<ClientSettings> getRequirements() {
        // Reads the field directly, unlike the other getters, so it does not depend on any call
        // number.
        return this.arguments;
    }

    @Override
    public AbstractValueBuilder getRequest() {
        return (AbstractValueBuilder)this.dispatch130(237480);
    }

    @Override
    public Object dispatch2(int invokeNo, Object... args) {
        // Overrides the superclass hook so outside callers reach this class's cases before the
        // superclass's.
        return this.dispatch130(invokeNo, args);
    }

    @Override
    public Integer getAuthIndex() {
        return (Integer)this.dispatch130(55029);
    }
}
