/*
 * Handles the first answer for the app list along two paths. The normal path decrypts the body
 * with the key and IV from ApiConfig and parses it as JSON. It caches the app list and the whole
 * map in memory and in SharedPreferences under the fragment's getStr key, then shows the first
 * cached page. If anything in that path throws, the body is read as a page instead. The form
 * fields are cut out between markers and stored on the fragment, any folder entries are added to
 * the list, and the folder form is sent. A failing fallback and onFailure both show the error
 * layout.
 */
package com.app.vip.fragment;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.application.Application;
import com.dorsalio.vip.databinding.FragmentAppListBinding;
import com.dorsalio.vip.service.db.AppDetailDbCache;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.bramerel.vip.utils.CipherUtils;
import com.bramerel.vip.utils.ImageUrlBuilder;
import com.dorsalio.vip.utils.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

// The list's first page: reads the list, else posts the folder form; AppListCallback shows its answer.
public class AppListFragment$2 extends HttpCallback.ResponseCallback {
    public final AppListFragment this$0;
    public final FragmentAppListBinding val$binding;

    public AppListFragment$2(AppListFragment this$0, FragmentAppListBinding val$binding) {
        this.this$0 = this$0;
        this.val$binding = val$binding;
    }

    public static String decryptString(String encode) {
        try {
            int halfLen = encode.length() / 2;
            char[] encodeView = encode.toCharArray();
            byte[] bytes = new byte[halfLen];
            for (int index = 0; index < halfLen; index++) {
                int orIndex = index * 2;
                int high = "".indexOf(encodeView[orIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(encodeView[orIndex + 1]) | high);
            }
            // Same chained decode as the sibling classes, with 0x41 for the first byte and 29 for
            // the rest. Because the constants differ, the same input decodes differently here than
            // in the other decoders.
            byte mask = (byte) 29;
            byte dst = (byte) (bytes[0] ^ 0x41);
            bytes[0] = dst;
            for (int i = 1; i < halfLen; i++) {
                dst = (byte) (dst ^ bytes[i] ^ mask);
                bytes[i] = dst;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(final Object p) {
                 final String s = (String)p;
                 try {
                     final Type type = new TypeToken<HashMap<String, Object>>() {}.getType();
                     final Gson gson = new Gson();
                     // Decryption and parsing happen before any UI change, so a body that fails
                     // here goes to the fallback with the screen untouched.
                     final HashMap<String, Object> map = (HashMap<String, Object>)gson.fromJson(CipherUtils.decrypt(s, ApiConfig.Secrets.KEY,
                             ApiConfig.Secrets.IV), type);
                     this$0.isSettingConfig(map);
                     // From here the list is shown. A later exception still drops into the
                     // fallback, and if the fallback also fails it hides the list again.
                     val$binding.srl.finishRefresh(true);
                     val$binding.layout.setVisibility(View.GONE);
                     val$binding.rv.setVisibility(View.VISIBLE);

                     String apps = decryptString("");
                     ArrayList<AppDetailsEntity> currentPage = TwoFragment.parseAppDetials(map.get(apps));
                     String str11 = AppListFragment.getStr(this$0);
                     // The page list is kept both in the memory cache and as JSON in
                     // SharedPreferences under the same getStr value. apply writes the preference
                     // in the background.
                     AppDetailDbCache.listCache.put(str11, currentPage);
                     Application.instance.getSharedPreferences(AppDetailDbCache.decrypt(""),Context.MODE_PRIVATE).edit().putString(str11,new Gson().toJson(currentPage)).apply();
                     String str1 = AppListFragment.getStr(this$0);
                     // The full map is cached in the same two ways, with getStr called again for
                     // the key.
                     AppDetailDbCache.detailCache.put(str1, map);
                     Application.instance.getSharedPreferences(AppDetailDbCache.decrypt(""),Context.MODE_PRIVATE).edit().putString(str1,new Gson().toJson(map)).apply();
                     this$0.pg = decryptString("");
                     // pg must parse as an integer. A NumberFormatException here sends control to
                     // the fallback after both caches have already been written.
                     ArrayList<AppDetailsEntity> listAppDetailsEntities = AppDetailDbCache.getPage(AppListFragment.getStr(this$0), Integer.parseInt(this$0.pg));
                     // The page returned by getPage is both appended to listmap and passed to
                     // refshAppListFragmentMethod. loadAppListFragmentMethod runs after this$0.map
                     // is set.
                     this$0.listmap.addAll(listAppDetailsEntities);
                     this$0.map = map;
                     this$0.refshAppListFragmentMethod(listAppDetailsEntities);
                     this$0.loadAppListFragmentMethod();

                 } catch (Exception ex) {//解析失败时从页面中提取参数再请求一次
                     try {
                         // Each requireContext call throws IllegalStateException if the fragment
                         // has detached, which ends in the outer catch and the error view.
                         Context requireContext = this$0.requireContext();
                         // All following fields are cut from this block, except page, title and
                         // keyword, which are searched for in the whole page s.
                         String substringListAndMap =
                                 DialogUtils.substringBetween(s, decryptString(""), decryptString(""));
                         Context requireContext2 = this$0.requireContext();
                         String category = DialogUtils.substringBetween(substringListAndMap, decryptString(""), decryptString(""));
                         AppListFragment.setCategory(this$0, category);
                         Context requireContext3 = this$0.requireContext();
                         String folderId = DialogUtils.substringBetween(substringListAndMap, decryptString(""), decryptString(""));
                         AppListFragment.setFolderId(this$0, folderId);

                         Context requireContext4 = this$0.requireContext();
                         String user_id = DialogUtils.substringBetween(substringListAndMap, decryptString(""), decryptString(""));
                         AppListFragment.setUserId(this$0, user_id);

                         Context requireContext5 = this$0.requireContext();
                         Context requireContext6 = this$0.requireContext();
                         // The start marker is itself built: a value cut from the block plus a
                         // decoded suffix. The page value is the text after that marker in s.
                         // Title and keyword below work the same way.
                         String page = DialogUtils.substringBetween(s, DialogUtils.substringBetween(substringListAndMap, decryptString(""), decryptString("")) + decryptString(""), decryptString(""));
                         AppListFragment.setPage(this$0, page);

                         Context requireContext7 = this$0.requireContext();
                         String replacement = DialogUtils.substringBetween(substringListAndMap, decryptString(""), decryptString(""));
                         AppListFragment.setReplacement(this$0, replacement);

                         Context requireContext8 = this$0.requireContext();
                         Context requireContext9 = this$0.requireContext();
                         String title = DialogUtils.substringBetween(s, DialogUtils.substringBetween(substringListAndMap, decryptString(""), decryptString("")) + decryptString(""), decryptString(""));
                         AppListFragment.setTitle2(this$0, title);

                         Context requireContext10 = this$0.requireContext();
                         Context requireContext11 = this$0.requireContext();
                         String keyword = DialogUtils.substringBetween(s, DialogUtils.substringBetween(substringListAndMap, decryptString(""), decryptString("")) + decryptString(""), decryptString(""));
                         AppListFragment.setKeyword(this$0, keyword);

                         Context requireContext12 = this$0.requireContext();
                         String up_url = DialogUtils.substringBetween(substringListAndMap, decryptString(""), decryptString(""));
                         AppListFragment.setUpUrl(this$0, up_url);

                         try {
                             // Folder entries are read only when the page contains a given marker.
                             // This inner try keeps a failure there from stopping the form request
                             // below.
                             if (s.contains(decryptString(""))) {
                                 Context context = this$0.context;
                                 String mapString = DialogUtils.substringBetween(s, decryptString(""), "");
                                 String[] listJson = mapString.split(decryptString(""));
                                 // split can return an empty array when the text holds nothing but
                                 // separators, so the length is checked before looping.
                                 if (listJson.length != 0) {
                                     // Each chunk becomes one entity with its icon, name and id
                                     // cut from it, plus a fixed decoded time.
                                     for (String two : listJson) {
                                         AppDetailsEntity twoModel = new AppDetailsEntity();
                                         Context context1 = this$0.context;
                                         String ieo = DialogUtils.substringBetween(two, decryptString(""), decryptString(""));
                                         twoModel.setIco(ieo);
                                         Context context2 = this$0.context;
                                         String name = DialogUtils.substringBetween(two, decryptString(""), decryptString(""));
                                         twoModel.setName_all(name);
                                         Context context3 = this$0.context;
                                         String id = DialogUtils.substringBetween(two, decryptString(""), decryptString(""));
                                         twoModel.setId(id);
                                         twoModel.setTime(decryptString(""));
                                         this$0.folder.add(twoModel);
                                     }
                                     // The whole folder list is appended to listmap after the
                                     // loop, not each entity as it is made.
                                     this$0.listmap.addAll(this$0.folder);
                                 }
                             }
                         } catch (Exception ignored) {
                             ignored.printStackTrace();
                         }

                         // Built like AppListFragment$1's request, from the values just stored on
                         // the fragment, but its answer goes to AppListCallback.
                         HttpRequest.FormRequest request = new HttpRequest.FormRequest();
                         String striing = ImageUrlBuilder.buildUrl(AppListFragment.getStr(this$0));
                         request.url = striing + DialogUtils.substringBetween(s,
                                 decryptString(""),
                                 decryptString(""));
                         request.addHeader(decryptString(""), WebSettings.getDefaultUserAgent(this$0.context));
                         request.addParam(decryptString(""), AppListFragment.getCategory(this$0));
                         request.addParam(decryptString(""), AppListFragment.getFolderId(this$0));
                         request.addParam(decryptString(""), AppListFragment.getUserId(this$0));
                         request.addParam(decryptString(""), AppListFragment.getPage(this$0));
                         request.addParam(decryptString(""), AppListFragment.getReplacement(this$0));
                         request.addParam(decryptString(""), AppListFragment.getTitle(this$0));
                         request.addParam(decryptString(""), AppListFragment.getKeyword(this$0));
                         request.addParam(decryptString(""), AppListFragment.getUpUrl(this$0));
                         request.build().enqueue(new AppListCallback(this));

                     } catch (final Exception ex2) {
                         // A failure anywhere in the fallback ends the refresh as failed and
                         // replaces the list with the error layout.
                         val$binding.srl.finishRefresh(false);
                         val$binding.layout.setVisibility(View.VISIBLE);
                         val$binding.rv.setVisibility(View.GONE);
                         ex2.printStackTrace();


                     }
                 }


    }

    @Override
    public final void onFailure(final Exception e) {
       // A network or HTTP error gives the same error state as a failed fallback.
       val$binding.srl.finishRefresh(false);
        val$binding.layout.setVisibility(View.VISIBLE);
        val$binding.rv.setVisibility(View.GONE);
    }
}
