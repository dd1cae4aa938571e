package media;

/** One item of a player's queue: what it plays. */
public class PlayItem {
    public final String url;

    public PlayItem(String url) {
        this.url = url;
    }
}
