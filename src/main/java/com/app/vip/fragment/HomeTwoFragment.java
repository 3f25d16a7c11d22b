/*
 * Builds a screen with a title, subtitle, back button and a vertical list of seven rows, each row
 * a map of three text values and one drawable handed to HomeTwoAdapter. The list, the download
 * button and the icon card are wired only if an ActionRouter was given through setInverseAspect
 * before onInitView runs. Static click helpers take the fragment or activity as a parameter, while
 * the listener objects are built with the fragment or activity plus an index. Every map key, text
 * value and the page name are produced by stringDecrypt with key 81.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbenor.vip.ActionRouter;
import com.selbenor.vip.ResourceRegistry;
import com.app.vip.activity.DownActivity;
import com.app.vip.activity.FragmentActivityClickDispatcher;
import com.app.vip.activity.IndexedActivityClickListener;
import com.app.vip.activity.SwitchClickListener;
import com.dorsalio.vip.adapter.HomeTwoAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentHomeTwoBinding;
import com.bramerel.vip.utils.DialogUtils;
import com.selbenor.vip.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {


    /**
     * Router handed to HomeTwoAdapter; while it is null, onInitView builds no adapter and sets no
     * down or icon-card listener.
     */
    ActionRouter inverseAspect;
    /**
     * Rows for the adapter, in display order; onInitView appends seven maps on each call without
     * clearing the list first.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    /**
     * Takes the activity rather than the fragment and only forwards to its back handling.
     */
    public static void onBackClick(FragmentActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Uses the context field inherited from BaseFragment to launch DownActivity.
     */
    public static void startDownActivity(HomeTwoFragment homeTwoFragment,View view) {
        homeTwoFragment.startActivity(new Intent(homeTwoFragment.context, DownActivity.class));
    }

    /**
     * Passes the fragment's inherited context to DialogUtils.openStoreLink.
     */
    public static void onIconCardClick(HomeTwoFragment homeTwoFragment,View view) {
        DialogUtils.openStoreLink(homeTwoFragment.context);
    }

    /**
     * Any exception inside the try block is printed and the method returns an empty string instead
     * of throwing.
     */
    public static String stringDecrypt(String input, int xorKey){
        try {
            // Decode character pairs into bytes, then undo the chained XOR
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] byteData = new byte[len];
            for (int index = 0; index < len; index++) {
                // Output byte i is built from chars 2i (high nibble, shifted left by 4) and 2i+1
                // (low nibble), so index 3 reads chars 6 and 7; because len rounds down, a
                // trailing odd char is ignored.
                int startIndex = index * 2;
                int high = "".indexOf(chars[startIndex]) << 4;
                byteData[index] = (byte) ("".indexOf(chars[startIndex + 1]) | high);
            }
            // With the key 81 used throughout this class, key = 0x51 ^ 0x2c = 0x7d (125).
            byte key = (byte) (xorKey ^ 0x2c);
            // The first byte is XORed only with 0x20 and seeds the chain; an empty input gives len
            // 0, so byteData[0] throws and the catch returns an empty string.
            byte prev = (byte) (byteData[0] ^ 0x20);
            byteData[0] = prev;
            for (int index = 1; index < len; index++) {
                // Each output byte is the previous output XOR this byte XOR key, so every result
                // depends on all earlier bytes and they must be processed in ascending order.
                prev = (byte) (prev ^ byteData[index] ^ key);
                byteData[index] = prev;
            }
            return new String(byteData, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getPageName() {
        // The page name is computed on each call rather than cached.
        return stringDecrypt("", 81);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    public void setInverseAspect(ActionRouter inverseAspect) {
        this.inverseAspect = inverseAspect;
    }

    @SuppressLint({"ClickableViewAccessibility", "UnsafeOptInUsageError", "ResourceAsColor"})
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding vb, FragmentActivity activity) {

        // Title and subtitle text are read from ResourceRegistry by config key, not from this
        // fragment's resources.
        vb.title.setText(ResourceRegistry.getText(ConfigKeys.ConfigKey.TITLE));
        vb.subtitle.setText(ResourceRegistry.getText(ConfigKeys.ConfigKey.SUBTITLE));

        // The back listener receives the activity and the index 8.
        vb.back.setOnClickListener(new FragmentActivityClickDispatcher(activity, 8));


        // Each row gets four put calls: three text entries plus one drawable from ic_note_1
        // through ic_note_7, the number matching the row's position.
        HashMap<String,Object> note = new HashMap<>();
        note.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note.put(stringDecrypt("", 81), ContextCompat.getDrawable(context, R.drawable.ic_note_1));
        note.put(stringDecrypt("", 81), stringDecrypt("", 81));
        listmap.add(note);

        HashMap<String,Object> note2 = new HashMap<>();
        note2.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note2.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note2.put(stringDecrypt("", 81), ContextCompat.getDrawable(context, R.drawable.ic_note_2));
        note2.put(stringDecrypt("", 81), stringDecrypt("", 81));
        listmap.add(note2);

        HashMap<String,Object> note3 = new HashMap<>();
        note3.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note3.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note3.put(stringDecrypt("", 81), ContextCompat.getDrawable(context, R.drawable.ic_note_3));
         note3.put(stringDecrypt("", 81), stringDecrypt("", 81));
        listmap.add(note3);

        HashMap<String,Object> note4 = new HashMap<>();
        note4.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note4.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note4.put(stringDecrypt("", 81), ContextCompat.getDrawable(context, R.drawable.ic_note_4));
        note4.put(stringDecrypt("", 81), stringDecrypt("", 81));
        listmap.add(note4);

        HashMap<String,Object> note5 = new HashMap<>();
        note5.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note5.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note5.put(stringDecrypt("", 81), ContextCompat.getDrawable(context, R.drawable.ic_note_5));
        note5.put(stringDecrypt("", 81), stringDecrypt("", 81));
        listmap.add(note5);

        HashMap<String,Object> note6 = new HashMap<>();
        note6.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note6.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note6.put(stringDecrypt("", 81), ContextCompat.getDrawable(context, R.drawable.ic_note_6));
        note6.put(stringDecrypt("", 81), stringDecrypt("", 81));
        listmap.add(note6);

        HashMap<String,Object> note7 = new HashMap<>();
        note7.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note7.put(stringDecrypt("", 81), stringDecrypt("", 81));
        note7.put(stringDecrypt("", 81), ContextCompat.getDrawable(context, R.drawable.ic_note_7));
        note7.put(stringDecrypt("", 81), stringDecrypt("", 81));
        listmap.add(note7);


        // Stays null and the list stays empty on screen when no router was set.
        HomeTwoAdapter homeTwoAdapter = null;
         if(inverseAspect!=null){
              homeTwoAdapter = new HomeTwoAdapter(inverseAspect,vb,listmap);
            // A cache of 999 is far above the seven rows, so RecyclerView keeps every row view
            // bound instead of recycling it.
            vb.rv.setItemViewCacheSize(999);
            vb.rv.setAdapter(homeTwoAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
            vb.rv.setLayoutManager(manager);


             // The down listener gets the fragment and index 8, while the icon card listener below
             // gets the fragment and index 5.
             vb.down.setOnClickListener(new IndexedActivityClickListener(HomeTwoFragment.this, 8));

             vb.iconCardV.setOnClickListener(new SwitchClickListener(HomeTwoFragment.this, 5));
        }

    }

    /**
     * No deferred loading; all setup happens in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

}
