/*
 * Shows a three-column staggered grid of movie items, loaded page by page from a URL passed in the
 * fragment arguments, inside a pull-to-refresh layout. A refresh resets the offset to zero,
 * fetches the first page and installs a fresh adapter over the parsed list. A load-more advances
 * the offset by 30, appends the next page to that same list and tells the adapter currently set on
 * the list which range was inserted. Both paths share url, listmap and pageOffset, so load-more
 * relies on a refresh having set an adapter first.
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
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentMovieBinding;
import com.dorsalio.vip.movie.adapter.MovieItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import callback.ResponseCallback;

import request.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieFragment extends BaseFragment<FragmentMovieBinding> {
    /**
     * Request URL template taken from the fragment arguments; each request replaces a decoded
     * placeholder inside it with the current offset, so it must be set before the first refresh.
     */
    private String url;

    /**
     * Turns a string of character pairs into text: each pair gives one byte, whose high nibble is
     * the first character's position in a lookup string and whose low nibble is the second's. The
     * bytes are then un-chained with XOR, and any exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String str , int key) {
        try {
            byte data[] = new byte[str.length()/2];
            char[] chars= str.toCharArray();
            for(int i = 0;i <data.length;i++){
                data[i]=(byte) (("" .indexOf(chars[i*2])<<4)|""
                        .indexOf(chars[i*2+1]));
            }

            // The mask depends on the key: for key 68 (0x44) it is 0x44 ^ 0x31 = 0x75.
            byte mask=(byte) (key^0x31);
            byte last=(byte)(data[0]^0x1c);
            data[0]=last;
            // Each later byte is XORed with the previous decoded byte and the mask, so every
            // output byte depends on all bytes before it.
            for(int i=1;i<data.length;i++){
                last=(byte)(last^data[i]^mask);
                data[i]=last;
            }
            return new String(data,"");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Rows shown in the grid; replaced by each refresh and appended to by each load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Last page fetched by load-more; its size gives the start and length of the inserted range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Offset sent to the server: 0 after a refresh, then 30, 60 and so on for each load-more.
     */
    private int pageOffset = 0;


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(9999);

        if (this.getArguments() != null) {
            url = this.getArguments().getString(stringDecrypt("", 68));
        }

        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding, refreshLayout));

        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding, refreshLayout));

        // Fires the refresh listener at once with no delay, so both listeners above must be
        // registered first; this starts the first page load.
        binding.srl.autoRefresh(0);

    }





    /**
     * Static entry point that lets outside code run this fragment's private refresh with a given
     * binding and layout.
     */
    public static void refreshMovies(MovieFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.refreshData(binding, refreshLayout);
    }

    private void refreshData(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        // Resetting before the URL is built makes every refresh fetch the first page, however far
        // load-more has gone.
        pageOffset=0;
        RequestBuilder requestBuilder=new RequestBuilder();
        // Puts the offset in place of a decoded placeholder in the template, e.g. 0 on a refresh.
        requestBuilder.url=url.replace(stringDecrypt("",68),String.valueOf(pageOffset));
        // Sends the device WebView's default user agent under a decoded header name.
        requestBuilder.setHeader(stringDecrypt("", 68), WebSettings.getDefaultUserAgent(context));

        requestBuilder.execute().enqueue(new ResponseCallback() {
            // Decodes the response key that holds the list
            private String decodeKey(String str) {
                try {
                    byte data[] = new byte[str.length()/2];
                    char[] chars= str.toCharArray();
                    for(int i = 0;i <data.length;i++){
                        data[i]=(byte) (("" .indexOf(chars[i*2])<<4)|""
                                .indexOf(chars[i*2+1]));
                    }

                    byte mask=(byte) 22;
                    byte last=(byte)(data[0]^0x71);
                    data[0]=last;
                    for(int i=1;i<data.length;i++){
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
                // Ends the refresh animation before parsing, so it stops even if the body fails to
                // parse.
                binding.srl.finishRefresh(true);

                try {
                    Gson gson = new Gson();
                    HashMap<String, Object> stringObjectHashMap = gson.fromJson(string, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Takes the value under the decoded key and round-trips it through JSON so
                    // Gson builds it as a list of HashMap rows, the type MovieItemAdapter takes.
                    listmap = new Gson().fromJson(new Gson().toJson(stringObjectHashMap.get(decodeKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());

                    // Animates the layout change caused by swapping the layout manager and adapter
                    // below.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

                    // A new three-column vertical staggered grid is set on every refresh.
                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

                    BaseAdapter adapter = new MovieItemAdapter(listmap);

                    adapter.setOnItemClickListener((view1, data, position) -> {

                    });

                    // Since each refresh sets a new adapter, load-more reaches it through
                    // getAdapter() rather than a stored reference.
                    binding.rv.setAdapter(adapter);

                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only logged; the grid keeps whatever it showed before.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                // Marks the refresh as failed; listmap and the adapter are left as they were.
                binding.srl.finishRefresh(false);
            }
        });


    }

    private void loadMoreData(FragmentMovieBinding binding, RefreshLayout refreshLayout) {


        // Advances by one page of 30 before the request, e.g. from 0 to 30 on the first load-more
        // after a refresh.
        pageOffset+=30;
        RequestBuilder requestBuilder=new RequestBuilder();
        requestBuilder.url=url.replace(stringDecrypt("",68),String.valueOf(pageOffset));
        requestBuilder.setHeader(stringDecrypt("", 68), WebSettings.getDefaultUserAgent(context));



        requestBuilder.execute().enqueue(new ResponseCallback() {
            // Decodes the response key that holds the next page
            private String decodeMoreKey() {
                try {
                    char[] chars= "".toCharArray();
                    byte data[] = new byte[8];
                    for(int i = 0;i <8;i++){
                        data[i]=(byte) (("" .indexOf(chars[i*2])<<4)|""
                                .indexOf(chars[i*2+1]));
                    }

                    byte mask=(byte) 28;
                    byte last=(byte)(data[0]^0xf);
                    data[0]=last;
                    for(int i=1;i<8;i++){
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
                // Ends the load-more animation before parsing, whatever the parse outcome.
                binding.getRoot().finishLoadMore(true);

                try {


                    morelistmap.clear();

                    Gson gson = new Gson();
                    HashMap<String, Object> stringObjectHashMap = gson.fromJson(string, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Same JSON round-trip as the refresh, for the array under this callback's own
                    // decoded key.
                    morelistmap = new Gson().fromJson(new Gson().toJson(stringObjectHashMap.get(decodeMoreKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());


                    // Appends to the list the current adapter was built over.
                    listmap.addAll(morelistmap);

                    // The start index is the old size: with 30 rows and 30 appended the size is
                    // 60, so positions 30 to 59 are announced.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-morelistmap.size(),morelistmap.size());

                } catch (JsonSyntaxException | NullPointerException e) {
                    // A missing page array makes addAll throw, and a missing adapter makes
                    // requireNonNull throw; both are only logged.
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Exception e) {
                // Marks the load-more as failed; pageOffset stays advanced.
                binding.getRoot().finishLoadMore(false);

            }
        });


    }


    /**
     * Left empty; loading starts from onInitView through autoRefresh.
     */
    @Override
    public void lazyLoad() {

    }


}
