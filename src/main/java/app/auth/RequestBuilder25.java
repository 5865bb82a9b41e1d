/*
 * Abstract builder for AuthenticatorMetadata in which four properties exist twice, as an Integer
 * bit field and as a typed Set: flags with Host, attachment flags with Rule, timeout with Route,
 * and hint flags with Filter. Subclasses supply the getters, setters and createOptions. Most
 * concrete methods here forward to dispatchStatic or dispatchInstance, which pick a handler from
 * the remainder of a command number against a runtime key. The reconciliation handler fills each
 * pair from whichever side holds data, creates the options, and then runs a conformance check that
 * logs, rather than throws, for each rule broken.
 */
package app.auth;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.DescribedApi;

public abstract class RequestBuilder25
{

    /**
     * Forwards the options to dispatchStatic and returns nothing, so any outcome shows only
     * through side effects of the handler chosen.
     */
    private static void ensureSpecConformance(final AuthenticatorMetadata options)
    {
        dispatchStatic(34792, options);
    }

    /**
     * Pushes one side of an integer/set pair. A non-null Integer goes to setter and wins even when
     * the set is non-empty; otherwise a non-empty set goes to matchingOptionSetter; a null Integer
     * with an empty set changes nothing. Example: v = 5 with {a} calls only setter(5).
     * matchingSetoptions must not be null, because isEmpty is called on it whenever v is null.
     */
    private static <T> void updateIntValueProperty(final Integer v, final Consumer<Integer> setter, final Set<T> matchingSetoptions, final Consumer<Set<T>> matchingOptionSetter)
    {
        if(v != null)
            ConsumerHelper.acceptValue(setter, v);
        else if(!matchingSetoptions.isEmpty())
            ConsumerUtils5.accept(matchingOptionSetter, matchingSetoptions);
    }

    public abstract RequestBuilder25 setRelyingParty(final List<Alias> relyingParty);
    public abstract RequestBuilder25 setUserList(final List<StringValue2> userList);
    public abstract RequestBuilder25 setChallengeList(final List<ValuePair> challengeList);
    public abstract RequestBuilder25 setPubKeyParams(final List<Metadata> pubKeyParams);
    public abstract RequestBuilder25 setExtensionList(final List<Category> extensionList);

    public abstract Integer getTimeout();
    public abstract RequestBuilder25 setTimeout(final Integer timeout);
    /**
     * Reached from a dispatchStatic case that casts args[0] to a builder; the method itself
     * forwards the timeout to dispatchInstance as a one-element argument array.
     */
    private void applyTimeoutValue(final Integer timeout)
    {
        dispatchInstance(205661, new Object[] { timeout });
    }
    /**
     * Static form that takes the builder explicitly; dispatchStatic's builder cases expect the
     * builder at args[0] and the value at args[1].
     */
    public static void setTimeoutStatic(final RequestBuilder25 builder, final Integer timeout)
    {
        dispatchStatic(86911, builder, timeout);
    }
    public abstract RequestBuilder25 setTransportList(final List<ClientSettings> transportList);
    public abstract RequestBuilder25 setAuthenticatorSelection(final FlagSet authenticatorSelection);
    /**
     * Unlike the abstract setter, this goes through dispatchInstance and casts the result, so a
     * command that lands on a case returning null yields null instead of a builder.
     */
    public RequestBuilder25 withAuthenticatorSelection(final FlagSet authenticatorSelection)
    {
        return (RequestBuilder25)dispatchInstance(153516, new Object[] { authenticatorSelection });
    }
    public abstract RequestBuilder25 setHintStrings(final List<String> hints);

    private void applyExtensionSet(final Set extensionSet)
    {
        dispatchInstance(214352, new Object[] { extensionSet });
    }
    public static void setExtensionStatic(final RequestBuilder25 builder, final Set extensionSet)
    {
        dispatchStatic(266465, builder, extensionSet);
    }
    public abstract Set<Rule> getExtensionSet();

    public abstract Integer getAttachmentFlags();
    private void applyAttachmentFlags(final Integer flags)
    {
        dispatchInstance(246207, new Object[] { flags });
    }
    public static void setAttachmentStatic(final RequestBuilder25 builder, final Integer flags)
    {
        dispatchStatic(115874, builder, flags);
    }
    public abstract RequestBuilder25 setAttachmentFlags(final Integer flags);

    private void applyCredentialSet(final Set credentialSet)
    {
        // Passing the Set straight into the varargs parameter still wraps it in a one-element
        // array, since a Set is not an Object[]; applyHintSet and applyFlags rely on the same
        // rule.
        dispatchInstance(86922, credentialSet);
    }
    public static void setCredentialStatic(final RequestBuilder25 builder, final Set credentialSet)
    {
        dispatchStatic(20307, builder, credentialSet);
    }
    public abstract Set<Route> getCredentialSet();

