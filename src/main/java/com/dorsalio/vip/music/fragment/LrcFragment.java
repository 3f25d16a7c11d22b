/*
 * Hosts a lyrics view. onInitView hands the bound LrcView to the public lrcView field so other
 * code can drive it, while setLrcView and lazyLoad do nothing.
 */
package com.dorsalio.vip.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentLrcBinding;

import me.wcy.lrcview.LrcView;

public class LrcFragment extends BaseFragment<FragmentLrcBinding>
{

	public LrcView lrcView;

	@Override
	public void onInitView(Bundle savedInstanceState,
							  FragmentLrcBinding binding, FragmentActivity activity)
	{
		// lrcView stays null until this runs, so callers must wait for view creation before using
		// it.
		lrcView = binding.lrcview;
	}

	@Override
	public void lazyLoad()
	{
	}

	public void setLrcView(String lrc)
	{
	}


}
