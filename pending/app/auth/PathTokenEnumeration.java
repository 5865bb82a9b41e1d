/*
 * Walks the entries of a path-list string one at a time, splitting it on the platform's path
 * separator; setPath restarts the walk on a new string.
 */
package app.auth;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

import unnamed.Failures;

public class PathTokenEnumeration implements Enumeration {
    public StringTokenizer tokenizer;

    public PathTokenEnumeration(String path) {
        setPath(path);
    }

    public PathTokenEnumeration() {
        // The default path comes from a system property whose name is decoded at runtime.
        this(System.getProperty(ReflectUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x7232), (short) (RandomGenerator.seedInt() ^ 0x1c1d))));
    }

    @Override // java.util.Enumeration
    public boolean hasMoreElements() {
        return this.tokenizer.hasMoreElements();
    }

    @Override // java.util.Enumeration
    public String nextElement() {
        return this.tokenizer.nextToken();
    }

    public void setPath(String path) {
        if (path != null) {
            // Separators in a row yield no empty entries: with ':' as separator, "a::b" gives "a"
            // and then "b".
            this.tokenizer = new StringTokenizer(path, File.pathSeparator);
            return;
        }
        Failures.nullArgument();
    }
}
