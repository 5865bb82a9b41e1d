/*
 * Specializes PreferenceStore for a Context by overriding the preferences-name getter and the
 * inherited dispatch hook.
 */
package app.auth;

import android.content.Context;

public class ContextProvider4 extends PreferenceStore {

    public ContextProvider4(Context context) {
        super(context);
    }

    @Override
  public String getPrefsName() {
    return (String) dispatchOverride(78197);
  }

  /**
   * One remainder case builds the name with ReflectionUtils3.shiftChars. Every other remainder
   * goes to the superclass dispatch, which receives the already reduced index rather than the
   * original selector.
   */
  private Object dispatchOverride(int selector, Object... args) {
    int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
    if (index == 5) {
      return ReflectionUtils3.shiftChars(
          "",
          (short) (RandomSource.nextInt() ^ 0xFFFFF3F6),
          (short) (RandomSource.nextInt() ^ 0xFFFFE86C)
      );
    } else {
      return super.dispatch(index, args);
    }
  }

  /**
   * Sends outside callers through dispatchOverride, so this class's case is checked before the
   * inherited ones.
   */
  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchOverride(selector, args);
  }
}
