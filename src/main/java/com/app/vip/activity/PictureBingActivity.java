/*
 * Shows a page with a collapsing toolbar and a list, and loads its data with a network search
 * request each time the user pulls to refresh. The status bar text and the navigation bar icons
 * are dark unless uiMode is exactly night mode with the normal UI type. The toolbar's back arrow
 * acts like the system back button. One refresh starts by itself when the page opens. While a VPN
 * is active, a refresh returns without sending a request, and otherwise the response goes to a
 * callback object built with this activity.
 */
package com.app.vip.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.PictureBingAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPictureBingBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;
import com.app.vip.activity.SearchRequest;

@Inverse("")
public class PictureBingActivity extends BaseActivity<ActivityPictureBingBinding> {
    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();

    private void onBackClick(View view) {
        onBackPressed();
    }

    
public static String 
stringDecrypt(String encString,int key){try{
            // Every two input characters become one byte, so a trailing odd character is dropped.
            int size=encString.length()/2;char[]a=encString.toCharArray();byte[]bytes=new byte[size];
            for(int i=0;i<size;i++){int a1=("".indexOf(a[i*2]))<<4,br=""
            .indexOf(a[i*2+1]);
            // The first byte is XORed with a fixed value. Each later byte is XORed with a
            // key-derived byte and with the byte before it, which has already been restored, so
            // the order matters. Any exception gives an empty string.
            bytes[i]=(byte)(a1|br);}byte dot=(byte)(0x05^key);int ski=0x18;bytes[0]=(byte)(
            bytes[0]^ski);for(int i=1;i<size;i++){bytes[i]=(byte)(bytes[i]^dot^bytes[i-1]);}
            return new String(bytes, ""); 
        }catch(Exception e) {e.printStackTrace();return "";}}@Override
    public String getPageName() {
        return stringDecrypt("",60);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The bar icons are dark only when uiMode differs from the exact night plus normal value.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",60));
        binding.ctl.setSubtitle(stringDecrypt("",60));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // Pads the list by the system insets plus 10 so that its items are not drawn under the
        // bars.
        DialogUtils.setInsetsPadding(binding.rv, 10);

        // Keeps up to 999 off-screen item views bound, so scrolling back to them needs no
        // rebinding.
        binding.rv.setItemViewCacheSize(999);
        binding.srl.setOnRefreshListener(ref -> {
            if(AppUtils.isVpnActive()) return;
            else{
            SearchRequest searchRequest = new SearchRequest();
            searchRequest.url = stringDecrypt("",60);
            // Sends the request asynchronously, so the UI thread does not wait. The callback gets
            // this activity so it can update the page.
            searchRequest.build().enqueue(new PictureBingActivity$1(this));}});
        // Fires the refresh listener once at startup, so the list loads without a pull.
        binding.srl.autoRefresh(0);
    }
}
