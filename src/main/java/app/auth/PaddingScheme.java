/*
 * Pads byte arrays up to the next multiple of a block size and measures padded data, where each
 * padding byte holds the pad count. transform first calls a static method, found by reflection,
 * with the mode, and then pads. process calls a public method on this object, found by reflection,
 * with the payload, and returns a copy of the payload whose length is that call's int result.
 * checksum returns the unpadded length after it checks the trailing bytes.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import unnamed.Failures;

public class PaddingScheme implements ByteTransform {

  public static final int BLOCK_SIZE = 2;

  public static final int MAX_BYTE_VALUE = 255;

  /**
   * Calls Failures.fail() when value is above 255 or below a runtime-computed lower bound.
   */
  public static void checkByteRange(int value) {

    if ((value > MAX_BYTE_VALUE) || (value < (SeedMixer.hashSeed() ^ 0xC88B366A)))
    {
      Failures.fail();
    }
  }

  // Returns the length without the trailing padding; each padding byte holds the padding length.
  @Override
  public int checksum(byte[] data) {
    byte lastByte = data[data.length - 1];
    int lastByteValue = lastByte & 0xFF;

    // Checks the lastByteValue - 1 bytes before the last byte; a last byte of 0 or 1 skips the
    // loop.
    for (int i = 1; i < lastByteValue; i++)
    {
      if (data[data.length - 1 - i] != lastByte) {
        Failures.fail();
        return 0;
      }
    }
    // Example: for {9,3,3,3} the last byte is 3, the bytes at index 2 and index 1 also equal 3, so
    // the result is 4 - 3 = 1.
    return data.length - lastByteValue;
  }

  @Override
  public byte[] transform(byte[] data, int length, int mode) throws java.lang.Throwable {

    // The class and the static method are resolved by name at run time and called with mode before
    // any padding; an exception they throw is rethrown as that exception itself.
    Class clazz = Class.forName(SystemUtil.decodeString("",
      (short) ((SeedSource.nextInt3() ^ 0xE4DAD188) ^ RandomSource.nextInt())));
    Class[] myParamTypes = {int.class};
    Object[] myParams = {mode};
    Method method = null;
    {
      short mxS1 = (short) (RandomSeed.seedInt() ^ 0x2A34);
      short mxS2 = (short) (RandomSeed.seedInt() ^ 0x3306);
      int[] mxCpArr = new int[1];
      int mxCpCount = 0;
      CharCursor mxIt = new CharCursor("");
      while (mxIt.hasNext()) {
        int mxCp = mxIt.nextChar();
        CodePointType mxCls = CodePointType.of(mxCp);
        int mxW = mxCls.width(mxCp);
        mxCpArr[mxCpCount] = mxCls.encode((mxW + ((mxS1 ^ (mxCpCount * mxS2)))));
        mxCpCount++;
      }
      method = clazz.getDeclaredMethod(new String(
      mxCpArr, 0, mxCpCount), myParamTypes);
    }
    try {
      method.setAccessible(true);
      method.invoke(null, myParams);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }

    // Example: length 5 with mode 4 gives paddingSize 3 and requiredLength 8. Length 8 adds a
    // whole block of 4. A mode of 0 throws ArithmeticException.
    final int paddingSize = mode - (length % mode);
    byte[] targetCopy;
    final int requiredLength = length + paddingSize;

    // When data already has the padded length it is filled in place. Otherwise copyOf truncates it
    // or extends it with zeros before the fill.
    if (data.length != requiredLength) {
      targetCopy = Arrays.copyOf(data, requiredLength);
    } else {
      targetCopy = data;
    }

    Arrays.fill(targetCopy, length, targetCopy.length, (byte) paddingSize);
    return targetCopy;
  }

  @Override
  public byte[] process(byte[] payload) throws java.lang.Throwable {

    Class clazz = Class.forName(ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.getIntValue()
      ^ 0x056648DD ^ SeedMixer.hashSeed())));
    Class[] myParamTypes = {byte[].class};
    Object[] myParams = {payload};
    Method method = null;
    {
      short mxS1 = (short) (SeedGenerator.getIntValue() ^ 0x3D29);
      short mxS2 = (short) (SeedGenerator.getIntValue() ^ 0x3003);
      int[] mxCpArr = new int[2];
      int mxCpCount = 0;
      CharCursor mxIt = new CharCursor("");
      while (mxIt.hasNext()) {
        int mxCp = mxIt.nextChar();
        CodePointType mxCls = CodePointType.of(mxCp);
        int mxW = mxCls.width(mxCp);
        mxCpArr[mxCpCount] = mxCls.encode((mxW - ((mxS1 ^ (mxCpCount * mxS2)))));
        mxCpCount++;
      }
      method = clazz.getMethod(new String(
      mxCpArr, 0, mxCpCount), myParamTypes);
    }
    try {
      method.setAccessible(true);
      // The invoked method's int result sets the copy's length; a result above payload.length pads
      // the copy with zeros.
      return Arrays.copyOf(payload, (int) method.invoke(this, myParams));
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