    private void applyHintSet(final Set hintSet)
    {
        dispatchInstance(176700, hintSet);
    }
    public static void setHintStatic(final RequestBuilder25 builder, final Set hintSet)
    {
        dispatchStatic(168004, builder, hintSet);
    }
    public abstract Set<Filter> getHintSet();

    private void applyAllowSet(final Set allowSet)
    {
        dispatchInstance(81134, new Object[] { allowSet });
    }
    public static void setAllowStatic(final RequestBuilder25 builder, final Set allowSet)
    {
        dispatchStatic(115872, builder, allowSet);
    }
    public abstract Set<Host> getAllowSet();

    public abstract Integer getHintFlags();
    public abstract RequestBuilder25 setHintFlags(final Integer hintFlags);
    public abstract Integer getFlags();
    private void applyFlags(final Integer flags)
    {
        dispatchInstance(150633, flags);
    }
    public static void setFlagsStatic(final RequestBuilder25 builder, final Integer flags)
    {
        dispatchStatic(81118, builder, flags);
    }
    public abstract RequestBuilder25 setFlags(final Integer flags);

    private void applyCountValue(final Integer count)
    {
        dispatchInstance(136155, new Object[] { count });
    }
    public static void setCountStatic(final RequestBuilder25 builder, final Integer count)
    {
        dispatchStatic(278053, builder, count);
    }
    public abstract Integer getCountValue();
    public abstract RequestBuilder25 setCountValue(final Integer countValue);
    /**
     * Chaining variant routed through dispatchInstance; the returned builder is whatever the
     * selected case returns, or null from the default case.
     */
    public RequestBuilder25 withCountValue(final Integer count)
    {
        return (RequestBuilder25)dispatchInstance(136121, new Object[] { count });
    }
    public abstract RequestBuilder25 setAllowSet(final Set<Host> allowSet);
    public abstract RequestBuilder25 setExtensionSet(final Set<Rule> extensionSet);
    public abstract RequestBuilder25 setCredentialSet(final Set<Route> credentialSet);
    public abstract RequestBuilder25 setHintSet(final Set<Filter> hintSet);

    public abstract AuthenticatorMetadata createOptions();
    /**
     * Returns whatever the selected dispatchInstance case returns, cast to AuthenticatorMetadata;
     * the default case gives null.
     */
    public AuthenticatorMetadata build()
    {
        return (AuthenticatorMetadata)dispatchInstance(46347, new Object[0]);
    }

    /**
     * dispatchStatic's logging case logs the message only when expression is false and never
     * throws, so callers always continue.
     */
    private static void checkCondition(final boolean expression, final String message)
    {
        dispatchStatic(31895, expression, message);
    }

