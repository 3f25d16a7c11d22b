/*
 * Adapts TwoFragment.isPrefixedEntry to a Predicate by casting each tested object to a Map.Entry.
 */
package com.app.vip.fragment;

import java.util.Map;
import java.util.function.Predicate;

public final class EntryPredicate implements Predicate {
    @Override
    public final boolean test(Object object) {
        return TwoFragment.isPrefixedEntry((Map.Entry) object);
    }
}
