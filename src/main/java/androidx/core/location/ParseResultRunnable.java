/*
 * Runs one of two deferred steps chosen by kind. Kind 2 sends an HTTP request for a URL with the
 * device user agent and hands the response to an ExpressResultCallback. Any other kind fills a
 * games list view with a three-column staggered grid and a click listener. target and data are
 * untyped, so each branch casts them to the types it needs, and a mismatched pair throws
 * ClassCastException.
 */
package androidx.core.location;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.vip.activity.ExpressActivity$2;
import com.app.vip.activity.ExpressResultCallback;
import com.app.vip.fragment.GameFragment;
import com.app.vip.fragment.GameFragment$2;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.FragmentMovieBinding;
import com.dorsalio.vip.movie.adapter.MovieItemAdapter;
import com.dorsalio.vip.utils.HttpRequest;
import com.google.android.exoplayer2.IsPlayingEventCallbacks;

public final class ParseResultRunnable implements Runnable {
    /**
     * Only 2 gets its own branch; every other value takes the game list path.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ParseResultRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // Requests one parsed express link; the result callback plays it on the UI thread.
                ExpressActivity$2 callback = (ExpressActivity$2) this.target;
                String url = (String) this.data;
                HttpRequest.RequestBuilder builder = androidx.concurrent.futures.UserAgentRequests.newBuilder(callback.owner.context);
                // The URL is set straight on the builder field before build; ExpressResultCallback
                // receives both the express callback and the same URL.
                builder.url = url;
                builder.build().execute(new ExpressResultCallback(callback, url));
                return;
            default:
                // Shows the parsed game list; a click opens the game (kind 4 of the item dispatcher).
                GameFragment$2 listener = (GameFragment$2) this.target;
                FragmentMovieBinding binding = (FragmentMovieBinding) this.data;
                // Span count 3 lays the items out in three vertical columns.
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                // The adapter is built on whatever list GameFragment.getListmap returns for the
                // fragment when this runs.
                BaseAdapter adapter = new MovieItemAdapter(GameFragment.getListmap(listener.this$0));
                adapter.setOnItemClickListener(new IsPlayingEventCallbacks(listener, 4));
                binding.rv.setAdapter(adapter);
                return;
        }
    }
}
