/*
 * Raw Predicate whose test hands the captured target and the tested value to one of three checks,
 * chosen by the kind set at construction. Each branch casts both values, so pairing a kind with a
 * target of the wrong type throws ClassCastException when test runs.
 */
package com.dorsalio.vip.adapter;

import com.app.vip.fragment.CollectionSoftwareFragment;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.function.Predicate;

import org.apache.commons.lang3.Functions;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        // kind selects which check is applied to the captured value
        switch (this.kind) {
            // Kind 0 casts the tested value to String and the target to ArrayList. Kind 1 compares
            // two AppDetailsEntity values, and any other kind passes the target, as a
            // commons-lang3 FailablePredicate, to Functions.test.
            case 0:
                return HomeTwoAdapter.isNotBlockedSecondary((String) obj, (ArrayList) this.target);
            case 1:
                return CollectionSoftwareFragment.isDifferentApp((AppDetailsEntity) this.target, (AppDetailsEntity) obj);
            default:
                return Functions.test((Functions.FailablePredicate) this.target, obj);
        }
    }
}
