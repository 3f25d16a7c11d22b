package videocomponent;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbenor.vip.R;

/** Bottom bar of an on-demand video: play/pause, progress, seek and full screen. */
public class ProgressView extends xyz.doikki.videocontroller.component.VodControlView {
    public ProgressView(Context context) {
        super(context);
    }

    /** With the speed and scale controls before the full-screen button; their clicks open the screen's drawers. */
    public ProgressView(Context context, View.OnClickListener speed, View.OnClickListener scale) {
        this(context);
        LinearLayout bar = findViewById(xyz.doikki.videocontroller.R.id.bottom_container);
        // Index childCount-1 puts each control before the last child, the full-screen button;
        // speed goes first, so scale lands between speed and full screen.
        bar.addView(control(R.id.speed, R.string.speed_label, speed), bar.getChildCount() - 1);
        bar.addView(control(R.id.scale, R.string.scale_label, scale), bar.getChildCount() - 1);
    }

    private TextView control(int id, int label, View.OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(label);
        view.setTextColor(Color.WHITE);
        // Padding is in pixels, not dp.
        view.setPadding(24, 0, 24, 0);
        view.setOnClickListener(click);
        return view;
    }
}
