package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The picture tools opened as the program opens them, fed a picked picture the way the system returns it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {
    private static int files;

    private static Uri picture(int w, int h, int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                b.setPixel(x, y, x < w / 2 ? left : right);
            }
        }
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked" + files++ + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    // Taps the picker button and answers the picker with the uri.
    private static void pick(Activity activity, View button, Uri uri) {
        button.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    // Waits for a worker thread's result posted to the main thread.
    private static void await(View view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void greyAndClarityRework() throws Exception {
        PictureGreyActivity grey = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();
        pick(grey, grey.binding.button1, picture(4, 4, Color.RED, Color.RED));
        assertEquals(View.VISIBLE, grey.binding.card.getVisibility());
        assertEquals(Color.rgb(85, 85, 85), shown(grey.binding.img).getPixel(1, 1));

        PictureClarityActivity clarity = Robolectric.buildActivity(PictureClarityActivity.class).setup().get();
        pick(clarity, clarity.binding.button1, picture(4, 4, Color.rgb(100, 50, 20), Color.rgb(50, 25, 10)));
        assertEquals(Color.WHITE, shown(clarity.binding.img).getPixel(0, 0));
        assertEquals(Color.rgb(127, 127, 127), shown(clarity.binding.img).getPixel(3, 0));
    }

    @Test
    public void nineCutsTheCentredSquare() throws Exception {
        PictureNineActivity nine = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        pick(nine, nine.binding.button1, picture(90, 60, Color.BLUE, Color.GREEN));
        await(nine.binding.layoutResult);
        assertEquals(View.GONE, nine.binding.layoutProgress.getVisibility());
        Bitmap first = shown((ImageView) nine.binding.grid.getChildAt(0));
        assertEquals(20, first.getWidth());
        assertEquals(Color.BLUE, first.getPixel(0, 0));
        assertEquals(Color.GREEN, shown((ImageView) nine.binding.grid.getChildAt(8)).getPixel(19, 19));
    }

    // White over black: the result is clear where the first is white and the second black.
    @Test
    public void hideShowsTheFirstOnWhiteAndTheSecondOnBlack() throws Exception {
        PictureHideActivity hide = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        hide.binding.fab.performClick();
        assertEquals(View.GONE, hide.binding.card.getVisibility());
        pick(hide, hide.binding.button1, picture(4, 4, Color.WHITE, Color.BLACK));
        pick(hide, hide.binding.button2, picture(4, 4, Color.BLACK, Color.WHITE));
        hide.binding.fab.performClick();
        await(hide.binding.card);
        Bitmap result = shown(hide.binding.img);
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        assertEquals(254, Color.alpha(result.getPixel(3, 0)));
        assertTrue(Math.abs(Color.red(result.getPixel(3, 0)) - 127) <= 1);
    }

    @Test
    public void textColourAndIconMakers() throws Exception {
        PictureTextActivity text = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        text.binding.button2.performClick();
        assertEquals(View.GONE, text.binding.card.getVisibility());
        text.binding.textInputEditText.setText("hello");
        text.binding.button2.performClick();
        assertEquals(1080, shown(text.binding.img).getWidth());

        PictureColorMakeActivity make = Robolectric.buildActivity(PictureColorMakeActivity.class).setup().get();
        make.binding.slider2.setValue(10);
        make.binding.slider3.setValue(20);
        make.binding.slider4.setValue(30);
        assertEquals("#FF0A141E", make.binding.text.getText().toString());
        make.binding.text.performClick();
        ClipboardManager clip = (ClipboardManager) make.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF0A141E", clip.getPrimaryClip().getItemAt(0).getText().toString());

        PictureColorActivity color = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        pick(color, color.binding.button1, picture(2, 2, Color.argb(128, 255, 0, 0), Color.RED));
        assertEquals(Color.argb(128, 0, 0, 0), shown(color.binding.img).getPixel(0, 0));

        Intent fromSearch = new Intent(RuntimeEnvironment.getApplication(), IconMakerActivity.class).putExtra("", "<svg viewBox=\"0 0 1 1\"><path d=\"M0 0h1v1h-1z\"/></svg>");
        IconMakerActivity icon = Robolectric.buildActivity(IconMakerActivity.class, fromSearch).setup().get();
        assertTrue(icon.binding.title.getText().toString().startsWith("<svg"));
    }

    @Test
    public void compressShowsBothSizesAndAvatarFramesThePhoto() throws Exception {
        PictureCompressActivity compress = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        pick(compress, compress.binding.button1, picture(64, 64, Color.CYAN, Color.MAGENTA));
        String sizes = compress.binding.size.getText().toString();
        compress.binding.slider.setValue(10);
        assertTrue(!sizes.isEmpty() && !sizes.equals(compress.binding.size.getText().toString()));

        AvatarMakeActivity avatar = Robolectric.buildActivity(AvatarMakeActivity.class).setup().get();
        pick(avatar, avatar.binding.button1, picture(80, 40, Color.YELLOW, Color.BLUE));
        Bitmap made = shown(avatar.binding.img);
        assertEquals(640, made.getWidth());
        assertEquals(Color.YELLOW, made.getPixel(10, 320));
        assertEquals(Color.BLUE, made.getPixel(630, 320));
    }

    @Test
    public void sketchWaterAudioAndCameraWall() throws Exception {
        PictureSketchActivity sketch = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        pick(sketch, sketch.binding.button1, picture(8, 8, Color.GRAY, Color.WHITE));
        assertEquals(View.VISIBLE, sketch.binding.card.getVisibility());

        PictureWaterActivity water = Robolectric.buildActivity(PictureWaterActivity.class).setup().get();
        pick(water, water.binding.button1, picture(200, 100, Color.WHITE, Color.WHITE));
        Bitmap plain = shown(water.binding.img);
        assertTrue(water.binding.textInputLayout.isErrorEnabled());
        water.binding.textInputEditText.setText("mark");
        assertTrue(plain != shown(water.binding.img));

        ExtractAudioActivity audio = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        pick(audio, audio.binding.button1, picture(2, 2, Color.RED, Color.RED));
        assertTrue(audio.binding.path.getText().toString().endsWith(".png"));

        // The permission's name is hidden, so it is never granted: the card stays and no chooser opens.
        CameraWallActivity wall = Robolectric.buildActivity(CameraWallActivity.class).setup().get();
        assertEquals(View.VISIBLE, wall.binding.qxCard.getVisibility());
        wall.binding.button1.performClick();
        assertEquals(null, shadowOf(wall).getNextStartedActivity());
    }
}
