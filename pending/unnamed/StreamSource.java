package unnamed;

import java.io.InputStream;

/**
 * Sources that expose their data through openStream.
 */
public interface StreamSource extends SourceBase, ResourceHandle {
  /**
   * Returns the {@link InputStream} of this source.
   *
   * @return the {@link InputStream} of this source
   */
  InputStream openStream();
}
