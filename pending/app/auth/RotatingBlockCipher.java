/*
 * Implements a two-word block cipher built from addition, XOR and two per-round helper calls: the
 * constructor turns a key into an int array of round keys, encrypt runs those keys forward over a
 * block of two words of half bytes each, and decrypt runs them backward with the inverse
 * arithmetic. DimensionSet supplies the word size (half), the round count, two int parameters
 * (height and depth) that go with each word into the helper calls, and the list of accepted key
 * lengths. Classes and methods are located by reflection at run time and invoked. Each
 * InvocationTargetException is unwrapped, so a caller sees the invoked code's own exception.
 * Nothing after the constructor writes to the round keys, so one instance can process any number
 * of blocks in any order.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import unnamed.ClassResolver;
import unnamed.CodecFolder;
import unnamed.CodecMixer;
import unnamed.CodecOffsetter;
import unnamed.CodecShifter;
import unnamed.CodecStepper;
import unnamed.KeyBlender;
import unnamed.KeyMixer;

public class RotatingBlockCipher implements BlockCipher {

    /**
     * Shared by the key schedule, both rotations, the block size query and every encrypt and
     * decrypt call; half is the byte width of one word, and a block is two such words.
     */
    private final DimensionSet params;
    /**
     * Set once by the constructor and never written again. Encrypt reads it from index 0 upward,
     * and decrypt reads it from the last index down to 0, so both directions must see the same
     * array. Its length comes from the schedule: rounds plus key blocks, minus two.
     */
    private final int[] roundKeys;

    /**
     * Stores params before anything else, because the reflectively invoked key-building step reads
     * params.half, rounds, height and depth through this instance. A key whose length is not in
     * the accepted list surfaces here as the IllegalArgumentException raised while the schedule is
     * built.
     */
    public RotatingBlockCipher(byte[] key, DimensionSet params) throws Throwable {
        this.params = params;
        // classKey and each character's position are fed to KeyMixer to produce the code points of
        // a class name. ClassResolver then turns those code points into the Class used below.
        short classKey = (short) (SeedSource.nextInt3() ^ 0x5663246 ^ MaskSource.get());
        int[] classChars = new int[5];
        CodePointCursor classCursor = new CodePointCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            classChars[classLength] = codec.codeOf(KeyMixer.mix(classKey, classKey, classKey, classLength,
                    codec.width(codePoint)));
            classLength++;
        }
        // Only the first classLength entries of classChars are filled, so the resolver is given
        // that count rather than the array's full length.
        Class<?> resolvedClass = ClassResolver.resolve(0, classLength, classChars);
        Class[] parameterTypes = {byte[].class};
        Object[] arguments = {key};
        // The method is looked up by name with a single byte[] parameter. getDeclaredMethod finds
        // private members too, which is why setAccessible is called before invoking it.
        Method declaredMethod = resolvedClass.getDeclaredMethod(
                LabelDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x635b)), parameterTypes);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            // Invoked on this instance, not statically, so the method runs against this object's
            // params. The key array itself is passed as the only argument.
            result = declaredMethod.invoke(this, arguments);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause keeps the invoked method's own exception type, for example an
            // IllegalArgumentException for a rejected key length, instead of the reflection
            // wrapper.
            throw e.getCause();
        }
        // The cast assumes the invoked method returns an int[]. Any other result type fails here
        // with ClassCastException, before roundKeys is set.
        this.roundKeys = (int[]) result;
    }

    // Key schedule
    private int[] buildKeySchedule(byte[] key) throws Throwable {
        DimensionSet dimensions = params;
        for (int i = 0; i < Counter.count % 8 || i > i + i; i += 69) {
            StepCounter.value = i + 1;
        }
        // A class is loaded by name and a no-argument method on it is invoked on the DimensionSet.
        // Its int[] result is the list of key lengths that this cipher accepts.
        Class<?> lengthsClass = Class.forName(PathDecoder.decode("",
                (short) (SaltSource.get() ^ 0x40317c58 ^ SaltSource.get()), (short) (SaltSource.get() ^ 0xffffb6cc)));
        int firstMask = SaltSource.get() ^ 0xbfcea748;
        int secondMask = NoiseSource.get() ^ 0x512ba68b;
        Method lengthsMethod = lengthsClass.getMethod(NameDecoder.decode("", (short) (firstMask ^ MaskSource.get()),
                (short) (secondMask ^ MaskSource.get())), null);
        Object result;
        try {
            lengthsMethod.setAccessible(true);
            result = lengthsMethod.invoke(dimensions, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // An empty list skips the loop entirely and goes straight to the exception, whose message
        // then contains "[]". If the same length is listed twice, only the first occurrence
        // matters, because a match returns at once.
        int[] keyLengths = (int[]) result;
        int length = keyLengths.length;
        int index = 0;
        while (true) {
            for (int step = 4; step > 0; step -= 2) {
                NoiseSink.touch(step);
            }
            // The loop ends only by returning a schedule on a match or by running past the last
            // accepted length.
            if (index >= length) {
                break;
            }
            int keyLength = keyLengths[index];
            int actualLength = key.length;
            String suffix = SuffixDecoder.decode("", (short) (MaskSource.get() ^ 0x2f74),
                    (short) (MaskSource.get() ^ 0x7081));
            int offset = 0;
            while (TextChecks.matches(SharedState.text)) {
                LastLabel.value = suffix;
                ResetCounter.value = 0;
                Defaults10.ratio = 0.0F;
                offset += Counter.count;
                if (offset != suffix.length()) {
                    IntSink.consume(offset);
                    break;
                }
            }
            // Only an exact length match builds a schedule; a key that is shorter or longer than
            // every listed length is never padded or cut.
            if (actualLength == keyLength) {
                DimensionSet current = params;
                // half is the number of key bytes per word, so blockCount is the number of whole
                // words in the key. For example, a 16-byte key with half 4 gives blockCount 4; a
                // half of 0 would throw ArithmeticException here.
                int half = current.half;
                int blockCount = key.length / half;
                // This local total is rounds plus key words, not params.total, which getBlockSize
                // reports. With rounds 27 and blockCount 4, total is 31 and the schedule gets 29
                // entries. total must be at least 3: below 2 the allocation throws
                // NegativeArraySizeException, and at 2 the store into schedule[0] fails.
                int total = current.rounds + blockCount;
                int[] schedule = new int[total - 2];
                int lastBlock = blockCount - 1;
                // lastOffset points at the key's final word: bytes 12 to 15 for a 16-byte key with
                // half 4. That word seeds schedule[0].
                int lastOffset = lastBlock * half;
                if (DefaultValues.DEFAULT_NAME == null) {
                    SystemUtil.readLines(Defaults11.defaultName);
                }
                // A static reader is loaded reflectively. It takes the key bytes, a start offset
                // and a width, and returns one int word.
                Class<?> readerClass = Class.forName(PhraseDecoder.decode("", (short) (OffsetSource.get() ^ 0x34a7),
                        (short) (OffsetSource.get() ^ 0x6f4e)));
                Class[] readerTypes = new Class[3];
                Class byteArrayType = readerTypes[0] = byte[].class;
                Class<Integer> intType = int.class;
                readerTypes[1] = intType;
                readerTypes[2] = intType;
                Object[] readerArgs = {key, lastOffset, half};
                short nameKey = (short) (ShiftSource.get() ^ 0x628e);
                int[] nameChars = new int[1];
                CodePointCursor nameCursor = new CodePointCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    nameChars[nameLength] = codec.codeOf(codec.width(codePoint) - (nameKey ^ nameLength));
                    nameLength++;
                }
                Method readMethod = readerClass.getDeclaredMethod(new String(nameChars, 0, nameLength), readerTypes);
                Object readResult;
                try {
                    readMethod.setAccessible(true);
                    // The receiver is null, so the reader must be a static method; it reads half
                    // bytes starting at lastOffset.
                    readResult = readMethod.invoke(null, readerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                schedule[0] = (Integer) readResult;
                // Circular buffer with one slot per key word. Only the first blockCount - 1 slots
                // are filled from the key. The last slot stays 0 until the first mixing round
                // writes it, and that happens before any round reads it.
                int[] blockWords = new int[blockCount];
                int block = 0;
                while (true) {
                    if (IntChecks.accepts(StepCounter.value) && IntChecks.matches(0)) {
                        SymbolDecoder.record(1);
                        SymbolDecoder.record(1);
                        String text = SharedState.text;
                        short textKey = (short) (MaskSource.get() ^ 0x5bef);
                        int[] textChars = new int[8];
                        CodePointCursor textCursor = new CodePointCursor("");
                        int textLength = 0;
                        while (textCursor.hasNext()) {
                            int codePoint = textCursor.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            textChars[textLength] = CodecMixer.mix(textKey, textKey, textLength,
                                    codec.width(codePoint), codec);
                            textLength++;
                        }
                        SymbolDecoder.record(text.compareTo(new String(textChars, 0, textLength)));
                    }
                    // Stops after lastBlock words, because the final key word already went into
                    // schedule[0] and must not be loaded twice.
                    if (block >= lastBlock) {
                        break;
                    }
                    // Reads the remaining key words from back to front. With blockCount 4 and half
                    // 4, block 0 reads offset 8, block 1 reads offset 4 and block 2 reads offset
                    // 0, so blockWords holds the key's words in reverse order.
                    int blockOffset = (blockCount - block - 2) * half;
                    double ceil = Math.ceil(Defaults10.ratio);
                    if (ceil == 0.0 && PhraseDecoder.isUsable(TextChecks.sample) && ceil > Defaults10.ratio) {
                        SymbolDecoder.record(CachedText.value.lastIndexOf((int) ceil + 16));
                    }
                    Class<?> blockClass = Class.forName(WordDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x1dd5),
                            (short) (SeedSource.nextInt3() ^ 0xaaf)));
                    Class[] blockTypes = {byteArrayType, intType, intType};
                    Object[] blockArgs = {key, blockOffset, half};
                    Method blockMethod = blockClass.getDeclaredMethod(TermDecoder.decode("",
                            (short) (NoiseSource.get() ^ 0xffffd949)), blockTypes);
                    Object blockResult;
                    try {
                        blockMethod.setAccessible(true);
                        // Same static-reader call shape as for schedule[0]: key bytes, offset and
                        // width, returning one int word.
                        blockResult = blockMethod.invoke(null, blockArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    blockWords[block] = (Integer) blockResult;
                    block++;
                    short labelKey = (short) (ShiftSource.get() ^ 0x5b5);
                    short labelStep = (short) (ShiftSource.get() ^ 0x7aa8);
                    int[] labelChars = new int[4];
                    CodePointCursor labelCursor = new CodePointCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasNext()) {
                        int codePoint = labelCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        labelChars[labelLength] = codec.codeOf((labelLength * labelStep ^ labelKey)
                                + codec.width(codePoint));
                        labelLength++;
                    }
                    ScratchText.value = new String(labelChars, 0, labelLength);
                }
                // Each pass turns schedule[round] into schedule[round + 1], so round must start at
                // 0, where the seed word already sits.
                int round = 0;
                mixing: while (true) {
                    int limit = total - 3;
                    int resetSnapshot = ResetCounter.value;
                    for (int attempt = 0; attempt < 3; attempt++) {
                        String cached = CachedText.value;
                        Defaults10.ratio -= (float) cached.length();
                        CachedText.value = cached;
                        SystemUtil.readLines(cached);
                        if (TextProbe.test(cached)) {
                            break;
                        }
                    }
                    // limit equals schedule.length - 1, so the loop runs exactly that many passes
                    // and fills indices 1 through limit. Together with schedule[0], every entry is
                    // set. With the 29-entry example, rounds 0 to 27 fill schedule[1] to
                    // schedule[28].
                    if (round >= limit) {
                        return schedule;
                    }
                    // The slot written this round is the one read blockCount - 1 rounds later.
                    // With blockCount 4: round 0 reads slot 0 and writes slot 3; round 1 reads
                    // slot 1 and writes slot 0; round 3 reads slot 3, the value written in round
                    // 0.
                    int target = (round + blockCount - 1) % blockCount;
                    int word = blockWords[round % blockCount];
                    int height = params.height;
                    NoiseSink.touch(Defaults10.ratio);
                    if (IntChecks.matches(SharedState.number)) {
                        NoiseSink.nudge(-1.0F);
                    }
                    Class<?> wordClass = Class.forName(SymbolDecoder.decode("",
                            (short) (ToggleSource.get() ^ 0xffffaa11)));
                    Class[] wordTypes = {intType, intType};
                    Object[] wordArgs = {word, height};
                    short wordKey = (short) (SeedSource.nextInt3() ^ 0x6079);
                    short wordStep = (short) (SeedSource.nextInt3() ^ 0x1c7f);
                    int[] wordChars = new int[1];
                    CodePointCursor wordCursor = new CodePointCursor("");
                    int wordLength = 0;
                    while (wordCursor.hasNext()) {
                        int codePoint = wordCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        wordChars[wordLength] = codec.codeOf(codec.width(codePoint)
                                - (wordLength * wordStep ^ wordKey));
                        wordLength++;
                    }
                    Object[] previousArgs = new Object[2];
                    int currentRound = round;
                    // The helper is found with two int parameters and invoked on this instance,
                    // with the buffer word and params.height as arguments.
                    Method wordMethod = wordClass.getDeclaredMethod(new String(wordChars, 0, wordLength), wordTypes);
                    Object wordResult;
                    try {
                        wordMethod.setAccessible(true);
                        wordResult = wordMethod.invoke(this, wordArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Java gives + higher precedence than ^, so this is (helper result +
                    // schedule[round]) ^ round. The addition wraps modulo 2^32, and XOR with the
                    // round counter makes each round's update differ even when the inputs repeat.
                    blockWords[target] = ((Integer) wordResult).intValue() + schedule[currentRound] ^ currentRound;
                    // round advances before the new entry is stored, so the store below lands in
                    // schedule[currentRound + 1] while previous still holds
                    // schedule[currentRound].
                    round = currentRound + 1;
                    int previous = schedule[currentRound];
                    int depth = params.depth;
                    WordDecoder.record(Defaults10.ratio);
                    Class<?> previousClass = Class.forName(TokenDecoder.decode("",
                            (short) (SeedSource.nextInt3() ^ 0x343c)));
                    Class[] previousTypes = {intType, intType};
                    previousArgs[0] = previous;
                    previousArgs[1] = depth;
                    Method previousMethod = previousClass.getDeclaredMethod(EntryDecoder.decode("",
                            (short) (SaltSource.get() ^ 0xffff9a7a)), previousTypes);
                    Object previousResult;
                    try {
                        previousMethod.setAccessible(true);
                        // The second helper takes the previous schedule entry and params.depth,
                        // again as an instance call on this.
                        previousResult = previousMethod.invoke(this, previousArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int rotated = (Integer) previousResult;
                    // The new entry XORs the buffer word just written with the transformed
                    // previous entry. Each schedule entry therefore depends on every earlier entry
                    // and on the key words used so far.
                    schedule[round] = blockWords[target] ^ rotated;
                    String status = StatusText.value;
                    short statusKey = (short) (OffsetSource.get() ^ 0x3987);
                    int[] statusChars = new int[7];
                    CodePointCursor statusCursor = new CodePointCursor("");
                    int statusLength = 0;
                    while (statusCursor.hasNext()) {
                        int codePoint = statusCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        statusChars[statusLength] = codec.codeOf(KeyBlender.blend(statusKey, statusKey, statusKey,
                                statusLength, codec.width(codePoint)));
                        statusLength++;
                    }
                    new String(statusChars, 0, statusLength);
                    int spin = (int) Math.ceil(Math.abs(Defaults10.ratio * 4.0 / 3.141));
                    if (spin < 0) {
                        double sin = Math.sin(Counter.count);
                        double cos = Math.cos(CycleCounter.value * 1.1);
                        double randomSin = Math.sin(Math.random());
                        double bound = -3.140000104904175;
                        do {
                            if (!(bound > cos) && spin * sin < randomSin) {
                                continue mixing;
                            }
                            ScratchText.value = TextDecoder.decode("", (short) (ToggleSource.get() ^ 0xffff91ed),
                                    (short) (ToggleSource.get() ^ 0xffff80c2));
                            bound -= 1.0;
                        } while (!(sin > bound));
                        int stepValue = StepCounter.value;
                        LimitCounter.value = DefaultValues.DEFAULT_NAME.length() * (int) randomSin + stepValue;
                    }
                }
            }
            // The key length did not match this entry, so the loop moves on to the next accepted
            // length.
            index++;
            StringBuilder builder = new StringBuilder().append(DefaultValues.DEFAULT_NAME);
            short tailKey = (short) (OffsetSource.get() ^ 0x62a8);
            int[] tailChars = new int[8];
            CodePointCursor tailCursor = new CodePointCursor("");
            int tailLength = 0;
            while (tailCursor.hasNext()) {
                int codePoint = tailCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int ordinal = codec.width(codePoint);
                short[] table = KeyTable.values;
                tailChars[tailLength] = codec.codeOf((table[tailLength % table.length] ^ tailKey + tailKey + tailLength)
                        + ordinal);
                tailLength++;
            }
            if (builder.append(new String(tailChars, 0, tailLength)).toString().length() >= 0
                    && TextChecks.matches(StatusText.value)) {
                Counter.count = 0;
            }
        }
        if (CycleCounter.value % 32 > 0
                && (int) (Math.random() * Math.abs(CycleCounter.value) + 1.0) >= ThresholdCounter.value * 2) {
            IntChecks.matches(0);
        }
        // Only reached when no accepted length matched. The same builder collects a prefix, the
        // accepted lengths and a suffix into the exception message.
        StringBuilder builder = new StringBuilder();
        String prefix = SystemUtil.decode("", (short) (BiasSource.get() ^ 0xffffbdad));
        short lastKey = (short) (NoiseSource.get() ^ 0xffffa8b1);
        int[] lastChars = new int[4];
        CodePointCursor lastCursor = new CodePointCursor("");
        int lastLength = 0;
        while (lastCursor.hasNext()) {
            int codePoint = lastCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            lastChars[lastLength] = CodecShifter.shift(lastKey, lastLength, codec.width(codePoint), codec);
            lastLength++;
        }
        LabelDecoder.record(LastLabel.value = new String(lastChars, 0, lastLength));
        StringBuilder prefixBuilder = builder.append(prefix);
        String numberText = PathDecoder.decode("", (short) (MaskSource.get() ^ 0x11a5),
                (short) (MaskSource.get() ^ 0x4cb8));
        int parsed = Integer.parseInt(numberText);
        while (IntChecks.matches(parsed)) {
            for (int i = parsed; i < numberText.length() - 8; i++) {
                if (IntProbe.test(i) || IntProbe.test(MixedState.number)) {
                    Defaults10.ratio -= (float) ThresholdCounter.value;
                }
            }
            if (parsed <= numberText.length() || parsed >= 0) {
                break;
            }
        }
        // Arrays.toString gives the bracketed, comma-separated form; for lengths {16, 24} it is
        // "[16, 24]".
        String lengthsText = Arrays.toString(keyLengths);
        StringBuilder markBuilder = new StringBuilder().append(MixedState.label);
        short markKey = (short) (NoiseSource.get() ^ 0xffff8e56);
        short markStep = (short) (NoiseSource.get() ^ 0xffff88f6);
        int[] markChars = new int[8];
        CodePointCursor markCursor = new CodePointCursor("");
        int markLength = 0;
        while (markCursor.hasNext()) {
            int codePoint = markCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            markChars[markLength] = CodecStepper.step(markKey, markLength, codec.width(codePoint), markStep, codec);
            markLength++;
        }
        if (markBuilder.append(new String(markChars, 0, markLength)).toString().length() >= 0
                && TextChecks.matches(StatusText.value)) {
            FlagCounter.value = 0;
        }
        // prefixBuilder, lengthsBuilder and messageBuilder are the same StringBuilder, so each
        // append extends one message in order: prefix, lengths, suffix.
        StringBuilder lengthsBuilder = prefixBuilder.append(lengthsText);
        String suffixText = SuffixDecoder.decode("", (short) (SaltSource.get() ^ 0xffffb9bb),
                (short) (SaltSource.get() ^ 0xffffffaa));
        int threshold = ThresholdCounter.value;
        for (int attempt = 0; attempt < 3; attempt++) {
            String name = Defaults11.defaultName;
            Defaults10.ratio -= (float) name.length();
            SharedState.text = name;
            SystemUtil.readLines(name);
            if (TextProbe.test(name)) {
                break;
            }
        }
        StringBuilder messageBuilder = lengthsBuilder.append(suffixText);
        for (int step = 4; step > 0; step = step - CachedText.value.length() - 2) {}
        String message = messageBuilder.toString();
        LabelDecoder.record(StatusText.value = PhraseDecoder.decode("", (short) (ShiftSource.get() ^ 0x4852),
                (short) (ShiftSource.get() ^ 0x63ac)));
        // No accepted key length matched the key
        throw new IllegalArgumentException(message);
    }

    /**
     * Shifts value right by shift bits and moves the bits that fall off into the top of a half * 8
     * bit word. With half 4, value 0x00000001 and shift 8, it returns 0x00000001 << 24, which is
     * 0x01000000. Java masks int shift counts to five bits, so with half 4 a shift of 0 returns
     * value unchanged.
     */
    private int rotateRight(int value, int shift) {
        return value << params.half * 8 - shift | value >>> shift;
    }

    /**
     * The mirror of rotateRight: shifts left and wraps the bits that leave the top back into the
     * bottom. With half 4, value 0x80000000 and shift 1, the >>> 31 part gives 1 and the << 1 part
     * gives 0, so the result is 1.
     */
    private int rotateLeft(int value, int shift) {
        return value >>> params.half * 8 - shift | value << shift;
    }

    /**
     * Returns the DimensionSet's total field. Encrypt and decrypt instead report half * 2 bytes,
     * computed separately, so both values depend on the same DimensionSet.
     */
    @Override
    public int getBlockSize() {
        return this.params.total;
    }

    @Override
    public void reset() {
        // the key schedule holds no per-message state and stays as built
    }

    // Encryption
    @Override
    public int encrypt(byte[] input, int inOff, byte[] output, int outOff) throws Throwable {
        // The block is two words of half bytes each: the left word starts at inOff and the right
        // word at inOff + half. Input and output therefore each need 2 * half bytes from their
        // offsets.
        int half = params.half;
        short classKey = (short) (BiasSource.get() ^ 0x7df56d6d ^ NoiseSource.get());
        short classStep = (short) (NoiseSource.get() ^ 0xffffb496);
        int[] classChars = new int[5];
        CodePointCursor classCursor = new CodePointCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            classChars[classLength] = CodecMixer.mix(classKey, classLength, codec.width(codePoint), classStep, codec);
            classLength++;
        }
        // The class name comes from CodecMixer applied to classKey, classStep and each character
        // position. The class is resolved from the filled part of classChars only.
        Class<?> readerClass = ClassResolver.resolve(0, classLength, classChars);
        Class[] readerTypes = new Class[3];
        Class byteArrayType = byte[].class;
        readerTypes[0] = byteArrayType;
        Class<Integer> intType = int.class;
        readerTypes[1] = intType;
        readerTypes[ToggleSource.get() ^ 0x1127a7a6] = intType;
        Object[] readerArgs = new Object[SeedSource.nextInt3() ^ 0x5667698];
        readerArgs[0] = input;
        readerArgs[1] = inOff;
        readerArgs[2] = half;
        int firstMask = SeedSource.nextInt3() ^ 0x566173c;
        int secondMask = SaltSource.get() ^ 0xbfceb409;
        Method readMethod = readerClass.getDeclaredMethod(PhraseDecoder.decode("",
                (short) (firstMask ^ OffsetSource.get()), (short) (secondMask ^ OffsetSource.get())), readerTypes);
        Object readResult;
        try {
            readMethod.setAccessible(true);
            // A static word reader, called with the input array, inOff and half, supplies the left
            // word.
            readResult = readMethod.invoke(null, readerArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int left = (Integer) readResult;
        // The right word is read from directly after the left word.
        int secondOff = inOff + half;
        short secondClassKey = (short) (SaltSource.get() ^ 0xffff889f);
        int[] secondClassChars = new int[5];
        CodePointCursor secondClassCursor = new CodePointCursor("");
        int secondClassLength = 0;
        while (secondClassCursor.hasNext()) {
            int codePoint = secondClassCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            secondClassChars[secondClassLength] = codec.codeOf(codec.width(codePoint)
                    - (secondClassKey ^ secondClassLength));
            secondClassLength++;
        }
        // A second reader class is resolved the same way and called with secondOff, so the two
        // words never overlap.
        Class<?> secondReaderClass = ClassResolver.resolve(0, secondClassLength, secondClassChars);
        Class[] secondReaderTypes = {byteArrayType, intType, intType};
        Object[] secondReaderArgs = {input, secondOff, half};
        Method secondReadMethod = secondReaderClass.getDeclaredMethod(MemberDecoder.decode("",
                (short) (SeedSource.nextInt3() ^ 0x44e)), secondReaderTypes);
        Object secondReadResult;
        try {
            secondReadMethod.setAccessible(true);
            secondReadResult = secondReadMethod.invoke(null, secondReaderArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int right = (Integer) secondReadResult;
        // Applies every round key in index order; an empty roundKeys array leaves both words as
        // they were read.
        for (int roundKey : roundKeys) {
            int height = params.height;
            short rightClassKey = (short) (MaskSource.get() ^ 0x68c8);
            short rightClassStep = (short) (MaskSource.get() ^ 0x4deb);
            int[] rightClassChars = new int[5];
            CodePointCursor rightClassCursor = new CodePointCursor("");
            int rightClassLength = 0;
            while (rightClassCursor.hasNext()) {
                int codePoint = rightClassCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                rightClassChars[rightClassLength] = CodecOffsetter.offset(rightClassKey, rightClassLength,
                        codec.width(codePoint), rightClassStep, codec);
                rightClassLength++;
            }
            // A helper class is resolved freshly each round. Its two-int method is called on this
            // instance with the current right word and params.height.
            Class<?> rightClass = ClassResolver.resolve(0, rightClassLength, rightClassChars);
            Class[] rightTypes = {intType, intType};
            Object[] rightArgs = {right, height};
            short rightNameKey = (short) (BiasSource.get() ^ 0xfffff05d);
            int[] rightNameChars = new int[1];
            CodePointCursor rightNameCursor = new CodePointCursor("");
            int rightNameLength = 0;
            while (rightNameCursor.hasNext()) {
                int codePoint = rightNameCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                rightNameChars[rightNameLength] = codec.codeOf((rightNameKey ^ rightNameLength)
                        + codec.width(codePoint));
                rightNameLength++;
            }
            Method rightMethod = rightClass.getDeclaredMethod(new String(rightNameChars, 0, rightNameLength),
                    rightTypes);
            Object rightResult;
            try {
                rightMethod.setAccessible(true);
                rightResult = rightMethod.invoke(this, rightArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Precedence makes this (helper(right, height) + left) ^ roundKey, with the addition
            // wrapping modulo 2^32. right has to be updated before left, because the left update
            // below uses the new right. Decrypt depends on that order to peel the round apart.
            right = ((Integer) rightResult).intValue() + left ^ roundKey;
            int depth = params.depth;
            Class<?> leftClass = Class.forName(ReferenceDecoder.decode("", (short) (OffsetSource.get() ^ 0xa47),
                    (short) (OffsetSource.get() ^ 0x6e3b)));
            Class[] leftTypes = {intType, intType};
            Object[] leftArgs = {left, depth};
            // The left helper gets the old left word and params.depth, again as an instance call
            // on this.
            Method leftMethod = leftClass.getDeclaredMethod(SymbolDecoder.decode("",
                    (short) (ToggleSource.get() ^ 0xffffef45)), leftTypes);
            Object leftResult;
            try {
                leftMethod.setAccessible(true);
                leftResult = leftMethod.invoke(this, leftArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // XOR with the right word just computed ties the two words together. Decrypt recovers
            // the transformed left word as left ^ right before undoing anything else.
            left = ((Integer) leftResult).intValue() ^ right;
        }
        short writerKey = (short) (ShiftSource.get() ^ 0x3f9c);
        short writerStep = (short) (ShiftSource.get() ^ 0x6be5);
        int[] writerChars = new int[5];
        CodePointCursor writerCursor = new CodePointCursor("");
        int writerLength = 0;
        while (writerCursor.hasNext()) {
            int codePoint = writerCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            writerChars[writerLength] = codec.codeOf(codec.width(codePoint) - (writerLength * writerStep ^ writerKey));
            writerLength++;
        }
        // A static writer takes a word, the output array, an offset and half. The left word goes
        // to outOff.
        Class<?> writerClass = ClassResolver.resolve(0, writerLength, writerChars);
        Class[] writerTypes = {intType, byteArrayType, intType, intType};
        Object[] writerArgs = {left, output, outOff, half};
        Method writeMethod = writerClass.getDeclaredMethod(TokenDecoder.decode("",
                (short) (MaskSource.get() ^ 0x7eff)), writerTypes);
        try {
            writeMethod.setAccessible(true);
            writeMethod.invoke(null, writerArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The right word goes directly after the left one, mirroring the input layout.
        int secondOutOff = outOff + half;
        short secondWriterKey = (short) (SeedSource.nextInt3() ^ 0x331c);
        int[] secondWriterChars = new int[5];
        CodePointCursor secondWriterCursor = new CodePointCursor("");
        int secondWriterLength = 0;
        while (secondWriterCursor.hasNext()) {
            int codePoint = secondWriterCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            secondWriterChars[secondWriterLength] = CodecFolder.fold(secondWriterKey, secondWriterKey,
                    secondWriterLength, codec.width(codePoint), codec);
            secondWriterLength++;
        }
        Class<?> secondWriterClass = ClassResolver.resolve(0, secondWriterLength, secondWriterChars);
        Class[] secondWriterTypes = {intType, byteArrayType, intType, intType};
        Object[] secondWriterArgs = {right, output, secondOutOff, half};
        short secondWriterNameKey = (short) (OffsetSource.get() ^ 0x4d41);
        int[] secondWriterNameChars = new int[1];
        CodePointCursor secondWriterNameCursor = new CodePointCursor("");
        int secondWriterNameLength = 0;
        while (secondWriterNameCursor.hasNext()) {
            int codePoint = secondWriterNameCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            secondWriterNameChars[secondWriterNameLength] = codec.codeOf(KeyBlender.blend(secondWriterNameKey,
                    secondWriterNameKey, secondWriterNameKey, secondWriterNameLength, codec.width(codePoint)));
            secondWriterNameLength++;
        }
        Method secondWriteMethod = secondWriterClass.getDeclaredMethod(
                new String(secondWriterNameChars, 0, secondWriterNameLength), secondWriterTypes);
        try {
            secondWriteMethod.setAccessible(true);
            secondWriteMethod.invoke(null, secondWriterArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Reports the number of bytes produced, two words of half bytes, not the block size from
        // getBlockSize.
        return half * 2;
    }

    // Decryption
    @Override
    public int decrypt(byte[] input, int inOff, byte[] output, int outOff) throws Throwable {
        // Reads the block with the same layout as encrypt, left word at inOff and right at inOff +
        // half, then runs the round keys from the last to the first.
        int half = params.half;
        int count = SharedState.number + ResetCounter.value;
        int counterSnapshot = Counter.count;
        StepCounter.value = SharedState.number;
        StepCounter.value = count - (ResetCounter.value * 2 - OffsetCounter.value);
        // A static reader is loaded and called with input, inOff and half to get the left word.
        // The parameter and argument arrays are sized and indexed through computed values, so the
        // call depends on those sources giving the expected sizes.
        Class<?> readerClass = Class.forName(SourceDecoder.decode("",
                (short) (NoiseSource.get() ^ 0x512be749 ^ OffsetSource.get())));
        Class[] readerTypes = new Class[ShiftSource.get() ^ 0xc88b366b];
        Class byteArrayType = byte[].class;
        readerTypes[0] = byteArrayType;
        Class<Integer> intType = int.class;
        readerTypes[1] = intType;
        readerTypes[BiasSource.get() ^ 0x820a8697] = intType;
        Object[] readerArgs = new Object[BiasSource.get() ^ 0x820a8696];
        readerArgs[0] = input;
        readerArgs[1] = inOff;
        readerArgs[SaltSource.get() ^ 0xbfceb976] = half;
        short readerNameKey = (short) (OffsetSource.get() ^ 0xe94);
        int[] readerNameChars = new int[1];
        CodePointCursor readerNameCursor = new CodePointCursor("");
        int readerNameLength = 0;
        while (readerNameCursor.hasNext()) {
            int codePoint = readerNameCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            readerNameChars[readerNameLength] = CodecMixer.mix(readerNameKey, readerNameKey, readerNameLength,
                    codec.width(codePoint), codec);
            readerNameLength++;
        }
        Method readMethod = readerClass.getDeclaredMethod(new String(readerNameChars, 0, readerNameLength),
                readerTypes);
        Object readResult;
        try {
            readMethod.setAccessible(true);
            readResult = readMethod.invoke(null, readerArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int left = (Integer) readResult;
        // The right word starts half bytes after the left one, as in encrypt.
        int secondOff = inOff + half;
        if (TextProbe.test(WordDecoder.decode("",
                (short) (NoiseSource.get() ^ 0xffffa488), (short) (NoiseSource.get() ^ 0xfffff0ea)))) {
            PendingText.value = "";
            CycleCounter.value = 0;
            Defaults10.ratio = 0.0F;
        }
        short secondClassKey = (short) (BiasSource.get() ^ 0xffffcdc3);
        int[] secondClassChars = new int[5];
        CodePointCursor secondClassCursor = new CodePointCursor("");
        int secondClassLength = 0;
        while (secondClassCursor.hasNext()) {
            int codePoint = secondClassCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            secondClassChars[secondClassLength] = codec.codeOf((secondClassKey ^ secondClassLength)
                    + codec.width(codePoint));
            secondClassLength++;
        }
        // The second reader class is resolved from CodePointCursor output transformed with
        // secondClassKey and the character position. It is called statically with secondOff.
        Class<?> secondReaderClass = ClassResolver.resolve(0, secondClassLength, secondClassChars);
        Class[] secondReaderTypes = {byteArrayType, intType, intType};
        Object[] secondReaderArgs = {input, secondOff, half};
        short secondNameKey = (short) (NoiseSource.get() ^ 0xffff9161);
        short secondNameStep = (short) (NoiseSource.get() ^ 0xffffb648);
        int[] secondNameChars = new int[1];
        CodePointCursor secondNameCursor = new CodePointCursor("");
        int secondNameLength = 0;
        while (secondNameCursor.hasNext()) {
            int codePoint = secondNameCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            secondNameChars[secondNameLength] = codec.codeOf((secondNameLength * secondNameStep ^ secondNameKey)
                    + codec.width(codePoint));
            secondNameLength++;
        }
        Method secondReadMethod = secondReaderClass.getDeclaredMethod(
                new String(secondNameChars, 0, secondNameLength), secondReaderTypes);
        Object secondReadResult;
        try {
            secondReadMethod.setAccessible(true);
            secondReadResult = secondReadMethod.invoke(null, secondReaderArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int right = (Integer) secondReadResult;
        // Starts at the last round key because encryption used that key last. An empty roundKeys
        // array makes round -1, so the loop exits at once and the words are written back
        // unchanged.
        int round = roundKeys.length - 1;
        while (true) {
            int noiseLength = (Defaults11.defaultName + SymbolDecoder.decode("",
                    (short) (SaltSource.get() ^ 0xffff97d9))).length();
            int noise = noiseLength << 3 ^ (PendingText.value.hashCode() & 0xfe) - (MaskCounter.value & 0xff);
            if (noise % 256 > noiseLength) {
                LimitCounter.value = FlagCounter.value + (noise & 0xf);
            } else {
                Defaults10.ratio -= noiseLength / 100.0F;
            }
            // Breaks only after round 0 has been undone, so every round key is used exactly once.
            if (round < 0) {
                break;
            }
            // Undoes the final XOR of an encryption round. There the new left word was the
            // transformed old left XOR the new right, so XOR with the right word recovers the
            // transformed value.
            int mixed = left ^ right;
            int depth = params.depth;
            if (MixedState.label == null) {
                String defaultName = DefaultValues.DEFAULT_NAME;
                short patternKey = (short) (ToggleSource.get() ^ 0xffff87dc);
                short patternStep = (short) (ToggleSource.get() ^ 0xffffe978);
                int[] patternChars = new int[7];
                CodePointCursor patternCursor = new CodePointCursor("");
                int patternLength = 0;
                while (patternCursor.hasNext()) {
                    int codePoint = patternCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    patternChars[patternLength] = codec.codeOf(codec.width(codePoint)
                            - (patternLength * patternStep ^ patternKey));
                    patternLength++;
                }
                defaultName.replaceAll(new String(patternChars, 0, patternLength),
                        TokenDecoder.decode("", (short) (NoiseSource.get() ^ 0xffffd461)));
            }
            Object[] rightArgs = new Object[2];
            Class<?> leftClass = Class.forName(EntryDecoder.decode("", (short) (ToggleSource.get() ^ 0xffff8f11)));
            Class[] leftTypes = {intType, intType};
            // The helper gets the recovered value and params.depth. If it inverts the left helper
            // used in encrypt, its result is the left word from before the round.
            Object[] leftArgs = {mixed, depth};
            Method leftMethod = leftClass.getDeclaredMethod(SequenceDecoder.decode("",
                    (short) (BiasSource.get() ^ 0xffff9993)), leftTypes);
            Object leftResult;
            try {
                leftMethod.setAccessible(true);
                leftResult = leftMethod.invoke(this, leftArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            left = (Integer) leftResult;
            // Precedence gives (roundKeys[round] ^ right) - left, reversing (x + left) ^ roundKey
            // from encrypt. Integer subtraction undoes the wrapping addition even after overflow.
            // For example, if x is 5, left is 3 and the key is 6, encrypt yields (5 + 3) ^ 6 = 14,
            // and here (6 ^ 14) - 3 = 8 - 3 = 5.
            int unmixed = (roundKeys[round] ^ right) - left;
            int height = params.height;
            EntryDecoder.record(CachedText.value);
            Class<?> rightClass = Class.forName(TextDecoder.decode("", (short) (BiasSource.get() ^ 0xffffedbb),
                    (short) (BiasSource.get() ^ 0xffffe6c4)));
            Class[] rightTypes = {intType, intType};
            rightArgs[0] = unmixed;
            rightArgs[1] = height;
            short rightNameKey = (short) (BiasSource.get() ^ 0xffff89f6);
            int[] rightNameChars = new int[1];
            CodePointCursor rightNameCursor = new CodePointCursor("");
            int rightNameLength = 0;
            while (rightNameCursor.hasNext()) {
                int codePoint = rightNameCursor.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int ordinal = codec.width(codePoint);
                short[] table = KeyTable.values;
                rightNameChars[rightNameLength] = codec.codeOf((table[rightNameLength % table.length]
                        ^ rightNameKey + rightNameKey + rightNameLength) + ordinal);
                rightNameLength++;
            }
            Method rightMethod = rightClass.getDeclaredMethod(new String(rightNameChars, 0, rightNameLength),
                    rightTypes);
            Object rightResult;
            try {
                rightMethod.setAccessible(true);
                // Called on this instance with the unmixed value and params.height. If it inverts
                // the right helper used in encrypt, the result is the right word from before the
                // round.
                rightResult = rightMethod.invoke(this, rightArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            right = (Integer) rightResult;
            // Steps to the previous key only after both words are restored, so the next pass sees
            // exactly the state that encrypt had after that earlier round.
            round--;
            NoiseSink.touch(Defaults10.ratio);
            NoiseSink.nudge(Defaults10.ratio);
        }
        NoiseSink.touch(Defaults10.ratio);
        if (IntChecks.matches(Counter.count)) {
            NoiseSink.nudge(-1.0F);
        }
        Class<?> writerClass = Class.forName(SystemUtil.decode("", (short) (SaltSource.get() ^ 0xffff9107)));
        Class[] writerTypes = {intType, byteArrayType, intType, intType};
        // The restored left word is written at outOff through a static writer resolved by name.
        Object[] writerArgs = {left, output, outOff, half};
        short writerNameKey = (short) (ShiftSource.get() ^ 0x6c27);
        int[] writerNameChars = new int[1];
        CodePointCursor writerNameCursor = new CodePointCursor("");
        int writerNameLength = 0;
        while (writerNameCursor.hasNext()) {
            int codePoint = writerNameCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            writerNameChars[writerNameLength] = CodecShifter.shift(writerNameKey, writerNameLength,
                    codec.width(codePoint), codec);
            writerNameLength++;
        }
        Method writeMethod = writerClass.getDeclaredMethod(new String(writerNameChars, 0, writerNameLength),
                writerTypes);
        try {
            writeMethod.setAccessible(true);
            writeMethod.invoke(null, writerArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Object[] secondWriterArgs = new Object[4];
        NoiseSink.nudge(Defaults10.ratio);
        Class<?> secondWriterClass = Class.forName(PathDecoder.decode("", (short) (MaskSource.get() ^ 0x42ad),
                (short) (MaskSource.get() ^ 0x11a)));
        Class[] secondWriterTypes = {intType, byteArrayType, intType, intType};
        secondWriterArgs[0] = right;
        secondWriterArgs[1] = output;
        // The right word goes half bytes after the left one, matching the layout that encrypt
        // read.
        secondWriterArgs[2] = outOff + half;
        secondWriterArgs[3] = half;
        Method secondWriteMethod = secondWriterClass.getDeclaredMethod(NameDecoder.decode("",
                (short) (BiasSource.get() ^ 0xffffbc55), (short) (BiasSource.get() ^ 0xffffb83d)), secondWriterTypes);
        try {
            secondWriteMethod.setAccessible(true);
            secondWriteMethod.invoke(null, secondWriterArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Same byte count as encrypt returns: two words of half bytes each.
        return half * 2;
    }
}
