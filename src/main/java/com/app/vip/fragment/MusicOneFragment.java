package com.app.vip.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.u63au637u62fu633_2;
import com.google.android.exoplayer2.analytics.LoadMoreListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.app.vip.activity.DialogShowDispatcher;
import com.app.vip.activity.MultiActionClickListener4;
import com.dorsalio.vip.adapter.MusicOneAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.DialogMusicPlayBinding;
import com.dorsalio.vip.databinding.FragmentMusicOneBinding;
import com.app.vip.fragment.HttpCall.ResponseCallback;
import com.app.vip.fragment.HttpClient.RequestBuilder;
import com.app.vip.fragment.IconModel.IconData;
import com.dorsalio.vip.utils.DialogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class MusicOneFragment extends BaseFragment<FragmentMusicOneBinding> {
    private Slider seekBar;
    private String string;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private int page = 0;
    private boolean seekAllowed = true;
    private MediaPlayer mediaPlayer;
    private Handler handler = new Handler(Looper.myLooper());
    private Runnable runnable = new Runnable() {

        @Override
        public final void run() {
            if (mediaPlayer.isPlaying()) {
                long c = mediaPlayer.getCurrentPosition();
                if (seekAllowed == true) {
                    seekBar.setValue((int) c);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };
    public MusicOneFragment(String type) {
        this.string = type;
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    public void refresh(String type) {
        this.string = type;
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicOneBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();

        binding.srl.setOnRefreshListener(new FragmentBindConsumer(this, binding, 0));
        binding.srl.setOnLoadMoreListener(new LoadMoreListener(1, this, binding));
    }

    private void refreshPage(FragmentMusicOneBinding binding, IconData randomData) {
        page = 0;
        {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = stringDecrypt("", 23) + page + stringDecrypt("", 23) + string + stringDecrypt("", 23);
            requestBuilder.build().enqueue(new ResponseCallback() {
                public static String decryptString(String data) {
                    try {
                        int len = data.length() / 2;
                        final char[] hexChars = data.toCharArray();
                        final byte[] decodedBytes = new byte[len];
                        for (int i = 0; i < len; i++) {
                            decodedBytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
                        }
                        byte key = (byte) 18;
                        decodedBytes[0] = (byte) (decodedBytes[0] ^ 0x52);
                        for (int i = 1; i < len; i++) {
                            decodedBytes[i] = (byte) (decodedBytes[i - 1] ^ decodedBytes[i] ^ key);
                        }
                        return new String(decodedBytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object result) {
                    String json = (String) result;
                    binding.getRoot().finishRefresh(true);
                    try {
                        HashMap<String, Object> data = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                        listmap = new Gson().fromJson(new Gson().toJson(data.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new MusicOneAdapter(listmap);
                        adapter.setOnItemClickListener(new u63au637u62fu633_2(this, 2));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    binding.getRoot().finishRefresh(false);
                }
            });
        }
    }

    private void loadMorePage(FragmentMusicOneBinding binding, IconData randomData) {
        page++;
        {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = stringDecrypt("", 23) + page + stringDecrypt("", 23) + string + stringDecrypt("", 23);
            requestBuilder.build().enqueue(new ResponseCallback() {
                public static String decryptString() {
                    try {
                        final char[] hexChars = "".toCharArray();
                        final byte[] decodedBytes = new byte[7];
                        for (int i = 0; i < 7; i++) {
                            decodedBytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
                        }
                        byte key = (byte) 10;
                        decodedBytes[0] = (byte) (decodedBytes[0] ^ 3);
                        for (int i = 1; i < 7; i++) {
                            decodedBytes[i] = (byte) (decodedBytes[i - 1] ^ decodedBytes[i] ^ key);
                        }
                        return new String(decodedBytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object result) {
                    String json = (String) result;
                    binding.getRoot().finishLoadMore(true);
                    try {
                        HashMap<String, Object> data = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                        morelistmap = new Gson().fromJson(new Gson().toJson(data.get(decryptString())), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                        listmap.addAll(morelistmap);
                        binding.rv.setItemViewCacheSize(listmap.size());
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - morelistmap.size(), morelistmap.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    binding.getRoot().finishLoadMore(false);
                }
            });
        }
    }


    private String formatTime(int time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(stringDecrypt("", 23));
        return format.format(date);
    }


    private void playMusic(HashMap<String, Object> data) {
        {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url = stringDecrypt("", 23) + data.get(stringDecrypt("", 23)) + stringDecrypt("", 23);
            requestBuilder.addHeader(stringDecrypt("", 23), WebSettings.getDefaultUserAgent(context));
            requestBuilder.addHeader(stringDecrypt("", 23), stringDecrypt("", 23) + string);
            requestBuilder.build().enqueue(new ResponseCallback() {
                public static String decryptString(String data) {
                    try {
                        int len = data.length() / 2;
                        final char[] hexChars = data.toCharArray();
                        final byte[] decodedBytes = new byte[len];
                        for (int i = 0; i < len; i++) {
                            decodedBytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
                        }
                        byte key = (byte) 57;
                        decodedBytes[0] = (byte) (decodedBytes[0] ^ 0x7a);
                        for (int i = 1; i < len; i++) {
                            decodedBytes[i] = (byte) (decodedBytes[i - 1] ^ decodedBytes[i] ^ key);
                        }
                        return new String(decodedBytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object result) {
                    String json = (String) result;
                    DialogUtils.dismissDialog();
                    try {
                        HashMap<String, Object> _musicMap = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                        DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
                        BottomSheetDialog dialog = new BottomSheetDialog(context, 2131886368);
                        dialog.setContentView(binding.getRoot());
                        dialog.setOnShowListener(new DialogShowDispatcher(this, dialog, binding, 1));
                        dialog.setOnDismissListener(new MusicOneDismissListener(this));
                        dialog.show();
                        dialog.getWindow().setWindowAnimations(2131886367);
                        DialogUtils.setCornerRadii(context, binding.getRoot(), 24, 24, 0, 0);
                        binding.title.setText(String.valueOf(data.get(decryptString(""))));
                        binding.subTitle.setText(String.valueOf(data.get(decryptString(""))));
                        seekBar = binding.seekbar;
                        {
                            try {
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(String.valueOf(_musicMap.get(decryptString(""))));
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(new MusicOnPreparedListener(this));
                                mediaPlayer.setOnCompletionListener(new DismissOnCompletionListener(dialog));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        binding.button1.setOnClickListener(new MultiActionClickListener4(dialog, 8));
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception e) {
                    DialogUtils.dismissDialog();
                }
            });
        }
    }

    public static String stringDecrypt(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            final char[] hexChars = encrypted.toCharArray();
            final byte[] decodedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                decodedBytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }
            byte byteKey = (byte) (87 ^ key);
            decodedBytes[0] = (byte) (decodedBytes[0] ^ 0x65);
            for (int i = 1; i < len; i++) {
                decodedBytes[i] = (byte) (decodedBytes[i - 1] ^ decodedBytes[i] ^ byteKey);
            }
            return new String(decodedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
