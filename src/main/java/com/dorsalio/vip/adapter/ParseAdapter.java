/*
 * Shows media entries as image, video or audio rows. getItemViewType picks the kind by testing one
 * field for substrings in order: the first match wins, and anything else falls back to image (0).
 * onCreateView maps 0, 1 and 2 to the image, video and audio bindings. onBindView fills the name,
 * label and formatted size for each kind. Images load through Glide, while video rows get a frame
 * grabbed on a worker thread and posted back to the UI thread only if the row still shows the same
 * item.
 */
package com.dorsalio.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.GlideDiskCache;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemSniffAudioBinding;
import com.dorsalio.vip.databinding.ItemSniffImageBinding;
import com.dorsalio.vip.databinding.ItemSniffVideoBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class ParseAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * This is called on the UI thread from loadVideoThumbnail. A null frame passed here leaves the
     * image view empty.
     */
    public static void setVideoThumbnail(ItemSniffVideoBinding binding, Bitmap thumbnail) {
        binding.image.setImageBitmap(thumbnail);
    }
    private void loadVideoThumbnail(HashMap<String, Object> item, ItemSniffVideoBinding binding) {
        // Runs on the worker thread started in onBindView, so the frame grab stays off the UI
        // thread. context must be an Activity for the cast. The identity check on the tag drops
        // the frame if the view has been rebound to another item meanwhile.
        Bitmap thumbnail = DialogUtils.getVideoFrame(String.valueOf(item.get(stringDecrypt(
                "",
                36))));
        ((Activity) context).runOnUiThread(() -> {
            if (binding.image.getTag() == item) setVideoThumbnail(binding, thumbnail);
        });
    }

    public ParseAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Types outside 0 to 2 fall back to the image binding, matching the default of
        // getItemViewType.
        if (viewType == 0) {
            return ItemSniffImageBinding.class;
        } else if (viewType == 1) {
            return ItemSniffVideoBinding.class;
        } else if (viewType == 2) {
            return ItemSniffAudioBinding.class;
        }
        return ItemSniffImageBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The checks run in order and the first matching substring wins, so a value containing
        // several markers takes the earliest branch.
        if (String.valueOf(item.get(stringDecrypt(
                        "",
                        36)))
                .contains(stringDecrypt(
                        "",
                        36))) {
            return 0;
        } else if (String.valueOf(item.get(stringDecrypt(
                        "",
                        36)))
                .contains(stringDecrypt(
                        "",
                        36))) {
            return 1;
        } else if (String.valueOf(item.get(stringDecrypt(
                        "",
                        36)))
                .contains(stringDecrypt(
                        "",
                        36))) {
            return 2;
        }
        return 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> data) {
        if (itemViewType == 0) {
            ItemSniffImageBinding binding = (ItemSniffImageBinding)viewBinding;
            // The Drawable request is passed through GlideDiskCache.cacheAll before it is loaded
            // into binding.image at original size and immediate priority.
            GlideDiskCache.cacheAll(Glide.with(context)
                    .as(Drawable.class)
                    .load(String.valueOf(item.get(stringDecrypt(
                            "",
                            36))))
                    .centerCrop()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .priority(Priority.IMMEDIATE)).into(binding.image);
            binding.content.setText(stringDecrypt(
                    "",
                    36));
            binding.name.setText(String.valueOf(item.get(stringDecrypt(
                    "",
                    36))));
            // The size text has a substring replaced, is parsed as a double and is rounded to a
            // long before formatFileSize. For example, "2048.6" after replacement becomes 2049.
            // Text that still fails to parse throws NumberFormatException out of onBindView.
            binding.size.setText(DialogUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt(
                                    "",
                                    36)))
                    .replace(stringDecrypt(
                                    "",
                                    36),
                            stringDecrypt(
                                    "",
                                    36))))));
        }
        if (itemViewType == 1) {
            ItemSniffVideoBinding binding = (ItemSniffVideoBinding)viewBinding;
            // The tag must be set before the worker starts: loadVideoThumbnail compares it by
            // identity with item, so a recycled view retagged by a later bind rejects the stale
            // frame.
            binding.image.setTag(item);
            Executors.newCachedThreadPool().execute(() -> {
                loadVideoThumbnail(item, binding);
            });
            binding.content.setText(stringDecrypt(
                    "",
                    36));
            binding.name.setText(String.valueOf(item.get(stringDecrypt(
                    "",
                    36))));
            binding.size.setText(DialogUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt(
                                    "",
                                    36)))
                    .replace(stringDecrypt(
                                    "",
                                    36),
                            stringDecrypt(
                                    "",
                                    36))))));
        }
        // Audio rows load no image; only the name, label and size are set.
        if (itemViewType == 2) {
            ItemSniffAudioBinding binding = (ItemSniffAudioBinding) viewBinding;
            binding.name.setText(String.valueOf(item.get(stringDecrypt(
                    "",
                    36))));
            binding.content.setText(stringDecrypt(
                    "",
                    36));
            binding.size.setText(DialogUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt(
                                            "",
                                            36)))
                            .replace(stringDecrypt(
                                            "",
                                            36),
                                    stringDecrypt(
                                            "",
                                            36))))));
        }
    }

    // Turns character pairs into bytes and undoes a chained XOR.
    public static String stringDecrypt(String input_, int code) {
        try {
            int len = input_.length() / 2;
            char[] chars = input_.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = "".indexOf(chars[i * 2]) << 4;
                int lo = "".indexOf(chars[(i * 2) + 1]);
                data[i] = (byte) (hi | lo);
            }
            // For code 36, mask is 36 ^ 107 = 79, and the first byte is XORed with 24. Later bytes
            // chain through the previous decoded byte.
            byte mask = (byte) (code ^ 107);
            byte decoded = (byte) (data[0] ^ 24);
            data[0] = decoded;
            for (int i = 1; i < len; i++) {
                decoded = (byte) (data[i] ^ decoded ^ mask);
                data[i] = decoded;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
