package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.SgameImageAdapter;
import com.dorsalio.vip.adapter.SgameQueryAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivitySgameImageBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;
import refresh.IconData;

@Inverse("")
public class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {

	private String[] skin_name; 
	
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	
	@Override
	public String getPageName () {
		return stringDecrypt("", 121);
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
		binding.ctl.setTitle(stringDecrypt("", 121));
		binding.ctl.setSubtitle(stringDecrypt("", 121));
		binding.toolbar.setNavigationOnClickListener(this::onBackClick);
		
		DialogUtils.setInsetsPadding(binding.rv, 10);
		DialogUtils.setInsetsPadding(binding.rv1, 10);
		
		if (AppUtils.isVpnActive()) {
			
		} else {
			WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
			request.url = stringDecrypt("", 121);
			request.addHeader(stringDecrypt("", 121), WebSettings.getDefaultUserAgent(context));
			request.build().enqueue(new ResponseCallback() {
				@Override
				public void onSuccess(Object result) {
					String response = (String) result;
					try {
						ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>)new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						
						TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
						BaseAdapter adapter = new SgameQueryAdapter(list);
						adapter.setOnItemClickListener(new com.google.android.exoplayer2.ActivityCallbacks(this, 3));
						binding.rv.setItemViewCacheSize(list.size());
						binding.rv.setAdapter(adapter);
						
						// Loads the skin images of the first entry
						getImage(decodeString("") + String.valueOf(list.get((int)(0)).get(decodeString(""))).replace(decodeString(""), "") + decodeString(""));
						
					} catch (Exception e) {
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
						bytes[0] = (byte) (bytes[0] ^ ((byte) 0x16));
						for (int j = 1; j < len; j++) {
							bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) 0x7a));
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
	
	private void getImage (String url) {
		binding.srl.setOnRefreshListener(refreshLayout -> loadImages(url, refreshLayout));
		binding.srl.autoRefresh(0);
	}
	
	private void loadImages (String url, IconData data) {
		
		if (AppUtils.isVpnActive()) {
			
		} else {
			WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
			request.url = url;
			request.addHeader(stringDecrypt("", 121), WebSettings.getDefaultUserAgent(context));
			request.build().enqueue(new ResponseCallback() {
				@Override
				public void onSuccess(Object result) {
					String response = (String) result;
					binding.srl.finishRefresh(true);
					try {
						listmap1.clear();
						skin_name = DialogUtils.substringBetween(response, decodeString(""), decodeString("")).split(decodeString(""));
						for (int i = 0; i < skin_name.length; i++) {
							
							HashMap<String, Object> map = new HashMap<>();
							
							map.put(decodeString(""), decodeString("") + DialogUtils.substringBetween(url, decodeString(""), decodeString("")) + decodeString("") + DialogUtils.substringBetween(url, decodeString(""), decodeString("")) + decodeString("") + (i + 1) + decodeString(""));
							map.put(decodeString(""), skin_name[i]);
							listmap1.add(map);
						}
						
						TransitionManager.beginDelayedTransition(binding.rv1, new AutoTransition());
						BaseAdapter adapter = new SgameImageAdapter(listmap1);
						adapter.setOnItemClickListener(new com.google.android.exoplayer2.EventForwarder(this, 4));
						binding.rv1.setItemViewCacheSize(listmap1.size());
						binding.rv1.setAdapter(adapter);
						
					} catch (Exception e) {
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
						bytes[0] = (byte) (bytes[0] ^ ((byte) 104));
						for (int j = 1; j < len; j++) {
							bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) 78));
						}
						return new String(bytes, "");
					} catch (Exception e) {
						e.printStackTrace();
					}
					return "";
				}
				
				@Override
				public void onFailure(Exception failure) {
					binding.srl.finishRefresh(false);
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
			bytes[0] = (byte) (bytes[0] ^ 110);
			for (int j = 1; j < len; j++) {
				bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ ((byte) (key ^ 0x44)));
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
