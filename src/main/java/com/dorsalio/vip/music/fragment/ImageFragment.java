/*
 * Shows a bitmap supplied from outside. View setup and lazy loading do nothing, and setImage
 * writes straight into the bound image view.
 */
package com.dorsalio.vip.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentImageBinding;

public class ImageFragment extends BaseFragment<FragmentImageBinding>
{

	@Override
	public void onInitView(Bundle savedInstanceState,
							  FragmentImageBinding binding, FragmentActivity activity)
	{
	}

	@Override
	public void lazyLoad()
	{
	}

	public void setImage(Bitmap bitmap)
	{
		// Reads the binding directly, so call it only after the fragment's view has been created.
		binding.image.setImageBitmap(bitmap);
	}
	
	
}
