package com.calraro.ben;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step page: a pinch zooms the image from 1x to 3x, one finger pans it up to its edges.
 */
public class TouchImageView extends ImageView {

    Matrix matrix = new Matrix();
    float scale = 1f, lastX, lastY;
    int lastCount;
    ScaleGestureDetector detector;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the total to 1x..3x and turns it into a step from the current scale; at
                // 2.5x a 1.5 pinch gives 3 / 2.5 = 1.2.
                float factor = Math.max(1f, Math.min(3f, scale * d.getScaleFactor())) / scale;
                scale = scale * factor;
                // Scaling about the focus keeps the point between the fingers in place.
                matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                fitEdges();
                return true;
            }
        });
    }

    /**
     * Any resize drops the zoom. A drawable must be set by now, or imageRect throws.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Starts fitted to the view at 1x.
        matrix.setRectToRect(imageRect(new Matrix()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        // scale must track the matrix, because onScale clamps against it.
        scale = 1f;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        int count = event.getPointerCount();
        if (count > 1) {
            // A pinch is never a page swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (lastCount == 1 && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Pans only with a finger that was alone before too, so ending a pinch does not jump.
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            fitEdges();
        }
        lastX = event.getX();
        lastY = event.getY();
        lastCount = count;
        // Returning true keeps the rest of each gesture coming to this view.
        return true;
    }

    /** Whether the image can still pan that way; the pager asks this before it turns the page. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF r = imageRect(matrix);
        // Allows 1 px of slack, so an edge off only by rounding counts as reached.
        return direction < 0 ? r.left < -1 : r.right > getWidth() + 1;
    }

    private RectF imageRect(Matrix m) {
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(r);
        return r;
    }

    /** Centres the image where it is smaller than the view, else keeps it over the view's edges. */
    private void fitEdges() {
        RectF r = imageRect(matrix);
        matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            // Centres the image. For example, an image at 0..200 in a 300 view moves by (300 - 0 -
            // 200) / 2 = 50.
            return (size - start - end) / 2;
        }
        // Closes a gap at either end. For example, an image at 100..700 in a 500 view moves by
        // -100.
        return start > 0 ? -start : Math.max(0, size - end);
    }
}
