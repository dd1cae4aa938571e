package stats;

/** A player's counters. */
public class PlayerStats {
    public long playedMillis;
    public int bufferCount;
}
