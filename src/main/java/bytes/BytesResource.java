package bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

/**
 * Holds the caller's array as given, without a copy; the size reported by getSize() is its length in
 * bytes.
 */
public class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    /**
     * Constructor.
     *
     * @param bytes The non-null array of bytes.
     */
    public BytesResource(byte[] bytes) {
        // Rejects null here so get() and getSize() can rely on a non-null array.
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // no op
    }
}
