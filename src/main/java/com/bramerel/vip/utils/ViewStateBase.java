/*
 * A plain mutable holder of four public fields with no behaviour; callers and subclasses read and
 * write the fields directly.
 */
package com.bramerel.vip.utils;

public abstract class ViewStateBase {
    public int type;
    public int count;
    public long timeMillis;
    public int width;
}
