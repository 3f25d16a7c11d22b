/*
 * A player control component holding a lock button that shows only while the controls are visible
 * and the player is in full screen. A click asks the ControlWrapper to toggle the lock, and the
 * lock state then comes back through onLockStateChanged to mark the button. attach must be called
 * before any click or visibility change, since controlWrapper stays null until then.
 */
package component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/** Lock button at the left edge in full screen: locks the controls against touches, and unlocks them. */
public class LockComponent extends FrameLayout implements IControlComponent {
    private ControlWrapper controlWrapper;
    private final ImageView lock;

    public LockComponent(Context context) {
        super(context);
        lock = new ImageView(context);
        lock.setImageResource(xyz.doikki.videocontroller.R.drawable.dkplayer_selector_lock_button);
        int padding = PlayerUtils.dp2px(context, 10);
        lock.setPadding(padding, padding, padding, padding);
        // A 48 dp square, its 10 dp padding round the image, centred vertically on the start edge.
        addView(lock, new LayoutParams(PlayerUtils.dp2px(context, 48), PlayerUtils.dp2px(context, 48), Gravity.START | Gravity.CENTER_VERTICAL));
        lock.setOnClickListener(v -> controlWrapper.toggleLockState());
        // Hidden at first; only onVisibilityChanged can show it.
        lock.setVisibility(GONE);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Shown only when the controls become visible in full screen; otherwise hidden.
        lock.setVisibility(isVisible && controlWrapper.isFullScreen() ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Leaving full screen hides the button even while the controls stay visible.
        if (playerState != VideoView.PLAYER_FULL_SCREEN) lock.setVisibility(GONE);
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Marks the lock state on the button as its selected state.
        lock.setSelected(isLocked);
    }
}
