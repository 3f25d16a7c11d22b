/*
 * Declares one yes-or-no check that implementers answer through isValid.
 */
package com.bramerel.vip.utils;

public interface Condition {
    boolean isValid();
}
