/*
 * Screen that converts the text in one input field to or from Morse code with MorseCodec, shows
 * the result in a text view and can copy that result to the clipboard. initActivity sets up the
 * toolbar and attaches listener objects to the toolbar and three buttons, and the static
 * forwarding methods at the end let those objects reach the private handlers. Every visible string
 * comes from stringDecrypt, which turns a hex string into bytes and then undoes a running XOR
 * chain.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityMorseBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.MorseCodec;

@Inverse("")
public class MorseActivity extends BaseActivity<ActivityMorseBinding> {

	private void handleBack(View view) {
		onBackPressed();
	}


	/**
	 * Empty input only shows a toast and leaves the last result in place. Otherwise the keyboard
	 * is hidden before decoding. Any exception from the codec is logged, and a fallback message
	 * replaces the result, so no stale text stays on screen.
	 */
	private void handleFromMorse(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 12), Toast.LENGTH_SHORT).show();
		} else {
			androidx.appcompat.widget.KeyboardHider.hide(this.binding.getRoot());
			try {
				MorseCodec codec = new MorseCodec();
				binding.textview.setText(codec.fromMorse(String.valueOf(this.binding.textInputEditText
						.getText())));
			} catch (Exception e) {
				e.printStackTrace();
				binding.textview.setText(stringDecrypt("", 12));
			}
		}
	}


	/**
	 * Same flow as handleFromMorse, but it encodes instead of decodes. A new MorseCodec is made on
	 * each click, so no codec state carries over from one conversion to the next.
	 */
	private void handleToMorse(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 12), Toast.LENGTH_SHORT).show();
		} else {
			androidx.appcompat.widget.KeyboardHider.hide(this.binding.getRoot());
			try {
				MorseCodec codec = new MorseCodec();
				binding.textview.setText(codec.toMorse(String.valueOf(this.binding.textInputEditText
						.getText())));
			} catch (Exception e) {
				e.printStackTrace();
				binding.textview.setText(stringDecrypt("", 12));
			}
		}
	}


	/**
	 * Copies whatever the result view holds at the moment of the click, even if no conversion has
	 * run yet. Both the system service name and the clip label come from stringDecrypt.
	 */
	private void handleCopy(View view) {
		((android.content.ClipboardManager) context.getSystemService(stringDecrypt("", 12))).setPrimaryClip(android.content.ClipData.newPlainText(stringDecrypt("", 12), binding.textview.getText().toString()));
		Toast.makeText(context, stringDecrypt("", 12), Toast.LENGTH_SHORT).show();
	}


	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Status-bar text and navigation icons stay dark unless uiMode is exactly 33. Any other
		// value, including other night-mode combinations, keeps the dark icons.
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33)).navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33)).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 12));
		binding.ctl.setSubtitle(stringDecrypt("", 12));
		binding.toolbar.setNavigationOnClickListener(new ActionClickRouter(this, 5));
		DialogUtils.setInsetsPadding(binding.linear, 10);
		binding.button1.setOnClickListener(new ActivityClickListener5(this, 3));
		binding.button2.setOnClickListener(new ActivityClickDispatcher(this, 4));
		binding.copy.setOnClickListener(new TimeToolClickDispatcher(this, 0));
	}

    @Override
	public String getPageName() {
		return stringDecrypt("", 12);
	}


    /**
     * Each pair of hex characters becomes one byte, high nibble first, from its index in the
     * alphabet string. An odd trailing character is ignored because len is length / 2. The first
     * byte is XORed with 0x24. Each later byte becomes the previous decoded byte XOR the stored
     * byte XOR (key ^ 0x70). With key 12 that mask is 0x0C ^ 0x70 = 0x7C. Any exception is logged
     * and an empty string is returned.
     */
    public static String stringDecrypt(String str, int key) {
        try{
            // Hex-decode the input into bytes
            int len = str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] encrypted = new byte[len];
            for (int i = 0; i < len; i++) {
                encrypted[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }

            byte nextValue;
            byte currentValue = (byte) (key ^ 0x70);

            nextValue = (byte) (encrypted[0] ^ 0x24);
            encrypted[0] = nextValue;

            // Undo the running XOR chain
            for (int i = 1; i < len; i++) {
                // Each output byte feeds into the next one, so the bytes must be decoded strictly
                // in order from the front.
                nextValue = (byte) (nextValue ^ encrypted[i] ^ currentValue);
                encrypted[i] = nextValue;
            }

            return new String(encrypted, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Static forwarders let listener objects outside this class call the private handlers. This
     * one runs the back handler.
     */
    public static void onBackClick(MorseActivity activity,View view) {

        activity.handleBack(view);
    }


    /**
     * Forwards to the to-Morse conversion handler.
     */
    public static void decodeClick(MorseActivity activity,View view) {

        activity.handleToMorse(view);
    }


    /**
     * Forwards to the from-Morse conversion handler.
     */
    public static void onViewClick(MorseActivity activity,View view) {

        activity.handleFromMorse(view);
    }

    /**
     * Forwards to the copy-to-clipboard handler.
     */
    public static void lambda$bindViewModel$10(MorseActivity morseActivity, View view) {
        morseActivity.handleCopy(view);
    }
}
