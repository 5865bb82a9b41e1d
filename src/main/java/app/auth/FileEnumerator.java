package app.auth;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * A concrete Enumeration implementation that enumerates files and folders.
 * This class can be used to recursively traverse directory structures and
 * provides an Enumeration interface for accessing the file paths.
 */
public class FileEnumerator implements Enumeration {

    // Instance Variables
    public List<String> paths; // Stores the paths
    public Iterator<String> iterator; // Used to access the dir listing

    /**
     * Constructs a new instance of a FileEnumerator object. This
     * constructor collects the entire directory contents, without recursion.
     *
     * @param path The path to the directory you want to enumerate
     */
    public FileEnumerator(String path) {
        this.paths = new ArrayList<>();

        File rootPath = new File(path);
        if (rootPath.exists()) {
            collectPaths(rootPath, false);
        }
        iterator = this.paths.iterator();
    }

    /**
     * Constructs a new instance of a FileEnumerator object.
     *
     * @param path The path to the directory you want to enumerate
     * @param recurse A bool indicating whether you want
     * to enumerate subdirs.
     */
    public FileEnumerator(String path, boolean recurse) {
        this.paths = new ArrayList<>();

        File rootPath = new File(path);
        if (rootPath.exists()) {
            collectPaths(rootPath, recurse);
        }
        iterator = this.paths.iterator();
    }

    /**
     * Construct a new instance of the object with the given list of paths.
     *
     * @param initList The list of paths
     */
    public FileEnumerator(List<String> initList) {
        paths = new ArrayList<>();
        paths = initList;
        iterator = paths.iterator();
    }

    /**
     * Private Method - collectPaths (root, recurse) collects all the paths of files and sub-folders
     * contained under the root folder.
     * @param root - the root folder.
     * @param recurse - indicate whether to recurse the sub-folders or not.
     */
    private void collectPaths(File root, boolean recurse) {
        File files[];

        paths.add(root.getAbsolutePath());

        files = root.listFiles();
        if (files != null) {
          for (File file : files) {
              if (file.isDirectory()) {
                  // A directory. If it's a recursive call, collect paths from this folder (depth first).
                  if (recurse) {
                      collectPaths(file, true);
                  }
              } else {
                  // A file. Append the absolute path and name of the file to the List.
                  paths.add(file.getAbsolutePath());
              }
          }
        }
    }

    /**
     * hasMoreElements - ArrayList implementation of the Enumeration interface method to determine
     * if the Enumerator has more elements.
     *
     * @return true if there are more elements, false otherwise.
     */
    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    /**
     * nextElement- ArrayList implementation of the Enumeration interface
     * method to get the next element.
     *
     * @return the next path to be enumerated
     */
    @Override
    public String nextElement() {
        return iterator.next();
    }

}
