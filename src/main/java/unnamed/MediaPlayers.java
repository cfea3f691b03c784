package unnamed;

import java.util.Arrays;
import java.util.List;

/** The media players the status can ask what they play. */
public class MediaPlayers {
    private static final List<MediaSource2> PROVIDERS = Arrays.asList(new DefaultMediaSource(), new NullMediaSource());

    public static List<MediaSource2> getEnabledProviders() {
        return PROVIDERS;
    }
}
