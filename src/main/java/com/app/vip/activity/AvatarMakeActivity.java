/*
 * Builds an avatar from a picked photo and an optional frame, and saves it as a PNG. initActivity
 * loads the frame files of the material folder into itemList, newest first, and opens the pack
 * dialog when there are none. It also registers two image pickers, one for the photo and one for
 * the frame. Picking a photo, picking a frame picture or tapping a frame sets the shared avatar or
 * frame bitmap and calls preview. preview composes those two into result, and onMakeClick saves
 * result, so nothing can be saved until a photo has been picked.
 */
package com.app.vip.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.arialyy.aria.core.Aria;
import com.google.android.exoplayer2.PlayerListenerAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.AvatarMakeAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityAvatarMakeBinding;
import com.dorsalio.vip.databinding.DialogSaveFileBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Avatar maker: a picked photo under a frame. Frames are the files of the material folder (newest
 * first, from a pack unzipped through the pack dialog, or downloaded when none is there) or a picked
 * picture; make draws the photo cropped square with the frame over it and saves the avatar.
 */
@Inverse("")
public class AvatarMakeActivity extends BaseActivity<ActivityAvatarMakeBinding> {
    /**
     * The side, in pixels, of the square that preview draws and onMakeClick saves.
     */
    private static final int SIZE = 640;
    /**
     * One map per frame file, holding that file's path under a single key. The grid adapter shows
     * this list, and onAvatarSelected reads the path back under the same key.
     */
    private final ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
    /**
     * This field is read and written only through getItemMap and setItemMap.
     */
    private HashMap itemMap;
    /**
     * The picked photo. It stays null until a photo decodes, and while it is null preview draws
     * nothing.
     */
    private Bitmap avatar;
    /**
     * The frame drawn over the photo. It is optional: without one, preview draws only the cropped
     * photo.
     */
    private Bitmap frame;
    /**
     * The last image preview made; onMakeClick saves this bitmap and refuses to run while it is
     * null.
     */
    private Bitmap result;

