package unnamed;

public final class TitleChangeHandler implements vc3 {
      public final String title;
      public final vc3 listener;
      public final yb5 titleState;

      public TitleChangeHandler(String title, vc3 listener, yb5 titleState) {
          this.title = title;
          this.listener = listener;
          this.titleState = titleState;
      }

      /**
       * State is set before the listener runs. The title is fixed at construction, so every later
       * differing value notifies again.
       */
      @Override
      public final Object j(Object input) {
          sr8 value = (sr8) input;
          this.titleState.setValue(value);
          dr spanStyle = value.a;
          if (!z74.a(spanStyle.d, this.title)) {
              vc3 callback = this.listener;
              String newTitle = spanStyle.d;
              callback.j(newTitle);
          }
          return k59.a;
      }
  }
