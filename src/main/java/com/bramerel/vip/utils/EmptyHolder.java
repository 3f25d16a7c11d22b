/*
 * Declares an empty final class with no fields or methods.
 */
package com.bramerel.vip.utils;

public final class EmptyHolder {
}
