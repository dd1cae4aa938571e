package app;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * Shades of the app's primary blue (colorPrimary is shade 500), named as in Material's palettes:
 * "50" is the lightest and "900" the darkest.
 */
public final class ColorPalette {

    private static final Map<String, String> SHADES = new HashMap<>();

    static {
        SHADES.put("50", "#E3F0FD");
        SHADES.put("100", "#BBD6F8");
        SHADES.put("200", "#90BBF3");
        SHADES.put("300", "#66A0EE");
        SHADES.put("400", "#5595EC");
        SHADES.put("500", "#478AEA");
        SHADES.put("600", "#3F7DD6");
        SHADES.put("700", "#356BBC");
        SHADES.put("800", "#2C5AA3");
        SHADES.put("900", "#1D3D78");
    }

    private ColorPalette() {
    }

    /** The color of the shade; an unknown shade gives 500. */
    public static int getColor(String shade) {
        String hex = SHADES.get(shade);
        return Color.parseColor(hex != null ? hex : SHADES.get("500"));
    }
}
