/*
 * Inflates each layout in the data-binding mapper's private lookup table and checks that its
 * binding is non-null and every public View field is set. The table is read by reflection, and
 * each layout is inflated with a themed activity's inflater. The binding's class chain is walked
 * so that fields declared on superclasses are checked too.
 */
package com.e.syncconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout the data-binding mapper knows inflates to its binding with all its views bound. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Clears Firebase's registered apps after each test so that the next test's application can
     * initialise Firebase again.
     */
    @After
    public void resetFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void everyMappedLayout_bindsEveryView() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        // The field is static, so it is read with a null receiver, and its keys are layout
        // resource ids.
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Pins the table at 32 entries, so adding or dropping a layout fails here until this count
        // is changed.
        assertEquals(32, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            String name = activity.getResources().getResourceEntryName(layouts.keyAt(i));
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layouts.keyAt(i), null, false);
            assertNotNull(name, binding);
            // Public view fields can sit on a superclass of the runtime binding class, so every
            // class up to ViewDataBinding is scanned.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
