/*
 * Shows search results for a query in a pull-to-refresh staggered grid, paging by page number
 * rather than by offset. The base url and the query come from the fragment arguments, and each
 * request URL appends decoded separators, the query and the page number to that base. A refresh
 * resets to page 1 and hands the response to a separate callback class. A load-more raises the
 * page, appends the parsed rows to listmap, notifies the existing adapter and rolls the page back
 * if the request fails. refresh(String) swaps in a new query and reruns the refresh.
 */
package com.dorsalio.vip.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.MovieOneAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentMovieBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import callback.ResponseCallback;

import request.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {
    private String url, string;//搜索参数
    /**
     * Starts at 1; refresh resets it to 1 and each load-more raises it before sending.
     */
    private int pageNumber = 1;//搜索的页数
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();//搜索数据集合
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();//更多数据集合

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding mBinding, FragmentActivity activity) {
        mBinding.rv.setItemViewCacheSize(9999);

        if (this.getArguments() != null) {
            // Both fields are read from the arguments; without arguments they stay null and are
            // concatenated into the URL as the text "null".
            url = this.getArguments().getString(stringDecrypt("", 65));
            string = this.getArguments().getString(stringDecrypt("", 65));
        }

        DialogUtils.setInsetsPadding(mBinding.rv, 15);

        mBinding.srl.setOnRefreshListener(refreshLayout -> refreshData(mBinding, refreshLayout));

        mBinding.srl.setOnLoadMoreListener((refreshLayout) -> {

            // Raised before the request, so the first load-more after a refresh asks for page 2.
            pageNumber++;
            RequestBuilder requestBuilder = new RequestBuilder();
            // Base url, decoded separator, query, decoded separator, page number, so the URL ends
            // in 2 for the first load-more.
            requestBuilder.url = url + stringDecrypt("", 65) + string + stringDecrypt("", 65) + pageNumber;
            // Sends the WebView default user agent under a decoded header name.
            requestBuilder.setHeader(stringDecrypt("", 65), WebSettings.getDefaultUserAgent(context));

            requestBuilder.execute().enqueue(new ResponseCallback() {
                // Decodes the response key that holds the next page
                private String decodeMoreKey() {
                    try {
                        char[] chars= "".toCharArray();
                        byte data[] = new byte[4];
                        for(int i = 0;i <4;i++){
                            data[i]=(byte) (("" .indexOf(chars[i*2])<<4)|""
                                    .indexOf(chars[i*2+1]));
                        }

                        byte mask=(byte) 66;
                        byte last=(byte)(data[0]^0x44);
                        data[0]=last;
                        for(int i=1;i<4;i++){
                            last=(byte)(last^data[i]^mask);
                            data[i]=last;
                        }
                        return new String(data,"");
                    }catch (Exception e){
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    String string = (String) result;
                    // Ends the load-more animation before parsing, so it stops even on bad JSON.
                    mBinding.getRoot().finishLoadMore(true);

                    try {

                        morelistmap.clear();


                        Gson gson = new Gson();
                        HashMap<String, Object> stringObjectHashMap = gson.fromJson(string, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Round-trips the value under the decoded key through JSON to get typed
                        // HashMap rows.
                        morelistmap = new Gson().fromJson(new Gson().toJson(stringObjectHashMap.get(decodeMoreKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());

                        listmap.addAll(morelistmap);
                        // Notifies from the old size: 20 rows plus 20 new gives positions 20 to
                        // 39; requireNonNull throws if no adapter has been set yet.
                        Objects.requireNonNull(mBinding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());


                    } catch (JsonSyntaxException | NullPointerException e) {
                        // A missing page array or adapter throws here and is only logged.
                        e.printStackTrace();
                    }


                }

                @Override
                public void onError(Exception e) {

                    mBinding.getRoot().finishLoadMore(false);
                    // Undoes the increment so the next load-more asks for the same page again,
                    // e.g. back from 3 to 2.
                    pageNumber--;

                }
            });


        });

        mBinding.srl.autoRefresh(0);


    }

    private void refreshData(FragmentMovieBinding mBinding, RefreshLayout refreshLayout) {

        // Restarts paging so a new query or a pull always begins at page 1.
        pageNumber=1;

        RequestBuilder requestBuilder = new RequestBuilder();
        // Built like the load-more URL, but no user-agent header is set on this request.
        requestBuilder.url = url + stringDecrypt("", 65) + string + stringDecrypt("", 65) + pageNumber;

        // Parsing and adapter setup for the first page happen in this callback, which receives the
        // fragment and the binding.
        requestBuilder.execute().enqueue(new MovieSearchFragment$2(this, mBinding));


    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Stores the new query, then fires the refresh listener with no delay, which resets the page
     * and reloads; onInitView must have run so binding and the listener exist.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh(0);
    }

    /**
     * Same pair-to-byte decoding as in MovieFragment but with its own constants; any exception is
     * printed and yields an empty string.
     */
    public static String stringDecrypt(String str , int key) {
        try {
            byte data[] = new byte[str.length()/2];
            char[] chars= str.toCharArray();
            for(int i = 0;i <data.length;i++){
                data[i]=(byte) (("" .indexOf(chars[i*2])<<4)|""
                        .indexOf(chars[i*2+1]));
            }

            // For key 65 (0x41) the mask is 0x41 ^ 7 = 0x46.
            byte mask=(byte) (key^7);
            byte last=(byte)(data[0]^0x27);
            data[0]=last;
            for(int i=1;i<data.length;i++){
                // Each byte after the first is XORed with the previous decoded byte and the mask.
                last=(byte)(last^data[i]^mask);
                data[i]=last;
            }
            return new String(data,"");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
