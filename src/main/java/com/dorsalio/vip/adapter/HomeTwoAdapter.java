/*
 * Binds each home row, a map of fields, into an ItemHomeTwoBinding card with a title, subtitle,
 * tinted icon, a count and a chip group built by splitting one field and dropping entries found in
 * the configured blacklist. Each bind first stores a random palette slot in colorIndex, which both
 * color helpers read, so they must run after it is set. Chip taps go to the ActionRouter, and long
 * presses open a dialog whose buttons get listener objects built from the adapter, dialog and
 * chip. The public static wrappers expose the collection-saving, dismissing and toggling steps
 * outside the class. A row's expanded or collapsed state lives in shared preferences: it is read
 * on bind and written by the toggle methods.
 */
package com.dorsalio.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbenor.vip.ActionRouter;
import com.selbenor.vip.ResourceRegistry;
import com.selbenor.vip.R;
import com.app.vip.activity.ClickDispatcher;
import com.app.vip.activity.DialogClickListener2;
import com.app.vip.activity.ItemClickListener;
import com.app.vip.activity.MultiActionClickListener;
import com.app.vip.activity.MultiActionClickListener3;
import com.app.vip.activity.MyCollectionActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.DialogPermissionBinding;
import com.dorsalio.vip.databinding.FragmentHomeTwoBinding;
import com.dorsalio.vip.databinding.ItemHomeTwoBinding;
import com.dorsalio.vip.service.db.ConfigDbCache;
import com.dorsalio.vip.utils.DialogUtils;
import keys.DataKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.stream.Collectors;

