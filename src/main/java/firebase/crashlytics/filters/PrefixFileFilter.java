/*
 * Accepts a file when its name begins with the prefix given at construction; the directory
 * argument plays no part.
 */
package firebase.crashlytics.filters;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(this.prefix);
    }

}
