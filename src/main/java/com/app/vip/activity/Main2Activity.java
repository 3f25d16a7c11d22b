package com.app.vip.activity;

import android.os.Bundle;

import com.dorsalio.vip.databinding.ActivityMain2Binding;

import dagger.hilt.android.AndroidEntryPoint;

// The second main shell: a Hilt screen (HiltBaseActivity) with no injected members and no content of its own.
@AndroidEntryPoint
public class Main2Activity extends HiltBaseActivity<ActivityMain2Binding> {
    /**
     * Nothing to set up beyond what HiltBaseActivity does.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
    }
}
