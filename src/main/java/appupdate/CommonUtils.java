/*
 * Static helpers used across the app: colon joining, byte escaping, fatal-error rethrow, integer
 * status checks, conversion of a list into PhoneMultiFactorInfo objects, rounding, step alignment,
 * argument checks, and typeface application over a view tree. Two static fields hold shared state:
 * the component built by AppUpdateManagerFactory and the default TypefaceCollection. The typeface
 * methods resolve a root view, walk ViewGroups depth-first, and replace the typeface of each
 * TextView leaf.
 */
package appupdate;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.firebase_auth_api.zzwj;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import assetcore.AppUpdateComponent;
import typeface.TypefaceCollection;

public class CommonUtils {

    /**
     * Must be set before applyDefaultTypefaceToActivity or applyDefaultTypefaceToView runs, or
     * those throw IllegalStateException.
     */
    public static TypefaceCollection defaultTypefaces;
    /**
     * AppUpdateManagerFactory.create sets this under a lock on CommonUtils.class when it is null,
     * and reuses it afterwards.
     */
    public static AppUpdateComponent appUpdateManagerInstance;

    public static String nullToUnknown(String value) {
        // Both null and "" map to "unknown"; any other string, whitespace included, comes back
        // unchanged.
        return value == null || value.isEmpty() ? "unknown" : value;
    }

    /**
     * Only VirtualMachineError, ThreadDeath and LinkageError are rethrown; any other throwable
     * returns normally for the caller to handle.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /**
     * From 5, any other target is allowed; from 6, anything but 5 or 6; from 4, anything but 4;
     * from 3, only 1, 2, 7 or 8; from 2, only 1 or 8. Every other current value, and 4 to 4, gives
     * false.
     */
    public static boolean isTransitionAllowed(int current, int target) {
        if (current == 5) {
            return target != 5;
        }
        if (current == 6) {
            return !(target == 6 || target == 5);
        }
        if (current == 4 && target != 4) {
            return true;
        }
        if (current == 3) {
            return target == 2 || target == 7 || target == 1 || target == 8;
        }
        return current == 2 && (target == 1 || target == 8);
    }

    public static boolean isFinished(int status) {
        return status == 5 || status == 6 || status == 4;
    }

    public static boolean isInProgressStatus(int status) {
        return status == 2 || status == 7 || status == 3;
    }

