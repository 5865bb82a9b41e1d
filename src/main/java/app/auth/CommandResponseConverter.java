package app.auth;

import unnamed.CharDecoder;
import unnamed.CodePointLogger;
import unnamed.IndexKeyShift;
import unnamed.PairKeyShift;
import unnamed.StatusCode;

/** Converts command's response to ASM response. */
public class CommandResponseConverter {

    private static String label;

    // Decodes the label text once when the class is loaded
    static {
        label = "";
        short key = (short) (StringSeed.value() ^ 0x42e8);
        int[] codePoints = new int[26];
        EncodedStringReader reader = new EncodedStringReader("");
        int count = 0;
        while (reader.hasNext()) {
            int encoded = reader.next();
            CharCodec codec = CharCodec.of(encoded);
            codePoints[count] = IndexKeyShift.decode(key, count, codec.width(encoded), codec);
            count++;
        }
        label = new String(codePoints, 0, count);
    }

    private Object dispatchConvert(int branch, Object... args) {
        if ((branch % (DispatchSeed.value() ^ 0x512bda34)) == 0x1) {
            TlvMessage tlvMessage = (TlvMessage) args[0];

            RequestBuilder28 asmResponse = AuthResponse.config().withPolicy(tlvMessage.getResult());
            final StatusCode transport = StatusCode.kindOf(tlvMessage.getResult().keyMaterial());
            RequestBuilder28 result;

            if (StatusCode.SUCCESS != transport) {
                String tag = label;
                Object[] noArgs = new Object[0];
                short logKey = (short) (MaskSeed.value() ^ 0xfffff973);
                short logStep = (short) (MaskSeed.value() ^ 0xffff9dc1);
                int[] logCodePoints = new int[21];
                EncodedStringReader logReader = new EncodedStringReader("");
                int logCount = 0;
                while (logReader.hasNext()) {
                    int encoded = logReader.next();
                    CharCodec codec = CharCodec.of(encoded);
                    logCodePoints[logCount] = CharDecoder.decode(logKey, logCount, codec.width(encoded), logStep, codec);
                    logCount++;
                }
                CodePointLogger.log(logCodePoints, 0, logCount, tag, noArgs);

                RequestBuilder28 withTimeout = asmResponse.withTimeout(AsmStatusCode.fromCommandStatus(transport).getCode());

                StringBuilder message = new StringBuilder();
                short prefixKey = (short) (ShiftSeed.value() ^ 0x7f48);
                short prefixStep = (short) (ShiftSeed.value() ^ 0x7077);
                int[] prefixCodePoints = new int[51];
                EncodedStringReader prefixReader = new EncodedStringReader("");
                int prefixCount = 0;
                while (prefixReader.hasNext()) {
                    int encoded = prefixReader.next();
                    CharCodec codec = CharCodec.of(encoded);
                    prefixCodePoints[prefixCount] = PairKeyShift.decode(prefixKey, prefixCount, codec.width(encoded), prefixStep, codec);
                    prefixCount++;
                }
                StringBuilder withTransport = message.append(new String(prefixCodePoints, 0, prefixCount)).append(transport);

                short suffixKey = (short) (StringSeed.value() ^ 0x67a6);
                short suffixStep = (short) (StringSeed.value() ^ 0xc59);
                int[] suffixCodePoints = new int[11];
                EncodedStringReader suffixReader = new EncodedStringReader("");
                int suffixCount = 0;
                while (suffixReader.hasNext()) {
                    int encoded = suffixReader.next();
                    CharCodec codec = CharCodec.of(encoded);
                    suffixCodePoints[suffixCount] = CharDecoder.decodeAlt(suffixKey, suffixCount, codec.width(encoded), suffixStep, codec);
                    suffixCount++;
                }
                result = withTimeout.withUsername(withTransport.append(new String(suffixCodePoints, 0, suffixCount))
                        .append(OptionalOrElse22.orDefault(tlvMessage.getResult().failureDetails(), "")).toString());
            } else {
                result = asmResponse.withTimeout(AsmStatusCode.OK.getCode());
            }

            return result.build();
        }

        return null;
    }

    public AuthResponse convertCmdResponseToAsmResponse(final TlvMessage tlvMessage) {
        return (AuthResponse) dispatchConvert(0x43e1, tlvMessage);
    }

    public Object invoke(int branch, Object... args) {
        return dispatchConvert(branch, args);
    }
}
