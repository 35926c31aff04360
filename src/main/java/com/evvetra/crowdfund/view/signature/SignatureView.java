/*
 * A drawing surface that records finger strokes into an off-screen bitmap shown on white. On touch
 * down a Path is started, moves extend it with smoothed quadratic segments, and touch up draws the
 * path into the bitmap through canvas and then resets it. onDraw paints the bitmap and then the
 * stroke in progress. onSizeChanged creates or enlarges the bitmap, setImage swaps it, and
 * getImage returns it with every finished stroke.
 */
package com.evvetra.crowdfund.view.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignatureView extends View {
    private Paint defaultPaint = new Paint(0);
    private Paint paint;
    private Path path;

    private Bitmap bitmap;
    private Canvas canvas;
    private float lastX;
    private float lastY;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // Feeds a synthetic down/up pair through the touch handling to finish any pending stroke.
    private void simulateTap() {
        MotionEvent downEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        MotionEvent upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 1f, 1f, 0);
        onTouchEvent(downEvent);
        onTouchEvent(upEvent);
    }

    private void init() {
        setFocusable(true);

        path = new Path();

        // Anti-aliasing smooths the stroke edges; the width of 10 is in pixels.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
    }

    private void startStroke(float x, float y) {
        this.path.reset();
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    private void continueStroke(float x, float y) {
        float eventX = x;
        float eventY = y;
        float dx = Math.abs(eventX - lastX);
        float dy = Math.abs(eventY - lastY);
        // Moves of less than 10 px from the last accepted point on both axes are skipped, which
        // thins out jittery events. For example, with the last point at (0,0), a move to (4,6) is
        // dropped and a move to (12,3) is kept.
        if (dx >= 10 || dy >= 10) {
            // The last accepted point is the control point and the midpoint is the end, so the
            // line bends smoothly through the samples. For example, last (0,0) and new (20,10) add
            // a curve ending at (10,5), leaving the path one half-step behind the finger.
            path.quadTo(lastX, lastY, (eventX + lastX) / 2, (eventY + lastY) / 2);
            lastX = eventX;
            lastY = eventY;
        }
    }

    private void endStroke() {
        // Closes the gap from the last midpoint to the last accepted point before the path is
        // committed.
        path.lineTo(lastX, lastY);
        // The canvas is null after setImage, so a new one is bound to whichever bitmap is current.
        if (canvas == null) {
            canvas = new Canvas();
            canvas.setBitmap(bitmap);
        }
        canvas.drawPath(path, paint);
        path.reset();
    }

    public boolean clear() {
        if (bitmap != null) {
            // The synthetic down/up pair restarts the path and goes through endStroke, which binds
            // a canvas if setImage dropped it, so the wipe below has a target. The dot it draws at
            // (1,1) is painted over by the wipe.
            simulateTap();
        }
        if (canvas != null) {
            canvas.drawColor(Color.WHITE);
            path.reset();
            invalidate();
            // Returns false only when no canvas exists yet, so nothing could be wiped.
            return true;
        } else {
            return false;
        }
    }

    public Bitmap getImage() {
        return bitmap;
    }

    public void setImage(Bitmap bitmap) {
        // Replaces the backing bitmap and drops the old canvas, so the next stroke binds a canvas
        // to the new bitmap.
        this.bitmap = bitmap;
        this.canvas = null;
        invalidate();
    }

    /**
     * Set signature color
     *
     * @param color stroke color
     */
    public void setSigColor(int color) {
        paint.setColor(color);
    }


    @Override
    protected void onDraw(Canvas c) {
        c.drawColor(Color.WHITE);
        // The bitmap must already exist, from onSizeChanged or setImage, before the first draw;
        // the live path is drawn on top of the committed strokes.
        c.drawBitmap(bitmap, 0, 0, paint);
        c.drawPath(path, paint);
    }

    // Grows the backing bitmap to cover the new size, keeping what was already drawn.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Canvas c = new Canvas();
        int currentW = 0;
        if (bitmap != null) {
            currentW = bitmap.getWidth();
        }
        int currentH = 0;
        if (bitmap != null) {
            currentH = bitmap.getHeight();
        }
        // The bitmap only grows. If it already covers w×h, the bitmap and canvas are kept as they
        // are. For example, an 800×600 bitmap resized to 1000×500 becomes 1000×600, with the old
        // content copied at the origin.
        if (currentW >= w && currentH >= h) {
            return;
        }

        if (currentW < w) {
            currentW = w;
        }
        if (currentH < h) {
            currentH = h;
        }
        Bitmap newBitmap = Bitmap.createBitmap(currentW, currentH, Bitmap.Config.ARGB_8888);
        c.setBitmap(newBitmap);
        if (bitmap != null) {
            c.drawBitmap(bitmap, 0, 0, null);
        }
        bitmap = newBitmap;
        // The canvas is swapped to the new bitmap so that later strokes land on it.
        canvas = c;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();

        // Actions other than down, move and up, such as cancel, change nothing but still trigger a
        // redraw. Returning true claims the gesture, so the view keeps receiving move and up
        // events after a down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(eventX, eventY);
                break;

            case MotionEvent.ACTION_MOVE:
                continueStroke(eventX, eventY);
                break;

            case MotionEvent.ACTION_UP:
                endStroke();
                break;
        }
        invalidate();
        return true;
    }
}
