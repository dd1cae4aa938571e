/*
 * Checks whether a byte range is well-formed UTF-8, reading bytes as signed Java values:
 * non-negative is ASCII, -62 to -33 starts a two-byte sequence, -32 to -17 three bytes, -16 and
 * below four, and continuation bytes must lie between -128 and -65. A sequence cut off by the end
 * of the range is passed to Utf8Partial.check.
 */
package measurement;

public abstract class Utf8Validator {
    /**
     * index is inclusive and limit exclusive; an empty range returns true.
     */
    public final boolean isWellFormed(byte[] bytes, int index, int limit) {
        // Skip the leading run of ASCII bytes.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        while (index < limit) {
            int next = index + 1;
            int lead = bytes[index];
            if (lead < 0) {
                if (lead < -32) {
                    // Two-byte sequence.
                    if (next >= limit) {
                        return false;
                    }
                    // Leads -64 and -63 would only encode ASCII values in two bytes, so they fail.
                    if (lead >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                } else if (lead < -16) {
                    // Three-byte sequence.
                    if (next >= limit - 1) {
                        // Fewer than three bytes remain; the range passes only if
                        // Utf8Partial.check returns 0.
                        return Utf8Partial.check(bytes, next, limit) == 0;
                    }
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    // After lead -32 the second byte must be at least -96 to exclude overlong
                    // forms; after lead -19 it must be below -96 to exclude surrogates U+D800 to
                    // U+DFFF.
                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                        index = thirdIndex + 1;
                        if (bytes[thirdIndex] <= -65) {
                            continue;
                        }
                    }
                } else {
                    // Four-byte sequence.
                    if (next >= limit - 2) {
                        return Utf8Partial.check(bytes, next, limit) == 0;
                    }
                    int thirdIndex = next + 1;
                    int second = bytes[next];
                    if (second <= -65) {
                        // Adds 112 and the lead's low bits shifted to the top, so the shift by 30
                        // is zero only for allowed pairs: lead -16 with second -112 gives 0 and
                        // passes, -16 with -128 gives -1 and fails; lead -12 with -113 passes,
                        // with -112 it gives 1 and fails.
                        second += 112;
                        if (second + (lead << 28) >> 30 == 0) {
                            int fourthIndex = thirdIndex + 1;
                            if (bytes[thirdIndex] <= -65) {
                                next = fourthIndex + 1;
                                if (bytes[fourthIndex] <= -65) {
                                    index = next;
                                    continue;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            index = next;
        }
        return true;
    }
}
