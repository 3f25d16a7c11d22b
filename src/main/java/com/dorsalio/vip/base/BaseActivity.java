/*
 * Base for screens whose layout is a ViewBinding. onCreate finds the binding class among the
 * generic type arguments of the subclass chain, inflates it by reflection and makes its root the
 * content view. It then calls initActivity, so subclasses can already use binding and context
 * there.
 */
package com.dorsalio.vip.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public B binding;
    public AppCompatActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before inflating, so initActivity and everything after it sees it.
        context = this;
        // The null parent selects the one-argument inflate.
        binding = inflate(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        // Runs last, after setContentView, so the views in binding are attached when subclass
        // setup starts.
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);

    public String getPageName() {
        return getClass().getSimpleName();
    }

    // Inflates the ViewBinding class given as type argument somewhere up the class's superclass chain
    // through its static inflate(LayoutInflater) (or inflate(LayoutInflater, ViewGroup, boolean) when a parent is given).
    @SuppressWarnings("unchecked")
    static <B> B inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) {
        // The walk starts at the runtime class, so the concrete binding is found even through
        // intermediate generic bases. The first ViewBinding argument found wins.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    return (B) inflateBinding((Class<?>) arg, inflater, parent);
                }
            }
        }
        // Thrown when no class in the chain gives a concrete ViewBinding argument, for example a
        // raw subclass.
        throw new IllegalStateException(type + " names no ViewBinding type");
    }

    static ViewBinding inflateBinding(Class<?> bindingClass, LayoutInflater inflater, ViewGroup parent) {
        try {
            if (parent == null) {
                return (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            }
            // attachToRoot false leaves adding the view to the caller.
            return (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            // A missing inflate method, or one that throws, surfaces as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
