package app.auth;

import unnamed.BasicPromptInfo;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.CancellablePromptInfo;
import unnamed.Appender;
import unnamed.CodeWriter;

final class DialogBuilder extends AbstractPromptBuilder {

    private String title;
    private String message;
    private String footer;

    public DialogBuilder() {
    }

    private Object dispatch116(final int opCode, final Object... args) {
        final int selector = opCode % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 5:
                final String newTitle = (String) args[0];

                if (newTitle != null) {
                    this.title = newTitle;
                    return this;
                } else {
                    short xorKey = (short) (SeedMixer.hashSeed() ^ 0x45b2);
                    short offset = (short) (SeedMixer.hashSeed() ^ 0x5bf0);
                    int[] codePoints;
                    CharCursor cursor;
                    CodePointType codeType;

                    codePoints = new int[10];
                    cursor = new CharCursor("");
                    int codeCursor = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        codeType = CodePointType.of(cp);
                        codePoints[codeCursor] = codeType.encode(codeType.width(cp) -
                                ((codeCursor * offset) ^ xorKey));
                        codeCursor += 1;
                    }

                    StringHelper.printCodePoints(0, codeCursor, codePoints);

                }

                return null;
            case 1:

                if (title == null || message == null) {

                    StringBuilder sb = new StringBuilder();

                    if (title == null) {
                        sb.append(Helpers.fetchMarker("", (short) (RandomSource.nextInt() ^ 0xffffa624),
                                (short) (RandomSource.nextInt() ^ 0xffffab07)));
                    }

                    if (message == null) {
                        short xorKey = (short) (RandomGenerator.seedInt() ^ 0x6819);
                        int[] codePoints;
                        CharCursor cursor;
                        CodePointType codeType;

                        codePoints = new int[17];
                        cursor = new CharCursor("");
                        int codeCursor = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            codeType = CodePointType.of(cp);
                            codePoints[codeCursor] = codeType.encode(codeType.width(cp) +
                                    (codeCursor ^ xorKey));
                            codeCursor += 1;
                        }

                        Appender.append(codePoints, 0, codeCursor, sb);

                    }

                    short xorKey = (short) (MersenneTwister.nextInt() ^ 0xffffc5f0);
                    short offset = (short) (MersenneTwister.nextInt() ^ 0xffffafdf);

                    int[] codePoints;
                    CharCursor cursor;
                    CodePointType codeType;

                    codePoints = new int[28];
                    cursor = new CharCursor("");
                    int codeCursor = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        codeType = CodePointType.of(cp);
                        codePoints[codeCursor] = codeType.encode(codeType.width(cp) +
                                ((codeCursor * offset) ^ xorKey));
                        codeCursor += 1;
                    }

                    CodeWriter.writeCodePoints(codePoints, 0, codeCursor, sb);


                    return null;
                }

                return new PromptInfoData(title, message, footer, null);
            case 271:
                return buildInfo();
            case 272:
                return buildInfo();
            case 2:

                final String newMessage = (String) args[0];

                if (newMessage != null) {
                    this.message = newMessage;
                    return this;
                } else {
                    short xorKey = (short) (MersenneTwister.nextInt() ^ 0xffffc376);

                    int[] codePoints;
                    CharCursor cursor;
                    CodePointType codeType;

                    codePoints = new int[21];
                    cursor = new CharCursor("");
                    int codeCursor = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        codeType = CodePointType.of(cp);
                        codePoints[codeCursor] = CharDecoderE.decodeChar(xorKey, codeCursor,
                                codeType.width(cp),
                                codeType);
                        codeCursor += 1;
                    }

                    StringHelper.printCodePoints(0, codeCursor, codePoints);

                }

                return null;
            case 4:
                footer = (String) args[0];
                return this;
            case 308:
                return setSubtitle((String) args[0]);
            case 2537:
                return setSubtitleText((String) args[0]);
            case 2538:
                return setSubtitleText((String) args[0]);
            default:
                return super.dispatch(selector, args);
        }

    }

    @Override
    public BasicPromptInfo build_2() {
        return (BasicPromptInfo) dispatch116(37920);
    }

    @Override
    public CancellablePromptInfo build() {
        return (CancellablePromptInfo) dispatch116(14751);
    }

    @Override
    public CancellablePromptInfo.Builder cancelButtonText(String cancelButtonText) {
        return (CancellablePromptInfo.Builder) dispatch116(113252, cancelButtonText);
    }

    @Override
    public BasicPromptInfo.Builder title_2(String line) {
        return (BasicPromptInfo.Builder) dispatch116(2538, line);
    }

    @Override
    public CancellablePromptInfo.Builder title(String title) {
        return (CancellablePromptInfo.Builder) dispatch116(158921, title);
    }

    @Override
    public AbstractPromptBuilder setSubtitle(final String subtitle) {
        return (AbstractPromptBuilder) dispatch116(211410, subtitle);
    }

    @Override
    public PromptInfo buildInfo() {
        return (PromptInfo) dispatch116(52129);
    }

    @Override
    public AbstractPromptBuilder setSubtitleText(String subtitleText) {
        return (AbstractPromptBuilder) dispatch116(257749, subtitleText);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatch116(opcode, args);
    }

    @Override
    public AbstractPromptBuilder setTitleText(String prompt) {
        return (AbstractPromptBuilder) dispatch116(98468, prompt);
    }

    // Hidden-text helper: hands back the text it is given.
    public static String getDecoderString(String text, short key) {
        return text;
    }
}
