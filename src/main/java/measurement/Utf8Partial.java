package measurement;

/**
 * The state of a UTF-8 sequence cut off by the end of the input: 0 never (a cut sequence is never
 * complete), -1 when the bytes present are already malformed, otherwise the bytes seen so far.
 */
final class Utf8Partial {
    static final int MALFORMED = -1;

    private Utf8Partial() {
    }

    /** index is just past the lead byte; limit - index is 0, 1 or 2 continuation bytes present. */
    static int check(byte[] bytes, int index, int limit) {
        int lead = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return lead > (byte) 0xF4 ? MALFORMED : lead;
            case 1: {
                int second = bytes[index];
                return lead > (byte) 0xF4 || second > (byte) 0xBF ? MALFORMED : lead ^ (second << 8);
            }
            case 2: {
                int second = bytes[index];
                int third = bytes[index + 1];
                return lead > (byte) 0xF4 || second > (byte) 0xBF || third > (byte) 0xBF
                        ? MALFORMED : lead ^ (second << 8) ^ (third << 16);
            }
            default:
                throw new AssertionError();
        }
    }
}
