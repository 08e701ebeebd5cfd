package firebase.crashlytics.filters;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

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
        // in an underscore. The charset read never affects the result.
        return switch (mode) {
            case 0 -> {
                Charset charset = CrashlyticsReportPersistence.e;
                yield name.startsWith("event");
            }
            default -> {
                Charset charset = CrashlyticsReportPersistence.e;
                yield name.startsWith("event") && !name.endsWith("_");
            }
        };
    }

}
