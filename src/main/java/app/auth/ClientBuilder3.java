package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.RecoverableError;
import unnamed.CharDecoderD;
import unnamed.CharDecoder;
import unnamed.CharDecoderF;
import unnamed.StringHelper;

final class ClientBuilder3 extends RequestBuilder6
{
    private AuthenticatorPolicy authenticator;
    private RecoverableError credentials;
    
    public ClientBuilder3() {
        this.authenticator = null;
        this.credentials = null;
    }
    
    public ClientBuilder3(final AbstractAuthSession auth) {
        this.authenticator = null;
        this.credentials = null;
        this.authenticator = auth.authenticator();
        this.credentials = auth.getError();
    }
    
    @Override
    public RequestBuilder6 withPolicy(final AuthenticatorPolicy authenticator) {
        return (RequestBuilder6) this.dispatchInternal(165073, authenticator);
    }
    
    @Override
    public RequestBuilder6 applyFilter(final RecoverableError credentials) {
        return (RequestBuilder6) this.dispatchInternal(217203, credentials);
    }
    
    @Override
    public AbstractAuthSession getFilter() {
        return (AbstractAuthSession) this.dispatchInternal(159282);
    }
    
    @Override
    public Object invoke(final int code, final Object... args) {
        return this.dispatchInternal(code, args);
    }
    
    private Object dispatchInternal(final int code, final Object... args) {
        final Object result = null;
        final int caseId = code % (ConstantProvider.nextInt2() ^ 0x512BDA34);
        switch (caseId) {
            case 3: {
                final RecoverableError credentials = (RecoverableError) args[0];
                this.credentials = credentials;
                return this;
            }
            case 2: {
                if (this.authenticator != null) {
                    return new AuthenticatorCredential(this.authenticator, this.credentials, null);
                }
                final short argumentKey = (short)(ConstantsC.nextInt() ^ 0xFFFF9E73);
                final int[] argumentCodePoints = new int[14];
                final CodePointReader argumentReader = new CodePointReader("");
                int argumentCount = 0;
                while (argumentReader.hasNext()) {
                    final int codePoint = argumentReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    argumentCodePoints[argumentCount] = CharDecoder.shift(argumentKey, argumentCount, mapper.width(codePoint), mapper);
                    argumentCount++;
                }
                final String argument = new String(argumentCodePoints, 0, argumentCount);
                final short textKey = (short)(ConstantProvider.nextInt2() ^ 0xFFFF9DB4);
                final short textStep = (short)(ConstantProvider.nextInt2() ^ 0xFFFFE498);
                final int[] textCodePoints = new int[28];
                final CodePointReader textReader = new CodePointReader("");
                int textCount = 0;
                while (textReader.hasNext()) {
                    final int codePoint = textReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    textCodePoints[textCount] = CharDecoderF.shift(textKey, textCount, mapper.width(codePoint), textStep, mapper);
                    textCount++;
                }
                ErrorReporter.report(new String(textCodePoints, 0, textCount), argument);
                return result;
            }
            case 1: {
                final AuthenticatorPolicy authenticator = (AuthenticatorPolicy) args[0];
                if (authenticator != null) {
                    this.authenticator = authenticator;
                    return this;
                }
                final short key = (short)(BitConstants.getIntValue() ^ 0x7C93);
                final int[] codePoints = new int[18];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.encode(CharDecoderD.combine(key, key, key, count, mapper.width(codePoint)));
                    count++;
                }
                StringHelper.printCodePoints(0, count, codePoints);
                return result;
            }
            default: {
                return super.invoke(caseId, args);
            }
        }
    }
}
