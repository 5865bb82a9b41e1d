package app.auth;

import java.io.IOException;
import java.net.URI;

import unnamed.CharDecoder;
import unnamed.FailureMode;
import unnamed.DescribedApi;
import unnamed.Config;

class RequestCallback
implements RequestCallback2 {
    final AbstractAuthCallback context;
    final URI uri;
    final AsmAuthenticationProcessor client;

    public RequestCallback(AsmAuthenticationProcessor client, AbstractAuthCallback context, URI uri) {
        this.context = context;
        this.uri = uri;
        this.client = client;
    }

    @Override
    public void onRequestSuccess(HttpResponse2 response) {
        AbstractTransactionInfo authRequest;
        try {
            // lets the compiler accept the catch of the checked exception
            if (false) {
                throw (FidoUafException) null;
            }
            String string2 = (String) OptionalThrowUtil.orElseThrow(response.body(), new DefaultSupplier5());
            authRequest = AsmAuthenticationProcessor.parseAuthRequest(this.client, string2);
        }
        catch (FidoUafException fidoUafException) {
            Object[] objectArray = new Object[]{SystemUtil.decodeString("", (short)(ConstantsC.nextInt() ^ 53103)) + fidoUafException.getInfo()};
            AppLogger.warnWithThrowable(AsmAuthenticationProcessor.getRequestId(), (Throwable)fidoUafException, objectArray);
            int mode = FailureMode.DEFAULT.code;
            AsmAuthenticationProcessor.notifyRegistrationFailure(this.client, this.context, fidoUafException, NoOpListener.getInstance());
            return;
        }
        this.client.connect(authRequest, this.uri, this.context);
    }

    @Override
    public void onHttpFailure(HttpResponse response) {
        StringBuilder stringBuilder = new StringBuilder();
        short s = (short)(MersenneTwister.nextInt() ^ 37131);
        int[] nArray = new int[62];
        CharCursor charCursor = new CharCursor("");
        int n2 = 0;
        while (charCursor.hasNext()) {
            int n3 = charCursor.nextChar();
            CodePointType codePointType = CodePointType.of(n3);
            int n4 = codePointType.width(n3);
            nArray[n2] = codePointType.encode(n4 - (s ^ n2));
            ++n2;
        }
        StringBuilder stringBuilder2 = stringBuilder.append(new String(nArray, 0, n2)).append(response.statusCode());
        short s2 = (short)(SeedMixer.hashSeed() ^ 6714);
        int[] nArray2 = new int[3];
        CharCursor charCursor2 = new CharCursor("");
        int n = 0;
        while (charCursor2.hasNext()) {
            int n5 = charCursor2.nextChar();
            CodePointType codePointType = CodePointType.of(n5);
            int n6 = codePointType.width(n5);
            nArray2[n] = CharDecoder.decode(s2, s2, n, n6, codePointType);
            ++n;
        }
        String string2 = stringBuilder2.append(new String(nArray2, 0, n)).append(response.reason()).toString();
        AppLogger.debug(AsmAuthenticationProcessor.getRequestId(), string2);
        int mode = FailureMode.DEFAULT.code;
        AsmAuthenticationProcessor.notifyRegistrationFailure(this.client, this.context, new ServiceRequestException(response, string2), NoOpListener.getInstance());
    }

    @Override
    public void onNetworkFailure(ExceptionProvider exception) {
        IOException iOException = exception.getFailure();
        StringBuilder stringBuilder = new StringBuilder();
        short s = (short)(ConstantPool2.nextInt() ^ 47815);
        short s2 = (short)(ConstantPool2.nextInt() ^ 52915);
        int[] nArray = new int[49];
        CharCursor charCursor = new CharCursor("");
        int n = 0;
        while (charCursor.hasNext()) {
            int n3 = charCursor.nextChar();
            CodePointType codePointType = CodePointType.of(n3);
            int n4 = codePointType.width(n3);
            nArray[n] = DescribedApi.describeChar(s, n, n4, s2, codePointType);
            ++n;
        }
        Object[] objectArray = new Object[1];
        String string2 = stringBuilder.append(new String(nArray, 0, n)).append((Object)iOException).toString();
        objectArray[0] = string2;
        AppLogger.warnWithThrowable(AsmAuthenticationProcessor.getRequestId(), iOException, objectArray);
        int mode = FailureMode.DEFAULT.code;
        AsmAuthenticationProcessor.notifyRegistrationFailure(this.client, this.context, new ServiceRequestException(exception, string2), NoOpListener.getInstance());
    }

    private static FidoUafException buildRequest() {
        short s = (short)(SeedSource.nextInt3() ^ 12178);
        short s2 = (short)(SeedSource.nextInt3() ^ 21427);
        int[] nArray = new int[44];
        CharCursor charCursor = new CharCursor("");
        int n = 0;
        while (charCursor.hasNext()) {
            int n2 = charCursor.nextChar();
            CodePointType codePointType = CodePointType.of(n2);
            int n3 = codePointType.width(n2);
            short[] keys = KeyTable.keys;
            nArray[n] = codePointType.encode((keys[n % keys.length] ^ n * s2 + (s + s)) + n3);
            ++n;
        }
        String string2 = new String(nArray, 0, n);
        Config config = Config.standard;
        return new FidoUafException(string2, config);
    }

    public static FidoUafException getRequest() {
        return RequestCallback.buildRequest();
    }
}
