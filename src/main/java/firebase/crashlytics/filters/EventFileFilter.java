package firebase.crashlytics.filters;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filter for event report files.
 */
public final class EventFileFilter implements FilenameFilter {

    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Mode 0 accepts every name starting with event. Any other mode also rejects names ending
        // in an underscore.
        return switch (mode) {
            case 0 -> {
                yield name.startsWith("event");
            }
            default -> {
                yield name.startsWith("event") && !name.endsWith("_");
            }
        };
    }

}
