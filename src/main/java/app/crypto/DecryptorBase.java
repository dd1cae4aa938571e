package app.crypto;

/** The base of the app's string decoders. */
public abstract class DecryptorBase {
}