    @Override
    public String getPageName() {
        return stringDecrypt("", 34);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // A uiMode of 33 is UI_MODE_NIGHT_YES together with UI_MODE_TYPE_NORMAL. Any other value,
        // including night mode on another UI type, gives dark status bar text and dark navigation
        // icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 34));
        binding.ctl.setSubtitle(stringDecrypt("", 34));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.setInsetsPadding(binding.linear, 10);
        AvatarMakeAdapter adapter = new AvatarMakeAdapter(itemList);
        adapter.setOnItemClickListener(new ActivityResultDispatcher2(this, 0));
        // Frames are shown four per row.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rv.setAdapter(adapter);
        // registerForActivityResult must be called before the activity reaches STARTED, so both
        // launchers are created here rather than in the click handlers. The photo picker and the
        // frame picker are separate so that each result goes to its own handler.
        ActivityResultLauncher<String> pickAvatar = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultDispatcher(this));
        ActivityResultLauncher<String> pickFrame = registerForActivityResult(new ActivityResultContracts.GetContent(), new PlayerListenerAdapter(this));
        binding.button1.setOnClickListener(new ActivityClickDispatcher(pickAvatar, 1));
        binding.button2.setOnClickListener(new ActionClickRouter(pickFrame, 1));
        binding.button3.setOnClickListener(new IndexedClickListener(this, 0));
        // A missing or unreadable folder produces an empty list rather than an error, which leads
        // to the pack dialog below.
        for (File file : listFileSortByModifyTime(StorageUtils.getRootPath() + stringDecrypt("", 34))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(stringDecrypt("", 34), file.toString());
            itemList.add(map);
        }
        // With no frames on disk, the user is asked for a material pack straight away.
        if (itemList.isEmpty()) {
            showPackDialog();
        }
    }

    // Asks for the material pack's file name; confirm unzips it (SaveFileTask), cancel just closes.
    private void showPackDialog() {
        DialogSaveFileBinding dialogBinding = DialogSaveFileBinding.inflate(getLayoutInflater());
        dialogBinding.textInputEditText.addTextChangedListener(new SaveFileTextWatcher(dialogBinding));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(stringDecrypt("", 34)).setView(dialogBinding.getRoot()).setPositiveButton(stringDecrypt("", 34), null).setNegativeButton(stringDecrypt("", 34), null).create();
        // Button views exist only once the dialog is shown, so it is shown before they are
        // fetched.
        dialog.show();
        // Setting this listener directly on the button replaces the dialog's own dismiss-on-click.
        // That is what lets saveAvatar keep the dialog open when the name field is empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SaveDialogClickListener(this, dialogBinding, stringDecrypt("", 34), stringDecrypt("", 34), dialog, context, 0));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissClickListener(dialog, 0));
    }

    public static void saveAvatar(AvatarMakeActivity activity, DialogSaveFileBinding dialogBinding, String path, String fileName, AlertDialog dialog, Context context, View view) {
        // An empty name shows an error on the field and leaves the dialog open.
        if (TextUtils.isEmpty(dialogBinding.textInputEditText.getText())) {
            dialogBinding.textInputLayout.setError(stringDecrypt("", 34));
            dialogBinding.textInputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        // The pack is handled on a new thread, because file work must not block the UI thread.
        new Thread(new SaveFileTask(new AvatarMakeActivity$3(activity), path, dialogBinding, context, fileName)).start();
    }

    public static void onDialogViewClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    // Downloads the material pack into dir + sub; the snackbar's action only closes it.
    public void Download(Context context, String title, String url, String fileName, String dir, String sub) {
        // The pack is saved as dir + sub + separator + fileName, and the title is stored as the
        // task's extend field.
        Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(title).setFilePath(dir + sub + StorageUtils.ImageFormat.SEPARATOR + fileName).create();
        // The snackbar is posted to the UI thread, so Download can be called from a worker thread.
        runOnUiThread(() -> Snackbar.make(binding.getRoot(), title, Snackbar.LENGTH_LONG).setAction(stringDecrypt("", 34), new AvatarMakeClickListener()).show());
    }

    public static void onViewClick(View view) {
    }

    public static List<File> listFileSortByModifyTime(String path) {
        // Only regular files are kept. listFiles returns null when the folder is missing or cannot
        // be read, and that case becomes an empty list.
        File[] files = new File(path).listFiles(File::isFile);
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, new SortComparator(0));
        return list;
    }

    // Newest first.
    public static int compareFiles(File first, File second) {
        // The arguments are reversed so the newest file sorts first. For example, if first was
        // modified at 100 and second at 200, the result is Long.compare(200, 100) = 1, which
        // places first after second.
        return Long.compare(second.lastModified(), first.lastModified());
    }

    public static HashMap getItemMap(AvatarMakeActivity activity) {
        return activity.itemMap;
    }

    public static void setItemMap(AvatarMakeActivity activity, HashMap map) {
        activity.itemMap = map;
    }

    public static ArrayList getItemList(AvatarMakeActivity activity) {
        return activity.itemList;
    }

    public static void showItems(AvatarMakeActivity activity) {
        // Redraws the whole grid after itemList has changed.
        activity.binding.rv.getAdapter().notifyDataSetChanged();
    }

    public static void onAvatarPickClick(ActivityResultLauncher launcher, View view) {
        // Opens the system picker for any image type; the result goes to the callback registered
        // for this launcher.
        launcher.launch("image/*");
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onAvatarPicked(AvatarMakeActivity activity, Uri uri) {
        if (uri != null) {
            // decodeFile returns null for a path it cannot read or decode. preview then returns
            // early, because avatar is null.
            activity.avatar = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(activity.context, uri));
            activity.preview();
        }
    }

    // A picked picture used as the frame.
    public static void setAvatarUri(AvatarMakeActivity activity, Uri uri) {
        if (uri != null) {
            // If the picture fails to decode, frame becomes null and preview draws the photo
            // alone.
            activity.frame = BitmapFactory.decodeFile(StorageUtils.getPathFromUri(activity.context, uri));
            activity.preview();
        }
    }

    public static void onAvatarSelected(AvatarMakeActivity activity, View view, HashMap item, int position) {
        // The path is read under the same key that initActivity used to store it.
        activity.frame = BitmapFactory.decodeFile(String.valueOf(item.get(stringDecrypt("", 34))));
        activity.preview();
    }

    // The photo cropped to its centred square, the frame stretched over it.
    private void preview() {
        // Without a photo, choosing a frame changes nothing on screen; the frame is kept and used
        // once a photo is picked.
        if (avatar == null) {
            return;
        }
        Bitmap out = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Crops the largest centred square. For example, a 1200x800 photo gives side 800, left 200
        // and top 0, so the region (200,0)-(1000,800) is scaled to 640x640.
        int side = Math.min(avatar.getWidth(), avatar.getHeight());
        int left = (avatar.getWidth() - side) / 2, top = (avatar.getHeight() - side) / 2;
        canvas.drawBitmap(avatar, new Rect(left, top, left + side, top + side), new Rect(0, 0, SIZE, SIZE), null);
        if (frame != null) {
            // A null source rect draws the whole frame, stretched to the full square whatever its
            // shape.
            canvas.drawBitmap(frame, null, new Rect(0, 0, SIZE, SIZE), null);
        }
        result = out;
        binding.card.setVisibility(View.VISIBLE);
        // The result card stays hidden until the first preview exists.
        binding.img.setImageBitmap(out);
    }

    public static void onMakeClick(AvatarMakeActivity activity, View view) {
        // Nothing has been made yet, so nothing is saved.
        if (activity.result == null) {
            Toast.makeText(activity.context, stringDecrypt("", 34), Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showLoadingDialog(activity.context);
        // The file goes under the Avatar folder in Pictures and is named Avatar_ followed by the
        // date and time pattern and .png, so saves made in different seconds do not overwrite each
        // other.
        String path = DialogUtils.saveBitmap(activity, activity.result, StorageUtils.ImageFormat.SEPARATOR + Environment.DIRECTORY_PICTURES + StorageUtils.ImageFormat.SEPARATOR + "Avatar", "Avatar_".concat(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())).concat(".png"));
        // When the save fails, the loading dialog is closed and no message is shown.
        if (path == null) {
            DialogUtils.dismissDialog();
            return;
        }
        // The media scan makes the new file visible to other apps. Its callback arrives off the UI
        // thread, so the snackbar is posted to the UI thread.
        MediaScannerConnection.scanFile(activity.context, new String[]{path}, null, (scanned, uri) -> {
            DialogUtils.dismissDialog();
            activity.runOnUiThread(() -> Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 34) + DialogUtils.substringBetween(path, StorageUtils.getRootPath(), ""), Snackbar.LENGTH_LONG).show());
        });
    }

    /**
     * Turns each character pair into one byte from their positions in the lookup string. It then
     * XORs the first byte with a constant, and each later byte with the previous result and a mask
     * made from key. It returns an empty string after printing the trace if anything throws.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            byte xorKey = (byte) (key ^ 18);
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            byte prev = (byte) (bytes[0] ^ 29);
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                bytes[j] = prev = (byte) (bytes[j] ^ xorKey ^ prev);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
