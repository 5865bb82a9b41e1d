/*
 * Sends HTTP requests for an entry source: requests go through the HttpClient with an
 * HttpCallback, or through a RequestQueue under a key built from the request target, with
 * AttachHandler or DetachHandler doing the follow-up. Callbacks that are HttpResultListener
 * instances run their work inline, others on the TaskExecutor. It also reports which cookie-jar
 * entries appeared after construction by diffing current cookies against a snapshot. Calls travel
 * through id-based switches whose branch is chosen by the id modulo a value from EntropySource.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.FlagMixerE;
import unnamed.HttpClient;
import unnamed.HttpRequest;
import unnamed.Entry;
import unnamed.RequestTarget;

public class TaskDispatcher2 implements EntrySource {
  /**
   * Assigned the empty string first, then replaced by the static block, since static initializers
   * run in textual order; getTag returns it.
   */
  private static String label = "";
  private final HttpClient store;
  private final PersistentCookieJar source;
  private final TaskExecutor executor;
  /**
   * Snapshot of the jar's cookies taken in the constructor; getEntries subtracts it so only
   * entries added later are reported.
   */
  private final List<Entry> pending;
  private final RequestQueue transport;
  private final ServerUrlResolver listener;

  static {
    // Builds label from per-code-point values mixed by FlagMixerE with the seed and position; the
    // result is fixed for the class's lifetime.
    short seed = (short) (RandomGenerator.seedInt() ^ 0x24c);
    int[] data = new int[21];
    CharCursor cursor = new CharCursor("");
    int idx = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CodePointType kind = CodePointType.of(ch);
      int value = kind.width(ch);
      data[idx] = FlagMixerE.mixChar(seed, seed, idx, value, kind);
      idx++;
    }
    label = new String(data, 0, idx);
  }

  /**
   * Every collaborator is required non-null and fails fast with NullPointerException; source is
   * checked before its cookies are copied.
   */
  public TaskDispatcher2(HttpClient client, PersistentCookieJar source, TaskExecutor executor, RequestQueue transport, ServerUrlResolver listener) {
    this.store = Objects.requireNonNull(client);
    this.source = Objects.requireNonNull(source);
    this.executor = Objects.requireNonNull(executor);
    // Copying into its own ArrayList keeps the snapshot apart from the list getCookies returned.
    this.pending = new ArrayList<>(source.getCookies());
    this.transport = Objects.requireNonNull(transport);
    this.listener = Objects.requireNonNull(listener);
  }

  /**
   * These static wrappers let other classes reach the private send methods and fields by passing
   * the instance explicitly.
   */
  public static void dispatchEvent(TaskDispatcher2 c, HttpRequest request, RequestCallback2 callback) {
    dispatchStatic(196930, c, request, callback);
  }

  public static void executeOn(TaskDispatcher2 c, RequestCallback2 callback, Runnable task) {
    dispatchStatic(196932, c, callback, task);
  }

  public static void handle(TaskDispatcher2 c, HttpRequest request, RequestCallback2 callback) {
    dispatchStatic(86881, c, request, callback);
  }

  private static String keyFor(HttpRequest request) {
    return ((String) dispatchStatic(110057, request));
  }

  public static String getTag() {
    return ((String) dispatchStatic(40549));
  }

  public static Object dispatchStatic(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      case 1 -> {
        TaskDispatcher2 c = (TaskDispatcher2) _args[0];
        HttpRequest request = (HttpRequest) _args[1];
        RequestCallback2 callback = (RequestCallback2) _args[2];
        c.sendWithRetry(request, callback);
        return null;
      }
      case 2 -> {
        TaskDispatcher2 c = (TaskDispatcher2) _args[0];
        HttpRequest request = (HttpRequest) _args[1];
        RequestCallback2 callback = (RequestCallback2) _args[2];
        c.sendNow(request, callback);
        return null;
      }
      case 3 -> {
        TaskDispatcher2 c = (TaskDispatcher2) _args[0];
        // Exposes the private listener field for getListener.
        return c.listener;
      }
      case 4 -> {
        TaskDispatcher2 c = (TaskDispatcher2) _args[0];
        RequestCallback2 callback = (RequestCallback2) _args[1];
        Runnable task = (Runnable) _args[2];
        c.executeTask(callback, task);
        return null;
      }
      case 5 -> {
        return label;
      }
      case 9 -> {
        HttpRequest request = (HttpRequest) _args[0];
        RequestTarget url = request.uri;
        // Queue key: the target's head and tail joined by a decoded separator, so requests with
        // equal head and tail share a key.
        return url.head + ReflectionRunner.decode("", (short) (SeedMixer.hashSeed() ^ 0x6c77)) + url.tail;
      }
      default -> {
        return null;
      }
    }
  }

  private void sendNow(HttpRequest request, RequestCallback2 callback) {
    dispatchInternal(205627, request, callback);
  }

  private void executeTask(RequestCallback2 callback, Runnable task) {
    dispatchInternal(66618, callback, task);
  }

  private void sendAsync(HttpRequest request, RequestCallback2 callback) {
    dispatchInternal(266440, request, callback);
  }

  private void sendWithRetry(HttpRequest request, RequestCallback2 callback) {
    dispatchInternal(112956, request, callback);
  }

  public static ServerUrlResolver getListener(TaskDispatcher2 c) {
    return ((ServerUrlResolver) dispatchStatic(63715, c));
  }

  @Override
  public void attach(HttpRequest request, RequestCallback2 callback) {
    dispatchInternal(191030, request, callback);
  }

  @Override
  public List<Entry> getEntries() {
    // Example: if the jar held [a, b] at construction and now holds [a, b, c], the result is [c];
    // removeAll drops every element equal to a snapshot entry, so an equal entry removed and
    // re-added is not reported.
    List<Entry> result = new ArrayList<>(source.getCookies());
    result.removeAll(pending);
    return result;
  }

  @Override
  public void detach(HttpRequest request, RequestCallback2 callback) {
    dispatchInternal(112921, request, callback);
  }

  public Object dispatch(int _fnId, Object... _args) {
    return dispatchInternal(_fnId, _args);
  }


  private Object dispatchInternal(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      // This branch and the next both forward to sendAsync unchanged.
      case 11 -> {
        HttpRequest request = (HttpRequest) _args[0];
        RequestCallback2 callback = (RequestCallback2) _args[1];
        sendAsync(request, callback);
        return null;
      }
      case 12 -> {
        HttpRequest request = (HttpRequest) _args[0];
        RequestCallback2 callback = (RequestCallback2) _args[1];
        sendAsync(request, callback);
        return null;
      }
      case 10 -> {
        RequestCallback2 callback = (RequestCallback2) _args[0];
        Runnable task = (Runnable) _args[1];
        // listeners of this type run inline, all others go through the executor
        if (callback instanceof HttpResultListener) {
          task.run();
        } else {
          // Hands the task off and returns; when it runs depends on the TaskExecutor.
          executor.execute(task);
        }
        return null;
      }
      case 8 -> {
        HttpRequest request = (HttpRequest) _args[0];
        RequestCallback2 callback = (RequestCallback2) _args[1];
        // Prepares the request on the HttpClient and subscribes an HttpCallback carrying this
        // dispatcher, the request and the caller's callback, so results route back.
        store.prepare(request).subscribe(new HttpCallback(this, request, callback));
        return null;
      }
      case 2790 -> {
        HttpRequest request = (HttpRequest) _args[0];
        RequestCallback2 callback = (RequestCallback2) _args[1];
        // Calls through the queue under the request's key; AttachHandler gets this dispatcher and
        // the request for the follow-up.
        transport.call(keyFor(request), callback, new AttachHandler(this, request));
        return null;
      }
      case 2873 -> {
        HttpRequest request = (HttpRequest) _args[0];
        RequestCallback2 callback = (RequestCallback2) _args[1];
        // Enqueues instead of calling, under the same key scheme, with a DetachHandler.
        transport.enqueue(keyFor(request), callback, new DetachHandler(this, request));
        return null;
      }
      default -> {
        return null;
      }
    }
  }
}
