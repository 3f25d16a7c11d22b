/*
 * Exercises the app's base activity, fragment and adapter through small subclasses built on
 * hand-made ViewBinding classes with static inflate methods. Screen checks that the activity sets
 * its context, passes the saved state to initActivity and carries its Inverse names. Page checks
 * that the fragment hands its own binding and host to onInitView and calls lazyLoad only once
 * across a pause and resume. Adapter checks that each holder gets the binding class chosen for its
 * view type and that three listener shapes all receive clicks.
 */
package com.dorsalio.vip.base;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.annotation.Inverse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {
    /**
     * Builds its root as a TextView in code, with no layout file; both inflate overloads return
     * the same kind of binding.
     */
    public static class TextBinding implements ViewBinding {
        final TextView root;
        TextBinding(TextView root) { this.root = root; }
        public static TextBinding inflate(LayoutInflater inflater) { return new TextBinding(new TextView(inflater.getContext())); }
        /**
         * The parent and attach arguments are ignored, so the view is never attached here.
         */
        public static TextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) { return inflate(inflater); }
        @Override public View getRoot() { return root; }
    }

    /**
     * Offers only the three-argument inflate, so the adapter can get a FrameBinding only through
     * that overload.
     */
    public static class FrameBinding implements ViewBinding {
        final FrameLayout root;
        FrameBinding(FrameLayout root) { this.root = root; }
        public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) { return new FrameBinding(new FrameLayout(inflater.getContext())); }
        @Override public View getRoot() { return root; }
    }

    /**
     * These values are read back from the annotation in the first test.
     */
    @Inverse({"a", "b"})
    public static class Screen extends BaseActivity<TextBinding> {
        Bundle initState = new Bundle();
        // The theme is set before super.onCreate so it is already in place while the base class
        // creates the screen.
        @Override protected void onCreate(Bundle b) { setTheme(androidx.appcompat.R.style.Theme_AppCompat); super.onCreate(b); }
        // initState starts as a non-null Bundle, so finding null afterwards proves initActivity
        // ran with the null state of a fresh launch.
        @Override public void initActivity(Bundle savedInstanceState) { initState = savedInstanceState; }
    }

    public static class Page extends BaseFragment<TextBinding> {
        int loads;
        TextBinding initBinding;
        FragmentActivity initActivity;
        @Override public void onInitView(Bundle b, TextBinding binding, FragmentActivity context) { initBinding = binding; initActivity = context; }
        @Override public void lazyLoad() { loads++; }
    }

    static class Adapter extends BaseAdapter<HashMap<String, Object>> {
        final List<Object[]> bound = new ArrayList<>();
        Adapter(ArrayList<HashMap<String, Object>> data) { super(data); }
        /**
         * Pairs with getItemViewType below: items with a "frame" key get type 1 and a
         * FrameBinding, all others type 0 and a TextBinding.
         */
        @Override public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int type) { return type == 1 ? FrameBinding.class : TextBinding.class; }
        @Override public int getItemViewType(int pos, HashMap<String, Object> item) { return item.containsKey("frame") ? 1 : 0; }
        @Override public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
            // Records each bind's binding, item, position and view type for comparison.
            bound.add(new Object[]{binding, item, position, viewType});
        }
    }

    @Test
    public void fragmentInitsWithItsBindingAndLoadsOnceAcrossResumes() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertSame(screen, screen.context);
        // A first launch has no saved state, so initActivity receives null.
        assertNull(screen.initState);
        assertArrayEquals(new String[]{"a", "b"}, Screen.class.getAnnotation(Inverse.class).value());

        Page page = new Page();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The binding handed to onInitView must be the very one the fragment keeps.
        assertSame(page.binding, page.initBinding);
        assertSame(screen, page.initActivity);
        assertSame(screen, page.context);
        assertEquals(1, page.loads);
        // Pausing and resuming must not call lazyLoad again; the count stays at 1.
        controller.pause().resume();
        assertEquals(1, page.loads);
    }

    @Test
    public void adapterBindsByViewTypeAndDispatchesClicks() {
        HashMap<String, Object> text = new HashMap<>();
        text.put("t", "x");
        HashMap<String, Object> frame = new HashMap<>();
        frame.put("frame", true);
        Adapter adapter = new Adapter(new ArrayList<>(Arrays.asList(text, frame)));
        // The parent takes its context from a running Screen, so item views are built on an
        // activity context.
        FrameLayout parent = new FrameLayout(Robolectric.buildActivity(Screen.class).setup().get());
        assertEquals(2, adapter.getItemCount());
        assertEquals(2, adapter.getDataSize());

        BaseAdapter.ViewHolder[] holders = new BaseAdapter.ViewHolder[2];
        for (int i = 0; i < 2; i++) {
            // The one-argument getItemViewType must reach the override, giving type 0 for the text
            // item and type 1 for the frame item.
            holders[i] = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holders[i], i);
        }
        assertTrue(holders[0].binding instanceof TextBinding);
        assertTrue(holders[1].binding instanceof FrameBinding);
        assertSame(parent.getContext(), adapter.context);
        // For the frame item the recorded call holds its binding, the map itself, position 1 and
        // view type 1.
        assertArrayEquals(new Object[]{holders[1].binding, frame, 1, 1}, adapter.bound.get(1));

        List<Object> got = new ArrayList<>();
        // The cast selects the ItemClickListener overload, whose arguments come in the order view,
        // position, item.
        adapter.setOnItemClickListener((BaseAdapter.ItemClickListener) (v, position, item) -> got.addAll(Arrays.asList(v, position, item)));
        holders[1].itemView.performClick();
        assertEquals(Arrays.asList(holders[1].itemView, 1, frame), got);

        got.clear();
        // This listener gets the item before the position, so a click on holder 0 yields the
        // item's "t" value, "x", and position 0.
        adapter.setOnItemClickListener((v, item, position) -> got.addAll(Arrays.asList(item.get("t"), position)));
        holders[0].itemView.performClick();
        assertEquals(Arrays.asList("x", 0), got);

        got.clear();
        // The full listener also handles long clicks; onItemLongClick returns true, which
        // performLongClick reports back.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, HashMap<String, Object> map, int position) { got.add(map); }
            @Override public boolean onItemLongClick(View view, int position) { got.add(position); return true; }
        });
        holders[0].itemView.performClick();
        assertTrue(holders[1].itemView.performLongClick());
        // The click on holder 0 added the text map and the long click on holder 1 added position
        // 1, in that order.
        assertEquals(Arrays.asList(text, 1), got);
    }
}
