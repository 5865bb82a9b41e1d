/*
 * Declares an abstract fluent builder for KeyParams2: each with-method sets one value and returns
 * a builder, and build produces the result.
 */
package app.auth;

import unnamed.Content;

/**
 * Builder for {@link KeyParams2}.
 */
public abstract class RequestBuilder26 {

  public abstract RequestBuilder26 withTag(String tag);

  public abstract RequestBuilder26 withEnabled(boolean enabled);

  public abstract KeyParams2 build();

  public abstract RequestBuilder26 withOptions(Content content);

  public abstract Object dispatch(int _fnId, Object... _args);

  public abstract RequestBuilder26 withKey(String key);
}
