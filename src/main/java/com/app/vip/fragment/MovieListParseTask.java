/*
 * Parses a response string into the game fragment's list of maps, then posts a ParseResultRunnable
 * to the activity's UI thread to refresh the movie binding. The text is narrowed twice with
 * DialogUtils.substringBetween and split into records. Each record yields three fields, cut out by
 * delimiter pairs, which are stored in a new HashMap under keys from GameFragment$2.decryptString.
 * Any exception is printed and the UI update is skipped.
 */
package com.app.vip.fragment;

import androidx.fragment.app.FragmentActivity;

import com.dorsalio.vip.databinding.FragmentMovieBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MovieListParseTask implements Runnable {
    public final GameFragment$2 owner;
    public final String json;
    public final FragmentMovieBinding binding;

    public MovieListParseTask(GameFragment$2 gameFragment2, String string, FragmentMovieBinding fragmentMovieBinding) {
        this.owner = gameFragment2;
        this.json = string;
        this.binding = fragmentMovieBinding;
    }

    @Override
    public final void run() {
        String string = json;
        FragmentMovieBinding fragmentMovieBinding = binding;
        GameFragment$2 gameFragment2 = owner;
        GameFragment gameFragment = gameFragment2.this$0;
        try {
            ArrayList<HashMap<String, Object>> arrayList = GameFragment.getListmap(gameFragment);
            // Clearing first makes each parse replace the previous list. After an exception, the
            // list keeps only the records added before it.
            arrayList.clear();
            String string2 = string;
            FragmentActivity context = gameFragment.context;
            // The first cut isolates one section of the response; the next line cuts a narrower
            // block out of that section.
            String string3 = DialogUtils.substringBetween(string2, GameFragment$2.decryptString(""), GameFragment$2.decryptString(""));
            FragmentActivity context1 = gameFragment.context;
            String string4 = DialogUtils.substringBetween(string3, GameFragment$2.decryptString(""), GameFragment$2.decryptString(""));
            // Each split piece is handled as one record and becomes one map in the list.
            Object[] objects = string4.split(GameFragment$2.decryptString(""));
            int j = 0;
            for (int length = objects.length; j < length; ++j) {
                HashMap<String, Object> hashmap = new HashMap<String, Object>();
                String string5 = (String)objects[j];
                FragmentActivity context3 = gameFragment.context;
                String string6 = DialogUtils.substringBetween(string5, GameFragment$2.decryptString(""), GameFragment$2.decryptString(""));
                hashmap.put(GameFragment$2.decryptString(""), string6);
                FragmentActivity context4 = gameFragment.context;
                FragmentActivity context5 = gameFragment.context;
                // The outer cut isolates a sub-block of the record, and the inner cut takes the
                // value from it.
                string6 = DialogUtils.substringBetween(DialogUtils.substringBetween(string5, GameFragment$2.decryptString(""), GameFragment$2.decryptString("")), GameFragment$2.decryptString(""), GameFragment$2.decryptString(""));
                // A text replacement is applied to this field before it is stored.
                hashmap.put(GameFragment$2.decryptString(""), string6.replace(GameFragment$2.decryptString(""), GameFragment$2.decryptString("")));
                FragmentActivity context6 = gameFragment.context;
                FragmentActivity context7 = gameFragment.context;
                String string7 = DialogUtils.substringBetween(DialogUtils.substringBetween(string5, GameFragment$2.decryptString(""), GameFragment$2.decryptString("")), GameFragment$2.decryptString(""), GameFragment$2.decryptString(""));
                hashmap.put(GameFragment$2.decryptString(""), string7);
                GameFragment.getListmap(gameFragment).add(hashmap);
            }
            FragmentActivity fragmentActivity = gameFragment.context;
            // Reached only when every record parsed; the refresh touches views, so it runs through
            // runOnUiThread.
            androidx.core.location.ParseResultRunnable runnable = new androidx.core.location.ParseResultRunnable(3, gameFragment2, fragmentMovieBinding);
            fragmentActivity.runOnUiThread((Runnable)runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
