/*
 * Default empty methods let a listener implement only the page events it needs.
 */
package com.dorsalio.vip.widget;

/** Page events of ViewPagerLayoutManager. */
public interface PageChangeListener {
    default void onInitComplete() {
    }

    default void onPageRelease(boolean isNext, int position) {
    }

    default void onPageSelected(int position, boolean isBottom) {
    }
}
