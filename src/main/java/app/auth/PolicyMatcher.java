/*
 * Decides which authenticators satisfy a policy request: one method checks each host's session and
 * parameters, the other checks a single session. Both build predicates with the injected
 * PredicateFactory and apply one test. An entry passes when no option of the request is matched by
 * its predicate and some settings clause matches it while also matching every predicate in the
 * given list. Results are logged under a tag that is built once in the static initializer.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import unnamed.ByteMixer;

public class PolicyMatcher {

    private final PredicateFactory predicateFactory;

    public PolicyMatcher(PredicateFactory predicateFactory) {
        this.predicateFactory = predicateFactory;
    }

    public SetPair getMatchingAuthenticatorsAndProcessPolicy(AdapterProvider request,
                                                                              Set<ExecutionContext> hosts) {
        // Linked sets keep first-seen order across hosts and hold each aaid or parameter once,
        // however many hosts accept it.
        Set<ValuePair> serviceIds = new LinkedHashSet<>();
        Set<KeyParams2> connections = new LinkedHashSet<>();
        for (var host : hosts) {
            // Per host, p maps the session's aaid to a predicate with no extra value ids, and each
            // parameter to a predicate with only that parameter's value id. preds keeps all of
            // them for the all-match check in isAccepted. A parameter equal to the aaid key would
            // replace that map entry, while preds keeps both.
            HashMap<Object, Predicate<AuthenticatorMetadata>> p = new HashMap<>();
            List<Predicate<AuthenticatorMetadata>> preds = new ArrayList<>();
            final var sessionId = host.getSession();
            var pred = predicateFactory.create(sessionId, Collections.emptySet());
            p.put(sessionId.getAaid(), pred);
            preds.add(pred);
            var paramIds = host.getChannel().getParams();
            for (var paramId : paramIds) {
                pred = predicateFactory.create(sessionId, Collections.singleton(paramId.getValueId()));
                p.put(paramId, pred);
                preds.add(pred);
            }
            final var pair = host.getSession().getAaid();
            final var sessionPred = PredicateCast3.asPredicate(p.get(pair));
            if (!isDisallowed(sessionPred, request) && isAccepted(sessionPred, request, preds)) {
                serviceIds.add(pair);
            }
            for (var paramId : host.getChannel().getParams()) {
                final var paramPred = PredicateCast2.asPredicate(p.get(paramId));
                if (!isDisallowed(paramPred, request) && isAccepted(paramPred, request, preds)) {
                    connections.add(paramId);
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        short offset = (short) (SeedSource.nextInt3() ^ 0xffffe0a1);
        short step = (short) (SeedSource.nextInt3() ^ 0xffffb0c1);
        int[] codePoints = new int[33];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // decode the log prefix with the shared key table
        while (reader.hasNext()) {
            int cp = reader.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.width(cp);
            short[] keys = KeyTable.KEYS;
            // + binds tighter than ^, so the subtracted term is keys[count % keys.length] ^ (count
            // * step + offset); the modulo cycles through the key table, so with 8 keys index 9
            // reuses keys[1].
            codePoints[count] = codec.encode(value - (keys[count % keys.length] ^ count * step + offset));
            count++;
        }
        // The first line logs the accepted aaids themselves, the second only how many parameters
        // were accepted.
        AppLogger.verbose(logTag, builder.append(new String(codePoints, 0, count)).append(serviceIds).toString());
        AppLogger.verbose(logTag,
                TextDecoder.decode("", (short) (KeyProvider.seedInt() ^ 0x4501)) + connections.size());
        return SetPair.of(serviceIds, connections);
    }

    public boolean matchesPolicy(AdapterProvider request, TokenInfo session) {
        final var pred = predicateFactory.create(session, Collections.emptySet());
        final var changedReq = copyRequest(request);
        // Disallowed options are checked on the request as given, and acceptance on a copy with
        // hint strings cleared. The one predicate serves as both the any-match and the all-match
        // set.
        return !isDisallowed(pred, request) && isAccepted(pred, changedReq, Collections.singletonList(pred));
    }

    /**
     * An empty option list never disallows; the scan stops with true at the first option for which
     * PredicateApplier.test returns true.
     */
    private static boolean isDisallowed(Predicate<AuthenticatorMetadata> p, AdapterProvider request) {
        for (var c : request.getOptions()) {
           if (PredicateApplier.test(p, c)) {
               return true;
           }
        }
        return false;
    }

    /**
     * An empty settings list accepts nothing; one clause that satisfies both matches is enough.
     */
    private static boolean isAccepted(Predicate<AuthenticatorMetadata> p, AdapterProvider request,
                                                   List<Predicate<AuthenticatorMetadata>> neccAtts) {
        for (var clause : request.getSettings()) {
            if (clause.anyMatch(p) && clause.allMatch(neccAtts)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a fresh request from the default adapter, passing the copied settings clauses to
     * withParams and the copied options to withHeaders, each in its original order.
     */
    private static AdapterProvider copyRequest(AdapterProvider tokenTypes) {
        List<ValueSet2> clauses = new ArrayList<>();
        for (var clause : tokenTypes.getSettings()) {
            clauses.add(copyGroup(clause));
        }
        List<AuthenticatorMetadata> atts = new ArrayList<>();
        for (var a : tokenTypes.getOptions()) {
            atts.add(copyCondition(a));
        }
        return AdapterProvider.getDefaultAdapter()
                .withParams(clauses)
                .withHeaders(atts)
                .build();
    }

    private static ValueSet2 copyGroup(ValueSet2 g) {
        Set<AuthenticatorMetadata> atts = new LinkedHashSet<>();
        for (var att : g.elements()) {
            atts.add(copyCondition(att));
        }
        return ValueSet2.ofSet(atts);
    }

    private static AuthenticatorMetadata copyCondition(AuthenticatorMetadata attribute) {
        // Only the hint strings change, to an empty list; every other field comes from builderOf.
        return attribute.builderOf()
                        .setHintStrings(Collections.emptyList())
                        .build();
    }

    static {
        logTag = "";
        short seed = (short) (SeedProvider.seedInt() ^ 0x720);
        int[] codePoints = new int[13];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        // decode the log tag
        while (reader.hasNext()) {
            int cp = reader.next();
            CharCodec codec = CharCodec.of(cp);
            codePoints[i] = codec.encode(ByteMixer.mix(seed, seed, seed, i, codec.width(cp)));
            i++;
        }
        logTag = new String(codePoints, 0, i);
    }

    /**
     * Declared without an initializer, so the value assigned in the static block above is kept; an
     * initializer here would run after that block and overwrite it.
     */
    private static String logTag;
}
