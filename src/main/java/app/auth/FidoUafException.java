package app.auth;

import java.util.Objects;

import unnamed.DescribedApi;
import unnamed.Config;

@SuppressWarnings("serial")
public class FidoUafException extends Exception
{
    private final Config info;

    public FidoUafException(String message, Config info)
    {
        super(message);
        this.info = info;
    }

    public FidoUafException(String message, Config info, Throwable cause)
    {
        super(message, cause);
        this.info = info;
    }

    public FidoUafException(Config info)
    {
        super(message(info));
        this.info = info;
    }

    public FidoUafException(Config info, Throwable cause)
    {
        super(message(info, cause), cause);
        this.info = info;
    }

    // message built from a decoded prefix, the info and its detail
    private static String message(Config info)
    {
        StringBuilder sb = new StringBuilder();
        short seed = (short) (EntropySource.nextInt2() ^ 0xffffc2da);
        short step = (short) (EntropySource.nextInt2() ^ 0xffff96be);
        int[] codePoints = new int[28];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CodePointType type = CodePointType.of(code);
            codePoints[count] = DescribedApi.decode(seed, count, type.width(code), step, type);
            count++;
        }
        return sb.append(new String(codePoints, 0, count)).append(info)
                .append(TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe872))).append(info.detail)
                .toString();
    }

    // like message(Config), followed by a description of the cause when there is one
    private static String message(Config info, Throwable cause)
    {
        StringBuilder sb = new StringBuilder()
                .append(MessageDecoder.decode("",
                        (short) (ConstantsC.nextInt() ^ 0xffffb4b8), (short) (ConstantsC.nextInt() ^ 0xffffe89b)))
                .append(info)
                .append(NameDecoder.decode("", (short) (OffsetSource.nextInt() ^ 0x60b))).append(info.detail);
        String suffix;
        if (cause == null) {
            suffix = "";
        } else {
            StringBuilder causeText = new StringBuilder();
            short seed = (short) (RandomSource.nextInt() ^ 0xffff85eb);
            short step = (short) (RandomSource.nextInt() ^ 0xfffffdc3);
            int[] codePoints = new int[8];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodePointType type = CodePointType.of(code);
                codePoints[count] = type.encode(type.width(code) - (count * step ^ seed));
                count++;
            }
            suffix = causeText.append(new String(codePoints, 0, count)).append(ThrowableText.describe(cause))
                    .toString();
        }
        return sb.append(suffix).toString();
    }

    @Override
    public boolean equals(Object arg1)
    {
        return ((Boolean) dispatch(148332, arg1));
    }

    @Override
    public int hashCode()
    {
        return (((Integer) dispatch(221448)).intValue());
    }

    private Object dispatch(int dispatchId, Object ...args){
        switch (dispatchId % (EntropySource.nextInt2() ^ 0x512BDA34)){
            default: return null;
            case 636: {
                boolean equal = false;
                Object other = args[0];
                if (other != this) {
                    if (other != null && getClass().equals(other.getClass())) {
                        FidoUafException that = (FidoUafException) other;
                        if (Objects.equals(info, that.getInfo()) && Objects.equals(getMessage(), that.getMessage())
                                && Objects.equals(getCause(), that.getCause())) {
                            equal = true;
                        }
                    }
                } else {
                    equal = true;
                }
                return equal;
            }
            case 1352: return Objects.hash(getMessage(), getInfo(), getCause());
            case 3: return info;
        }
    }

    public Object invoke(int dispatchId, Object ...args){return dispatch(dispatchId, args);}
    public Config getInfo(){return ((Config) dispatch(278019));}
}
