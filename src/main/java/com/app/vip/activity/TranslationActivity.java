/*
 * Runs a translation screen: the user picks a source and a target language from two popups, types
 * or pastes text, and a form request carrying the chosen codes and the text is queued. The JSON
 * reply is parsed into a map, and one entry from it is shown in the result view. initActivity must
 * run first, because it creates the text-to-speech engine and both popups and wires every click
 * handler. After that, the popups write the left and right fields and both request builders read
 * them. Every literal goes through stringDecrypt at run time, and the result can be spoken aloud
 * or copied to the clipboard until onDestroy shuts the speech engine down.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityTranslationBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.selbenor.vip.R;

import java.util.HashMap;

import network.ResponseCallback;

@Inverse({"", ""})
public class TranslationActivity extends BaseActivity<ActivityTranslationBinding> {
    // Labels shown in the source-language popup. The clicked position also indexes lefts, so the
    // two arrays must keep the same length (eight) and the same order.
    private String[] froms = {stringDecrypt("", 71), stringDecrypt("", 71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71)};
    private TextToSpeech tts;
    // Codes matched by position to froms; the chosen one is stored in left and sent with each
    // request.
    private String[] lefts = {stringDecrypt("", 71),stringDecrypt("", 71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71)};
    // Labels for the target-language popup, paired by index with rights; both hold seven entries.
    private String[] tos = {stringDecrypt("", 71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71)};
    private String[] rights = {stringDecrypt("", 71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71),stringDecrypt("",71)};
    // Current source and target codes. They start from decoded defaults and are replaced only by
    // the popup item listeners in initActivity.
    private String left = stringDecrypt("", 71);
    private String right = stringDecrypt("", 71);
    // Created and anchored in initActivity; the show methods assume that has already happened.
    private ListPopupWindow listPopupWindow;
    private ListPopupWindow listPopupWindow1;

    private void onBackClick(View view) {
	    this.onBackPressed();
	}

	// Sends nothing when the input is empty and shows a toast instead. Otherwise the loading
	// dialog stays up until one of the callback methods dismisses it.
	private void translate(View view) {
	    if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
	        Toast.makeText(context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show();
	    } else {
	        DialogUtils.showLoadingDialog(context);
	        WallpaperApi.FormRequest formRequest = new WallpaperApi.FormRequest();
	        formRequest.url = stringDecrypt("", 71);
	        formRequest.addParam(stringDecrypt("", 71), stringDecrypt("", 71));
	        // The source code is sent under two parameter names and the target code under two
	        // more, each read from the fields at the moment of the click.
	        formRequest.addParam(stringDecrypt("", 71), left);
	        formRequest.addParam(stringDecrypt("", 71), left);
	        formRequest.addParam(stringDecrypt("", 71), right);
	        formRequest.addParam(stringDecrypt("", 71), right);
	        formRequest.addParam(stringDecrypt("", 71), String.valueOf(binding.textInputEditText.getText()));
	        formRequest.addParam(stringDecrypt("", 71), stringDecrypt("", 71));
	        // enqueue runs the request asynchronously, so onSuccess or onFailure fires later and
	        // may update the views after further input.
	        formRequest.call().enqueue(new ResponseCallback() {

	            // Decodes the key of the translated text in the response
	            public static String resultKey() {
                    // Turns four hex characters into two bytes, then XORs the first with 34 and
                    // the second with the first result and 35. For bytes 0x10 and 0x20 that gives
                    // 0x32, then 0x32 ^ 0x20 ^ 0x23 = 0x31. Any exception ends with an empty key.
                    try {
                        char[] hexChars = "".toCharArray();
                        byte[] bytes = new byte[2];
                        for (int i = 0; i < 2; i++) {
                            bytes[i] = (byte) (("".indexOf(hexChars[2 * i]) << 4) | ("".indexOf(hexChars[2 * i + 1])));
                        }
                        byte last = (byte) (bytes[0] ^ 34);
                        bytes[0] = last;
                        for (int i = 1; i < 2; i++) {
                            last = (byte) (last ^ bytes[i] ^ (byte) 35);
                            bytes[i] = last;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

	            @SuppressLint("SimpleDateFormat")
                @Override
                public final void onSuccess(Object response) {
                    // The cast expects the callback to hand over the raw body as a String. The
                    // dialog is dismissed before parsing, so it closes even if parsing fails.
                    String responseBody = (String) response;
                    DialogUtils.dismissDialog();
                    try {
                        HashMap<String, Object> data = new Gson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>(){}.getType());
                        // String.valueOf turns a missing key into the text null. A null map from
                        // Gson raises NullPointerException, which is caught together with
                        // malformed JSON and leaves the old result shown.
                        binding.textview.setText(String.valueOf(data.get(resultKey())));
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
	            }

                @Override
	            public final void onFailure(Exception e) {
	                // Only the dialog is closed; the user gets no message and the result view is
	                // unchanged.
	                DialogUtils.dismissDialog();
	            }
	        });
	    }
	}

	void pasteAndTranslate(View view) {
	    // No emptiness check is made here: whatever the clipboard gives is put in the field and
	    // sent with the same parameters as translate.
	    binding.textInputEditText.setText(DialogUtils.getClipboardText(context));
	    DialogUtils.showLoadingDialog(context);
	    WallpaperApi.FormRequest formRequest = new WallpaperApi.FormRequest();
	    formRequest.url = stringDecrypt("", 71);
	    formRequest.addParam(stringDecrypt("", 71), stringDecrypt("", 71));
	    formRequest.addParam(stringDecrypt("", 71), left);
	    formRequest.addParam(stringDecrypt("", 71), left);
	    formRequest.addParam(stringDecrypt("", 71), right);
	    formRequest.addParam(stringDecrypt("", 71), right);
	    formRequest.addParam(stringDecrypt("", 71), String.valueOf(binding.textInputEditText.getText()));
	    formRequest.addParam(stringDecrypt("", 71), stringDecrypt("", 71));
	    formRequest.call().enqueue(new ResponseCallback() {

	        // Decodes the key of the translated text in the response
	        public static String resultKey() {
	            try {
                    char[] hexChars = "".toCharArray();
                    byte[] bytes = new byte[2];
                    for (int i = 0; i < 2; i++) {
                        bytes[i] = (byte) (("".indexOf(hexChars[2 * i]) << 4) | ("".indexOf(hexChars[2 * i + 1])));
                    }
                    // Same two-byte scheme as the other resultKey, but with 45 for the first byte
                    // and 55 as the chain constant.
                    byte last = (byte) (bytes[0] ^ 45);
                    bytes[0] = last;
                    for (int i = 1; i < 2; i++) {
                        last = (byte) (last ^ bytes[i] ^ (byte) 55);
                        bytes[i] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
	            return "";
            }

	        @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(Object response) {
                String responseBody = (String) response;
                DialogUtils.dismissDialog();
                try {
                    HashMap<String, Object> data = new Gson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>(){}.getType());
                    binding.textview.setText(String.valueOf(data.get(resultKey())));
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

	void speak(View view) {
	    // QUEUE_ADD appends to any speech still playing instead of cutting it off.
	    tts.speak(binding.textview.getText().toString(), TextToSpeech.QUEUE_ADD, null);

	}

	// The clipboard service name and the clip label both come from stringDecrypt, and the toast
	// shows after the clip is set.
	void copyResult(View view) {
	    ((ClipboardManager) view.getContext().getSystemService(stringDecrypt("", 71))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 71), String.valueOf(binding.textview.getText())));
	    Toast.makeText(context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show();
	}

	// Opens the popup built in initActivity; choosing an item there updates button1 and left.
	public void showFromLanguages(View view) {
	    listPopupWindow.show();

	}

	// Opens the target popup, whose item listener updates button2 and right.
	void showToLanguages(View view) {
	    listPopupWindow1.show();

	}

    @Override
	public String getPageName() {
	    // Decoded on every call, not cached.
	    return stringDecrypt("", 71);
	}

    // Decodes a hex string and undoes the chained XOR applied to its bytes
    public static String stringDecrypt(String stringToDecrypt, int key) {
	    try {
	        // An odd-length input drops its last character, since each byte takes two hex digits.
	        int len = stringToDecrypt.length() / 2;
            char[] hexChars = stringToDecrypt.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                 // The first digit's index in the alphabet string becomes the high nibble and the
                 // second digit's index becomes the low nibble.
                 bytes[i] = (byte) (("".indexOf(hexChars[2 * i]) << 4) | ("".indexOf(hexChars[2 * i + 1])));
            }
            // With key 71 the mask is 71 ^ 9 = 78 (0x4E).
            byte mask = (byte) (key ^ 9);
            // The first byte is XORed with 0x4F alone, and each later byte is XORed with the
            // previous decoded byte and the mask. For key 71 and bytes 0x01, 0x02: 0x01 ^ 0x4F =
            // 0x4E, then 0x4E ^ 0x02 ^ 0x4E = 0x02.
            byte last = (byte) (bytes[0] ^ 0x4f);
            bytes[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (last ^ bytes[i] ^ mask);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
	        e.printStackTrace();
        }
	    return "";
    }

    @SuppressLint("ResourceAsColor")
	@androidx.annotation.RequiresApi(api = android.os.Build.VERSION_CODES.M)
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and dark navigation icons are requested whenever uiMode differs
        // from 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont((getResources().getConfiguration().uiMode != 33)).navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33)).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 71));
        binding.ctl.setSubtitle(stringDecrypt("", 71));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        // All four corners get a rounded treatment of 20 dp, converted to pixels separately for
        // each corner.
        ShapeAppearanceModel.Builder builder = 
                new com.google.android.material.shape.ShapeAppearanceModel()
                        .toBuilder();
        float f = DialogUtils.dpToPx(context, 20.0F);
        builder.setTopLeftCorner(new com.google.android.material.shape.RoundedCornerTreatment());
        builder.setTopLeftCornerSize(f);
        float f2 = DialogUtils.dpToPx(context, 20.0F);
        builder.setTopRightCorner(new com.google.android.material.shape.RoundedCornerTreatment());
        builder.setTopRightCornerSize(f2);
        float f3 = DialogUtils.dpToPx(context, 20.0F);
        builder.setBottomLeftCorner(new com.google.android.material.shape.RoundedCornerTreatment());
        builder.setBottomLeftCornerSize(f3);
        float f4 = DialogUtils.dpToPx(context, 20.0F);
        builder.setBottomRightCorner(new com.google.android.material.shape.RoundedCornerTreatment());
        builder.setBottomRightCornerSize(f4);
        com.google.android.material.shape.ShapeAppearanceModel shapeModel = builder.build();
        MaterialShapeDrawable background = 
                new MaterialShapeDrawable(shapeModel);
        // The fill comes from the theme's colorSurfaceContainer attribute, with the third argument
        // used when the theme lacks it.
        background.setFillColor(ColorStateList.valueOf(MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurfaceContainer, R.color.container_background)));
        ViewCompat.setBackground(binding.linear, background);
        // A null listener means no callback reports when the engine is ready. speak and onDestroy
        // rely on this field being set here.
        tts = new TextToSpeech(getApplicationContext(), null);
        binding.fab.setOnClickListener(v -> translate(v));

        binding.textInputLayout.setEndIconOnClickListener(v -> pasteAndTranslate(v));
        binding.volume.setOnClickListener(v -> speak(v));

        binding.copy.setOnClickListener(v -> copyResult(v));

        listPopupWindow = new ListPopupWindow(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.list_popup_item, froms);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setAnchorView(binding.button1);
        // Dismisses first, then writes the label to button1 and copies the code at the same
        // position in lefts into left, which the next request uses.
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopupWindow.dismiss();
                binding.button1.setText(froms[position]);
                left = lefts[position];

            }
        });
        binding.button1.setOnClickListener(v -> showFromLanguages(v));

        listPopupWindow1 = new ListPopupWindow(context);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(context, R.layout.list_popup_item, tos);
        listPopupWindow1.setAdapter(adapter1);
        listPopupWindow1.setAnchorView(binding.button2);
        // Mirror of the source popup: the position picks the label from tos and the code from
        // rights.
        listPopupWindow1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listPopupWindow1.dismiss();
                binding.button2.setText(tos[position]);
                right = rights[position];

            }
        });
        binding.button2.setOnClickListener(v -> showToLanguages(v));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop halts speech in progress and shutdown releases the engine. tts is non-null here
        // only because initActivity assigned it.
        tts.stop();
        tts.shutdown();
    }
}
