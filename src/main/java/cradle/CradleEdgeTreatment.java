/*
 * Draws a straight top edge into a ShapePath with a downward cradle cut around a floating action
 * button. getEdgePath sizes the cradle circle from fabDiameter plus twice fabCradleMargin and
 * blends its depth and corner radius by the interpolation value. It then traces a line, the left
 * corner arc, the cradle, the right corner arc, and a line to the end. The fields are public and
 * read on each call, so changes apply at the next path build.
 */
package cradle;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

import com.google.android.material.shape.EdgeTreatment;

public class CradleEdgeTreatment extends EdgeTreatment implements Cloneable {

    public float fabDiameter;
    public float horizontalOffset;

    public float cradleHorizontalOffset = -1f;
    public float cradleVerticalOffset;

    public float fabCradleMargin;
    public float cornerRadius;

    public CradleEdgeTreatment(float fabCradleMargin, float cornerRadius, float cradleVerticalOffset) {
        this.fabCradleMargin = fabCradleMargin;
        this.cornerRadius = cornerRadius;
        setCradleVerticalOffset(cradleVerticalOffset);
        this.horizontalOffset = 0;
    }

    @Override
    public void getEdgePath(
            float length, float center, float interpolation, @NonNull ShapePath shapePath) {

        // With no FAB diameter (the field defaults to 0) the edge is one straight line.
        if (fabDiameter == 0) {
            shapePath.lineTo(length, 0);
            return;
        }

        float diameter = fabCradleMargin * 2 + fabDiameter;
        float radius = diameter / 2;
        float roundedCornerRadius = interpolation * cornerRadius;
        float roundedHorizontalOffset = center + horizontalOffset;
        // At interpolation 0 this equals radius, so the check below draws a straight edge; at 1 it
        // equals cradleVerticalOffset. With FAB 56, margin 8 and offset 0, radius is 36 and the
        // offset moves from 36 to 0.
        float roundedVerticalOffset =
                (1 - interpolation) * radius + cradleVerticalOffset * interpolation;

        if (roundedVerticalOffset / radius >= 1f) {
            shapePath.lineTo(length, 0);
            return;
        }

        float roundedCradleHorizontalOffset = cradleHorizontalOffset * interpolation;
        // The cradle is a plain circle unless a horizontal offset other than the FAB radius is set
        boolean isHorizontalOffsetSimpleCircle =
                cradleHorizontalOffset == -1 || Math.abs((cradleHorizontalOffset * 2) - fabDiameter) < 0.1f;

        float halfCradleShortcutAngleDifference = 0f;

        if (!isHorizontalOffsetSimpleCircle) {
            halfCradleShortcutAngleDifference = 1.75f;
            // The offset-shaped cradle ignores the interpolated depth and adds 1.75 degrees to
            // angle.
            roundedVerticalOffset = 0;
        }

        float totalRoundedRad = radius + roundedCornerRadius;
        float c = roundedVerticalOffset + roundedCornerRadius;

        // Pythagoras from the cradle centre to a corner-arc centre: with radius 36, corner 4 and
        // offset 0, sqrt(40*40 - 4*4) is about 39.8, so the cut opens about 39.8 on each side of
        // centre.
        float cradleHalfWidth =
                (float) Math.sqrt((totalRoundedRad * totalRoundedRad) - (c * c));
        float leftCradleX = roundedHorizontalOffset - cradleHalfWidth;
        float rightCradleX = roundedHorizontalOffset + cradleHalfWidth;

        // With the same numbers, atan(39.8/4) is about 84.3 degrees, so angle is about 5.7 and the
        // cradle arc sweeps about -168.5 degrees through the bottom. When c is 0 the division
        // gives infinity, atan gives 90, and the cradle becomes a half circle.
        float degrees = (float) Math.toDegrees(Math.atan(cradleHalfWidth / c));
        float angle = 90 - degrees + halfCradleShortcutAngleDifference;

        shapePath.lineTo(leftCradleX, 0);

        float cornerRoundedCornerRadius = roundedCornerRadius * 2;
        shapePath.addArc(
                leftCradleX - roundedCornerRadius,
                0,
                leftCradleX + roundedCornerRadius,
                cornerRoundedCornerRadius,
                270,
                degrees);

        if (isHorizontalOffsetSimpleCircle) {
            shapePath.addArc(
                    roundedHorizontalOffset - radius,
                    -(radius + roundedVerticalOffset),
                    roundedHorizontalOffset + radius,
                    radius - roundedVerticalOffset,
                    180 - angle,
                    (angle * 2) - 180);
        } else {
            // Drawn as a left arc over half the sweep, a straight line at depth
            // fabCradleRoundedRadius, and a right arc back up, which flattens the bottom.
            float fabCradleRoundedRadius = fabCradleMargin + roundedCradleHorizontalOffset;
            float fabCradleRoundedDiameter = roundedCradleHorizontalOffset * 2;
            shapePath.addArc(
                    roundedHorizontalOffset - radius,
                    -fabCradleRoundedRadius,
                    roundedHorizontalOffset - radius + (fabCradleMargin + fabCradleRoundedDiameter),
                    fabCradleRoundedRadius,
                    180 - angle,
                    ((angle * 2) - 180) / 2);

            shapePath.lineTo(
                    roundedHorizontalOffset + radius - (fabCradleMargin / 2 + roundedCradleHorizontalOffset),
                    fabCradleRoundedRadius);

            shapePath.addArc(
                    roundedHorizontalOffset + radius - (fabCradleRoundedDiameter + fabCradleMargin),
                    -fabCradleRoundedRadius,
                    roundedHorizontalOffset + radius,
                    fabCradleRoundedRadius,
                    90,
                    -90 + angle);
        }

        shapePath.addArc(
                rightCradleX - roundedCornerRadius,
                0,
                rightCradleX + roundedCornerRadius,
                cornerRoundedCornerRadius,
                270 - degrees,
                degrees);

        shapePath.lineTo(length, 0);
    }

    /**
     * Zero is accepted and only negative values throw; the constructor also goes through this
     * check.
     */
    public void setCradleVerticalOffset(@FloatRange(from = 0) float cradleVerticalOffset) {
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }

        this.cradleVerticalOffset = cradleVerticalOffset;
    }
}
