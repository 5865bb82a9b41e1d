/*
 * Builder step that collects an AuthenticatorPolicy and a ProtectionStatus and then produces an
 * AuthenticatorState. It starts either empty or from the values of an existing
 * AuthenticatorState2. Each public operation passes a fixed selector to one dispatch, and the
 * selector's remainder against a runtime divisor picks the branch. withCallback and withOptions
 * set a field and return this, and getState builds the state. Null inputs and an incomplete build
 * go to reporting helpers after a message is assembled, and dispatch then returns null.
 */
package app.auth;

import unnamed.Appender;
import unnamed.AuthenticatorPolicy;
import unnamed.FlagMixerE;
import unnamed.IncompleteStateReporter;
import unnamed.ProtectionStatus;
import unnamed.StringHelper;

final class AuthenticatorBuilder3 extends AuthStep {

    /**
     * Mutable. Null until set by the copying constructor or by withCallback.
     */
    private AuthenticatorPolicy authenticator;
    /**
     * Mutable. Null until set by the copying constructor or by withOptions.
     */
    private ProtectionStatus protectionStatus;

    public AuthenticatorBuilder3() {
    }

    /**
     * Copies both values from state, so a builder can start from a prior state and then override
     * either one.
     */
    public AuthenticatorBuilder3(final AuthenticatorState2 state) {
        this.authenticator = state.authenticator();
        this.protectionStatus = state.authenticatorProtectionStatus();
    }

    // selects the branch from the selector and the runtime key
    public Object dispatch(int selector, Object... args) {
        // With a divisor of 2896, the selectors map as follows: 208513 gives 1 (withCallback),
        // 246162 gives 2 (withOptions) and 104259 gives 3 (getState).
        switch (selector % (DispatchKeySource.nextKey() ^ 0x512bda34)) {
            case 1: {
                AuthenticatorPolicy candidate = (AuthenticatorPolicy) args[0];
                // A null candidate leaves the field unchanged and goes to the null-argument report
                // instead of returning the builder.
                if (candidate != null) {
                    this.authenticator = candidate;
                    return this;
                }
                NullGuard.report(PairKeyDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x3595),
                        (short) (SeedSource.nextInt3() ^ 0x1083)));
                return null;
            }
            case 2: {
                ProtectionStatus candidate = (ProtectionStatus) args[0];
                // Same rule as the authenticator branch: only a non-null status replaces the
                // field.
                if (candidate != null) {
                    this.protectionStatus = candidate;
                    return this;
                }
                short key = (short) (DispatchKeySource.nextKey() ^ 0xffffd96b);
                int[] message = new int[34];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short[] shifts = KeyTable.SHIFTS;
                    // In Java, + binds tighter than ^, so each code point is shifted back by
                    // shifts[i] ^ (key + i). The table index wraps with count modulo the table
                    // length.
                    message[count] = codec.encode(value - (shifts[count % shifts.length] ^ key + count));
                    count++;
                }
                StringHelper.raiseNullArgument(0, count, message);
                return null;
            }
            case 3: {
                // Both fields are required. The third constructor argument is always null here.
                if (authenticator != null && protectionStatus != null) {
                    return new AuthenticatorState(authenticator, protectionStatus, null);
                }
                // The message names each missing field. The first part is added only when
                // authenticator is null and the second only when protectionStatus is null. A
                // shared prefix then goes to the reporter.
                StringBuilder errorMsgBuilder = new StringBuilder();
                if (authenticator == null) {
                    short key = (short) (PrefixKeySource.nextKey() ^ 0x688f);
                    int[] missing = new int[14];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        missing[count] = FlagMixerE.decode(key, key, count, codec.width(codePoint), codec);
                        count++;
                    }
                    Appender.appendCodePoints(missing, 0, count, errorMsgBuilder);
                }
                if (protectionStatus == null) {
                    errorMsgBuilder.append(SingleKeyDecoder.decode("",
                            (short) (MessageKeySource.nextKey() ^ 0xffffcb56)));
                }
                short key = (short) (MessageKeySource.nextKey() ^ 0xffffc9e6);
                short step = (short) (MessageKeySource.nextKey() ^ 0xffffe29b);
                int[] prefix = new int[28];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.width(codePoint);
                    short[] shifts = KeyTable.SHIFTS;
                    // Here the XOR operand is count * step + key. By precedence, it is evaluated
                    // in full before the XOR.
                    prefix[count] = codec.encode(value - (shifts[count % shifts.length] ^ count * step + key));
                    count++;
                }
                IncompleteStateReporter.raise(prefix, 0, count, errorMsgBuilder);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public AuthenticatorState2 getState() {
        // If a reporting helper returns normally, dispatch yields null, so getState returns null
        // instead of a state.
        return (AuthenticatorState2) dispatch(104259);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public AuthStep withCallback(final AuthenticatorPolicy authenticator) {
        return (AuthStep) dispatch(208513, authenticator);
    }

    @Override
    public AuthStep withOptions(final ProtectionStatus protectionStatus) {
        return (AuthStep) dispatch(246162, protectionStatus);
    }
}
