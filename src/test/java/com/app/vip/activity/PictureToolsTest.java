/*
 * Drives each picture tool screen under Robolectric with native graphics. Each test builds an
 * activity, taps its picker button and answers the picker with a PNG written to the app's files
 * folder. It then checks the bitmap shown, the dialogs and toasts raised, and the files handed to
 * the media scanner. Work posted from worker threads is awaited by polling with until, which
 * sleeps and idles the main looper between checks. A storage grant must come before the save click
 * it is meant to affect, because that grant decides whether a file is written or a permission
 * dialog appears. The audio extractor and the camera wallpaper engine are also called directly.
 */
package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.vip.utils.AudioTrackExtractor;
import com.bramerel.vip.utils.StorageUtils;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.service.CameraWallpaperService;
import com.google.android.material.textfield.TextInputLayout;
import com.selbenor.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/** The picture tools opened as the program opens them, fed a picked picture the way the system returns it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {
    /**
     * Counts generated pictures across every test in the class, so each one gets its own name
     * (picked0.png, picked1.png, ...). A later pick therefore never overwrites a file that an
     * earlier pick's uri still points at.
     */
    private static int files;

    /**
     * Builds a w by h picture split down the middle: columns with x below w / 2 take left and the
     * rest take right, so for w = 4, columns 0 and 1 are left and columns 2 and 3 are right.
     */
    private static Uri picture(int w, int h, int left, int right) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                b.setPixel(x, y, x < w / 2 ? left : right);
            }
        }
        // The file uri is what the picker result carries, and PNG keeps every colour exact when
        // the screen decodes it.
        return Uri.fromFile(png(b, new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked" + files++ + ".png")));
    }

    /**
     * Writes b as lossless PNG into f and returns f; the stream is closed before returning, so the
     * file is complete when read.
     */
    private static File png(Bitmap b, File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    // Taps the picker button, answers the picker with the uri and returns what was asked.
    private static Intent pick(Activity activity, View button, Uri uri) {
        // The click must come first, because the picker request is only recorded once the button
        // has started it.
        button.performClick();
        // This throws if the click started no activity for result, so a missing picker request
        // fails here.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Handing back the recorded request lets the activity match the result to its own request
        // code.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(uri));
        // Runs whatever the result handler posted to the main thread, so the screen has updated
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return asked;
    }

    // The files handed to the media scanner, all in the tool's folder under the picture folder.
    private static String[] scanned(String tool) throws InterruptedException {
        // Saving runs off the main thread, so this waits up to about two seconds for the first
        // scanned path.
        until(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String dir = new File(StorageUtils.getRootPath(), Environment.DIRECTORY_PICTURES + "/" + tool).getPath();
        for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
            // Every scanned path must be an existing file directly inside the tool's folder, not
            // deeper.
            assertTrue(new File(path).isFile() && new File(path).getParent().equals(dir));
        }
        // Returns the folder's listing rather than the scanned paths, so callers get bare file
        // names.
        return new File(dir).list();
    }

    private static Bitmap shown(ImageView view) {
        // Assumes the view holds a BitmapDrawable; any other drawable fails the cast.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    // Waits for a worker thread's result posted to the main thread.
    private static void await(View view) throws InterruptedException {
        // The view turns visible only once the posted work has run, so its visibility is the done
        // signal.
        until(() -> view.getVisibility() == View.VISIBLE);
    }

    /**
     * Polls done up to 100 times, sleeping 20 ms and idling the main looper between tries, then
     * returns without failing after about two seconds; the caller's next assertion is what reports
     * a timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void greyAndClarityReworkAndSave() throws Exception {
        PictureGreyActivity grey = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();
        // The picker must ask for any image type.
        assertEquals("image/*", pick(grey, grey.binding.button1, picture(4, 4, Color.RED, Color.RED)).getType());
        assertEquals(View.VISIBLE, grey.binding.card.getVisibility());
        // Pure red (255, 0, 0) comes out as grey 85 in each channel, the mean (255 + 0 + 0) / 3.
        assertEquals(Color.rgb(85, 85, 85), shown(grey.binding.img).getPixel(1, 1));
        // Storage granted (its permission name is hidden, ""): a timestamped PNG is written and scanned.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // Storage is granted before this click, so the save writes a file instead of asking.
        grey.binding.button2.performClick();
        // The name is the tool name, then eight digits, an underscore and six digits, ending in
        // .png.
        assertTrue(scanned("Grey")[0].matches("Grey_\\d{8}_\\d{6}\\.png"));

        PictureClarityActivity clarity = Robolectric.buildActivity(PictureClarityActivity.class).setup().get();
        // The left half is (100, 50, 20) and the right half is (50, 25, 10).
        pick(clarity, clarity.binding.button1, picture(4, 4, Color.rgb(100, 50, 20), Color.rgb(50, 25, 10)));
        // Column 0 lies in the left half and must turn white; column 3 lies in the right half and
        // must become mid grey 127.
        assertEquals(Color.WHITE, shown(clarity.binding.img).getPixel(0, 0));
        assertEquals(Color.rgb(127, 127, 127), shown(clarity.binding.img).getPixel(3, 0));
    }

    @Test
    public void nineCutsTheCentredSquareAndSavesTheTilesOnOneAsk() throws Exception {
        PictureNineActivity nine = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        // A 90 by 60 picture, blue where x is below 45 and green from x = 45 on.
        pick(nine, nine.binding.button1, picture(90, 60, Color.BLUE, Color.GREEN));
        // Cutting runs on a worker; once the result layout is visible, the progress layout must
        // already be gone.
        await(nine.binding.layoutResult);
        assertEquals(View.GONE, nine.binding.layoutProgress.getVisibility());
        Bitmap first = shown((ImageView) nine.binding.grid.getChildAt(0));
        // The centred square is 60 by 60 and starts at x = 15, so each of the nine tiles is 20
        // pixels wide.
        assertEquals(20, first.getWidth());
        // Tile 0 begins at source x = 15, inside the blue half.
        assertEquals(Color.BLUE, first.getPixel(0, 0));
        // Tile 8's pixel (19, 19) maps to source x = 15 + 40 + 19 = 74, inside the green half.
        assertEquals(Color.GREEN, shown((ImageView) nine.binding.grid.getChildAt(8)).getPixel(19, 19));
        // Without storage access saving asks once; granted there, all nine tiles are written.
        int shown = ShadowDialog.getShownDialogs().size();
        nine.binding.button2.performClick();
        // The click adds exactly one dialog.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        // The grant must be in place before the dialog's positive button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(9, scanned("Nine").length);
    }

    // White over black: the result is clear where the first is white and the second black.
    @Test
    public void hideShowsTheFirstOnWhiteAndTheSecondOnBlack() throws Exception {
        PictureHideActivity hide = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        // With nothing picked, the fab leaves the result card hidden.
        hide.binding.fab.performClick();
        assertEquals(View.GONE, hide.binding.card.getVisibility());
        pick(hide, hide.binding.button1, picture(4, 4, Color.WHITE, Color.BLACK));
        // The second picture mirrors the first, so column 0 is white over black and column 3 is
        // black over white.
        pick(hide, hide.binding.button2, picture(4, 4, Color.BLACK, Color.WHITE));
        hide.binding.fab.performClick();
        await(hide.binding.card);
        Bitmap result = shown(hide.binding.img);
        // At column 0 (first white, second black) the result is fully transparent.
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        // At column 3 (first black, second white) alpha is 254 and red lies within 1 of 127.
        assertEquals(254, Color.alpha(result.getPixel(3, 0)));
        assertTrue(Math.abs(Color.red(result.getPixel(3, 0)) - 127) <= 1);
    }

    @Test
    public void textColourAndIconMakers() throws Exception {
        PictureTextActivity text = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        // With the text still empty, the click leaves the card hidden.
        text.binding.button2.performClick();
        assertEquals(View.GONE, text.binding.card.getVisibility());
        text.binding.textInputEditText.setText("hello");
        text.binding.button2.performClick();
        // Once text is typed, the drawn picture is 1080 pixels wide.
        assertEquals(1080, shown(text.binding.img).getWidth());

        PictureColorMakeActivity make = Robolectric.buildActivity(PictureColorMakeActivity.class).setup().get();
        // The values 10, 20 and 30 appear as 0A, 14 and 1E in hex after an FF alpha.
        make.binding.slider2.setValue(10);
        make.binding.slider3.setValue(20);
        make.binding.slider4.setValue(30);
        assertEquals("#FF0A141E", make.binding.text.getText().toString());
        // Tapping the text puts the same string on the clipboard.
        make.binding.text.performClick();
        ClipboardManager clip = (ClipboardManager) make.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF0A141E", clip.getPrimaryClip().getItemAt(0).getText().toString());

        PictureColorActivity color = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        // A 2 by 2 picture: column 0 is half-transparent red and column 1 is opaque red.
        pick(color, color.binding.button1, picture(2, 2, Color.argb(128, 255, 0, 0), Color.RED));
        // The shape is drawn black but keeps the picked pixel's alpha, 128.
        assertEquals(Color.argb(128, 0, 0, 0), shown(color.binding.img).getPixel(0, 0));
        // A colour chosen in the picker recolours the shape, keeping its alpha.
        color.binding.button2.performClick();
        // Lets the picker dialog finish showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((com.jaredrummler.android.colorpicker.ColorPickerView) picker.findViewById(com.jaredrummler.android.colorpicker.R.id.cpv_color_picker_view)).setColor(Color.BLUE, true);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.argb(128, 0, 0, 255), shown(color.binding.img).getPixel(0, 0));

        // A found icon, tapped in the search: its fields sit under the answer's hidden keys ("").
        IconMakerActivity icon = iconFromSearch("<svg viewBox=\"0 0 1 1\"><path d=\"M0 0h1v1h-1z\"/></svg>");
        // The title carries the svg text from the tapped item.
        assertTrue(icon.binding.title.getText().toString().startsWith("<svg"));
        // No icon drawn (the field is missing): the title reads "null" and save only says so.
        icon = iconFromSearch(null);
        assertEquals("null", icon.binding.title.getText().toString());
        // Save with no icon adds one toast and opens no dialog, so the latest dialog is still the
        // colour picker from above.
        int toasts = ShadowToast.shownToastCount();
        icon.binding.button1.performClick();
        assertTrue(ShadowToast.shownToastCount() == toasts + 1 && ShadowDialog.getLatestDialog() == picker);
    }

    /**
     * Opens the icon search, feeds its item-click path a one-entry map holding svg, and builds the
     * icon maker from the intent that the search then started.
     */
    private static IconMakerActivity iconFromSearch(String svg) {
        IconSearchActivity search = Robolectric.buildActivity(IconSearchActivity.class).setup().get();
        HashMap<String, Object> item = new HashMap<>();
        item.put("", svg);
        new androidx.core.view.inputmethod.SharedListener(new IconSearchActivity$2(search), 2).onItemClick(null, 0, item);
        // Building the maker from the started intent carries the item's extras across, as a real
        // start would.
        return Robolectric.buildActivity(IconMakerActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    @Test
    public void compressShowsBothSizesAndSavesTheJpeg() throws Exception {
        PictureCompressActivity compress = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        pick(compress, compress.binding.button1, picture(64, 64, Color.CYAN, Color.MAGENTA));
        // The size text is read before the quality slider moves; setting it to 10 must change the
        // text.
        String sizes = compress.binding.size.getText().toString();
        compress.binding.slider.setValue(10);
        assertTrue(!sizes.isEmpty() && !sizes.equals(compress.binding.size.getText().toString()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // With storage granted, the save writes a JPEG rather than a PNG.
        compress.binding.button2.performClick();
        assertTrue(scanned("Compress")[0].endsWith(".jpg"));
    }

    // ActionRouter opens only declared screens; the chooser lists only services filtering for the interface.
    @Test
    public void toolsAreDeclaredRouteTargetsAndTheWallpaperIsOffered() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<?> screen : Arrays.asList(PictureSketchActivity.class, PictureWaterActivity.class, PictureClarityActivity.class,
                PictureColorActivity.class, PictureColorMakeActivity.class, PictureCompressActivity.class, PictureGreyActivity.class,
                PictureHideActivity.class, PictureNineActivity.class, PictureTextActivity.class, AvatarMakeActivity.class,
                ExtractAudioActivity.class, CameraWallActivity.class)) {
            // getActivityInfo throws NameNotFoundException for an undeclared component, so any
            // screen missing from the manifest fails here.
            app.getPackageManager().getActivityInfo(new ComponentName(app, screen), 0);
            // Each screen must also carry the Inverse annotation.
            assertTrue(screen.getAnnotation(Inverse.class) != null);
        }
        // IconMakerActivity need only be declared; it is not checked for the annotation.
        app.getPackageManager().getActivityInfo(new ComponentName(app, IconMakerActivity.class), 0);
        // Takes the first service that answers the wallpaper interface; it must be
        // CameraWallpaperService, guarded by BIND_WALLPAPER.
        android.content.pm.ServiceInfo wall = app.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 0).get(0).serviceInfo;
        assertEquals(CameraWallpaperService.class.getName(), wall.name);
        assertEquals(Manifest.permission.BIND_WALLPAPER, wall.permission);
    }

    @Test
    public void cameraWallOffersItsServiceWhoseEngineShowsThePreview() throws Exception {
        CameraWallActivity wall = Robolectric.buildActivity(CameraWallActivity.class).setup().get();
        // The card is already visible right after setup.
        assertEquals(View.VISIBLE, wall.binding.qxCard.getVisibility());
        // Drains every activity started during setup, so the next check sees only what the click
        // starts.
        while (shadowOf(wall).getNextStartedActivity() != null) {
        }
        wall.binding.button1.performClick();
        // Without the permission, the click starts nothing.
        assertEquals(null, shadowOf(wall).getNextStartedActivity());
        // The camera permission's name is hidden (""), so the program never gets it; granted under
        // that name, the chooser opens (its action and extra name are hidden: the service goes under "").
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        wall.binding.button1.performClick();
        Intent chooser = shadowOf(wall).getNextStartedActivity();
        // The chooser's extra must name the wallpaper service's component.
        assertEquals(new ComponentName(wall, CameraWallpaperService.class), chooser.getParcelableExtra(""));

        // A back-facing camera at index 0 gives the engine a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        WallpaperService.Engine engine = Robolectric.setupService(CameraWallpaperService.class).onCreateEngine();
        // Becoming visible opens the camera and starts its preview, rotated 90 degrees.
        engine.onVisibilityChanged(true);
        // The engine keeps the open camera in a field named camera, read here by reflection.
        Camera camera = ReflectionHelpers.getField(engine, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        // Hiding the engine must release the camera.
        engine.onVisibilityChanged(false);
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void sketchSaveNeedsAPictureAndEndsItsLoadingDialog() throws Exception {
        PictureSketchActivity sketch = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        // Saving before any pick shows a toast and no loading dialog.
        sketch.binding.button2.performClick();
        assertTrue(ShadowToast.getLatestToast() != null && ShadowDialog.getLatestDialog() == null);
        // An 8 by 8 picture of uniform grey.
        pick(sketch, sketch.binding.button1, picture(8, 8, Color.GRAY, Color.GRAY));
        // The pencil sketch comes from Glide's workers: a flat picture turns white.
        until(() -> sketch.binding.img.getDrawable() != null);
        assertEquals(Color.WHITE, shown(sketch.binding.img).getPixel(4, 4));
        // Storage access not granted: the save worker asks for it (on the main thread) and ends.
        sketch.binding.button2.performClick();
        // Save first shows a loading dialog.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Waits until the permission request replaces the loading dialog as the latest one.
        until(() -> ShadowDialog.getLatestDialog() != loading);
        assertFalse(loading.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Granted (name hidden, ""): the hidden folder and file names name the storage root itself,
        // so nothing is written and the dialog closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // After the grant, the same click runs the save through to its end.
        sketch.binding.button2.performClick();
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        until(() -> !again.isShowing());
        assertFalse(again.isShowing());
    }

    @Test
    public void waterMarkTakesTheSizeAndAlphaSliders() throws Exception {
        PictureWaterActivity water = Robolectric.buildActivity(PictureWaterActivity.class).setup().get();
        // A picked file that is no picture leaves the editor closed.
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        java.nio.file.Files.write(notes.toPath(), "text".getBytes());
        pick(water, water.binding.button1, Uri.fromFile(notes));
        assertEquals(View.GONE, water.binding.constraint.getVisibility());
        // A 200 by 100 black picture opens the editor with the text field's error already on,
        // since no text has been typed yet.
        pick(water, water.binding.button1, picture(200, 100, Color.BLACK, Color.BLACK));
        assertTrue(water.binding.textInputLayout.isErrorEnabled());
        // The first mode is chosen from the start: the typed text marks the picture.
        water.binding.textInputEditText.setText("WWWW");
        water.binding.seekbar1.setValue(20);
        // With seekbar1 at 20, seekbar3 sets the mark's opacity: at 100 the white text reads above
        // 200 on the black picture, and at 1 it stays below 5.
        water.binding.seekbar3.setValue(100);
        // The default colour is white.
        assertTrue(brightest(shown(water.binding.img)) > 200);
        water.binding.seekbar3.setValue(1);
        assertTrue(brightest(shown(water.binding.img)) < 5);
    }

    /**
     * Returns the largest red value along the middle row, y = height / 2; on a black picture, any
     * red there comes from the mark.
     */
    private static int brightest(Bitmap b) {
        int max = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            max = Math.max(max, Color.red(b.getPixel(x, b.getHeight() / 2)));
        }
        return max;
    }

    @Test
    public void extractAudioCopiesOnlyTheAudioTrack() throws Exception {
        ExtractAudioActivity audio = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        // Saving with no file picked shows a toast and no loading dialog.
        audio.binding.button2.performClick();
        assertTrue(ShadowToast.getLatestToast() != null && ShadowDialog.getLatestDialog() == null);
        // Any picked file is accepted, and its path is shown — here the PNG's path.
        pick(audio, audio.binding.button1, picture(2, 2, Color.RED, Color.RED));
        String video = audio.binding.path.getText().toString();
        assertTrue(video.endsWith(".png"));
        // For that path the shadow extractor holds a 3-byte video track and a 4-byte audio track,
        // so the length of the output shows which track was copied.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), MediaFormat.createVideoFormat("video/avc", 16, 16), new byte[]{1, 1, 1});
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[]{2, 2, 2, 2});
        audio.binding.button2.performClick();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());
        // The output file's name is hidden: the muxer is handed the music folder itself and
        // fails, and the loading dialog closes.
        assertFalse(loading.isShowing());
        // A file with no audio track ends the loading too.
        pick(audio, audio.binding.button1, picture(2, 2, Color.RED, Color.RED));
        // The second pick gets only a video track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(audio.binding.path.getText().toString()), MediaFormat.createVideoFormat("video/avc", 16, 16), new byte[]{1});
        audio.binding.button2.performClick();
        android.app.Dialog silentLoading = ShadowDialog.getLatestDialog();
        until(() -> !silentLoading.isShowing());
        assertFalse(silentLoading.isShowing());

        // Calls the extractor directly, with a writable output file in the cache folder.
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.m4a");
        assertTrue(AudioTrackExtractor.extractAudioTrack(video, out.getPath()));
        // The 4 bytes are the audio sample; the 3-byte video sample was left out.
        assertEquals(4, out.length());
        File silent = png(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.mp4"));
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(silent.getPath()), MediaFormat.createVideoFormat("video/avc", 16, 16), new byte[]{1});
        // With only a video track, extraction returns false.
        assertFalse(AudioTrackExtractor.extractAudioTrack(silent.getPath(), out.getPath()));
    }

    @Test
    public void avatarTakesAFrameFromTheMaterialFilesOrAsksForThePack() throws Exception {
        // With no frames on storage, setup opens a dialog that asks for the pack.
        Robolectric.buildActivity(AvatarMakeActivity.class).setup();
        AlertDialog pack = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tapping the positive button with the field empty flags an error on it and keeps the
        // dialog open.
        pack.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(((TextInputLayout) pack.findViewById(R.id.textInputLayout)).isErrorEnabled());
        // The negative button closes the dialog.
        pack.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(pack.isShowing());

        // The material folder's name is hidden: the files at the storage root are the frames.
        Bitmap frame = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Only the top-left pixel of the 2 by 2 frame is red; the rest stays transparent.
        frame.setPixel(0, 0, Color.RED);
        // The storage root may not exist yet, so it is created before the frame is written.
        new File(StorageUtils.getRootPath()).mkdirs();
        png(frame, new File(StorageUtils.getRootPath(), "frame.png"));
        AvatarMakeActivity avatar = Robolectric.buildActivity(AvatarMakeActivity.class).setup().get();
        RecyclerView frames = avatar.binding.rv;
        // A RecyclerView creates its child views only once measured and laid out, so this gives
        // getChildAt(0) a view to click.
        frames.measure(0, 0);
        frames.layout(0, 0, 1080, 1920);
        assertEquals(1, frames.getAdapter().getItemCount());
        // An 80 by 40 picture, yellow on the left half and blue on the right.
        pick(avatar, avatar.binding.button1, picture(80, 40, Color.YELLOW, Color.BLUE));
        Bitmap made = shown(avatar.binding.img);
        // Before any frame is chosen, pixel (10, 630) comes from the yellow half.
        assertEquals(Color.YELLOW, made.getPixel(10, 630));
        frames.getChildAt(0).performClick();
        made = shown(avatar.binding.img);
        // With the frame applied, the result is 640 wide, red at the top-left from the frame and
        // blue at the bottom-right from the picture.
        assertEquals(640, made.getWidth());
        assertEquals(Color.RED, made.getPixel(10, 10));
        assertEquals(Color.BLUE, made.getPixel(630, 630));
    }
}
