package dev.skymansandy.scratchcardlayout.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

/**
 * Stand-in for ScratchCardLayout (not served): a grey layer over the layout's children that
 * touching scratches away. The scratched share is counted on a grid of cells; once it reaches the
 * reveal percent the layer goes and the listener hears the card is complete.
 */
public class ScratchCardLayout extends FrameLayout {
    private static final int GRID = 20;
    private final boolean[][] scratched = new boolean[GRID][GRID];
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float brushRadius;
    private int revealFullAtPercent = 70;
    private int scratchedCells;
    private boolean started;
    private boolean revealed;
    private Bitmap layer;
    private Canvas layerCanvas;
    private ScratchListener listener;

    public ScratchCardLayout(Context context) {
        this(context, null);
    }

    /**
     * Only the base layout reads attrs here, so the layer is always plain grey and no scratch
     * drawable, width or reveal percent comes from the XML, unlike the library, which reads these
     * from layout attributes.
     */
    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        brushRadius = 24 * getResources().getDisplayMetrics().density;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    public void setRevealFullAtPercent(int percent) {
        revealFullAtPercent = percent;
    }

    public void setScratchWidthDip(float dip) {
        brushRadius = dip * getResources().getDisplayMetrics().density / 2f;
    }

    public boolean isRevealed() {
        return revealed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && !revealed) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
            layerCanvas.drawColor(Color.GRAY);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!revealed && layer != null) canvas.drawBitmap(layer, 0, 0, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || getWidth() == 0 || getHeight() == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (!started) {
                started = true;
                if (listener != null) listener.onScratchStarted();
            }
            scratch(event.getX(), event.getY());
            return true;
        }
        return action == MotionEvent.ACTION_UP;
    }

    private void scratch(float x, float y) {
        if (layerCanvas != null) layerCanvas.drawCircle(x, y, brushRadius, clearPaint);
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                float cx = (i + 0.5f) * cellW;
                float cy = (j + 0.5f) * cellH;
                if (!scratched[i][j] && Math.hypot(cx - x, cy - y) <= brushRadius) {
                    scratched[i][j] = true;
                    scratchedCells++;
                }
            }
        }
        int percent = scratchedCells * 100 / (GRID * GRID);
        if (listener != null) listener.onScratchProgress(this, percent);
        if (percent >= revealFullAtPercent) revealScratch();
        invalidate();
    }

    /** Takes the whole layer away and reports the card complete, once. */
    public void revealScratch() {
        if (revealed) return;
        revealed = true;
        invalidate();
        if (listener != null) listener.onScratchComplete();
    }
}
