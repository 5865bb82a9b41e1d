/*
 * PIN policy holding a minimum and maximum length. Both validation methods accept any PIN by
 * running onSuccess at once. The length getters, equals, hashCode and toString all go through
 * dispatch, which picks a branch from the code's remainder against a runtime value. equals
 * compares only the two bounds, so two LengthRange objects with equal bounds are equal and hash
 * alike.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.PinValidator;
import unnamed.ByteMixer;
import unnamed.Appender;

final class LengthRange extends PinPolicy {
  private final int minValue;
  private final int maxValue;

  private LengthRange(int minValue, int maxValue){
    this.minValue=minValue;
    this.maxValue=maxValue;
  }

  /**
   * The token is ignored; it only gives the public constructor a signature distinct from the
   * private one.
   */
  public LengthRange(int minValue, int maxValue, Reserved token) {
    this(minValue, maxValue);
  }

  @Override
  public int minLength() {
    return (Integer)dispatch(126168,new Object[0]);
  }

  @Override
  public int maxLength() {
    return (Integer)dispatch(108778,new Object[0]);
  }

  @Override
  public void validatePinForEnrollment(char[] pin, Runnable onSuccess, Consumer onError) {
    // The length bounds are not checked here, and onError is never called.
    onSuccess.run();
  }

  @Override
  public void validatePinForPinChange(char[] pin, Runnable onSuccess, Consumer onError) {
    onSuccess.run();
  }
  private Object dispatch(int opArg,Object... opArgs) {
    Object res=null;
    switch (opArg%(EntropySource.nextInt2()^0x512bda34)) {
      case 1626: {
          res=Integer.valueOf(maxValue);
          break;
        }
      case 1640: {
          res=Integer.valueOf(minValue);
          break;
        }
      case 2562: {
          // toString text is a decoded prefix, minValue, a decoded separator, maxValue, then a
          // decoded suffix.
          StringBuilder builder=new StringBuilder();
          builder.append(StringDecryptorF.decodeString("",(short)(KeyProviderE.nextInt3()^0x13c5)));
          builder.append(minValue);
          short key=(short)(OffsetSource.value()^0x526e);
          int[] chars=new int[12];
          CharCursor cursor=new CharCursor("");
          int length=0;
          while (cursor.hasNext()) {
            int cp=cursor.nextChar();
            CodePointType type=CodePointType.of(cp);
            chars[length]=type.encode(ByteMixer.mix(key,key,key,length,type.width(cp)));
            length++;
          }
          Appender.append(chars,0,length,builder);
          res=builder.append(maxValue).append(NameDecoder3.decodeName("",(short)(KeyStream.getIntValue()^0xffffa113),(short)(KeyStream.getIntValue()^0xffffdd50))).toString();
          break;
        }
      case 636: {
          boolean result=false;
          // Identity returns true at once; otherwise any PinPolicy, whatever its class, is equal
          // when its minLength and maxLength match. Non-PinPolicy objects and null are unequal.
          if (opArgs[0]==this) {
              result=true;
          } else {
              if (opArgs[0] instanceof PinPolicy) {
                  PinValidator other=(PinPolicy)opArgs[0];
                  result=minValue==other.minLength()&&maxValue==other.maxLength()?true:false;
              }
          }
          res=Boolean.valueOf(result);
          break;
        }
      case 1352: {
          // The hash is ((min XOR 1000003) * 1000003) XOR max. For min 4 and max 8: 4 XOR 1000003
          // = 1000007, the product wraps on int overflow, and 8 is XORed in last.
          res=Integer.valueOf(Integer.valueOf((minValue^1_000_003)*1_000_003).intValue()^maxValue);
          break;
        }
      default: break;}return res;}

  @Override
  public boolean equals(Object o) {
    // The argument is wrapped in an array so that it reaches dispatch as opArgs[0].
    return ((Boolean)dispatch(162812,new Object[] {o})).booleanValue();}

  @Override
  public int hashCode() {
    return ((Integer)dispatch(215656,new Object[0])).intValue();}

  @Override
  public String toString() {
    return (String)dispatch(74962,new Object[0]);
  }
  public java.lang.Object invoke(final int opArg , final java.lang.Object ... opArgs){
    return dispatch(opArg,opArgs);
  }

}
