package com.bramerel.vip.utils;

import java.util.function.Predicate;

/**
 * Matches items whose enabled flag is set.
 */
public final class FilterPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        // Throws ClassCastException for anything that is not a ThemeEnum.
        return ((keys.ThemeEnum) obj).enabled;
    }
}
