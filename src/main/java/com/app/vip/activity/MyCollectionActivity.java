/*
 * Shows two collection pages in a ViewPager2, with two buttons above it that jump straight to
 * them; the toolbar's back arrow acts like the back key. The buttons select pages by index, so
 * they depend on the order in which the fragments are added to the list.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.vip.fragment.CollectionSoftwareFragment;
import com.app.vip.fragment.HomeThreeFragment;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityMyCollectionBinding;

import java.util.ArrayList;

// My collection: the starred tools (HomeThreeFragment) and the favourite software (CollectionSoftwareFragment).
public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {

    // Where the collections are kept: COLLECTION the starred tools, DEFAULT the favourite software.
    public enum CollectionKey {
        COLLECTION, DEFAULT
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // setSupportActionBar must come first, or getSupportActionBar returns null on the next
        // line.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));
        ArrayList<Fragment> fragments = new ArrayList<>();
        // List order is page order: this fragment is index 0 and the next is index 1, the indexes
        // the click handlers below select.
        fragments.add(new HomeThreeFragment());
        fragments.add(new CollectionSoftwareFragment());
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        binding.button1.setText(stringDecrypt("", 17));
        binding.button2.setText(stringDecrypt("", 17));
        binding.button1.setOnClickListener(v -> lambda$onFeatureEntryClick$0(this, v));
        binding.button2.setOnClickListener(v -> onCollectionClick(this, v));
    }

    public static void onViewClick(MyCollectionActivity activity, View view) {
        // The toolbar arrow goes through the same path as the system back key.
        activity.onBackPressed();
    }

    // The starred tools page.
    public static void lambda$onFeatureEntryClick$0(MyCollectionActivity activity, View view) {
        activity.binding.viewpager.setCurrentItem(0);
    }

    // The favourite software page.
    public static void onCollectionClick(MyCollectionActivity activity, View view) {
        activity.binding.viewpager.setCurrentItem(1);
    }

    /**
     * Turns each pair of characters into one byte through a lookup string, high four bits first.
     * The first byte is XORed with 0x27, and every later byte with key XOR 0x4d and with the
     * previous decoded byte. Failures print the stack trace and return an empty string.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte k = (byte) (key ^ 0x4d);
            byte prev = (byte) (bytes[0] ^ 0x27);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ k);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
