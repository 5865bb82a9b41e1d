/*
 * Immutable value that pairs a SurfaceLink with its list of output configs, exposes both through
 * the SurfaceNode.Input getters and compares by value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A data class that contains information of input {@link SurfaceLink} and output {@link OutputConfig}. */
public final class SurfaceOutConfig extends SurfaceNode.Input {
  public final SurfaceLink surfaceEdge;
  public final ArrayList outConfigs;

  public SurfaceOutConfig(SurfaceLink surfaceEdge, ArrayList outConfigs) {
    if (surfaceEdge == null) {
      NullErrors.raise("Null surfaceEdge");
      // If NullErrors.raise returns normally, throw null still aborts the constructor with a
      // NullPointerException, so a null edge is never stored.
      throw null;
    }
    this.surfaceEdge = surfaceEdge;
    // The list is stored as given, with no null check and no copy.
    this.outConfigs = outConfigs;
  }

  @Override
  public final List<OutputConfig> getOutConfigs() {
    return outConfigs;
  }

  @Override
  public final SurfaceLink getSurfaceEdge() {
    return surfaceEdge;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof SurfaceNode.Input) {
      SurfaceNode.Input other = (SurfaceNode.Input) o;
      return (this.surfaceEdge.equals(other.getSurfaceEdge()))
          && (this.outConfigs.equals(other.getOutConfigs()));
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes both field hashes with the multiplier 1000003 over the same two fields that equals
    // compares, so equal values hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.surfaceEdge.hashCode();
    h *= 1000003;
    h ^= this.outConfigs.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "In{"
        + "surfaceEdge="
        + surfaceEdge
        + ", "
        + "outConfigs="
        + outConfigs
        + "}";
  }
}
