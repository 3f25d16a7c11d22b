/*
 * Handles the HTML answer for AvatarFragment's first page. It closes the refresh, empties the
 * fragment's list and listmap, and narrows the page with nested substringBetween calls. It then
 * splits the remaining text into one chunk per avatar and builds a four-entry map from each chunk.
 * The rows fill the fragment's listmap, which a new AvatarAdapter shows; a failed request only
 * closes the refresh as failed.
 */
package com.app.vip.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.EventRouter;
import com.dorsalio.vip.adapter.AvatarAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.FragmentAvatarBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The answer callback of AvatarFragment's first page; a tapped avatar opens from it (EventRouter). */
public class AvatarFragment$2 extends NetCallbacks.ResponseCallback {
    /**
     * Fragment whose list and listmap this callback clears and refills.
     */
    public final AvatarFragment this$0;
    /**
     * Binding captured when the request was made; the refresh layout and list are reached through
     * it.
     */
    final FragmentAvatarBinding val$binding;

    public AvatarFragment$2(AvatarFragment fragment, FragmentAvatarBinding binding) {
        this.this$0 = fragment;
        this.val$binding = binding;
    }

    /**
     * Forwards to the fragment's string helper and adds nothing of its own.
     */
    public static String stringDecrypt(String input) {
        return AvatarFragment.decryptRefreshText(input);
    }

    @Override
    public final void onSuccess(Object html) {
        String string = (String) html;
        val$binding.srl.finishRefresh(true);
        try {
            // Both lists are emptied before parsing, so if parsing throws the fragment holds no
            // rows rather than a mix of old and new ones.
            this$0.list.clear();
            this$0.listmap.clear();
            this$0.getContext();
            this$0.getContext();
            // Two nested cuts narrow the page to one region, and a third cut with its own start
            // marker follows it. The split below divides what is left into one chunk per avatar.
            String segment = DialogUtils.substringBetween(DialogUtils.substringBetween(string, AvatarFragment.decryptRefreshText(""), AvatarFragment.decryptRefreshText("")), AvatarFragment.decryptRefreshText(""), "");
            List<String> segment2 = Arrays.asList(segment.split(AvatarFragment.decryptRefreshText("")));
            // A mutable copy is needed because Arrays.asList is fixed-size, and the next answer
            // calls clear on this list.
            this$0.list = new ArrayList<>(segment2);
            for (int i = 0; i < this$0.list.size(); i++) {
                HashMap<String, Object> item = new HashMap<>();
                // Each chunk yields four entries: two of them join a fixed prefix to the cut text,
                // and one is trimmed of surrounding whitespace.
                item.put(AvatarFragment.decryptRefreshText(""), AvatarFragment.decryptRefreshText("") + DialogUtils.substringBetween(this$0.list.get(i), AvatarFragment.decryptRefreshText(""), AvatarFragment.decryptRefreshText("")));
                item.put(AvatarFragment.decryptRefreshText(""), DialogUtils.substringBetween(this$0.list.get(i), AvatarFragment.decryptRefreshText(""), AvatarFragment.decryptRefreshText("")));
                item.put(AvatarFragment.decryptRefreshText(""), DialogUtils.substringBetween(this$0.list.get(i), AvatarFragment.decryptRefreshText(""), AvatarFragment.decryptRefreshText("")).trim());
                item.put(AvatarFragment.decryptRefreshText(""), AvatarFragment.decryptRefreshText("") + DialogUtils.substringBetween(this$0.list.get(i), AvatarFragment.decryptRefreshText(""), AvatarFragment.decryptRefreshText("")));
                this$0.listmap.add(item);
            }
            // The adapter gets the fragment's own listmap object, not a copy.
            ArrayList<HashMap<String, Object>> data = this$0.listmap;
            BaseAdapter adapter = new AvatarAdapter(data);
            // Clicks go through EventRouter with this callback and selector 5.
            adapter.setOnItemClickListener(new EventRouter(this, 5));
            TransitionManager.beginDelayedTransition(val$binding.getRoot(), new AutoTransition());
            val$binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            // Any exception is printed, and the refresh stays reported as a success because it was
            // closed before parsing.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure only closes the refresh as failed; the lists are not touched.
        val$binding.srl.finishRefresh(false);
    }
}
