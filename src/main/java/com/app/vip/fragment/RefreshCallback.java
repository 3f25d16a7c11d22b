package com.app.vip.fragment;

import com.dorsalio.vip.databinding.FragmentMovieBinding;

import java.util.concurrent.ExecutorService;

public final class RefreshCallback extends HttpCallbacks.ResponseCallback {

    public final GameFragment fragment;
    public final FragmentMovieBinding binding;
    public final ExecutorService service;

    public RefreshCallback(GameFragment movieFragment, FragmentMovieBinding fragmentMovieBinding, ExecutorService executorService) {
        this.fragment = movieFragment;
        this.binding = fragmentMovieBinding;
        this.service = executorService;
    }

    @Override
    public final void onSuccess(Object o) {
        String result = (String) o;
        FragmentMovieBinding binding2 = this.binding;
        binding2.srl.finishRefresh(true);
        MovieListParseTask task = new MovieListParseTask(this, result, binding2);
        this.service.execute(task);
    }

    @Override
    public final void onFailure(Exception e) {
        this.binding.srl.finishRefresh(false);
    }
}
