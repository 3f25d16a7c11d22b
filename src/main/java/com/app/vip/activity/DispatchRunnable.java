/*
 * Runnable that picks one of two actions by a case index set at construction, casting target, data
 * and extra to suit each case. Case 0 takes a string-array result. If its first element contains a
 * marker, it hides the keyboard, reveals the player area, shows a toast, and plays an address
 * built from the extra string. It then wires two buttons to that same URL. Every other index asks
 * a GameFragment to request a page with the given binding and executor.
 */
package com.app.vip.activity;

import android.view.View;
import android.widget.Toast;

import com.dorsalio.vip.databinding.ActivityShortVideo1Binding;
import com.dorsalio.vip.databinding.FragmentMovieBinding;
import com.app.vip.fragment.GameFragment;

import java.util.concurrent.ExecutorService;

public final class DispatchRunnable implements Runnable {public final int caseIndex;public final Object target;public final Object data;public final Object extra;public DispatchRunnable(Object target,Object data,Object extra,int caseIndex){this.caseIndex=caseIndex;this.target=target;this.data=data;this.extra=extra;}

    @Override
    public final void run() {switch(caseIndex){case 0:{final com.app.vip.activity.DecryptCallback decryptCallback=(DecryptCallback)target;decryptCallback.getClass();
                // An empty array throws here. Only the first element decides whether anything
                // happens.
                String firstPart=((String[])data)[0];
                // Without the marker the runnable returns and leaves the UI unchanged.
                if(firstPart.contains(DecryptCallback.decodeHexXor("5a14060a01"))) {   
                    androidx.appcompat.widget.KeyboardHider.hide(((ActivityShortVideo1Binding)decryptCallback.owner.this$0.binding).getRoot());
                    decryptCallback.owner.this$0.binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText(decryptCallback.owner.this$0.context,
                        DecryptCallback.decodeHexXor("c4440f4e73057d65137e641e"), Toast.LENGTH_SHORT).show();
                    final String url=(String)extra;
                    // replace with an empty string removes every occurrence of that one character,
                    // not just the first. A fixed prefix is then added before ImageUrlBuilder
                    // builds the playable address.
                    decryptCallback.owner.this$0.binding.videoview.setUrl(
                        com.bramerel.vip.utils.ImageUrlBuilder.buildUrl(DecryptCallback.decodeHexXor("44170b0f")
                            +url.replace( DecryptCallback.decodeHexXor("70"), "")));
                    decryptCallback.owner.this$0.binding
                      .videoview.start();
                    
                    // Both buttons capture the same url, so they act on the video that has just
                    // started. Any listeners set by an earlier result are replaced.
                    decryptCallback.owner.this$0.binding
                      .button1.setOnClickListener( new CopyClickListener2
                       ( decryptCallback,  url));
                   decryptCallback.owner.this$0.binding.button2.setOnClickListener( new FragmentClickListener(0, decryptCallback, url));
                }
            return;}default:{ExecutorService executorService=(ExecutorService)extra;((GameFragment)target).requestPage((FragmentMovieBinding)data,executorService);return;}}}
}
