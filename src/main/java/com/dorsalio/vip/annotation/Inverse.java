package com.dorsalio.vip.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Names a screen carries, read at runtime.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Inverse {
    /**
     * Runtime retention lets the names be read by reflection; the annotation goes only on types.
     */
    String[] value();
}
