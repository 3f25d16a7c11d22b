/*
 * Runs with native graphics so that pixels set and read reflect real drawing. It sketches a
 * two-tone photo, watermarks a white picture, renders an SVG square and checks that text which is
 * not SVG is rejected.
 */
package imagefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import marker.Watermark;
import svg.SvgImage;
import svg.SvgParseException;
import watermark.WatermarkPosition;
import watermark.WatermarkText;

/** The drawing rules behind the sketch, watermark and icon screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEffectsTest {

    // Flat areas of any grey turn white; only the dark side of an edge keeps a pencil line.
    @Test
    public void sketchWhitensFlatAreasAndDrawsEdges() {
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                // The left half is grey 100 and the right half grey 200, so the only edge lies
                // between columns 19 and 20.
                photo.setPixel(x, y, x < 20 ? Color.rgb(100, 100, 100) : Color.rgb(200, 200, 200));
            }
        }
        // Glide's BitmapPoolAdapter keeps no bitmaps, so the transform gets no reused one and
        // works on fresh output.
        Bitmap sketch = new SketchTransformation().transform(new BitmapPoolAdapter(), photo, 40, 20);
        assertEquals(Color.WHITE, sketch.getPixel(2, 10));
        assertEquals(Color.WHITE, sketch.getPixel(37, 10));
        // Column 19 is the darker side of the edge, so its red value must fall below 200 while
        // points far from the edge stay pure white.
        assertTrue(Color.red(sketch.getPixel(19, 10)) < 200);
    }

    // The text lands on a copy: the picked picture itself stays clean.
    @Test
    public void watermarkDrawsTextOnACopy() {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        WatermarkText text = new WatermarkText();
        text.text = "WWWW";
        text.color = Color.BLACK;
        text.alpha = 100;
        text.size = 20;
        text.style = Paint.Style.FILL;
        text.position = new WatermarkPosition();
        Watermark marker = new Watermark();
        marker.backgroundImage = picture;
        // Both fields start as the same bitmap; after addTextWatermark the output must be a
        // different object while the original's centre stays white.
        marker.outputImage = picture;
        marker.addTextWatermark(text);
        assertNotEquals(picture, marker.outputImage);
        assertEquals(Color.WHITE, picture.getPixel(100, 50));
        boolean drawn = false;
        for (int x = 60; x < 140; x++) {
            // Scans x 60 to 139 along row 47 of the output; a single non-white pixel is enough to
            // show the text was drawn.
            drawn |= marker.outputImage.getPixel(x, 47) != Color.WHITE;
        }
        assertTrue(drawn);
    }

    @Test
    public void svgIconFillsItsBoxAndRejectsOtherText() throws Exception {
        SvgImage icon = SvgImage.fromString("<svg viewBox=\"0 0 10 10\"><path d=\"M0 0h10v10h-10z\" fill=\"#ff0000\"/></svg>");
        Bitmap box = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // The 10 by 10 viewBox is scaled to the 20 by 20 box, so the red square covers it and the
        // centre pixel is pure red.
        icon.draw(new android.graphics.Canvas(box), 20, 20);
        assertEquals(Color.RED, box.getPixel(10, 10));
        try {
            SvgImage.fromString("not an icon");
            // Reached only if parsing text that is not SVG fails to throw.
            throw new AssertionError();
        } catch (SvgParseException expected) {
        }
    }
}
