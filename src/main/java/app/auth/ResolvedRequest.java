/*
 * Holds seven final fields describing a request: an ApiRequest, a name, RegistrationOptions, a set
 * of ExecutionContext tags, a completion Runnable, a ClientResponse error consumer and an
 * EntrySource. Most accessors, plus equals, hashCode and toString, go through a private handle
 * method that picks a branch from the remainder of a fixed id; errorConsumer reads its field
 * directly. Equality and hashing cover all seven fields, but the consumer is compared through
 * ConsumerChecks and hashed through ConsumerHash rather than through its own methods. The public
 * constructor adds a ConstructorToken parameter that it never uses.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

import unnamed.CharDecoderA;
import unnamed.ClientResponse;
import unnamed.CharDecoder;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.RegistrationOptions;

final class ResolvedRequest extends AppConfig {

  private final ApiRequest context;
  private final String name;
  private final RegistrationOptions config;
  private final Set<ExecutionContext> tags;
  private final Runnable onComplete;
  private final Consumer<ClientResponse> errorHandler;
  private final EntrySource options;

  private ResolvedRequest(
      ApiRequest context,
      String name,
      RegistrationOptions config,
      Set<ExecutionContext> tags,
      Runnable onComplete,
      Consumer<ClientResponse> errorHandler,
      EntrySource options) {

    // References are stored as given with no null checks. equals and hashCode call methods on
    // every field except errorHandler, so those six fields must be non-null for the two methods to
    // work.
    this.context = context;
    this.name = name;
    this.config = config;
    this.tags = tags;
    this.onComplete = onComplete;
    this.errorHandler = errorHandler;
    this.options = options;
  }

  public ResolvedRequest(
      ApiRequest context,
      String name,
      RegistrationOptions config,
      Set<ExecutionContext> tags,
      Runnable onComplete,
      Consumer<ClientResponse> errorHandler,
      EntrySource options,
      ConstructorToken token) {
    // The token is not passed on or stored.
    this(context, name, config, tags, onComplete, errorHandler, options);
  }

  // Selects the operation from the remainder of the id.
  private Object handle(int id, Object... args) {
    // The divisor comes from EntropySource.nextInt2(). A remainder of 1 returns context, 636 tests
    // equality, 1352 hashes, 2562 builds text, and 3 to 8 return the other fields or a builder;
    // any other remainder returns null.
    int selector = id % (EntropySource.nextInt2() ^ 0x512bda34);
    boolean result = true;
    if (selector != 1) {
      if (selector != 636) {
        if (selector != 1352) {
          if (selector != 2562) {
            switch (selector) {
              case 3:
                return options;
              case 4:
                return onComplete;
              case 5:
                return tags;
              case 6:
                return config;
              case 7:
                // Each call creates a new ClientBuilder4 that wraps this instance.
                return new ClientBuilder4(this);
              case 8:
                return name;
              default:
                return null;
            }
          }
          // Decoded label segments alternate with each field's String.valueOf, in constructor
          // order from context to options. KeyErrors.finish then closes the text with a last
          // segment and returns the String.
          final StringBuilder writer = new StringBuilder();
          writer.append(ReflectionHelper2.decodeString("",
              (short) (MersenneTwister.nextInt() ^ 0xffff91e6)));
          writer.append(context);
          writer.append(NativeLoader.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffbe1b)));
          writer.append(name);
          short firstKey = (short) (ShiftSource.nextInt() ^ 0x7972);
          short firstMask = (short) (ShiftSource.nextInt() ^ 0x6a09);
          int[] firstCodes = new int[17];
          CodePointCursor firstCursor = new CodePointCursor("");
          int firstCount = 0;
          while (firstCursor.hasNext()) {
            int point = firstCursor.next();
            GlyphMapper mapper = GlyphMapper.of(point);
            firstCodes[firstCount] = CharDecoder.decodeCharMixed(firstKey, firstCount, mapper.width(point), firstMask, mapper);
            firstCount++;
          }
          // Appends the first firstCount entries of the array to the builder as code points.
          Appender.appendCodePoints(firstCodes, 0, firstCount, writer);
          writer.append(config);
          short secondKey = (short) (SeedGenerator.getIntValue() ^ 0x7825);
          short secondMask = (short) (SeedGenerator.getIntValue() ^ 0x5dba);
          int[] secondCodes = new int[31];
          CodePointCursor secondCursor = new CodePointCursor("");
          int secondCount = 0;
          while (secondCursor.hasNext()) {
            int point = secondCursor.next();
            GlyphMapper mapper = GlyphMapper.of(point);
            secondCodes[secondCount] = CharDecoderA.decodeChar(secondKey, secondCount, mapper.width(point), secondMask, mapper);
            secondCount++;
          }
          Appender.appendCodePoints(secondCodes, 0, secondCount, writer);
          writer.append(tags);
          writer.append(ReflectionHelper.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x8c5),
              (short) (SeedGenerator.getIntValue() ^ 0x643b)));
          writer.append(onComplete);
          writer.append(ByteDecoder.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x5b8),
              (short) (RandomGenerator.seedInt() ^ 0x2103)));
          writer.append(errorHandler);
          short thirdShift = (short) (SeedGenerator.getIntValue() ^ 0x85);
          int[] thirdCodes = new int[17];
          CodePointCursor thirdCursor = new CodePointCursor("");
          int thirdCount = 0;
          while (thirdCursor.hasNext()) {
            int point = thirdCursor.next();
            GlyphMapper mapper = GlyphMapper.of(point);
            thirdCodes[thirdCount] = mapper.encode(mapper.width(point) - (thirdShift ^ thirdCount));
            thirdCount++;
          }
          Appender.appendCodePoints(thirdCodes, 0, thirdCount, writer);
          // withOptions is the same builder, returned by append, and it is handed to
          // KeyErrors.finish.
          StringBuilder withOptions = writer.append(options);
          short lastKey = (short) (EntropySource.nextInt2() ^ 0xffffad1a);
          int[] lastCodes = new int[1];
          CodePointCursor lastCursor = new CodePointCursor("\f");
          int lastCount = 0;
          while (lastCursor.hasNext()) {
            int point = lastCursor.next();
            GlyphMapper mapper = GlyphMapper.of(point);
            lastCodes[lastCount] = CharDecoder.decodeChar(lastKey, lastKey, lastCount, mapper.width(point), mapper);
            lastCount++;
          }
          return KeyErrors.finish(lastCodes, 0, lastCount, withOptions);
        }
        // The hash starts from context's hash XOR 1000003 (0xf4243). For each next field it
        // multiplies by 1000003 and XORs in that field's hash, and one final multiply comes before
        // options is XORed; int overflow wraps silently.
        int hash = ((((((context.hashCode() ^ 0xf4243) * 1000003 ^ name.hashCode()) * 1000003 ^ config.hashCode()) * 1000003
            ^ tags.hashCode()) * 1000003 ^ onComplete.hashCode()) * 1000003 ^ ConsumerHash.hashOf(errorHandler)) * 1000003;
        return options.hashCode() ^ hash;
      }
      Object obj = args[0];
      if (obj != this) {
        // Any AppConfig may compare equal, because its values are read through its accessors. The
        // consumer is matched with ConsumerChecks.isSameConsumer, not equals.
        if (obj instanceof AppConfig) {
          AppConfig that = (AppConfig) obj;
          if (!context.equals(that.getSettings()) || !name.equals(that.describe()) || !config.equals(that.getScheduler())
              || !tags.equals(that.getKeys()) || !onComplete.equals(that.getCleanup())
              || !ConsumerChecks.isSameConsumer(errorHandler, that.errorConsumer()) || !options.equals(that.getRetryPolicy())) {
            result = false;
          }
        } else {
          result = false;
        }
      }
      return result;
    }
    return context;
  }

  @Override
  public ApiRequest getSettings() {
    // Passes a fixed id; the field returned is whichever one handle's remainder selects.
    return (ApiRequest) handle(240369);
  }

  @Override
  public RegistrationOptions getScheduler() {
    return (RegistrationOptions) handle(280918);
  }

  @Override
  public EntrySource getRetryPolicy() {
    return (EntrySource) handle(220099);
  }

  @Override
  public RequestBuilder getClock() {
    return (RequestBuilder) handle(2903);
  }

  @Override
  public String describe() {
    return (String) handle(170872);
  }

  @Override
  public Set<ExecutionContext> getKeys() {
    return (Set) handle(95573);
  }

  @Override
  public Runnable getCleanup() {
    return (Runnable) handle(260644);
  }

  @Override
  public Consumer<ClientResponse> errorConsumer() {
    // Read directly, not through handle; equals reads the other object's consumer through this
    // method.
    return errorHandler;
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean) handle(157020, obj);
  }

  @Override
  public int hashCode() {
    // 1352 equals the hash branch's own remainder value whenever the divisor is greater than 1352.
    return (Integer) handle(1352);
  }

  @Override
  public String toString() {
    return (String) handle(77858);
  }

  @Override
  public Object invoke(int id, Object... args) {
    // Passes any id and its arguments unchanged to handle.
    return handle(id, args);
  }
}
