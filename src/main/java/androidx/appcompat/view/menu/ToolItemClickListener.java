/*
 * Forwards a tools list item click to ThreeFragment.bindItem, passing the view, the item as a
 * HashMap, and its position.
 */
package androidx.appcompat.view.menu;

import android.view.View;

import com.app.vip.fragment.ThreeFragment;
import com.dorsalio.vip.base.BaseAdapter;

import java.util.HashMap;

/** Item clicks of the tools tab list go to ThreeFragment.bindItem. */
public final class ToolItemClickListener implements BaseAdapter.ItemClickListener {
    public final int kind;

    public ToolItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The item must be a HashMap or this cast throws ClassCastException; kind plays no part in
        // the call.
        ThreeFragment.bindItem(view, (HashMap) item, position);
    }
}