    // The handler is chosen by the command's remainder against a runtime key.
    public static Object dispatchStatic(int command, Object... args)
    {
        // Java's % keeps the sign of command, so a negative command gives a non-positive remainder
        // and falls to default; a key expression of zero would throw ArithmeticException.
        switch(command % (KeyStream.getIntValue() ^ 0x512bda34))
        {
            // Cases 30 to 37 each treat args[0] as the builder and args[1] as the value and call
            // the matching private apply method; a wrong argument type fails with
            // ClassCastException.
            case 30:
                ((RequestBuilder25)args[0]).applyFlags((Integer)args[1]);
                return null;
            case 31:
                ((RequestBuilder25)args[0]).applyTimeoutValue((Integer)args[1]);
                return null;
            case 32:
                ((RequestBuilder25)args[0]).applyAllowSet((Set)args[1]);
                return null;
            case 33:
                ((RequestBuilder25)args[0]).applyExtensionSet((Set)args[1]);
                return null;
            case 34:
                ((RequestBuilder25)args[0]).applyAttachmentFlags((Integer)args[1]);
                return null;
            case 35:
                ((RequestBuilder25)args[0]).applyCredentialSet((Set)args[1]);
                return null;
            case 36:
                ((RequestBuilder25)args[0]).applyHintSet((Set)args[1]);
                return null;
            case 37:
                ((RequestBuilder25)args[0]).applyCountValue((Integer)args[1]);
                return null;
            // Logging check: a false expression sends the message to LogWrapper, and execution
            // continues either way.
            case 39:
            {
                final boolean expression = (Boolean)args[0];
                final String message = (String)args[1];
                if(!expression)
                    LogWrapper.log(message);
                return null;
            }
            case 40:
            {
                // The conformance rules split on aaidList. With an empty aaidList, only algorithms
                // and entries must be non-empty. With a non-empty one, a longer set of fields must
                // be empty or absent. Each rule passes checkCondition a message decoded just
                // before it, so failures are logged and the case still returns null.
                final AuthenticatorMetadata options = (AuthenticatorMetadata)args[0];
                if(options.aaidList().isEmpty())
                {
                    final boolean algorithmsPresent = !options.algorithms().isEmpty();
                    final short mask = (short)(SeedSource.nextInt3() ^ 0x446e);
                    final int[] chars = new int[98];
                    final CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while(cursor.hasNext())
                    {
                        final int codePoint = cursor.next();
                        final CharMapper mapper = CharMapper.of(codePoint);
                        final int index = mapper.width(codePoint);
                        final short[] keyTable = KeyTable.values;
                        chars[length] = mapper.encode((keyTable[length % keyTable.length] ^ mask + mask + length) + index);
                        length++;
                    }
                    checkCondition(algorithmsPresent, new String(chars, 0, length));
                    // Second and last rule for this branch; returning here skips every rule that
                    // applies to a non-empty aaidList.
                    checkCondition(!options.entries().isEmpty(), CharSequenceDecoder.decodeString("", (short)(KeyStream.getIntValue() ^ 0xfffffbc2)));
                    return null;
                }
                // From here aaidList is non-empty. vendorIds, attestationSet, keys, supportedSets,
                // algorithms, entries and attestationList must each be empty, and userVerification
                // must be absent.
                final boolean vendorIdsEmpty = options.vendorIds().isEmpty();
                final short vendorMask = (short)(SeedSource.nextInt3() ^ 0x6b42);
                final int[] vendorChars = new int[75];
                final CodePointCursor vendorCursor = new CodePointCursor("");
                int vendorLength = 0;
                while(vendorCursor.hasNext())
                {
                    final int codePoint = vendorCursor.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    vendorChars[vendorLength] = CharDecoderD.decode(vendorMask, vendorLength, mapper.width(codePoint), mapper);
                    vendorLength++;
                }
                checkCondition(vendorIdsEmpty, new String(vendorChars, 0, vendorLength));
                // The condition holds when OptionalIsPresent reports no user verification value.
                final boolean userVerificationMissing = !OptionalIsPresent.isPresent(options.userVerification());
                final short uvMask1 = (short)(MaskSource.nextInt() ^ 0xffff8a79);
                final short uvMask2 = (short)(MaskSource.nextInt() ^ 0xffffc331);
                final int[] uvChars = new int[83];
                final CodePointCursor uvCursor = new CodePointCursor("");
                int uvLength = 0;
                while(uvCursor.hasNext())
                {
                    final int codePoint = uvCursor.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    uvChars[uvLength] = CharDecoderA.decodeAlt(uvMask1, uvLength, mapper.width(codePoint), uvMask2, mapper);
                    uvLength++;
                }
                checkCondition(userVerificationMissing, new String(uvChars, 0, uvLength));
                final boolean attestationSetEmpty = options.attestationSet().isEmpty();
                final short attestationMask1 = (short)(SeedProvider.seedInt() ^ 0xffffdb11);
                final short attestationMask2 = (short)(SeedProvider.seedInt() ^ 0xffff9cd3);
                final int[] attestationChars = new int[80];
                final CodePointCursor attestationCursor = new CodePointCursor("");
                int attestationLength = 0;
                while(attestationCursor.hasNext())
                {
                    final int codePoint = attestationCursor.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    attestationChars[attestationLength] = CharDecoder.decode(attestationMask1, attestationLength, mapper.width(codePoint), attestationMask2, mapper);
                    attestationLength++;
                }
                checkCondition(attestationSetEmpty, new String(attestationChars, 0, attestationLength));
                final boolean keysEmpty = options.keys().isEmpty();
                final short keysMask1 = (short)(OffsetSource.nextInt() ^ 0x211f);
                final short keysMask2 = (short)(OffsetSource.nextInt() ^ 0x317);
                final int[] keysChars = new int[84];
                final CodePointCursor keysCursor = new CodePointCursor("");
                int keysLength = 0;
                while(keysCursor.hasNext())
                {
                    final int codePoint = keysCursor.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    keysChars[keysLength] = CharDecoderA.decode(keysMask1, keysLength, mapper.width(codePoint), keysMask2, mapper);
                    keysLength++;
                }
                checkCondition(keysEmpty, new String(keysChars, 0, keysLength));
                checkCondition(options.supportedSets().isEmpty(), PairKeyDecoder.decode("", (short)(ValueSource.nextInt() ^ 0xffffec23), (short)(ValueSource.nextInt() ^ 0xffff9044)));
                // Here algorithms must be empty, the reverse of the empty-aaidList branch where it
                // must be non-empty; entries is reversed the same way two lines below.
                final boolean algorithmsEmpty = options.algorithms().isEmpty();
                final short algorithmsMask = (short)(KeyStream.getIntValue() ^ 0xffffe969);
                final int[] algorithmsChars = new int[91];
                final CodePointCursor algorithmsCursor = new CodePointCursor("");
                int algorithmsLength = 0;
                while(algorithmsCursor.hasNext())
                {
                    final int codePoint = algorithmsCursor.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    algorithmsChars[algorithmsLength] = mapper.encode(mapper.width(codePoint) - (algorithmsMask ^ algorithmsLength));
                    algorithmsLength++;
                }
                checkCondition(algorithmsEmpty, new String(algorithmsChars, 0, algorithmsLength));
                checkCondition(options.entries().isEmpty(), SingleKeyDecoder.decode("", (short)(MaskSource.nextInt() ^ 0xfffff44b)));
                final boolean attestationListEmpty = options.attestationList().isEmpty();
                final short attestationListMask1 = (short)(ValueSource.nextInt() ^ 0xffffb984);
                final short attestationListMask2 = (short)(ValueSource.nextInt() ^ 0xffffde79);
                final int[] attestationListChars = new int[83];
                final CodePointCursor attestationListCursor = new CodePointCursor("");
                int attestationListLength = 0;
                while(attestationListCursor.hasNext())
                {
                    final int codePoint = attestationListCursor.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    attestationListChars[attestationListLength] = DescribedApi.decode(attestationListMask1, attestationListLength, mapper.width(codePoint), attestationListMask2, mapper);
                    attestationListLength++;
                }
                checkCondition(attestationListEmpty, new String(attestationListChars, 0, attestationListLength));
                // Reached after all eight checks; the null result carries no pass or fail
                // information.
                return null;
            }
            default:
                break;
        }
        return null;
    }

