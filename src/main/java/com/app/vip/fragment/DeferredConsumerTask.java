/*
 * One class serves three callbacks, and each one reads the same two untyped fields with different
 * casts. run passes arg to the receiver as a FailableConsumer, onLoadMore refreshes avatars on an
 * AvatarFragment with its binding, and onRefresh refreshes movies on a MovieFragment with its
 * binding. An instance only works for the role that matches the objects it was built with. Calling
 * any other method throws ClassCastException.
 */
package com.app.vip.fragment;

import com.dorsalio.vip.databinding.FragmentAvatarBinding;
import com.dorsalio.vip.databinding.FragmentMovieBinding;
import com.dorsalio.vip.movie.fragment.MovieFragment;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableRunnable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class DeferredConsumerTask implements OnLoadMoreListener, OnRefreshListener, FailableRunnable {
   public final Object receiver;
   public final Object arg;

   public DeferredConsumerTask(Object receiver, Object arg) {
      this.receiver = receiver;
      this.arg = arg;
   }

   @Override
   public void run() {
      // Failable.accept lets a consumer that declares checked exceptions run from this method; a
      // checked exception comes out as an unchecked one.
      Failable.accept((FailableConsumer)this.receiver, this.arg);
   }

   @Override
   public void onLoadMore(RefreshLayout target) {
      AvatarFragment.refreshAvatars((AvatarFragment)this.receiver, (FragmentAvatarBinding)this.arg, target);
   }

   @Override
   public void onRefresh(RefreshLayout target) {
      MovieFragment.refreshMovies((MovieFragment)this.receiver, (FragmentMovieBinding)this.arg, target);
   }
}
