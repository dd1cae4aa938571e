package typeface;

import android.graphics.Typeface;
import android.util.SparseArray;

/**
 * The app's fonts by text style: Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC (0 to 3).
 */
public class TypefaceCollection {

    public final SparseArray<Typeface> byStyle = new SparseArray<>(4);

    /** Throws for a style outside 0..3. */
    public static void checkStyle(int style) {
        if (style < Typeface.NORMAL || style > Typeface.BOLD_ITALIC) {
            throw new IllegalArgumentException("Invalid typeface style! Have to be one of Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC or Typeface.BOLD_ITALIC");
        }
    }
}
