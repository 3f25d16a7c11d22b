/*
 * Reads a small subset of SVG into Android Paths and draws them. fromString walks the XML with a
 * pull parser and takes the drawing size from the svg element's viewBox, or from its width and
 * height. It collects each filled path and its colour into two lists that share an index. draw
 * fits that size into a target box. Any error while reading is wrapped in SvgParseException.
 */
package svg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** An icon's SVG: the paths of the document with their fill colours, drawn scaled into a box. */
public class SvgImage {
    /**
     * Entry i of fills colours entry i of paths; fromString always adds to both lists together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Integer> fills = new ArrayList<>();
    private float viewWidth, viewHeight;

    public static SvgImage fromString(String text) throws SvgParseException {
        SvgImage image = new SvgImage();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(text));
            // Only start tags are handled, and only svg and path among them, so groups and their
            // transforms or styles have no effect.
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("svg")) {
                    String box = parser.getAttributeValue(null, "viewBox");
                    if (box != null) {
                        // viewBox reads as min-x, min-y, width, height, split on spaces or commas;
                        // "0 0 24 24" gives a 24 x 24 view, and the min values are ignored.
                        String[] v = box.trim().split("[\\s,]+");
                        image.viewWidth = Float.parseFloat(v[2]);
                        image.viewHeight = Float.parseFloat(v[3]);
                    } else {
                        // Without a viewBox a "px" suffix is stripped. A missing width makes
                        // replace fail on null, and the catch turns that into SvgParseException.
                        image.viewWidth = Float.parseFloat(parser.getAttributeValue(null, "width").replace("px", ""));
                        image.viewHeight = Float.parseFloat(parser.getAttributeValue(null, "height").replace("px", ""));
                    }
                } else if (parser.getName().equals("path")) {
                    String fill = parser.getAttributeValue(null, "fill");
                    // A fill of none skips the path, and a missing fill draws it black.
                    if ("none".equals(fill)) continue;
                    image.paths.add(PathParser.createPathFromPathData(parser.getAttributeValue(null, "d")));
                    image.fills.add(fill == null ? Color.BLACK : Color.parseColor(fill));
                }
            }
        } catch (Exception e) {
            throw new SvgParseException(e);
        }
        // With no usable size, for example when no svg element appeared, the scale in draw would
        // be infinite, so such text is refused.
        if (image.viewWidth <= 0 || image.viewHeight <= 0) {
            throw new SvgParseException(new IllegalArgumentException(text));
        }
        return image;
    }

    /** Draws the paths scaled to fit width x height, centred. */
    public void draw(Canvas canvas, int width, int height) {
        // The smaller ratio makes the whole view fit. A 24 x 12 view in a 100 x 100 box scales by
        // 100 / 24 ≈ 4.17, so its height is 50 and the translate leaves (100 - 50) / 2 = 25 pixels
        // above and below.
        float scale = Math.min(width / viewWidth, height / viewHeight);
        // save and restore keep the translate and scale from affecting anything the canvas draws
        // afterwards.
        canvas.save();
        canvas.translate((width - viewWidth * scale) / 2, (height - viewHeight * scale) / 2);
        canvas.scale(scale, scale);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < paths.size(); i++) {
            paint.setColor(fills.get(i));
            canvas.drawPath(paths.get(i), paint);
        }
        canvas.restore();
    }
}
