/*
 * Handles the reply to a movie search request. On success it parses the JSON text into a map,
 * takes the list stored under a decoded key into the fragment's listmap, and shows it in a
 * two-column staggered grid with a click listener. On either outcome it ends the refresh on the
 * binding's root, passing true on success and false on error. The fragment and binding given at
 * construction are shared with the fragment.
 */
package com.dorsalio.vip.movie.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.android.exoplayer2.EventForwarder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.MovieOneAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.FragmentMovieBinding;
import java.util.ArrayList;
import java.util.HashMap;
import callback.ResponseCallback;

public class MovieSearchFragment$2 extends ResponseCallback {
    public final MovieSearchFragment this$0;
    private final FragmentMovieBinding mBinding;

    public MovieSearchFragment$2(MovieSearchFragment fragment, FragmentMovieBinding mBinding) {
        this.this$0 = fragment;
        this.mBinding = mBinding;
    }

    // Decodes the response key that holds the list
    public static String decryptText(String str) {
        // Reads the input two characters per byte, then undoes a running XOR in which each byte
        // after the first is combined with the previous result and a fixed mask; any exception
        // returns an empty string.
        try {
            byte data[] = new byte[str.length()/2];
            char[] chars= str.toCharArray();
            for(int i = 0;i <data.length;i++){
                data[i]=(byte) (("" .indexOf(chars[i*2])<<4)|""
                        .indexOf(chars[i*2+1]));
            }

            byte mask=(byte) 65;
            byte last=(byte)(data[0]^0x5a);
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
        // The refresh is ended as successful before parsing, so a parse failure below still leaves
        // it marked as a success.
        mBinding.getRoot().finishRefresh(true);

        try {

            Gson gson = new Gson();
            HashMap<String, Object> stringObjectHashMap = gson.fromJson(string, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Gson gives nested values as its own generic maps and lists, so the value under the
            // key is written back to JSON and parsed again as a list of HashMaps.
            this$0.listmap = new Gson().fromJson(new Gson().toJson(stringObjectHashMap.get(decryptText(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());

            TransitionManager.beginDelayedTransition(mBinding.rv, new AutoTransition());

            mBinding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

            BaseAdapter adapter = new MovieOneAdapter(this$0.listmap);

            adapter.setOnItemClickListener(new EventForwarder(this, 3));

            mBinding.rv.setAdapter(adapter);

        } catch (JsonSyntaxException | NullPointerException e) {
            // Malformed JSON or a null along the way ends here, and the grid keeps whatever it
            // showed before.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // A failed request only stops the refresh; the list already on screen stays.
        mBinding.getRoot().finishRefresh(false);
    }
}
