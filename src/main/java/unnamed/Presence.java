package unnamed;

import java.util.Properties;

/** The user's presence: the status line and played track last told to the server, kept by their keys, and the track's file. */
public class Presence extends Properties {
    final Application owner;
    private String path;

    public Presence(Application owner) {
        this.owner = owner;
    }

    /** The file of the played track, told with the next update. */
    public void setPath(String path) {
        this.path = path;
    }

    /** Tells the server the status line and the played track (null: none) with its file, and keeps what was told. */
    public void update(String line, String media) {
        if (media == null) {
            remove(Strings.get(""));
        } else {
            setProperty(Strings.get(""), media);
        }
        setProperty(Strings.get(""), line);
        owner.getConnection().sendRequest(Strings.get("") + ' ' + line + (media == null ? "" : ' ' + media + (path == null ? "" : ' ' + path)));
    }
}
