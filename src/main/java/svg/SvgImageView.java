/*
 * An image view that draws an SvgImage over its usual content. setSVG stores the image and
 * invalidates the view, so onDraw repaints it scaled to the view's current size.
 */
package svg;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that draws an SvgImage to its size. */
public class SvgImageView extends AppCompatImageView {
    private SvgImage svg;

    public SvgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSVG(SvgImage svg) {
        this.svg = svg;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view's own drawable is drawn first, so the SVG lands on top; with no SVG set only
        // that drawable shows.
        super.onDraw(canvas);
        if (svg != null) {
            svg.draw(canvas, getWidth(), getHeight());
        }
    }
}
