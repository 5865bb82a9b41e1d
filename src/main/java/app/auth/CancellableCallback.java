/*
 * Wraps an AuthenticatorRequest and checks each string passed to aaid against two derived strings.
 * A match sets the owning AuthenticatorSelectionFlow's selection-done flag and starts PIN or
 * password enrollment; the delegate does not get the string. Otherwise the string, or a cancel, is
 * forwarded to the delegate while holding the flow's password-selected flag, and that flag is then
 * set. aaid, cancel and invoke all go through one dispatch method.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.AuthenticatorRequest;
import unnamed.SelectorContext;
import unnamed.StringMatcher;

class CancellableCallback implements AuthenticatorRequest {
    final AuthenticatorRequest delegate;
    final SelectorContext callback;
    /**
     * The owner provides the selection-done and password-selected flags, and the PIN and password
     * enrollment entry points used below.
     */
    final AuthenticatorSelectionFlow owner;

    public CancellableCallback(AuthenticatorSelectionFlow outer, AuthenticatorRequest delegate, SelectorContext callback) {
        this.owner = outer;
        this.delegate = delegate;
        this.callback = callback;
    }

    // Routes each call by opcode; unknown opcodes do nothing.
    private Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a value taken from KeyStream, so which case a public
        // method's code reaches depends on that runtime value.
        switch (selector % (KeyStream.getIntValue() ^ 0x512bda34)) {
            case 106:
                String pin = (String) args[0];
                // When the pin equals the first derived string, the delegate never sees it:
                // callback and delegate are handed to PIN enrollment after the done flag is set.
                if (NetworkUtil.decodeString("", (short) (SeedMixer.hashSeed() ^ 29053), (short) (SeedMixer.hashSeed() ^ 6077)).equals(pin)) {
                    AuthenticatorSelectionFlow.getSelectionDone(owner).set(true);
                    AuthenticatorSelectionFlow.startPinEnrollment(owner, callback, delegate);
                } else {
                    // Builds the second comparison string one code point at a time from seed, step
                    // and the index; codes has nine slots.
                    short seed = (short) (SeedProvider.getIntValue() ^ 0xffff8b94);
                    short step = (short) (SeedProvider.getIntValue() ^ 0xffffbb30);
                    int[] codes = new int[9];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = CharDecoderA.decode(seed, length, codec.width(ch), step, codec);
                        length++;
                    }
                    boolean matches = StringMatcher.matches(codes, 0, length, pin);
                    AuthenticatorSelectionFlow flow = owner;
                    if (matches) {
                        AuthenticatorSelectionFlow.getSelectionDone(flow).set(true);
                        AuthenticatorSelectionFlow.startPasswordEnrollment(owner, callback, delegate);
                    } else {
                        // Forwarding and setting the flag happen under the flag object's monitor,
                        // so another thread that locks it sees both steps together.
                        synchronized (AuthenticatorSelectionFlow.getPasswordSelected(flow)) {
                            delegate.aaid(pin);
                            AuthenticatorSelectionFlow.getPasswordSelected(owner).set(true);
                        }
                    }
                }
                break;
            case 302:
                // Cancel follows the same locked pattern: the delegate is cancelled, then the
                // password-selected flag is set, all inside that monitor.
                synchronized (AuthenticatorSelectionFlow.getPasswordSelected(owner)) {
                    delegate.cancel();
                    AuthenticatorSelectionFlow.getPasswordSelected(owner).set(true);
                }
                break;
        }
        return null;
    }

    @Override
    public void aaid(String aaid) {
        dispatch(220202, new Object[]{aaid});
    }

    @Override
    public void cancel() {
        dispatch(284110, new Object[0]);
    }

    /**
     * Exposes dispatch directly; the result is null for every code, since dispatch ends by
     * returning null.
     */
    public Object invoke(int code, Object... args) {

        return dispatch(code, args);

    }
}
