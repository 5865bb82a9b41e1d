/*
 * Chooses one username for a policy-driven account selection and reports either it or an error to
 * a SelectionCallback. selectAccount enters handle; the selection case gathers compliant usernames
 * through collectUsernames, which re-enters handle, and reports failures through reportError,
 * which re-enters handle again and expects the callback to be an AuthOperation2. Each username is
 * kept once, in the order the authenticators and their registered accounts list it.
 */
package app.auth;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AccountSelector;
import unnamed.AuthenticatorPolicy;
import unnamed.CharDecoderE;
import unnamed.Config;
import unnamed.Content;
import unnamed.PolicyContext;
import unnamed.SelectionCallback;

class AccountSelector2 implements AccountSelector {
    /**
     * Stored by the constructor but not read anywhere in this class.
     */
    final AuthOperation delegate;

    private AccountSelector2(AuthOperation delegate) {
        this.delegate = delegate;
    }

    /**
     * The Reserved argument is ignored; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public AccountSelector2(AuthOperation delegate, Reserved marker) {
        this(delegate);
    }

    @Override
    public void selectAccount(PolicyContext context, SelectionCallback responder) {
        // The result of handle is discarded, because the selection case reports through the
        // responder and returns null.
        handle(86297, context, responder);
    }

    // Selects the operation by the code modulo a runtime key.
    private Object handle(int code, Object... args) {
        switch (code % (Main.next() ^ 0x512bda34)) {
            case 3: {
                // The cast throws ClassCastException if the responder handed to reportError is not
                // an AuthOperation2.
                SelectionCallback responder1 = (SelectionCallback) args[0];
                String msg = (String) args[1];
                ((AuthOperation2) responder1).failWith(Config.FAILURE, msg);
                return null;
            }
            case 4:{
                PolicyContext context1 = (PolicyContext) args[0];
                // LinkedHashSet drops a username listed by several authenticators or accounts and
                // keeps first-seen order, so accounts a, b, a yield the set [a, b].
                Set<String> usernames = new LinkedHashSet<>();
                for (AuthenticatorPolicy authnPolicy : context1.authenticators()) {
                    for (Content account : authnPolicy.registration().registeredAccounts()) {
                        // An account counts only if the context accepts that username for this
                        // authenticator's AAID.
                        if (context1.isPolicyCompliant(account.username(), authnPolicy.aaid())) {
                            usernames.add(account.username());
                        }
                    }
                }
                return usernames;
            }
            case 2313: {
                PolicyContext context = (PolicyContext) args[0];
                SelectionCallback responder = (SelectionCallback) args[1];
                Set<String> usernames1 = collectUsernames(context);
                // More than one candidate is ambiguous, so no username is chosen and the responder
                // receives a failure message.
                if (usernames1.size() > 1) {
                    short key = (short) (ShiftProvider.next() ^ 0x50e4);
                    short step = (short) (ShiftProvider.next() ^ 0x1b75);
                    // The buffer has room for 144 entries; index counts the filled ones and bounds
                    // the String built below.
                    int[] codes = new int[144];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each output code point comes from its index mixed with key and step,
                        // both read from ShiftProvider at call time, plus the mapper's width for
                        // the input code point.
                        codes[index] = mapper.encode((index * step ^ key) + mapper.width(codePoint));
                        index++;
                    }
                    reportError(responder, new String(codes, 0, index));
                } else if (usernames1.isEmpty()) {
                    short key = (short) (MaskProvider.next() ^ 0xffff90bb);
                    int[] codes = new int[57];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[index] = CharDecoderE.decode(key, index, mapper.width(codePoint), mapper);
                        index++;
                    }
                    reportError(responder, new String(codes, 0, index));
                } else {
                    // With exactly one candidate, its only element is passed to the responder as
                    // the chosen username.
                    responder.username(usernames1.iterator().next());
                }
                return null;
            }
        }
        return null;
    }

    private void reportError(SelectionCallback responder, String msg) {
        handle(37651, responder, msg);
    }

    private Set<String> collectUsernames(PolicyContext context1) {
        return (Set) handle(31860, context1);
    }

    /**
     * Public entry into handle for callers that hold only a code.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
