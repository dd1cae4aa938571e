package base;

/** The base of the player's view contracts. */
public interface BaseContract {
}