public class HomeTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Palette slot from 0 to 4, shared between onBindView and the two color helpers; it indexes
     * their five-element arrays.
     */
    int colorIndex = 0;
    FragmentHomeTwoBinding fragmentHomeTwoBinding;

    /**
     * Receives the chip text on every chip tap.
     */
    ActionRouter inverseAspect;

    public HomeTwoAdapter(ActionRouter inverseAspect, FragmentHomeTwoBinding fragmentHomeTwoBinding, ArrayList<HashMap<String, Object>> _data) {
        super(_data);
        this.fragmentHomeTwoBinding = fragmentHomeTwoBinding;
        this.inverseAspect = inverseAspect;
    }

    /**
     * Returns the position itself, so every row reports a view type different from every other
     * row.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        return position;
    }

    /**
     * Resolves the background color for the current colorIndex into a color int through
     * ContextCompat; the result is a color, not a drawable.
     */
    private int getBackDrawable() {
        int[] backs = new int[]{R.color.backColor1, R.color.backColor2, R.color.backColor3, R.color.backColor4, R.color.backColor5};
        return ContextCompat.getColor(context, backs[colorIndex]);
    }

    /**
     * Text and tint counterpart of getBackDrawable, using the same colorIndex so each row's
     * background and text colors come from the same palette slot.
     */
    private int getTextDrawable() {
        int[] texts = new int[]{R.color.textColor1, R.color.textColor2, R.color.textColor3, R.color.textColor4, R.color.textColor5};
        return ContextCompat.getColor(context, texts[colorIndex]);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup childT, int viewType) {
        getDataSize();
        return ItemHomeTwoBinding.class;
    }

    /**
     * Loads the stored collection from ConfigDbCache under the COLLECTION key name, with a fresh
     * empty list as the default, and casts it without a type check.
     */
    private ArrayList<HashMap<String, Object>> getCollection() {
        return ((ArrayList<HashMap<String, Object>>) ConfigDbCache.get(new ArrayList<>(), MyCollectionActivity.CollectionKey.COLLECTION.name()));
    }

    /**
     * When the flag is true, zeroes all four margins and the height of cardview1 and marks it
     * GONE, so an empty row leaves no gap; when it is false, nothing is changed.
     */
    private void isCardGone(ItemHomeTwoBinding binding, Boolean isnull) {
        if (isnull) {
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) binding.cardview1.getLayoutParams();
            layoutParams1.topMargin = 0;
            layoutParams1.bottomMargin = 0;
            layoutParams1.leftMargin = 0;
            layoutParams1.rightMargin = 0;
            layoutParams1.height = 0;
            binding.cardview1.setLayoutParams(layoutParams1);
            binding.cardview1.setVisibility(View.GONE);
        }
    }

    /**
     * Exact match through equals, so the check is case-sensitive; a null list throws.
     */
    private static boolean notInBlackList(ArrayList<String> blackList, String chipTextStr) {
        return !blackList.contains(chipTextStr);
    }

    private static boolean notInBlackListLast(ArrayList<String> blackList, String chipTextStr) {
        return !blackList.contains(chipTextStr);
    }

    // Static entry points used by the separate listener and filter classes
    public static boolean isNotBlocked(String chipTextStr, ArrayList<String> blackList) {
        return notInBlackList(blackList, chipTextStr);
    }

    public static boolean isNotBlockedSecondary(String chipTextStr, ArrayList<String> blackList) {
        return notInBlackListLast(blackList, chipTextStr);
    }

    /**
     * Each branch splits one field, filters out blacklisted pieces, fills the card, rebuilds the
     * chips and restores the expanded state; the branches differ only in the blacklist helper and
     * in the listener classes and codes attached to the dialog buttons and to the card.
     */
    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding _holder, HashMap<String, Object> _data, int viewType, int _position, ArrayList<HashMap<String, Object>> allData) {
        // Math.random() is in [0, 1), so times 5 and truncated gives 0 to 4; for example, 0.93
        // becomes 4.65 and then 4.
        colorIndex = (int) (Math.random() * 5);
        // Only the last row takes this branch.
        if (_position == getDataSize() - 1) {
            ArrayList<String> blackList = getBlackList();
            // String.split treats the separator as a regex and drops trailing empty pieces; if it
            // yields three pieces and one is blacklisted, entitys holds two.
            String[] entitys = (Arrays.stream(String.valueOf(_data.get(stringDecrypt("", 4))).split(stringDecrypt("", 4))).filter(filter -> isNotBlockedSecondary(filter, blackList)).collect(Collectors.toList())).toArray(new String[0]);
            ItemHomeTwoBinding binding = (ItemHomeTwoBinding) _holder;
            int backDrawable = getBackDrawable();
            int textDrawable = getTextDrawable();
            binding.title.setText(String.valueOf(_data.get(stringDecrypt("", 4))));
            binding.subTitle.setText(String.valueOf(_data.get(stringDecrypt("", 4))));
            Drawable drawable = ((Drawable) _data.get(stringDecrypt("", 4)));
            // SRC_IN keeps the icon's alpha shape and replaces its color with the row's text
            // color.
            drawable.setColorFilter(new PorterDuffColorFilter(textDrawable, PorterDuff.Mode.SRC_IN));
            binding.icon.setImageDrawable(drawable);
            // The count shown is the number of chips left after filtering, so blacklisted pieces
            // are not counted.
            binding.text.setText(entitys.length + stringDecrypt("", 4));
            binding.image.setCardBackgroundColor(backDrawable);
            binding.go1.setCardBackgroundColor(backDrawable);
            binding.text.setTextColor(textDrawable);
            isCardGone(binding, (entitys.length == 0));
            // Clears chips from any earlier bind of this view so they do not pile up.
            binding.group.removeAllViews();
            for (String chipTextStr : entitys) {
                Chip chip;
                // Inflating with the group as parent but without attaching gives the chip the
                // group's layout params before addView.
                chip = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.item_chip, binding.group, false);
                chip.setText(chipTextStr);
                // The chip text is read when the tap happens, not when the chip is built.
                chip.setOnClickListener(view -> inverseAspect.openTarget(context, String.valueOf(chip.getText())));
                chip.setOnLongClickListener(view -> {
                    DialogPermissionBinding permissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(permissionBinding.getRoot()).create();
                    dialog.show();
                    WindowManager.LayoutParams lp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
                    // Integer division comes first: a 1080-pixel-wide screen gives 1080 / 10 * 8 =
                    // 864, which is 80%, and 1085 also gives 864.
                    lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                    dialog.getWindow().setAttributes(lp);
                    permissionBinding.lottie.setAnimation(stringDecrypt("", 4));
                    permissionBinding.title.setText(stringDecrypt("", 4));
                    permissionBinding.subTitle.setText(stringDecrypt("", 4) + chip.getText() + stringDecrypt("", 4));
                    permissionBinding.button1.setText(stringDecrypt("", 4));
                    permissionBinding.button2.setText(stringDecrypt("", 4));
                    permissionBinding.button1.setOnClickListener(new ClickDispatcher(dialog, 10));
                    permissionBinding.button2.setOnClickListener(new DialogClickListener2(this, dialog, chip, 1));
                    // Returning true marks the long press as handled, so the plain click listener
                    // does not also fire.
                    return true;
                });
                binding.group.addView(chip);
            }

            // A missing key defaults to true, so a row never toggled before shows expanded; the
            // stored value is then written back as it was read.
            if (context.getSharedPreferences(stringDecrypt("", 4), Activity.MODE_PRIVATE).getBoolean(String.valueOf(_data.get(stringDecrypt("", 4))), true)) {
                binding.groupCard.setVisibility(View.VISIBLE);
                binding.img.setRotation(90);
                context.getSharedPreferences(stringDecrypt("", 4), Activity.MODE_PRIVATE).edit().putBoolean(String.valueOf(_data.get(stringDecrypt("", 4))), true).apply();
            } else {
                binding.groupCard.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
                binding.img.setRotation(0);
                context.getSharedPreferences(stringDecrypt("", 4), Activity.MODE_PRIVATE).edit().putBoolean(String.valueOf(_data.get(stringDecrypt("", 4))), false).apply();
            }
            // The last row's card gets MultiActionClickListener3 with code 2, while the other rows
            // get ItemClickListener with code 1.
            binding.cardview.setOnClickListener(new MultiActionClickListener3(this, binding, _data, 2));
        } else {
            // Same steps as the last-row branch, but filtered through isNotBlocked.
            ArrayList<String> blackList = getBlackList();
            String[] entitys = (Arrays.stream(String.valueOf(_data.get(stringDecrypt("", 4))).split(stringDecrypt("", 4))).filter(filter -> isNotBlocked(filter, blackList)).collect(Collectors.toList())).toArray(new String[0]);
            ItemHomeTwoBinding binding = (ItemHomeTwoBinding) _holder;
            int backDrawable = getBackDrawable();
            int textDrawable = getTextDrawable();
            binding.title.setText(String.valueOf(_data.get(stringDecrypt("", 4))));
            binding.subTitle.setText(String.valueOf(_data.get(stringDecrypt("", 4))));
            Drawable drawable = ((Drawable) _data.get(stringDecrypt("", 4)));
            drawable.setColorFilter(new PorterDuffColorFilter(textDrawable, PorterDuff.Mode.SRC_IN));
            binding.icon.setImageDrawable(drawable);
            binding.text.setText(entitys.length + stringDecrypt("", 4));
            binding.image.setCardBackgroundColor(backDrawable);
            binding.go1.setCardBackgroundColor(backDrawable);
            binding.text.setTextColor(textDrawable);
            isCardGone(binding, (entitys.length == 0));
            binding.group.removeAllViews();
            for (String chipTextStr : entitys) {
                Chip chip;
                chip = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.item_chip, binding.group, false);
                chip.setText(chipTextStr);
                chip.setOnClickListener(view -> inverseAspect.openTarget(context, String.valueOf(chip.getText())));
                chip.setOnLongClickListener(view -> {
                    DialogPermissionBinding permissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(permissionBinding.getRoot()).create();
                    dialog.show();
                    WindowManager.LayoutParams lp = Objects.requireNonNull(dialog.getWindow()).getAttributes();
                    lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                    dialog.getWindow().setAttributes(lp);
                    permissionBinding.lottie.setAnimation(stringDecrypt("", 4));
                    permissionBinding.title.setText(stringDecrypt("", 4));
                    permissionBinding.subTitle.setText(stringDecrypt("", 4) + chip.getText() + stringDecrypt("", 4));
                    permissionBinding.button1.setText(stringDecrypt("", 4));
                    permissionBinding.button2.setText(stringDecrypt("", 4));
                    // Non-last rows use DialogClickListener and MultiActionClickListener for the
                    // two dialog buttons, in place of ClickDispatcher and DialogClickListener2.
                    permissionBinding.button1.setOnClickListener(new DialogClickListener(dialog, 0));
                    permissionBinding.button2.setOnClickListener(new MultiActionClickListener(this, dialog, chip, 3));
                    return true;
                });
                binding.group.addView(chip);
            }

            if (context.getSharedPreferences(stringDecrypt("", 4), Activity.MODE_PRIVATE).getBoolean(String.valueOf(_data.get(stringDecrypt("", 4))), true)) {
                binding.groupCard.setVisibility(View.VISIBLE);
                binding.img.setRotation(90);
                context.getSharedPreferences(stringDecrypt("", 4), Activity.MODE_PRIVATE).edit().putBoolean(String.valueOf(_data.get(stringDecrypt("", 4))), true).apply();
            } else {
                binding.groupCard.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
                binding.img.setRotation(0);
                context.getSharedPreferences(stringDecrypt("", 4), Activity.MODE_PRIVATE).edit().putBoolean(String.valueOf(_data.get(stringDecrypt("", 4))), false).apply();
            }
            binding.cardview.setOnClickListener(new com.app.vip.activity.ItemClickListener(this, binding, _data, 1));
        }
    }

    /**
     * Dismisses first, so the dialog closes whether or not the chip is saved.
     */
    private void addChip(AlertDialog dialog, Chip chip, View view) {
        dialog.dismiss();
        ArrayList<HashMap<String, Object>> collection = getCollection();
        // containsValue checks every value in each saved map, whatever its key, so text matching
        // any stored value counts as a duplicate.
        if (collection.stream().anyMatch(saved -> saved.containsValue(String.valueOf(chip.getText())))) {
            Toast.makeText(context, stringDecrypt("", 4), Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, Object> collMap = new HashMap<>();
            collMap.put(stringDecrypt("", 4), String.valueOf(chip.getText()));
            // Inserting at index 0 puts the newest entry first, and the whole list is then written
            // back.
            collection.add(0, collMap);
            ConfigDbCache.put(collection, MyCollectionActivity.CollectionKey.COLLECTION.name());
            Toast.makeText(context, stringDecrypt("", 4), Toast.LENGTH_SHORT).show();
        }
    }

    public static void addChipToCollection(HomeTwoAdapter adapter, AlertDialog dialog, Chip chip, View view) {
        adapter.addChip(dialog, chip, view);
    }

    /**
     * Same duplicate check as addChip, but the entry is stored under the key from
     * DialogUtils.decryptString and the list is read from the cache again before the insert.
     */
    private void saveChip(AlertDialog dialog, Chip chip, View view) {
        dialog.dismiss();
        ArrayList<HashMap<String, Object>> collection = getCollection();
        if (collection.stream().anyMatch(saved -> saved.containsValue(String.valueOf(chip.getText())))) {
            Toast.makeText(context, stringDecrypt("", 4), Toast.LENGTH_SHORT).show();
        } else {
            String saveString = String.valueOf(chip.getText());
            ArrayList<HashMap<String, Object>> data = (ArrayList<HashMap<String, Object>>) ConfigDbCache.get(new ArrayList<>(), MyCollectionActivity.CollectionKey.COLLECTION.name());
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put(DialogUtils.decryptString(""), saveString);
            data.add(0, dataMap);
            ConfigDbCache.put(data, MyCollectionActivity.CollectionKey.COLLECTION.name());
            Toast.makeText(context, stringDecrypt("", 4), Toast.LENGTH_SHORT).show();
        }
    }

    public static void saveChipToCollection(HomeTwoAdapter adapter, AlertDialog dialog, Chip chip, View view) {
        adapter.saveChip(dialog, chip, view);
    }

    private static void onCloseClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void closeDialog(AlertDialog dialog, View view) {
        onCloseClick(dialog, view);
    }

    private static void onDismissClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        onDismissClick(dialog, view);
    }

    /**
     * Collapsing sets the arrow rotation to 90 and expanding sets it to 0, the reverse of what
     * onBindView and toggleSavedCard apply.
     */
    private void toggleCard(ItemHomeTwoBinding binding, HashMap<String, Object> _data, View view) {
        // Passes the fragment's root view to KeyboardHider.hide before the card changes.
        androidx.appcompat.widget.KeyboardHider.hide(fragmentHomeTwoBinding.getRoot());
        if (binding.groupCard.getVisibility() == View.VISIBLE) {
            binding.groupCard.setVisibility(View.GONE);
            binding.img.setVisibility(View.VISIBLE);
            binding.img.setRotation(90);
            // The stored flag is what onBindView reads, so the state survives a rebind of the row.
            context.getSharedPreferences(stringDecrypt("", 4), Activity.MODE_PRIVATE).edit().putBoolean(String.valueOf(_data.get(stringDecrypt("", 4))), false).apply();
        } else {
            binding.groupCard.setVisibility(View.VISIBLE);
            binding.img.setRotation(0);
            context.getSharedPreferences(stringDecrypt("", 4), Activity.MODE_PRIVATE).edit().putBoolean(String.valueOf(_data.get(stringDecrypt("", 4))), true).apply();
        }
    }

    public static void toggleGroupCard(HomeTwoAdapter adapter, ItemHomeTwoBinding binding, HashMap<String, Object> _data, View view) {
        adapter.toggleCard(binding, _data, view);
    }

    /**
     * Collapsing sets rotation 0 and expanding sets 90, matching the rotations onBindView sets for
     * each state.
     */
    private void toggleSavedCard(ItemHomeTwoBinding binding, HashMap<String, Object> _data, View view) {
        androidx.appcompat.widget.KeyboardHider.hide(fragmentHomeTwoBinding.getRoot());
        if (binding.groupCard.getVisibility() == View.VISIBLE) {
            binding.groupCard.setVisibility(View.GONE);
            binding.img.setRotation(0);
            context.getSharedPreferences(stringDecrypt("", 4), Activity.MODE_PRIVATE).edit().putBoolean(String.valueOf(_data.get(stringDecrypt("", 4))), false).apply();
        } else {
            binding.groupCard.setVisibility(View.VISIBLE);
            binding.img.setRotation(90);
            context.getSharedPreferences(stringDecrypt("", 4), Activity.MODE_PRIVATE).edit().putBoolean(String.valueOf(_data.get(stringDecrypt("", 4))), true).apply();
        }
    }

    public static void toggleGroupCardSaved(HomeTwoAdapter adapter, ItemHomeTwoBinding binding, HashMap<String, Object> _data, View view) {
        adapter.toggleSavedCard(binding, _data, view);
    }

    /**
     * Returns a new list on every call; any failure leaves it empty, so nothing is filtered.
     */
    public static ArrayList<String> getBlackList() {
        ArrayList<String> blackList = new ArrayList<>();
        try {
            Object itemValue = ResourceRegistry.getValue(DataKey.Config.BLACK_LIST);
            // Turning the config value into JSON and back converts whatever structure it holds
            // into ArrayList<String>; if the value is null, fromJson returns null, addAll throws,
            // and the catch keeps the list empty.
            blackList.addAll(new Gson().fromJson(new Gson().toJson(itemValue), new TypeToken<ArrayList<String>>() {
            }.getType()));
        } catch (Exception ignored) {
        }
        return blackList;
    }

    /**
     * Reads the input as pairs of characters, looking up each character's position in hexStr to
     * form the high and low nibble of one byte.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] cArr = str.toCharArray();
            byte[] bArr = new byte[len];
            String hexStr = "";
            for (int i = 0; i < len; i++) {
                bArr[i] = (byte) ((hexStr.indexOf(cArr[i * 2]) << 4) | hexStr.indexOf(cArr[(i * 2) + 1]));
            }
            // The first byte is XORed with a fixed constant, and each later byte with the
            // already-decoded previous byte and the adjusted key, so every byte depends on all the
            // bytes before it.
            key = key ^ 0x12;
            bArr[0] = (byte) (bArr[0] ^ 0x47);
            for (int i = 1; i < len; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr[i - 1] ^ key);
            }
            // Any exception, including a bad charset name or a zero-length array at bArr[0],
            // prints a stack trace and returns an empty string.
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
