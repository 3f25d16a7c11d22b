/*
 * Builds a profile-style page. Its title, subtitle and three text fields come from
 * ResourceRegistry, and four link items come from a list stored under FOUR_LIST. Other buttons
 * open a store link, the downloads screen or the collection screen. A bottom sheet takes a lock
 * password twice and, only when the two entries match, saves it to ConfigDbCache under the name of
 * LockKey.kind. Link items open BrowserActivity with the item's LINK value, and the sheet's drag
 * handle widens as the sheet slides.
 */
package com.app.vip.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbenor.vip.R;
import com.selbenor.vip.ResourceRegistry;
import com.app.vip.activity.BrowserActivity;
import com.app.vip.activity.DownActivity;
import com.app.vip.activity.MyCollectionActivity;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.DialogLockBinding;
import com.dorsalio.vip.databinding.FragmentFourBinding;
import com.dorsalio.vip.service.db.ConfigDbCache;
import com.bramerel.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class FourFragment extends BaseFragment<FragmentFourBinding> {
    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from i.
    public static String stringDecrypt(String str, int i) {
        try {
            String alphabet = "";
            int length = str.length() / 2;
            byte[] bArr = new byte[length];
            char[] charArray = str.toCharArray();
            for (int i2 = 0; i2 < length; i2++) {
                bArr[i2] = (byte) (alphabet.indexOf(charArray[i2 * 2]) << 4 | alphabet.indexOf(charArray[(i2 * 2) + 1]));
            }
            // For i = 14 the chain key is 14 ^ 63 = 49. The first byte is then unmasked with 39
            // and seeds the chain as before.
            byte b = (byte) (i ^ 63);
            byte b2 = bArr[0];
            byte b3 = (byte) (b2 ^ 39);
            bArr[0] = b3;
            for (int i3 = 1; i3 < length; i3++) {
                int i4 = i3;
                byte b4 = (byte) (bArr[i4] ^ b3 ^ b);
                bArr[i4] = b4;
                b3=b4;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 14);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentFourBinding binding, FragmentActivity activity) {
        final Object fourTitle = ResourceRegistry.getCached(ConfigKeys.ConfigKey.TITLE.kind);
        final Object fourSubtitle = ResourceRegistry.getCached(ConfigKeys.ConfigKey.SUBTITLE.kind);
        // Cached values may be null; only non-null ones replace the text the layout already shows.
        if (fourTitle != null) {
            binding.title.setText(com.bramerel.vip.utils.StringUtils.nvl(fourTitle, "").toString());
        }
        if (fourSubtitle != null) {
            binding.subtitle.setText(com.bramerel.vip.utils.StringUtils.nvl(fourSubtitle, "").toString());
        }
        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.baseline_more_vert_24);
        // SRC_IN keeps the icon's shape but paints it entirely in the page_bg colour.
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.page_bg), PorterDuff.Mode.SRC_IN);
        binding.towBottomImage.setImageDrawable(drawable);
        binding.towBottomImage.setOnClickListener(v -> showLockDialog(v));

        binding.name.setText(ResourceRegistry.getText(ConfigKeys.ConfigKey.NAME));
        binding.content.setText(ResourceRegistry.getText(ConfigKeys.ConfigKey.CONTENT));
        binding.size.setText(ResourceRegistry.getText(ConfigKeys.ConfigKey.SIZE));

        binding.one.setOnClickListener(v -> openSecurityCenter(v));
        binding.two.setOnClickListener(v -> openSecurityHelp(v));
        binding.three.setOnClickListener(v -> openDownloads(v));
        try {
            final ArrayList<HashMap<String, Object>> fourList = getFourList(ConfigKeys.ConfigKey.FOUR_LIST);
            final HashMap<String, Object> map0 = fourList.get(0);
            // String.valueOf turns a missing key into the text "null" rather than throwing, so an
            // item can show "null" instead of staying blank.
            binding.oneName.setText(String.valueOf(map0.get(ConfigKeys.ConfigKey.ONE_NAME.kind)));
            binding.oneContent.setText(String.valueOf(map0.get(ConfigKeys.ConfigKey.ONE_CONTENT.kind)));
            // The first item goes through openLinkA, which also sets an intent action; the other
            // three open the browser with only the link extra.
            binding.itemOne.setOnClickListener(v -> openLinkA(map0, v));

            final HashMap<String, Object> map1 = fourList.get(1);
            binding.twoName.setText(String.valueOf(map1.get(ConfigKeys.ConfigKey.ONE_NAME.kind)));
            binding.twoContent.setText(String.valueOf(map1.get(ConfigKeys.ConfigKey.ONE_CONTENT.kind)));
            binding.itemTwo.setOnClickListener(v -> openLinkB(map1, v));

            final HashMap<String, Object> map2 = fourList.get(2);
            binding.threeName.setText(String.valueOf(map2.get(ConfigKeys.ConfigKey.ONE_NAME.kind)));
            binding.threeContent.setText(String.valueOf(map2.get(ConfigKeys.ConfigKey.ONE_CONTENT.kind)));
            binding.itemThree.setOnClickListener(v -> openLinkC(map2, v));

            final HashMap<String, Object> map3 = fourList.get(3);
            binding.fourName.setText(String.valueOf(map3.get(ConfigKeys.ConfigKey.ONE_NAME.kind)));
            binding.fourContent.setText(String.valueOf(map3.get(ConfigKeys.ConfigKey.ONE_CONTENT.kind)));
            // The fourth item shares openLinkC with the third; openLinkB and openLinkC build the
            // same intent.
            binding.itemFour.setOnClickListener(v -> openLinkC(map3, v));
        } catch (Exception e) {
            // a missing or malformed list leaves the remaining items unset
        }
        binding.four.setOnClickListener(v->openMyCollection(v));
    }

    @Override
    public void lazyLoad() {

    }

    void openLinkC(HashMap<String, Object> map, View view) {
        final Intent intent = new Intent(context, BrowserActivity.class);
        // An absent LINK entry is sent as the string "null", because String.valueOf is applied
        // before putExtra.
        intent.putExtra(stringDecrypt("", 14), String.valueOf(map.get(ConfigKeys.ConfigKey.LINK.kind)));
        startActivity(intent);
    }

    void openLinkB(HashMap<String, Object> map, View view) {
        final Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(stringDecrypt("", 14), String.valueOf(map.get(ConfigKeys.ConfigKey.LINK.kind)));
        startActivity(intent);
    }

    private void openLinkA(HashMap<String, Object> map, View view) {
        final Intent intent = new Intent(context, BrowserActivity.class);
        // Setting an action is the only thing that makes this intent differ from the ones built by
        // openLinkB and openLinkC.
        intent.setAction(stringDecrypt("", 14));
        intent.putExtra(stringDecrypt("", 14), String.valueOf(map.get(ConfigKeys.ConfigKey.LINK.kind)));
        startActivity(intent);
    }

    public void showLockDialog(View v) {
        final DialogLockBinding inflate = DialogLockBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.MyBottomSheetDialogRadius);
        bottomSheetDialog.setContentView(inflate.getRoot());
        // The show listener is registered before show() so that it fires on this first display and
        // can expand the sheet.
        bottomSheetDialog.setOnShowListener(dialog -> onLockSheetShown(bottomSheetDialog, inflate, dialog));
        bottomSheetDialog.show();
        Objects.requireNonNull(bottomSheetDialog.getWindow()).setWindowAnimations(R.style.dialogWindowAnim);
        // Only the top two corners are rounded (36, 36) and the bottom ones stay square, since the
        // sheet sits against the screen's lower edge.
        com.dorsalio.vip.utils.DialogUtils.setCornerRadii(context, inflate.getRoot(), 36, 36, 0, 0);
        inflate.button1.setOnClickListener(v2 -> dismissSheet(bottomSheetDialog, v2));
        inflate.button2.setOnClickListener(v2 -> confirmLockPassword(inflate, bottomSheetDialog, v2));
    }

    public void confirmLockPassword(DialogLockBinding inflate, BottomSheetDialog bottomSheetDialog, View v2) {
        // A null editor text is treated as an empty string, so the emptiness check below covers
        // both cases.
        final String first = Optional.ofNullable(inflate.textInputEditText1.getText()).map(CharSequence::toString).orElse("");
        final String second = Optional.ofNullable(inflate.textInputEditText2.getText()).map(CharSequence::toString).orElse("");
        // There are three outcomes: either field empty, the fields differ, or they match. Only a
        // match closes the sheet and saves; the other two keep it open with a toast so the user
        // can correct the input.
        if (StringUtils.isAnyEmpty(first, second))
            Toast.makeText(context, stringDecrypt("", 14), Toast.LENGTH_SHORT).show();
        else if (!StringUtils.equals(first,second)) Toast.makeText(context, stringDecrypt("", 14), Toast.LENGTH_SHORT).show();
        else {
            bottomSheetDialog.dismiss();
            // The confirmed value is stored under the name of LockKey.kind.
            ConfigDbCache.put(second, ConfigKeys.LockKey.kind.name());
            Toast.makeText(context, stringDecrypt("", 14), Toast.LENGTH_SHORT).show();
        }
    }

    private static void dismissSheet(BottomSheetDialog bottomSheetDialog, View v2) {
        bottomSheetDialog.dismiss();
    }

    public void onLockSheetShown(BottomSheetDialog bottomSheetDialog, DialogLockBinding inflate, DialogInterface dialogInterface) {
        // design_bottom_sheet is the Material container that holds the content; requireNonNull
        // throws at once if it is not found.
        final FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<View> from = BottomSheetBehavior.from(Objects.requireNonNull(frameLayout));
        // The sheet is forced to the expanded state, so it opens fully instead of at its peek
        // height.
        from.setState(BottomSheetBehavior.STATE_EXPANDED);
        from.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onStateChanged(@NonNull View v, int newState) {

            }

            @Override
            public final void onSlide(@NonNull View v, float slideOffset) {
                final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) inflate.line.getLayoutParams();
                // The handle width is (1 + slideOffset) * 40 dp. An offset of 0 gives 40 dp, 0.5
                // gives 60 dp, 1 (fully expanded) gives 80 dp and -1 (hidden) gives 0.
                layoutParams.width = com.dorsalio.vip.utils.DialogUtils.dpToPx(context, (1.0f + slideOffset) * 40.0f);
                inflate.line.setLayoutParams(layoutParams);
            }
        });
    }

    public void openSecurityHelp(View v) {
        DialogUtils.openStoreLink(context);
    }

    public void openMyCollection(View v) {
        // A failure to start the activity is printed instead of crashing the click handler.
        try {
            Intent myCollectionActivity = new Intent(context, MyCollectionActivity.class);
            startActivity(myCollectionActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void openDownloads(View v) {
        final Intent intent = new Intent(context, DownActivity.class);
        startActivity(intent);
    }

    private void openSecurityCenter(View v) {
        DialogUtils.openStoreLink(context);
    }

    /**
     * Round-tripping through JSON turns whatever structure getValue returns into a list of
     * string-keyed maps. Gson reads untyped numbers as Double, so a stored 3 displays as "3.0". A
     * null value gives a null list, and the caller's catch then skips all four items.
     */
    public ArrayList<HashMap<String,Object>> getFourList(ConfigKeys.ConfigKey key){
        final Object value = ResourceRegistry.getValue(key);
        return  new Gson().fromJson(new Gson().toJson(value),(new TypeToken<ArrayList<HashMap<String,Object>>>(){}).getType());
    }
}
