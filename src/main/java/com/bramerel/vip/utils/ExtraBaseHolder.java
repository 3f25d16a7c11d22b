/*
 * A final subtype of ImageTarget that adds no members and inherits all of its behaviour.
 */
package com.bramerel.vip.utils;

public final class ExtraBaseHolder extends ImageTarget {
}
