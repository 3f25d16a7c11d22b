package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.SgameQueryAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivitySgameQueryBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

@Inverse(value="王者一图识英雄")
public class SgameInfoActivity extends BaseActivity<ActivitySgameQueryBinding> {

	private String[] skin_name; 
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	@Override
	public String getPageName () {
		return stringDecrypt("", 93);
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// 33 = night mode with the normal UI type
		ImmersionBar.with(this)
		    .transparentBar()
			.titleBar(binding.toolbar)
		    .statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
			.init();
		
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 93));
		binding.ctl.setSubtitle(stringDecrypt("", 93));
		binding.toolbar.setNavigationOnClickListener(this::onBackClick);
		DialogUtils.setInsetsPadding(binding.rv, 10);
		binding.rv.setItemViewCacheSize(999);
		
		if (AppUtils.isVpnActive()) {
			
		} else {
			WallpaperApi.SearchRequest request = androidx.concurrent.futures.ufeddu628u640u642.ثيغه(context);
			request.url = stringDecrypt("", 93);
			request.build().enqueue(new ResponseCallback() {
				@Override
				public void onSuccess(Object result) {
					String response = (String) result;
					DialogUtils.dismissDialog();
					try {
						ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>)new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
						
						TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
						BaseAdapter adapter = new SgameQueryAdapter(list);
						adapter.setOnItemClickListener(new com.google.android.exoplayer2.ufecdu63au62cufea1_2(this, 1));
						binding.rv.setAdapter(adapter);
					} catch (JsonSyntaxException | NullPointerException e) {
						e.printStackTrace();
					}
				}
				
				// Decodes an obfuscated hex string
				public String decodeString(String s){
					try {
						int len = s.length() / 2;
						char[] hexChars = s.toCharArray();
						byte[] bytes = new byte[len];
						for (int j = 0; j < len; j++) {
							bytes[j] = (byte) ((("".indexOf(hexChars[j * 2])) << 4) | "".indexOf(hexChars[j * 2 + 1]));
						}
						bytes[0] = (byte) (bytes[0] ^ ((byte) 125));
						for (int j = 1; j < len; j++) {
							bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) 0));
						}
						return new String(bytes, "");
					} catch (Exception e) {
						e.printStackTrace();
					}
					return "";
				}
				
				@Override
				public void onFailure(Exception failure) {
					DialogUtils.dismissDialog();
				}
			});
			
			
		}
		
	}
	
	private void onBackClick (View view) {
		onBackPressed();
	}
	
	
	
	// Decodes an obfuscated hex string with the given key
	public static String stringDecrypt(String in, int key){
		try {
			int len = in.length() / 2;
			char[] hexChars = in.toCharArray();
			byte[] bytes = new byte[len];
			for (int j = 0; j < len; j++) {
				bytes[j] = (byte) ((("".indexOf(hexChars[j * 2])) << 4) | "".indexOf(hexChars[j * 2 + 1]));
			}
			bytes[0] = (byte) (bytes[0] ^ 60);
			for (int j = 1; j < len; j++) {
				bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) (key ^ 0x61)));
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

    
}
