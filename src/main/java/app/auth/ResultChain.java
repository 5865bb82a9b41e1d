package app.auth;

import unnamed.AuthConfig;
import unnamed.CharDecoder;
import unnamed.Config;
import unnamed.HttpError;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

/// Collects the parts of an {@link OperationFailure} and builds it once all required parts are set.
final class ResultChain extends BaseStep {
    private Exception failure;
    private String label;
    private Config request;
    private RegistrationInput session;
    private HttpError listener;
    private AuthConfig config;

    public ResultChain() {
    }

    @Override
    public HttpFailure5 build() {
        return (HttpFailure5) dispatch(112950);
    }

    @Override
    public BaseStep withSession(RegistrationInput session) {
        return (BaseStep) dispatch(127437, session);
    }

    @Override
    public ErrorHandler labelError(String label) {
        return (ErrorHandler) dispatch(63727, label);
    }

    @Override
    public OperationResult configResult(Config config) {
        return (OperationResult) dispatch(179561, config);
    }

    @Override
    public OperationResult exceptionResult(Exception exception) {
        return (OperationResult) dispatch(139018, exception);
    }

    public BaseStep withConfig(final Config config) {
        return (BaseStep) dispatch(220099, config);
    }

    public BaseStep withLabel(final String label) {
        return (BaseStep) dispatch(188242, label);
    }

    @Override
    public BaseStep withListener(HttpError listener) {
        return (BaseStep) dispatch(280924, listener);
    }

    @Override
    public ErrorHandler exceptionError(Exception exception) {
        return (ErrorHandler) dispatch(55041, exception);
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // Routes an encoded method id to its implementation; unknown ids go to the base class.
    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                if (label == null || request == null || session == null || config == null) {
                    StringBuilder sb = new StringBuilder();
                    if (label == null) {
                        sb.append(ReflectionRunner.decode(
                                "",
                                (short) (KeyStream.getIntValue() ^ 0xfffffb39)
                        ));
                    }
                    if (request == null) {
                        sb.append(SystemUtil2.decodeString(
                                "",
                                (short) (RandomSource.nextInt() ^ 0xffffd58b),
                                (short) (RandomSource.nextInt() ^ 0xffff8505)
                        ));
                    }
                    if (session == null) {
                        sb.append(ReflectionUtils2.decodeString(
                                "",
                                (short) (RandomSource.nextInt() ^ 0xffffe4ee)
                        ));
                    }
                    if (config == null) {
                        sb.append(ReflectionHelper2.decodeString(
                                "",
                                (short) (KeyStream.getIntValue() ^ 0xffff8fba)
                        ));
                    }

                    StateChecks.fail(
                            NativeLoader.decodeText(
                                    "",
                                    (short) (RandomGenerator.seedInt() ^ 0x2b1d)
                            ),
                            sb
                    );
                    return null;
                }
                
                return new OperationFailure(label, request, session, config, failure, listener, null);
            case 2:
                String label = (String) args[0];
                if (label != null) {
                    this.label = label;
                    return this;
                } else {
                    short first = (short) (EntropySource.nextInt2() ^ 0xffffaae3);
                    short second = (short) (EntropySource.nextInt2() ^ 0xffffba36);
                    int[] codePoints = new int[16];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[count] = CharDecoder.decodeChar(first, count, codec.width(codePoint), second, codec);
                        count++;
                    }
                    StringHelper.fail(0, count, codePoints);
                    return null;
                }
            case 3:
                Config config = (Config) args[0];
                if (config != null) {
                    this.request = config;
                    return this;
                } else {
                    AssertionHelper.validate(ReflectUtil.decodeString(
                            "",
                            (short) (SeedMixer.hashSeed() ^ 0x1eb),
                            (short) (SeedMixer.hashSeed() ^ 0x57a3)
                    ));
                    return null;
                }
            case 4:
                this.failure = (Exception) args[0];
                return this;
            case 5:
                AuthConfig clientInfo = (AuthConfig) args[0];
                if (clientInfo != null) {
                    this.config = clientInfo;
                    return this;
                } else {
                    AssertionHelper.validate(ByteDecoder.decodeString(
                            "",
                            (short) (RandomSource.nextInt() ^ 0xffffe1e7),
                            (short) (RandomSource.nextInt() ^ 0xfffff395)
                    ));
                    return null;
                }
            case 6:
                return httpFailure();
            case 8:
                return withLabel((String) args[0]);
            case 9:
                return withConfig((Config) args[0]);
            case 10:
                return withException((Exception) args[0]);
            case 12:
                this.listener = (HttpError) args[0];
                return this;
            case 13:
                RegistrationInput session = (RegistrationInput) args[0];
                if (session != null) {
                    this.session = session;
                    return this;
                } else {
                    AssertionHelper.validate(ReflectionHelper.decodeString(
                            "",
                            (short) (KeyStream.getIntValue() ^ 0xffff975d),
                            (short) (KeyStream.getIntValue() ^ 0xffffe3eb)
                    ));
                    return null;
                }
            case 15:
                return withLabel((String) args[0]);
            case 16:
                return withConfig((Config) args[0]);
            case 17:
                return withException((Exception) args[0]);
            case 18:
                return withClientInfo((AuthConfig) args[0]);
        }
        return super.invoke(methodId, args);
    }

    public BaseStep withClientInfo(final AuthConfig config) {
        return (BaseStep) dispatch(202725, config);
    }

    @Override
    public ErrorHandler clientInfoError(AuthConfig config) {
        return (ErrorHandler) dispatch(269346, config);
    }

    public BaseStep withException(final Exception exception) {
        return (BaseStep) dispatch(251956, exception);
    }

    public HttpFailure5 httpFailure() {
        return (HttpFailure5) dispatch(141905);
    }

    @Override
    public OperationResult labelResult(String label) {
        return (OperationResult) dispatch(101368, label);
    }

    @Override
    public ErrorHandler configError(Config config) {
        return (ErrorHandler) dispatch(130336, config);
    }
}
