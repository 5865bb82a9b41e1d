/*
 * Handles each new sr8 value by storing it in titleState, then calls listener with the text at
 * value.a.d only when z74.a reports no match against the title given at construction; the result
 * is always k59.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TitleChangeHandler implements Function1 {
      public final String title;
      public final Function1 listener;
      public final yb5 titleState;

      public TitleChangeHandler(String title, Function1 listener, yb5 titleState) {
          this.title = title;
          this.listener = listener;
          this.titleState = titleState;
      }

      @Override
      public final Object invoke(Object input) {
          sr8 value = (sr8) input;
          // The state is set before the comparison, so it is updated even when the listener is not
          // called.
          this.titleState.setValue(value);
          dr spanStyle = value.a;
          if (!z74.a(spanStyle.d, this.title)) {
              Function1 callback = this.listener;
              String newTitle = spanStyle.d;
              callback.invoke(newTitle);
          }
          return k59.a;
      }
  }
