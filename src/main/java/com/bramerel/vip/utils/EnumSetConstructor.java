/*
 * Builds an empty EnumSet for Gson, taking the element type from the first type argument of the
 * stored target type. It also keeps one shared instance, created lazily under double-checked
 * locking.
 */
package com.bramerel.vip.utils;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

import common.Holder;
import okhttp3.OkHttpClient;

public final class EnumSetConstructor implements ObjectConstructor {

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees the fully built object.
     */
    public static volatile EnumSetConstructor instance;
    public Object target;

    public EnumSetConstructor(Object target) {
        this.target = target;
    }

    /**
     * Creates the shared instance at most once: it checks without a lock, then checks again inside
     * the class lock. Later calls return that same object and ignore their client argument.
     */
    public static EnumSetConstructor getInstance(OkHttpClient client) {
        if(instance == null) {
            synchronized (EnumSetConstructor.class) {
                if(instance == null) {
                    EnumSetConstructor created = new EnumSetConstructor();
                    created.target = client;
                    Holder.instance.getClass().toString();
                    instance = created;
                }
            }
        }
        return instance;
    }

    @Override
    public Object construct() {
        // Expects target to be a parameterized type such as EnumSet<Color>. Its first argument,
        // Color, becomes the element class of the empty set.
        Type type = (Type)target;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class)elementType);
            } else {
                // A wildcard or type-variable argument is not a Class, so it is rejected here.
                throw new JsonIOException("Invalid EnumSet type: " + type);
            }
        } else {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
    }

    public EnumSetConstructor() {}
}
