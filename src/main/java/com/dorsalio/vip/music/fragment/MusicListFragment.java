/*
 * Loads song lists into one RecyclerView from three request kinds: playlist, ranking list and
 * paged search. Each request shows a loading dialog, builds its URL around decoded fixed parts,
 * and hands the response to a matching callback. Every callback stores the parsed rows in this
 * fragment's listmap and binds an adapter. Search also turns on load-more: each pull increments
 * page, fetches the next page and appends rows to the same listmap. The static getListmap and
 * setListmap let the callbacks read and replace that list.
 */
package com.dorsalio.vip.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentMusicListBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import request.RequestBuilder;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding>
{
	/**
	 * Search page index; SearchSong resets it to 0 and each load-more adds 1 before building its
	 * URL.
	 */
	private int page = 0;
	/**
	 * Rows shown by the current adapter; callbacks replace it and load-more appends to it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	public void onInitView(Bundle savedInstanceState,
							  FragmentMusicListBinding binding, FragmentActivity activity)
	{
		
		//提前缓存RecyclerView所有Item视图
		binding.rv.setItemViewCacheSize(9999);
	}

	@Override
	public void lazyLoad()
	{
	}

	public void getMusicList(String url){
		DialogUtils.showLoadingDialog(context);
		RequestBuilder rb=new RequestBuilder();
		// URL is a decoded fixed prefix, the caller's path piece, then a decoded fixed suffix.
		rb.url = stringDecrypt("",120) + url + stringDecrypt("",120);
		rb.newCall().enqueue(new MusicListFragment$1(this));
		// Playlists are not paged, so any load-more listener left from an earlier search is
		// disabled.
		binding.srl.setEnableLoadMore(false);
	}
	public void getBangList(String url){
		DialogUtils.showLoadingDialog(context);
		RequestBuilder rb=new RequestBuilder();
		rb.url = stringDecrypt("",120) + url + stringDecrypt("",120);
		rb.newCall().enqueue(new MusicListFragment$3(this));
		// Ranking lists load in one request, so load-more is switched off.
		binding.srl.setEnableLoadMore(false);
	}
	// 解密字符串：十六进制解码后按异或链还原
	public static String stringDecrypt(String str,int note) {
        try{
            // Same pair-to-byte decoding as the callbacks: each two characters form one byte, high
            // nibble first, and an odd tail is dropped.
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The key comes from note. Every call here passes 120, giving 0x78^0x51 = 0x29, so
            // each later byte is XORed with its predecessor and 41.
            byte key = (byte) (note ^ 0x51);
            byte prev = (byte) (bytes[0] ^ 0x1a);
            bytes[0] = prev;
            for (int index = 1; index < length; index++) {
                prev = (byte) (prev ^ bytes[index] ^ key);
                bytes[index] = prev;
            }
            return new String(bytes, "");
        }catch(Exception e){
            e.printStackTrace();
            // Any exception is logged and results in an empty string.
            return "";
        }
	}

	public void SearchSong(String title)
	{
		DialogUtils.showLoadingDialog(context);
		// A new search starts again at page 0, which the first request uses.
		page=0;
		
		//拼装参数到url
		RequestBuilder rb=new RequestBuilder();
		// URL holds the page number and title between decoded fixed pieces; for page 0 the number
		// appears as "0".
		rb.url = stringDecrypt("",120) + page + stringDecrypt("",120) + title + stringDecrypt("",120);
		rb.newCall().enqueue(new MusicListFragment$4(this));
		//设置加载更多的监听
		binding.srl.setEnableLoadMore(true);
		// Replaces any earlier listener and captures this title, so load-more keeps paging the
		// latest search.
		binding.srl.setOnLoadMoreListener(refreshLayout -> doSearchSong(title, refreshLayout));
	}
	
	private void doSearchSong(String title, RefreshLayout callback)
	{
		// Incremented before the request, so the first load-more asks for page 1; a failed page is
		// not retried at the same number.
		page++;
		
		//拼装参数到url
		RequestBuilder rb=new RequestBuilder();
		rb.url = stringDecrypt("",120) + page + stringDecrypt("",120) + title + stringDecrypt("",120);
		rb.newCall().enqueue(new ResponseCallback(){

				// 解密列表字段名
				public String decryptString()
				{
					try{
						char[] chars = "".toCharArray();
						// Always decodes exactly seven bytes from fourteen characters to get the
						// field name holding each page's rows.
						byte[] bytes = new byte[7];
						for (int index = 0; index < 7; index++) {
							int pos = index * 2;
							int high = "".indexOf(chars[pos]) << 4;
							bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
						}
						// Chained XOR with key 122: byte 0 is XORed with 0x2f and each later byte
						// with the previous output and 122.
						byte key = (byte) 122;
						byte prev = (byte) (bytes[0] ^ 0x2f);
						bytes[0] = prev;
						for (int index = 1; index < 7; index++) {
							prev = (byte) (prev ^ bytes[index] ^ key);
							bytes[index] = prev;
						}
						return new String(bytes, "");
					}catch(Exception e){
						e.printStackTrace();
						return "";
					}
				}

				@Override
				public final void onSuccess(Object returnObj)
				{
					String response = (String) returnObj;
					//加载更多完成
					binding.srl.finishLoadMore(true);
					//解析json数据
					try{
						HashMap<String,Object> map = new Gson().fromJson(response,new MusicListFragment$2$1().getType());
						// Same re-serialize and parse step as the first page; a missing field
						// leads to a NullPointerException that the catch handles.
						ArrayList<HashMap<String,Object>> listmap2=new Gson().fromJson(new Gson().toJson(map.get(decryptString())),new MusicListFragment$2$2().getType());
						//动画渐现
						TransitionManager.beginDelayedTransition(binding.rv,new AutoTransition());
						//添加到上面的List集合
						listmap.addAll(listmap2);
						// Start index is the list size after appending minus the number added.
						// With 20 rows and 10 new ones, it notifies 10 inserts at index 20.
						binding.rv.getAdapter().notifyItemRangeInserted(listmap.size()-listmap2.size(),listmap2.size());
					}catch(JsonSyntaxException|NullPointerException e){
						e.printStackTrace();
					}
				}

				@Override
				public final void onFailure(Exception e)
				{
					// Marks the load-more as failed; page keeps its incremented value.
					binding.srl.finishLoadMore(false);
				}
			})
			;
	}

	/**
	 * Static access used by the response callbacks to read the fragment's current rows.
	 */
	public static ArrayList<HashMap<String, Object>> getListmap(MusicListFragment fragment)
	{
		return fragment.listmap;
	}

	/**
	 * Static setter the callbacks use to swap in a freshly parsed list; later reads and appends
	 * use it.
	 */
	public static void setListmap(MusicListFragment fragment, ArrayList<HashMap<String, Object>> listmap)
	{
		fragment.listmap = listmap;
	}
}
