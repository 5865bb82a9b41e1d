/*
 * Plain mutable settings object with no behaviour: its texts, string lists, boxed flags, numbers
 * and option objects start null, and most of its listener collections are created up front.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PromptSettings {
   public String titleText;
   public String subtitleText;
   public String noteText;
   public String headerText;
   public String footerText;
   public String captionText;
   public String hintText;
   public String descriptionText;
   public String tokenText;
   public List<String> allowedList;
   public List<String> deniedList;
   public List<String> labelList;
   /**
    * Flags are boxed Boolean, so each can be null as well as true or false, and unboxing a null
    * one throws NullPointerException.
    */
   public Boolean enabled;
   public Boolean visible;
   public Boolean active;
   public Boolean required;
   public Boolean locked;
   public Boolean hidden;
   public Boolean expanded;
   public Boolean selected;
   public Boolean checked;
   public Boolean pending;
   public Boolean paused;
   public Boolean muted;
   public Boolean pinned;
   public Boolean archived;
   public Boolean shared;
   public Boolean confirmed;
   public Boolean verified;
   public Boolean persistent;
   public Boolean cancelable;
   public Double ratio;
   public Double minValue;
   public Double maxValue;
   public Double scale;
   public Long timeout;
   public Long delay;
   public Long interval;
   public OptionTypes.Mode modeOption;
   public Policy policyHolder;
   public OptionTypes.Range range;
   public OptionTypes.Limit limit;
   /**
    * These containers are final and thread-safe, and the copy-on-write ones let iteration run over
    * a snapshot while other threads add or remove entries.
    */
   public final ConcurrentHashMap listenerMap = new ConcurrentHashMap();
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
   public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
   /**
    * Unlike the other containers this list is not final and starts null, so callers must create it
    * or check for null before use.
    */
   public CopyOnWriteArrayList pendingListeners = null;
   public final CopyOnWriteArrayList extraListeners = new CopyOnWriteArrayList();
   public final CopyOnWriteArraySet observerSet = new CopyOnWriteArraySet();
   public final CopyOnWriteArraySet watcherSet = new CopyOnWriteArraySet();
}
