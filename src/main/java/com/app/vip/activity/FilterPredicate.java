/*
 * Chooses its test by type. Code 0 asks AppDetailsActivity whether an entity matches, and code 1
 * checks a string against the list held in target. Any other code tests whether the argument is
 * greater than or equal to target.
 */
package com.app.vip.activity;

import com.dorsalio.vip.adapter.HomeTwoAdapter;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.function.Predicate;

import org.apache.commons.lang3.compare.ComparableUtils;

public final class FilterPredicate implements Predicate {
    public final Object target;

    public final int type;

    public FilterPredicate(Object object,int i) {
        this.type = i;
        this.target = object;
    }

    @Override
    public final boolean test(Object object) {
        switch (type) {
            case 0: return AppDetailsActivity.matchesEntity((AppDetailsActivity) this.target,(AppDetailsEntity) object);
            case 1 : return HomeTwoAdapter.isNotBlocked((String) object, ((ArrayList) this.target));
            default : return ComparableUtils.ge((Comparable) target).test(object);
        }
    }
}
