/*
 * Runs callbacks in order for each string key: every key owns a StateQueue of pending
 * CancellableActions, which is created on first submit and removed once a completion brings its
 * depth to zero. A submit wraps the listener so that its completion re-enters this queue, appends
 * the task, and drains every entry the queue will accept. A completion lowers the depth and drains
 * again. The map and each queue change only while the lock is held, and drained actions run after
 * the lock is released. Every operation routes through handleRequest or dispatchStatic, whose
 * branch is the selector reduced modulo a runtime key.
 */
package app.auth;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RequestQueue {
   /**
    * Guards the map and every StateQueue in it; in the code shown, drained actions always run
    * after this lock is released.
    */
   private final Object lock = new Object();
   /**
    * Maps each key to its StateQueue; an entry is added on a submit and removed when a completion
    * brings its depth to zero.
    */
   private final Map<String, StateQueue> queues = new HashMap<>();

   public void call(String key, RequestCallback2 listener, Callback task) {
      this.handleRequest(220097, key, listener, task);
   }

   public void enqueue(String key, RequestCallback2 listener, Callback task) {
      this.handleRequest(8690, key, listener, task);
   }

   private void finishRequest(String key) {
      this.handleRequest(170873, key);
   }

   public static void completeRequest(RequestQueue queue, String key) {
      dispatchStatic(49237, queue, key);
   }

   public static void reportFailure(Callback task, CallbackDispatcher listener, String key) {
      dispatchStatic(124531, task, listener, key);
   }

   private static void reportNetworkFailure(Callback task, CallbackDispatcher listener, String key) {
      dispatchStatic(272234, task, listener, key);
   }

   private static StateQueue findQueue(String key) {
      return (StateQueue)dispatchStatic(208523, key);
   }

   public static StateQueue createQueue(String key) {
      return (StateQueue)dispatchStatic(257748, key);
   }

   // Takes pending entries off the queue while it accepts them and collects their actions.
   private List<Runnable> drainQueue(StateQueue queue) {
      ArrayList<Runnable> ready = new ArrayList<>();

      // Stops at the first entry that tryPush rejects, so later entries stay queued, in order,
      // behind it.
      while(!StateQueue.getItems(queue).isEmpty()) {
         CancellableAction next = (CancellableAction)StateQueue.getItems(queue).peek();
         Objects.requireNonNull(next, ReflectionUtils.decodeLiteral("", (short)(RandomGenerator.seedInt() ^ 23408)));
         if (!StateQueue.tryPush(queue, next)) {
            break;
         }

         // The entry is removed only after tryPush accepts it, so a rejected entry stays at the
         // head for the next drain.
         StateQueue.getItems(queue).poll();
         // Depth counts entries that were handed out and have not yet completed; each completion
         // subtracts one.
         StateQueue.setDepth(queue, StateQueue.getDepth(queue) + 1);
         // Each accepted entry overwrites the closed flag with its own flag, so after the loop
         // only the last accepted entry's flag remains.
         StateQueue.setClosed(queue, CancellableAction.isCancelled(next));
         ready.add(CancellableAction.getAction(next));
      }

      return ready;
   }

   private void performCall(String key, boolean cancelled, RequestCallback2 listener, Callback task) {
      this.handleRequest(139021, key, cancelled, listener, task);
   }

   private void onRequestCompleted(String key) {
      this.handleRequest(127436, key);
   }

   public static Object dispatchStatic(int selector, Object... args) {
      int branch = selector % (EntropySource.nextInt2() ^ 1361828404);
      switch (branch) {
         case 3: {
            Callback task = (Callback)args[0];
            CallbackDispatcher listener = (CallbackDispatcher)args[1];
            String key = (String)args[2];
            reportNetworkFailure(task, listener, key);
            return null;
         }
         case 4: {
            String key = (String)args[0];
            return findQueue(key);
         }
         case 5: {
            RequestQueue queue = (RequestQueue)args[0];
            String key = (String)args[1];
            queue.finishRequest(key);
            return null;
         }
         case 7: {
            RequestCallback2 listener = (RequestCallback2)args[0];
            Runnable onComplete = (Runnable)args[1];
            // HttpResultListener instances get a DelegatingTask2 wrapper; all other listeners get
            // a CallbackDispatcher, and both wrappers receive the completion Runnable.
            if (listener instanceof HttpResultListener) {
               return new DelegatingTask2(listener, onComplete, null);
            }

            return new CallbackDispatcher(listener, onComplete, null);
         }
         case 10: {
            Callback task = (Callback)args[0];
            CallbackDispatcher listener = (CallbackDispatcher)args[1];
            String key = (String)args[2];
            // A RuntimeException from the task becomes a network-failure result on the listener
            // instead of propagating; checked exceptions and Errors are not caught here.
            try {
               task.handle(listener);
               return null;
            } catch (RuntimeException e) {
               StringBuilder address = new StringBuilder();
               short base = (short)(RandomSource.nextInt() ^ 42600);
               short step = (short)(RandomSource.nextInt() ^ 45462);
               int[] codes = new int[8];
               CharCursor cursor = new CharCursor("");
               int index = 0;

               while (cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  codes[index] = type.encode(type.width(ch) - (index * step ^ base));
                  index++;
               }

               // The URI is a prefix followed by the raw key, so a key holding characters that are
               // illegal in a URI makes URI.create throw IllegalArgumentException.
               URI uri = URI.create(address.append(new String(codes, 0, index)).append(key).toString());
               // The failure result carries the URI, a policy derived from it, and an IOException
               // whose message ends with the original message and whose cause is the original
               // exception.
               listener.onNetworkFailure(ResultFactory2.defaultProvider().setUri(uri).setPolicy(BaseUrlAdapter.fromUri(uri))
                  .setError(new IOException(TextDecoder.decode("",
                     (short)(SeedProvider.nextInt() ^ 55981)) + e.getMessage(), e)).build());
               return null;
            }
         }
         case 11: {
            String key = (String)args[0];
            return new StateQueue(null);
         }
         default:
            return null;
      }
   }

   private Object handleRequest(int selector, Object... args) {
      int branch = selector % (EntropySource.nextInt2() ^ 1361828404);
      switch (branch) {
         case 1:
            this.performCall((String)args[0], false, (RequestCallback2)args[1], (Callback)args[2]);
            return null;
         case 2:
            this.performCall((String)args[0], true, (RequestCallback2)args[1], (Callback)args[2]);
            return null;
         case 9:
            this.onRequestCompleted((String)args[0]);
            return null;
         // Completion path: the key's queue must already exist, or requireNonNull throws while the
         // lock is held.
         case 12: {
            String key = (String)args[0];
            List<Runnable> ready;
            synchronized (this.lock) {
               StateQueue queue = this.queues.get(key);
               Objects.requireNonNull(queue, ProbeUtil.decodeString("", (short)(EntropySource.nextInt2() ^ 53707)));
               // The depth is lowered before draining, so drainQueue works from the reduced count.
               StateQueue.setDepth(queue, StateQueue.getDepth(queue) - 1);
               ready = this.drainQueue(queue);
               // A depth of zero after draining means no accepted entry is still outstanding, so
               // the key is dropped and the next submit creates a fresh queue.
               if (StateQueue.getDepth(queue) == 0) {
                  this.queues.remove(key);
               }
            }

            // Ready actions run after the lock is released, so other keys and other completions
            // are not blocked while they execute.
            ListForEach.forEach(ready, new RunnableRunner());
            return null;
         }
         case 13: {
            String key = (String)args[0];
            boolean cancelled = (Boolean)args[1];
            RequestCallback2 listener = (RequestCallback2)args[2];
            Callback task = (Callback)args[3];
            // Nulls are rejected before anything is queued, so a bad call leaves the map and the
            // queues unchanged.
            Objects.requireNonNull(key);
            Objects.requireNonNull(listener);
            Objects.requireNonNull(task);
            // The completion Runnable is a SourceTask that holds this queue and the key, so
            // finishing the wrapped listener feeds back into the completion path.
            CallbackDispatcher dispatcher = wrapCallback(listener, new SourceTask(this, key));
            ScheduledTask4 scheduled = new ScheduledTask4(task, dispatcher, key);
            List<Runnable> ready;
            synchronized (this.lock) {
               // The first submit for a key creates its StateQueue through StringParser; later
               // submits reuse that queue.
               StateQueue queue = (StateQueue)MapCompute.computeIfAbsent(this.queues, key, new StringParser());
               // New work always goes to the tail; it runs now only if drainQueue reaches it and
               // tryPush accepts it.
               StateQueue.getItems(queue).add(new CancellableAction(cancelled, scheduled, null));
               ready = this.drainQueue(queue);
            }

            ListForEach2.forEach(ready, new RunnableExecutor());
            return null;
         }
         default:
            return null;
      }
   }

   public Object dispatch(int selector, Object... args) {
      return this.handleRequest(selector, args);
   }

   private static CallbackDispatcher wrapCallback(RequestCallback2 listener, Runnable onComplete) {
      return (CallbackDispatcher)dispatchStatic(26071, listener, onComplete);
   }
}
