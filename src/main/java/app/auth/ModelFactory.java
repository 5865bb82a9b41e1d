/*
 * An abstract base that exposes config and settings getters, with a static factory that returns a
 * new AuthRequestBuilder6 as the PipelineBase when the code's remainder is 6.
 */
package app.auth;

import unnamed.PromptOptions;

public abstract class ModelFactory {
  public static Object dispatchCreate(int code, Object... args) {
    // Any other remainder gives null, and createModel then returns null.
    switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 6: {
        return new AuthRequestBuilder6();
      }
      default: {
        return null;
      }
    }
  }

  public static PipelineBase createModel() {
    return (PipelineBase) dispatchCreate(222998);
  }

  public abstract PromptOptions getConfig();

  public abstract SignedPayload getSettings();

  public abstract Object dispatch(int code, Object... args);
}
