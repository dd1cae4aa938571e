package measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** What the protobuf-lite pieces share: the charset of their strings. */
final class InternalHelpers {
    static final Charset CHARSET = StandardCharsets.UTF_8;

    private InternalHelpers() {
    }
}
