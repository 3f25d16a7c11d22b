/*
 * Adapts AppListFragment.filterEntry to a raw Predicate by casting each tested object to
 * AppDetailsEntity.
 */
package com.app.vip.fragment;

import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.function.Predicate;

public final class AppDetailsPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return AppListFragment.filterEntry((AppDetailsEntity) obj);
    }
}