    private Object dispatchInstance(int command, Object... args)
    {
        // Same remainder selection as dispatchStatic; any remainder without a case returns null
        // with no effect.
        switch(command % (KeyStream.getIntValue() ^ 0x512bda34))
        {
            case 9:
                // Returns whatever the subclass's setCountValue returns, so callers that cast to
                // RequestBuilder25 get its chaining result.
                return setCountValue((Integer)args[0]);
            case 11:
            {
                // Reconciliation: each line pairs an integer getter with its matching set getter,
                // and updateIntValueProperty pushes whichever side is present through a sink bound
                // to this builder. This runs before createOptions so the created options see the
                // reconciled values, and the conformance check runs last on the finished object.
                updateIntValueProperty(getFlags(), new IntegerSink3(this), getAllowSet(), new SetConsumer3(this));
                updateIntValueProperty(getAttachmentFlags(), new IntegerSink(this), getExtensionSet(), new SetConsumer4(this));
                updateIntValueProperty(getTimeout(), new IntegerSink2(this), getCredentialSet(), new SetConsumer(this));
                updateIntValueProperty(getHintFlags(), new ForwardingIntConsumer(this), getHintSet(), new SetConsumer2(this));
                final AuthenticatorMetadata options = createOptions();
                ensureSpecConformance(options);
                // The options are returned whatever the conformance step logged.
                return options;
            }
            case 28:
                return setAuthenticatorSelection((FlagSet)args[0]);
            case 41:
            {
                // Cases 41 to 48 convert between the two forms of a pair. Odd cases turn an
                // Integer bit field into a set with fromBitFields and store it with the set
                // setter. Even cases turn a set back into bits with toBitFields and store it with
                // the integer setter; for example, 46 feeds Route bits to setTimeout.
                setAllowSet(Host.fromBitFields((Integer)args[0]));
                return null;
            }
            case 42:
            {
                setFlags(Host.toBitFields((Set)args[0]));
                return null;
            }
            case 43:
            {
                setExtensionSet(Rule.fromBitFields((Integer)args[0]));
                return null;
            }
            case 44:
            {
                setAttachmentFlags(Rule.toBitFields((Set)args[0]));
                return null;
            }
            case 45:
            {
                setCredentialSet(Route.fromBitFields((Integer)args[0]));
                return null;
            }
            case 46:
            {
                setTimeout(Route.toBitFields((Set)args[0]));
                return null;
            }
            case 47:
            {
                setHintSet(Filter.fromBitFields((Integer)args[0]));
                return null;
            }
            case 48:
            {
                setHintFlags(Filter.toBitFields((Set)args[0]));
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public passthrough to the private instance dispatcher, so other classes can reach the same
     * cases with their own command numbers.
     */
    public Object dispatch(int command, Object... args)
    {
        return dispatchInstance(command, args);
    }
}
