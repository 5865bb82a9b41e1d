package unnamed;

/** Project-scoped information. */
public interface ProjectInfo {
  /**
   * Returns the project number of the Google Cloud project.
   */
  long googleCloudProjectNumber();
}
