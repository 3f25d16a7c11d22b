/*
 * Checks the generated view bindings against the app theme. Every compiled class whose name ends
 * in Binding is loaded by name and its one-argument inflate called through reflection. Failures
 * are collected rather than thrown, so a single run lists every broken layout. A second test
 * checks that bind on a view missing a required child fails with that child's resource name.
 */
package com.dorsalio.vip.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingInflatesItsLayoutWithTheAppTheme() throws Exception {
        // The class names come from the compiled output under target/classes, so the test depends
        // on the working directory being the module root.
        String[] names = new File("target/classes/com/dorsalio/vip/databinding").list();
        assertTrue(names != null && names.length > 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            String c = name.replace(".class", "");
            try {
                Class<?> cls = Class.forName("com.dorsalio.vip.databinding." + c);
                Object binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertEquals(cls, binding.getClass());
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by inflate in an
                // InvocationTargetException, so the cause is recorded to name the real error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(c + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void bindNamesTheMissingView() {
        try {
            // A bare card view has no card_view child, so bind must throw and name that id in the
            // message.
            ItemMovieOneBinding.bind(new MaterialCardView(context));
            fail();
        } catch (NullPointerException e) {
            assertEquals("com.selbenor.vip:id/card_view", e.getMessage());
        }
    }
}