    /**
     * Null or empty input gives a new empty list. Entries that are null or have an empty s field
     * are dropped, and the rest become PhoneMultiFactorInfo objects in input order. Elements are
     * cast to zzwj, so other element types throw ClassCastException.
     */
    public static List toPhoneMultiFactorInfos(List list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList();
        }
        List<PhoneMultiFactorInfo> arrayList = new ArrayList<>();
        for (zzwj next : (List<zzwj>) list) {
            PhoneMultiFactorInfo phoneMultiFactorInfo = null;
            if (next != null && !TextUtils.isEmpty(next.s)) {
                String uid = next.t;
                String displayName = next.u;
                long enrollmentTimestamp = next.v;
                String phoneNumber = next.s;
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(phoneNumber);
                phoneMultiFactorInfo = new PhoneMultiFactorInfo(uid, displayName, enrollmentTimestamp, phoneNumber);
            }
            if (phoneMultiFactorInfo != null) {
                arrayList.add(phoneMultiFactorInfo);
            }
        }
        return arrayList;
    }

    /**
     * a must be non-null or length() throws; a null b or c is counted and appended as "null". The
     * capacity is exact, so ("x", "y", "z") gives "x:y:z" without regrowth.
     */
    public static String joinWithColons(String a, String b, String c) {
        int alen = a.length();
        int blen = String.valueOf(b).length();
        int clen = String.valueOf(c).length();
        StringBuilder sb = new StringBuilder(alen + 2 + blen + clen);
        sb.append(a).append(":").append(b).append(":");
        return sb.append(c).toString();
    }

    public static String joinWithColon(String a, String b) {
        int alen = a.length();
        int blen = String.valueOf(b).length();
        return new StringBuilder(alen + 1 + blen).append(a).append(":").append(b).toString();
    }

    /**
     * Quote, apostrophe, backslash and bytes 7 to 13 get C-style escapes, and other bytes from 32
     * to 126 are copied. Each remaining byte becomes a backslash and three octal digits. The
     * capacity is only the byte count, so escaped input grows the builder.
     */
    public static String escapeBytes(com.google.protobuf.ByteString b) {
        StringBuilder sb = new StringBuilder(b.size());
        for (int i = 0; i < b.size(); i++) {
            byte byteAt = b.byteAt(i);
            if (byteAt == 34) {
                sb.append("\\\"");
            } else if (byteAt == 39) {
                sb.append("\\'");
            } else if (byteAt != 92) {
                switch (byteAt) {
                    case 7:
                        sb.append("\\a");
                        continue;
                    case 8:
                        sb.append("\\b");
                        continue;
                    case 9:
                        sb.append("\\t");
                        continue;
                    case 10:
                        sb.append("\\n");
                        continue;
                    case 11:
                        sb.append("\\v");
                        continue;
                    case 12:
                        sb.append("\\f");
                        continue;
                    case 13:
                        sb.append("\\r");
                        continue;
                    default:
                        // Non-printable bytes become three-digit octal escapes
                        if (byteAt < 32 || byteAt > 126) {
                            sb.append('\\');
                            // The byte is sign-extended to int, and the masks keep only its low
                            // eight bits: for -56 (0xC8) the digits are 3, 1 and 0, giving a
                            // backslash then 310.
                            sb.append((char) (((byteAt >>> 6) & 3) + 48));
                            sb.append((char) (((byteAt >>> 3) & 7) + 48));
                            sb.append((char) ((byteAt & 7) + 48));
                            break;
                        } else {
                            sb.append((char) byteAt);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    public static void applyDefaultTypefaceToActivity(Activity activity) {
        if (defaultTypefaces == null) {
            throw new IllegalStateException(
                    "Default typeface collection not initialized. Forgot to call init()?");
        }
        // Starts from the android.R.id.content view, and a result that is not a group is treated
        // as a single view.
        View contentView = activity.findViewById(android.R.id.content);
        TypefaceCollection typefaces = defaultTypefaces;
        if (contentView instanceof ViewGroup) {
            applyTypefaceToGroup((ViewGroup) contentView, typefaces);
        } else {
            applyTypefaceToView(contentView, typefaces);
        }
    }

    public static void applyDefaultTypefaceToView(View view) {
        TypefaceCollection typefaces = defaultTypefaces;
        if (typefaces == null) {
            throw new IllegalStateException(
                    "Default typeface collection not initialized. Forgot to call init()?");
        }
        if (view instanceof ViewGroup) {
            applyTypefaceToGroup((ViewGroup) view, typefaces);
        } else {
            applyTypefaceToView(view, typefaces);
        }
    }

    public static void applyTypefaceToGroup(ViewGroup view, TypefaceCollection typefaces) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof ViewGroup) {
                applyTypefaceToGroup((ViewGroup) child, typefaces);
            } else {
                applyTypefaceToView(child, typefaces);
            }
        }
    }

    public static void applyTypefaceToView(View view, TypefaceCollection typefaces) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            Typeface typeface = text.getTypeface();
            int style = 0;
            if (typeface != null) {
                style = typeface.getStyle();
            }
            Objects.requireNonNull(typefaces);
            TypefaceCollection.checkStyle(style);
            text.setTypeface(typefaces.byStyle.get(style));

            int flags = text.getPaintFlags();
            // 0x80 is Paint.SUBPIXEL_TEXT_FLAG; OR-ing it in keeps the paint flags already set.
            int SUBPIXEL_TEXT_FLAG = 0x80;
            text.setPaintFlags(flags | SUBPIXEL_TEXT_FLAG);
        }
    }

    /**
     * NaN throws. Values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE before
     * Math.round, so the cast from long cannot overflow. Halves round up: 2.5 gives 3 and -2.5
     * gives -2.
     */
    public static final int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    public static final int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * For a positive divisor the result lies in 0 to divisor-1: floorMod(-7, 3) gets -1 from % and
     * then returns 2. A zero divisor throws ArithmeticException.
     */
    public static final int floorMod(int value, int divisor) {
        int mod = value % divisor;
        return mod < 0 ? mod + divisor : mod;
    }

    /**
     * Gives the last value reached from value toward direction in steps of step, never passing
     * direction. With step 3, value 2 and direction 10: floorMod(10,3)=1 and floorMod(2,3)=2, so
     * 10 - floorMod(-1,3) = 10 - 2 = 8, the end of 2, 5, 8. A negative step mirrors this with
     * -step. If value is already at or beyond direction, direction is returned; step 0 throws.
     */
    public static final int alignToStep(int value, int direction, int step) {
        if (step > 0) {
            return value >= direction ? direction : direction - floorMod(floorMod(direction, step) - floorMod(value, step), step);
        }
        if (step < 0) {
            return value <= direction ? direction : direction + floorMod(floorMod(value, -step) - floorMod(direction, -step), -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }

    /**
     * Returns the value from 1 to 6 that is one more than n, so n=3 gives 4; any n outside 0 to 5
     * gives 1.
     */
    public static int findValueByIndex(int n) {
        for (int value : new int[] { 1, 2, 3, 4, 5, 6 }) {
            int v = value - 1;
            if (value == 0) {
                throw null;
            }
            if (v == n) {
                return value;
            }
        }
        return 1;
    }

    public static void checkState(String expected, boolean state) {
        if (!state) {
            throw new IllegalArgumentException("state should be: " + expected);
        }
    }

    /**
     * Returns arg unchanged so the check can wrap an expression; null throws
     * IllegalArgumentException naming the argument.
     */
    public static <T> T checkNotNull(String name, T arg) {
        if (arg != null) {
            return arg;
        }
        throw new IllegalArgumentException(name + " can not be null");
    }
}
