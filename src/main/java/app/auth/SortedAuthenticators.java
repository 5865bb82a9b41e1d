/*
 * Holds a set of BiometricSupport entries that the constructor copies into a TreeSet ordered by
 * SortComparator and that authenticators() exposes. Static work goes through dispatchStatic, which
 * by remainder either builds the sorted copy or compares two entries; instance access goes through
 * handle with its own remainder check. Because a TreeSet treats entries its comparator ranks equal
 * as duplicates, such entries collapse to one in the copy.
 */
package app.auth;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public class SortedAuthenticators
implements AuthenticatorRegistry
{
  private final Set<BiometricSupport> authenticatorSet;

  public SortedAuthenticators(Set<BiometricSupport> authenticators) {
    this.authenticatorSet = sortedCopy(authenticators);
  }

  // Sorting and comparing are selected by the remainder of the call code.
  public static Object dispatchStatic(int code, Object... args) {
    int branch = code % (DispatchKey.get() ^ 0x512bda34);
    int compare;
    // Remainder 4 builds the sorted set, 3 compares retry counts, 1 delegates to
    // compareAuthenticators, which calls dispatchStatic again with a fixed code, and other
    // remainders return null.
    if (branch != 1) {
      if (branch != 3) {
        if (branch != 4) {
          return null;
        }
        Collection collection = (Collection) args[0];
        // A fresh TreeSet is filled each time, so later changes to the caller's collection do not
        // reach it; an empty collection yields an empty set and a null one fails in addAll.
        TreeSet sorted = new TreeSet(new SortComparator());
        sorted.addAll(collection);
        return sorted;
      }
      BiometricSupport first = (BiometricSupport) args[0];
      BiometricSupport second = (BiometricSupport) args[1];
      // Integer.compare cannot overflow the way subtraction could; for example, retry counts 2 and
      // 5 give -1, so the first entry ranks lower.
      compare = Integer.compare(first.getRetryCount(), second.getRetryCount());
    } else {
      compare = compareAuthenticators((BiometricSupport) args[0], (BiometricSupport) args[1]);
    }
    return compare;
  }

  private static Set<BiometricSupport> sortedCopy(Collection<BiometricSupport> collection) {
    return (Set) dispatchStatic(194036, collection);
  }

  private static int compareAuthenticators(BiometricSupport first, BiometricSupport second) {
    // Unboxing throws NullPointerException if the chosen branch returns null, so the code must
    // reach a comparing branch.
    return (Integer) dispatchStatic(286707, first, second);
  }

  private Object handle(int code, Object... args) {
    // Remainder 227 returns the stored set itself, not a copy, so callers reach its contents
    // directly.
    if (code % (DispatchKey.get() ^ 0x512bda34) != 227) {
      return null;
    }
    return this.authenticatorSet;
  }

  /**
   * Its signature matches Comparator's compare, so it can serve as a method-reference comparator;
   * like the private variant it unboxes the dispatch result.
   */
  public static int compareByOrder(BiometricSupport first, BiometricSupport second) {
    return (Integer) dispatchStatic(263537, first, second);
  }

  @Override
  public Set<BiometricSupport> authenticators() {
    return (Set) handle(118963);
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
