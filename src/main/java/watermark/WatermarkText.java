package watermark;

import android.graphics.Paint;

/** A text watermark: alpha in percent, size in percent of the image width. */
public class WatermarkText {
    public String text;
    /**
     * 0 to 100, scaled to 0 to 255 when drawn; size is likewise a percentage.
     */
    public int alpha;
    public double size;
    public int color;
    public Paint.Style style;
    public WatermarkPosition position;
}
