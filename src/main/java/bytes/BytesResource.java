package bytes;

import androidx.annotation.NonNull;

import e0.w_2;

import java.util.Objects;

/**
 * Holds the caller's array as given, without a copy; the size reported by b() is its length in
 * bytes.
 */
public class BytesResource implements w_2<byte[]> {
    public final byte[] bytes;

    /**
     * Constructor.
     *
     * @param bytes The non-null array of bytes.
     */
    public BytesResource(byte[] bytes) {
        // Rejects null here so get() and b() can rely on a non-null array.
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @NonNull
    @Override
    public Class<byte[]> c() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int b() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // no op
    }
}
