/*
 * Shows a full-screen landscape piano keyboard that a seek bar scrolls, that two arrow buttons
 * scroll one screen width at a time, and that a music button makes play a built-in fifteen-note
 * tune on a separate thread. The activity registers itself as the listener for key presses, audio
 * loading, auto-play events and seek bar changes, and shows toasts when loading or playback starts
 * or ends. The arrow buttons move only the seek bar, and the seek bar callback then scrolls the
 * keyboard. On destroy it releases the keyboard's sound pool and clears its sound collections.
 */
package com.app.vip.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.chengtao.pianoview.utils.SoundManager;
import com.chengtao.pianoview.view.PianoView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPianoBinding;

import java.util.ArrayList;

import autoplay.AutoPlayThread;
import entity.Keyboard;
import entity.Note;
import listener.AutoPlayListener;
import listener.LoadAudioListener;
import listener.PianoListener;

@Inverse("")
public class PianoActivity extends BaseActivity<ActivityPianoBinding> implements
  PianoListener, LoadAudioListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, AutoPlayListener {
    /**
     * Arrow-button step in seek bar percent. It is worked out on the first click, and 0 means it
     * is not yet known, so the next click tries again.
     */
    private int scrollProgress = 0;
    /**
     * Given in dp. It is converted to px before it is passed to setThumbOffset, so the thumb is
     * shifted by the same physical distance on any screen density.
     */
    private static final float SEEKBAR_OFFSET_SIZE = -20f;
    private boolean isPlay = false;
    /**
     * The tune's notes. They are filled once in initActivity, and the same list is handed to every
     * auto-play thread.
     */
    private final ArrayList<Note> litterStarList = new ArrayList<>();

    /*
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    private float convertDpToPixel(float dp) {
        //分辨率
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        //密度值
        int densityDpi = displayMetrics.densityDpi;
        // 160 dpi is Android's baseline density, so -20 dp on a 480 dpi screen gives -20 × 3 = -60
        // px.
        float px = dp * ((float) densityDpi / 160);
        return px;
    }

    
public static String 
stringDecrypt(String encString,int key){try{
            // Every two input characters become one byte, so a trailing odd character is dropped.
            int size=encString.length()/2;char[]a=encString.toCharArray();byte[]bytes=new byte[size];
            for(int i=0;i<size;i++){int a1=("".indexOf(a[i*2]))<<4,br=""
            .indexOf(a[i*2+1]);
            // The first byte is XORed with a fixed value. Each later byte is XORed with a
            // key-derived byte and with the byte before it, which has already been restored, so
            // the loop must run in order. Any exception returns an empty string.
            bytes[i]=(byte)(a1|br);}byte dot=(byte)(0x39^key);int ski='-';bytes[0]=(byte)(bytes[0]^ski);for(int i=1;i<size;i++){bytes
            [i]=(byte)(bytes[i]^dot^bytes[i-1]);}return new String(bytes, "");} 
        catch(Exception e) {e.printStackTrace();return "";}}@Override
    public String getPageName() {
        return stringDecrypt("",9);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Hides both system bars so the keyboard gets the whole screen.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
        //设置sound同时播放流的最大数量
        binding.pv.setSoundPollMaxStream(10);

        //进度条小球的偏移量
        binding.sb.setThumbOffset((int) convertDpToPixel(SEEKBAR_OFFSET_SIZE));
        binding.pv.setPianoListener(this);
        binding.pv.setAutoPlayListener(this);
        binding.pv.setLoadAudioListener(this);
        binding.sb.setOnSeekBarChangeListener(this);
        binding.ivRightArrow.setOnClickListener(this);
        binding.ivLeftArrow.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);
        //小星星：C C G G A A G，F F E E D D C（琴键从 A0 数起，-1 为休止）
        for (int key : new int[]{39, 39, 46, 46, 48, 48, 46, -1, 44, 44, 43, 43, 41, 41, 39}) {
            litterStarList.add(new Note(key, 400));
        }
    }

    //当前视图加载完成后的回调
    @Override
    public void onPianoInitFinish() {
    }

    /**
     * 按键点击事件回调
     */
    @Override
    public void onPianoClick(Keyboard.Key key, Keyboard.Sound sound, int soundID, int streamid) {
    }

    //进度条拖动回调
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This also fires when the arrow buttons call setProgress, which is how they scroll the
        // keyboard.
        binding.pv.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    //自动播放开始时回调
    @Override
    public void onPianoAutoPlayStart() {
        Toast.makeText(this, stringDecrypt("",9), Toast.LENGTH_SHORT).show();
    }

    //自动播放结束时回调
    @Override
    public void onPianoAutoPlayEnd() {
        Toast.makeText(this, stringDecrypt("",9), Toast.LENGTH_SHORT).show();
        // The thread has finished, so the music button is allowed to start a new one.
        isPlay = false;
    }

    //加载音频文件开始时回调
    @Override
    public void loadPianoAudioStart() {
        Toast.makeText(context, stringDecrypt("",9), Toast.LENGTH_SHORT).show();
    }

    //加载音频文件进行时的进度回调
    @Override
    public void loadPianoAudioProgress(int progress) {

    }

    //加载音频文件发生错误时回调
    @Override
    public void loadPianoAudioError(Exception e) {
        Toast.makeText(context, stringDecrypt("",9), Toast.LENGTH_SHORT).show();
    }

    //加载音频文件全部完成时回调
    @Override
    public void loadPianoAudioFinish() {
        Toast.makeText(context, stringDecrypt("",9), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        if (scrollProgress == 0) {
            try {
                // The visible width as a percentage of the full keyboard. For example, 1080 px
                // shown out of 4320 px gives 25, so each arrow click moves a quarter. If this
                // throws, scrollProgress stays 0.
                scrollProgress = binding.pv.getLayoutWidth() * 100 / binding.pv.getPianoWidth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (view.getId()) {
            case R.id.iv_left_arrow:
                //向右偏移
                binding.sb.setProgress(scrollProgress != 0 && binding.sb.getProgress() - scrollProgress >= 0 ? binding.sb.getProgress() - scrollProgress : 0);
                break;
            case R.id.iv_music:
                //开始播放音乐
                if (isPlay) break;
                PianoView pv = binding.pv;
                // The flag is set and key presses are disabled before the thread starts. Further
                // clicks do nothing while isAutoPlaying is true.
                if (!pv.isAutoPlaying) {
                    pv.isAutoPlaying = true;
                    pv.setCanPress(false);
                    new AutoPlayThread(pv, litterStarList).start();
                }
                break;
            case R.id.iv_right_arrow:
                //向左偏移
                binding.sb.setProgress(scrollProgress != 0 && binding.sb.getProgress() + scrollProgress <= 100 ? binding.sb.getProgress() + scrollProgress : 100);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注意，尽量在activity或者fragment实例对象被回收之前，清空其中的成员变量
        SoundManager soundManager = binding.pv.soundManager;
        if (soundManager != null) {
            soundManager.context = null;
            // Frees the pool's native resources, then drops the references so the sound manager
            // keeps neither this context nor the loaded sounds.
            soundManager.soundPool.release();
            soundManager.soundPool = null;
            soundManager.sounds.clear();
            soundManager.sounds = null;
            soundManager.soundIds.clear();
            soundManager.soundIds = null;
        }
    }

    @Override
    public void onResume() {
        // Landscape is requested before super.onResume. The request is made only when the
        // orientation differs, so a call that is already in landscape does not request it again.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }
}
