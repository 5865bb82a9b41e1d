/*
 * Wraps another BlockCipher and drives it only through reflection, rebuilding each class and
 * method name at run time from code points taken through a CodePointCursor and mixed with key
 * values. Construction asks the delegate for a length and sizes the working buffer keyBytes to it,
 * keeping a clone as initialVector. encrypt hands the plaintext and keyBytes to a reflected static
 * method, runs the delegate's four-argument block method on keyBytes in place, then copies
 * keyBytes out. decrypt calls the delegate on the caller's arrays, then a reflected static method
 * that also gets keyBytes, and finally stores the incoming ciphertext block in keyBytes. keyBytes
 * is mutable state shared by all three operations, and reset restores it from initialVector.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

import unnamed.ByteMixer;
import unnamed.CharDecoderF;
import unnamed.ClassDecoder;
import unnamed.CodePointAppender;
import unnamed.KeyCharDecoder;
import unnamed.MethodLookup2;
import unnamed.OffsetMixer;
import unnamed.PairCharDecoder;
import unnamed.SingleCharDecoder;
import unnamed.StringBuilders;

public class ReflectiveBlockCipher implements BlockCipher
{

	/**
	 * Target of every reflected instance call; this class never calls its methods directly.
	 */
	private final BlockCipher delegate;

	/**
	 * Working buffer sized by the delegate's reported length; encrypt uses it as scratch, decrypt
	 * overwrites it with the last ciphertext block, and getBlockSize reports its length.
	 */
	private final byte[] keyBytes;

	/**
	 * Snapshot of keyBytes as it was at construction, copied back by reset.
	 */
	private final byte[] initialVector;

	/**
	 * getKey must run before the clone so that initialVector has the delegate's length rather than
	 * the caller's key length.
	 */
	public ReflectiveBlockCipher(final byte[] keyBytes, final BlockCipher delegate) throws Throwable
	{
		this.delegate = delegate;
		this.keyBytes = this.getKey(keyBytes, delegate);
		this.initialVector = this.keyBytes.clone();
	}

	/**
	 * Resolves a class and one of its no-argument methods, calls that method on the delegate and
	 * casts the result to Integer; Arrays.copyOf then truncates or zero-pads the key, so a 24-byte
	 * key with a reported 16 keeps its first 16 bytes, while a reported 32 adds 8 zero bytes. A
	 * negative result throws NegativeArraySizeException and a non-Integer result throws
	 * ClassCastException.
	 */
	private byte[] getKey(final byte[] keyBytes, final BlockCipher delegate) throws Throwable
	{
		// class and method names are decoded at runtime
		final short classKey = (short) (SaltProvider.nextInt() ^ 0xfa99efb5 ^ ConstantProvider.nextInt());
		// Fixed capacity: a name with more than five code points would throw
		// ArrayIndexOutOfBoundsException.
		final int[] injectedCharArray = new int[5];
		final CodePointCursor cs = new CodePointCursor("");
		int injectedCharArrayLength = 0;
		while (cs.hasNext())
		{
			final int c = cs.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			final int w = cd.width(c);
			final short[] table = KeyTable.values;
			// The modulo wraps the index, so names longer than KeyTable.values reuse its entries
			// from the start.
			injectedCharArray[injectedCharArrayLength] = cd.encode(w - (table[injectedCharArrayLength % table.length] ^ classKey + injectedCharArrayLength));
			injectedCharArrayLength++;
		}
		final Class<?> cipherClazz = ClassDecoder.decodeClass(0, injectedCharArrayLength, injectedCharArray);

		final short methodKey = (short) (MaskProvider.nextInt() ^ 0x1b2545c0 ^ MaskProvider.nextInt());
		final int[] methodNameChars = new int[12];
		final CodePointCursor methodCursor = new CodePointCursor("");
		int methodNameLength = 0;
		while (methodCursor.hasNext())
		{
			final int c = methodCursor.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			methodNameChars[methodNameLength] = KeyCharDecoder.decode(methodKey, methodKey, methodNameLength, cd.width(c), cd);
			methodNameLength++;
		}
		// Null parameter types select a method that takes no arguments.
		final Method lengthMethod = MethodLookup2.findMethod(methodNameChars, 0, methodNameLength, cipherClazz, null);
		final Object keyLength;
		try
		{
			// Lets the call reach a method that is not public.
			lengthMethod.setAccessible(true);
			keyLength = lengthMethod.invoke(delegate, (Object[]) null);
		}
		catch (InvocationTargetException ex)
		{
			// Unwraps the reflection wrapper so callers see the delegate's own exception, which is
			// why these methods declare Throwable.
			throw ex.getCause();
		}
		// the key is cut to the length reported by the delegate
		return Arrays.copyOf(keyBytes, ((Integer) keyLength).intValue());
	}

	@Override
	public int getBlockSize()
	{
		// Fixed at construction by the delegate's reported length; reset and the crypto calls
		// never resize the buffer.
		return this.keyBytes.length;
	}

	@Override
	public void reset() throws Throwable
	{
		// The reflected method found below takes one byte[] and is invoked on this SecureRandom
		// with a fresh array of block length.
		final SecureRandom secureRand = RandomSource.createSecureRandom();
		final Object[] randomArgs = new Object[1];
		final byte[] randomBytes = new byte[this.keyBytes.length];
		randomArgs[0] = randomBytes;
		final Class<?> randomClazz = Class.forName(NameDecoder.decode("",
				(short) (MaskProvider.nextInt() ^ 0xebe)));
		final Class<?>[] methodParameters = {byte[].class};
		final short randomKey = (short) (XorKeyProvider.nextInt() ^ 0x40311834 ^ ConstantProvider.nextInt());
		final int[] injectCharArray = new int[9];
		final CodePointCursor injectCharCipher = new CodePointCursor("");
		int injectCharArrayLength = 0;
		while (injectCharCipher.hasNext())
		{
			final int c = injectCharCipher.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			injectCharArray[injectCharArrayLength] = cd.encode(ByteMixer.mixByte(randomKey, randomKey, randomKey, injectCharArrayLength, cd.width(c)));
			injectCharArrayLength++;
		}
		final Method randomMethod = randomClazz.getMethod(new String(injectCharArray, 0, injectCharArrayLength), methodParameters);
		try
		{
			randomMethod.setAccessible(true);
			randomMethod.invoke(secureRand, randomArgs);
		}
		catch (InvocationTargetException ex)
		{
			throw ex.getCause();
		}

		// Both arrays have the same length because initialVector is a clone, so this copy restores
		// the buffer completely.
		System.arraycopy(this.initialVector, 0, this.keyBytes, 0, this.keyBytes.length);

		final BlockCipher target = this.delegate;
		// Class name and method name each get their own pair of keys, so they are rebuilt
		// independently.
		final short classBase = (short) (ConstantProvider.nextInt() ^ 0xffffbb81);
		final short classStep = (short) (ConstantProvider.nextInt() ^ 0xfffffa12);
		final int[] injectedCharArray = new int[5];
		final CodePointCursor cs = new CodePointCursor("");
		int injectedCharArrayLength = 0;
		while (cs.hasNext())
		{
			final int c = cs.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			final int w = cd.width(c);
			final short[] table = KeyTable.values;
			injectedCharArray[injectedCharArrayLength] = cd.encode(w - (table[injectedCharArrayLength % table.length] ^ injectedCharArrayLength * classStep + classBase));
			injectedCharArrayLength++;
		}
		final Class<?> cipherClazz = ClassDecoder.decodeClass(0, injectedCharArrayLength, injectedCharArray);

		final short methodKey = (short) (MaskProvider.nextInt() ^ 0x3b0b);
		final int[] injectedCharArray2 = new int[5];
		final CodePointCursor methodCursor = new CodePointCursor("");
		int injectedCharArrayLength2 = 0;
		while (methodCursor.hasNext())
		{
			final int c = methodCursor.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			final int w = cd.width(c);
			final short[] table = KeyTable.values;
			injectedCharArray2[injectedCharArrayLength2] = cd.encode((table[injectedCharArrayLength2 % table.length] ^ methodKey + methodKey + injectedCharArrayLength2) + w);
			injectedCharArrayLength2++;
		}
		// Resets the delegate only after keyBytes is restored, so both start again from their
		// initial state.
		final Method resetMethod = MethodLookup2.findMethod(injectedCharArray2, 0, injectedCharArrayLength2, cipherClazz, null);
		try
		{
			resetMethod.setAccessible(true);
			resetMethod.invoke(target, (Object[]) null);
		}
		catch (InvocationTargetException ex)
		{
			throw ex.getCause();
		}
	}

	@Override
	public int encrypt(final byte[] plain, final int plainOff, final byte[] cipher,
			final int cipherOff) throws Throwable
	{
		final Integer zero = 0;
		final String label = LabelDecoder.decode("", (short) (XorKeyProvider.nextInt() ^ 0xbfced0a1 ^ SaltProvider.nextInt()));
		// When the decoded label is shorter than the threshold, CounterHolder.count becomes
		// CounterHolder3.count plus the label length minus 4; for example, a base of 10 and a
		// label of length 3 give 9.
		if (label.length() < (ConstantProvider.nextInt() ^ 0x512bd17d))
		{
			final int base = CounterHolder3.count;
			CounterHolder.count = label.length() - 4 + base;
		}
		final int firstMask = ShiftProvider.nextInt() ^ 0x820aa8da;
		final int secondMask = XorKeyProvider.nextInt() ^ 0xbfceccdc;
		final short firstKey = (short) (firstMask ^ ConstantPool.hashSeed());
		final short secondKey = (short) (secondMask ^ ConstantPool.hashSeed());
		final int[] method00NameCipher = new int[5];
		final CodePointCursor cs = new CodePointCursor("");
		int method00NameCipherLength = 0;
		while (cs.hasNext())
		{
			final int c = cs.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			method00NameCipher[method00NameCipherLength] = PairCharDecoder.decode(firstKey, method00NameCipherLength, cd.width(c), secondKey, cd);
			method00NameCipherLength++;
		}
		// The resolved no-argument method is invoked on this wrapper, not on the delegate, and its
		// Integer result sets how many bytes are processed and copied out.
		final Method lengthMethod = ClassDecoder.decodeClass(0, method00NameCipherLength, method00NameCipher)
				.getMethod(MethodNameTable.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffac54)), (Class<?>[]) null);
		final Object encryptLengthObj;
		try
		{
			lengthMethod.setAccessible(true);
			encryptLengthObj = lengthMethod.invoke(this, (Object[]) null);
		}
		catch (InvocationTargetException ex)
		{
			throw ex.getCause();
		}
		final Integer encryptLengthBoxed = (Integer) encryptLengthObj;
		final int encryptLength = encryptLengthBoxed;
		// Alias, not a copy: whatever the static method writes into buffer lands in keyBytes.
		final byte[] buffer = this.keyBytes;
		final double ceil = Math.ceil(ThresholdHolder.value);
		if (ceil == 0.0 && TypeNameDecoder.isFlagged(SharedState2.counter) && ceil > ThresholdHolder.value)
		{
			PredicateSink.record(SharedState.label.lastIndexOf((int) ceil + 16));
		}

		final short t3 = (short) (MaskProvider.nextInt() ^ 0x7310);
		final short t4 = (short) (MaskProvider.nextInt() ^ 0x2351);
		final int[] classNameChars = new int[5];
		final CodePointCursor classCursor = new CodePointCursor("");
		int classNameLength = 0;
		while (classCursor.hasNext())
		{
			final int c = classCursor.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			classNameChars[classNameLength] = cd.encode((classNameLength * t4 ^ t3) + cd.width(c));
			classNameLength++;
		}
		final Class<?> cipherClass = ClassDecoder.decodeClass(0, classNameLength, classNameChars);
		final Class<?>[] addBufferParams = {byte[].class, int.class, byte[].class, int.class, int.class};
		// Arguments follow the five-parameter signature: the working buffer at offset 0, the
		// plaintext at plainOff, and the length.
		final Object[] args = {buffer, zero, plain, plainOff, encryptLengthBoxed};
		final short t5 = (short) (ShiftProvider.nextInt() ^ 0xffffe301);
		final int[] addBufferMethodNameChars = new int[1];
		final CodePointCursor addBufferCursor = new CodePointCursor("");
		int addBufferMethodNameLength = 0;
		while (addBufferCursor.hasNext())
		{
			final int c = addBufferCursor.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			addBufferMethodNameChars[addBufferMethodNameLength] = SingleCharDecoder.decode(t5, addBufferMethodNameLength, cd.width(c), cd);
			addBufferMethodNameLength++;
		}
		// getDeclaredMethod finds only methods declared on that class, including non-public ones,
		// and the null receiver in invoke means the method must be static.
		final Method addBufferMethod = cipherClass.getDeclaredMethod(new String(addBufferMethodNameChars, 0, addBufferMethodNameLength), addBufferParams);
		try
		{
			addBufferMethod.setAccessible(true);
			addBufferMethod.invoke(null, args);
		}
		catch (InvocationTargetException ex)
		{
			throw ex.getCause();
		}

		final BlockCipher target = this.delegate;
		final byte[] block = this.keyBytes;
		// Runs twice, with step 8 and then 4.
		for (int step = 8; step > 0; step -= 4)
		{
			StepCounter.step(step);
		}
		final short t6 = (short) (MersenneTwister.nextInt() ^ 0xffffc394);
		final short t7 = (short) (MersenneTwister.nextInt() ^ 0xffffabcf);
		final int[] cipherClassChars = new int[5];
		final CodePointCursor cipherCursor = new CodePointCursor("");
		int cipherClassLength = 0;
		while (cipherCursor.hasNext())
		{
			final int c = cipherCursor.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			cipherClassChars[cipherClassLength] = cd.encode(cd.width(c) - (cipherClassLength * t7 ^ t6));
			cipherClassLength++;
		}
		final Class<?> cipherClazz2 = ClassDecoder.decodeClass(0, cipherClassLength, cipherClassChars);
		final Class<?>[] blockParams = {byte[].class, int.class, byte[].class, int.class};
		// The same array and offset serve as input and output, so the delegate transforms keyBytes
		// in place.
		final Object[] blockArgs = {block, zero, block, zero};
		final short t8 = (short) (ShiftProvider.nextInt() ^ 0xffffd05d);
		final int[] blockMethodNameChars = new int[2];
		final CodePointCursor blockCursor = new CodePointCursor("");
		int blockMethodNameLength = 0;
		while (blockCursor.hasNext())
		{
			final int c = blockCursor.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			final int w = cd.width(c);
			final short[] table = KeyTable.values;
			blockMethodNameChars[blockMethodNameLength] = cd.encode(w - (table[blockMethodNameLength % table.length] ^ t8 + blockMethodNameLength));
			blockMethodNameLength++;
		}
		// Unlike the static lookup above, getMethod finds only public methods, inherited ones
		// included.
		final Method blockMethod = cipherClazz2.getMethod(new String(blockMethodNameChars, 0, blockMethodNameLength), blockParams);
		try
		{
			blockMethod.setAccessible(true);
			blockMethod.invoke(target, blockArgs);
		}
		catch (InvocationTargetException ex)
		{
			throw ex.getCause();
		}

		final byte[] output = this.keyBytes;
		if (DefaultValues2.defaultLabel == null)
		{
			LabelSink.record(SharedState.label);
		}
		// Copies encryptLength bytes; this throws if the length exceeds keyBytes or if cipher has
		// too little room past cipherOff.
		System.arraycopy(output, 0, cipher, cipherOff, encryptLength);
		return encryptLength;
	}

	@Override
	public int decrypt(final byte[] cipher, final int cipherOffset, final byte[] plain,
			final int plainOffset) throws Throwable
	{
		// The builder starts from the current shared label, and the decoded code points are
		// appended to it to form the string tested below.
		final StringBuilder builder = StringBuilders.of(SharedState.label);
		final short tPP = (short) (ConstantPool.hashSeed() ^ 0x7315);
		final int[] useIntCipher = new int[17];
		final CodePointCursor cs = new CodePointCursor("");
		int useIntCipherLength = 0;
		while (cs.hasNext())
		{
			final int c = cs.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			useIntCipher[useIntCipherLength] = cd.encode(ByteMixer.mixByte(tPP, tPP, tPP, useIntCipherLength, cd.width(c)));
			useIntCipherLength++;
		}
		final String computedString = CodePointAppender.appendTo(useIntCipher, 0, useIntCipherLength, builder);
		// Leaves the loop when the guard stops it, or at the first failed match; the first pattern
		// is tested only when shouldCheck accepts CounterHolder.count, while the second is tested
		// on every pass.
		while (LoopGuard.shouldContinue(SequenceCounter.value))
		{
			if (LoopGuard.shouldCheck(CounterHolder.count))
			{
				final short m2 = (short) (XorKeyProvider.nextInt() ^ 0xffffb484);
				final short m3 = (short) (XorKeyProvider.nextInt() ^ 0xffffb89f);
				final int[] patternChars = new int[5];
				final CodePointCursor patternCursor = new CodePointCursor("");
				int itt = 0;
				while (patternCursor.hasNext())
				{
					final int c = patternCursor.nextChar();
					final CharDecoder cd = CharDecoder.of(c);
					final int w = cd.width(c);
					final short[] table = KeyTable.values;
					patternChars[itt] = cd.encode(w - (table[itt % table.length] ^ itt * m3 + m2));
					itt++;
				}
				if (!computedString.matches(new String(patternChars, 0, itt)))
				{
					break;
				}
			}
			final short m4 = (short) (MaskProvider.nextInt() ^ 0x353c);
			final int[] patternChars2 = new int[9];
			final CodePointCursor patternCursor2 = new CodePointCursor("");
			int itt2 = 0;
			while (patternCursor2.hasNext())
			{
				final int c = patternCursor2.nextChar();
				final CharDecoder cd = CharDecoder.of(c);
				final int w = cd.width(c);
				final short[] table = KeyTable.values;
				patternChars2[itt2] = cd.encode((table[itt2 % table.length] ^ m4 + m4 + itt2) + w);
				itt2++;
			}
			if (!computedString.matches(new String(patternChars2, 0, itt2)))
			{
				break;
			}
		}

		final short t22 = (short) (XorKeyProvider.nextInt() ^ 0x403125f7 ^ MersenneTwister.nextInt());
		final int[] lengthClassChars = new int[5];
		final CodePointCursor lengthCursor = new CodePointCursor("");
		int lengthClassLength = 0;
		while (lengthCursor.hasNext())
		{
			final int c = lengthCursor.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			lengthClassChars[lengthClassLength] = cd.encode(OffsetMixer.mix(t22, t22, t22, lengthClassLength, cd.width(c)));
			lengthClassLength++;
		}
		// As in encrypt, the length method is invoked on this wrapper, and its result bounds both
		// the saved ciphertext copy and the returned count.
		final Method lengthMethod = ClassDecoder.decodeClass(0, lengthClassLength, lengthClassChars)
				.getMethod(SymbolDecoder.decode("", (short) (XorKeyProvider.nextInt() ^ 0x40312d96 ^ ConstantProvider.nextInt())), (Class<?>[]) null);
		final Object lengthResult;
		try
		{
			lengthMethod.setAccessible(true);
			lengthResult = lengthMethod.invoke(this, (Object[]) null);
		}
		catch (InvocationTargetException ex)
		{
			throw ex.getCause();
		}
		final Integer decryptLengthBoxed = (Integer) lengthResult;
		final int decryptLength = decryptLengthBoxed;

		final BlockCipher target = this.delegate;
		final short t33 = (short) (ConstantPool.hashSeed() ^ 0x6ae4);
		final short t34 = (short) (ConstantPool.hashSeed() ^ 0x50c5);
		final int[] labelChars = new int[4];
		final CodePointCursor labelCursor = new CodePointCursor("");
		int labelLength = 0;
		while (labelCursor.hasNext())
		{
			final int c = labelCursor.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			labelChars[labelLength] = CharDecoderF.mixSymbol(t33, labelLength, cd.width(c), t34, cd);
			labelLength++;
		}
		// Overwrites SharedState.label, which encrypt and the next decrypt read, before handing it
		// to consume.
		SymbolDecoder.consume(SharedState.label = new String(labelChars, 0, labelLength));
		final Class<?> cipherClass = Class.forName(ClassNameDecoder.decode("", (short) (ConstantProvider.nextInt() ^ 0xffffc26e),
				(short) (ConstantProvider.nextInt() ^ 0xffff8bc6)));
		final Class<?>[] decryptParams = {byte[].class, int.class, byte[].class, int.class};
		// The delegate works directly on the caller's arrays and writes its output into plain at
		// plainOffset.
		final Object[] args = {cipher, cipherOffset, plain, plainOffset};
		// Taken before the delegate call, so the saved block is the ciphertext as it was on entry
		// even when cipher and plain are the same array; copyOfRange zero-pads if the range runs
		// past the end of cipher.
		final byte[] cipherBlock = Arrays.copyOfRange(cipher, cipherOffset, cipherOffset + decryptLength);
		final Method decryptMethod = cipherClass.getMethod(MemberNameDecoder.decode("", (short) (XorKeyProvider.nextInt() ^ 0xffff9c30),
				(short) (XorKeyProvider.nextInt() ^ 0xffffc82f)), decryptParams);
		try
		{
			decryptMethod.setAccessible(true);
			decryptMethod.invoke(target, args);
		}
		catch (InvocationTargetException ex)
		{
			throw ex.getCause();
		}

		final byte[] input = this.keyBytes;
		if (Math.random() * 100.0 < 0.0)
		{
			CounterHolder.count = CounterHolder4.count - (CounterHolder.count * 2 - CounterBase.value);
		}
		final Class<?> mixClass = Class.forName(TypeNameDecoder.decode("", (short) (ShiftProvider.nextInt() ^ 0xffffdd74),
				(short) (ShiftProvider.nextInt() ^ 0xffffc00e)));
		final Class<?>[] mixParams = {byte[].class, int.class, byte[].class, int.class, int.class};
		// At this point keyBytes still holds the block saved by the previous decrypt, or the
		// initial vector, because it is replaced only at the end.
		final Object[] mixArgs = {plain, plainOffset, input, 0, decryptLengthBoxed};
		final short t55 = (short) (ShiftProvider.nextInt() ^ 0xffff9fab);
		final int[] mixMethodNameChars = new int[1];
		final CodePointCursor mixCursor = new CodePointCursor("");
		int mixMethodNameLength = 0;
		while (mixCursor.hasNext())
		{
			final int c = mixCursor.nextChar();
			final CharDecoder cd = CharDecoder.of(c);
			mixMethodNameChars[mixMethodNameLength] = cd.encode(cd.width(c) - (t55 ^ mixMethodNameLength));
			mixMethodNameLength++;
		}
		// Like the encrypt helper, this is a declared static method, so it may be non-public.
		final Method mixMethod = mixClass.getDeclaredMethod(new String(mixMethodNameChars, 0, mixMethodNameLength), mixParams);
		try
		{
			mixMethod.setAccessible(true);
			mixMethod.invoke(null, mixArgs);
		}
		catch (InvocationTargetException ex)
		{
			throw ex.getCause();
		}

		final byte[] chain = this.keyBytes;
		final int counterVar002 = CounterHolder3.count + CounterOffset.value;
		final int counterVar003 = CounterBase.value;
		// With the counter just set to the default, the next line reduces to counterVar002 minus
		// the default; for example, 5 plus 3 with a default of 2 gives 6.
		SharedState2.counter = NumericDefaults2.intDefault;
		Counter.count = counterVar002 - (NumericDefaults2.intDefault * 2 - SharedState2.counter);
		// Saves this call's ciphertext as chaining state for the next decrypt, and must come after
		// the mix step that reads the old state.
		System.arraycopy(cipherBlock, 0, chain, 0, decryptLength);
		return decryptLength;
	}
}
