/*
 * Checks the path the cradle edge traces along a 300-long edge whose centre is at 150. A ShapePath
 * subclass records each lineTo and addArc instead of drawing. With no FAB diameter the edge is one
 * straight line; with a diameter of 40 it becomes three arcs around the centre, followed by a line
 * to the edge's end.
 */
package cradle;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.material.shape.ShapePath;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CradleEdgeTreatmentTest {

    /** Records the path's segments: a line as {x, y}, an arc as its six arguments. */
    private static final class RecordingPath extends ShapePath {
        /**
         * Each entry holds a line's end point, in call order.
         */
        final List<float[]> lines = new ArrayList<>();
        /**
         * Each entry holds the arc's bounding box followed by its start and sweep angles.
         */
        final List<float[]> arcs = new ArrayList<>();

        @Override
        public void lineTo(float x, float y) {
            lines.add(new float[] {x, y});
        }

        @Override
        public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
            arcs.add(new float[] {left, top, right, bottom, startAngle, sweepAngle});
        }
    }

    @Test
    public void edgeDipsAroundTheFabAtTheCentreAndStaysStraightWithout() {
        CradleEdgeTreatment edge = new CradleEdgeTreatment(4, 2, 0);
        RecordingPath straight = new RecordingPath();
        // Arguments are edge length 300, centre 150 and interpolation 1.
        edge.getEdgePath(300, 150, 1, straight);
        assertEquals(1, straight.lines.size());
        assertEquals(0, straight.arcs.size());

        // Setting a diameter turns the dip on; the same treatment is reused for the second path.
        edge.fabDiameter = 40;
        RecordingPath cradle = new RecordingPath();
        edge.getEdgePath(300, 150, 1, cradle);
        // A corner, the cradle around the FAB, the other corner; then on to the end.
        assertEquals(3, cradle.arcs.size());
        float[] around = cradle.arcs.get(1);
        // The middle arc's box is centred on the centre passed in: (left + right) / 2 = 150.
        assertEquals(150f, (around[0] + around[2]) / 2, 0.001f);
        // The middle arc's box is 48 wide, 8 more than the 40 diameter.
        assertEquals(48f, around[2] - around[0], 0.001f);
        float[] left = cradle.arcs.get(0);
        float[] right = cradle.arcs.get(2);
        // The left corner's left edge and the right corner's right edge add up to 300, so the
        // corners mirror each other around 150.
        assertEquals(300f, left[0] + right[2], 0.001f);
        float[] last = cradle.lines.get(cradle.lines.size() - 1);
        // The final line ends at the edge's length on its baseline, y = 0.
        assertEquals(300f, last[0], 0f);
        assertEquals(0f, last[1], 0f);
    }
}
