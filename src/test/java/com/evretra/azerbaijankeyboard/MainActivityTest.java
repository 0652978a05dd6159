/*
 * Checks that MainActivity shows a visible, labelled button and that one click asks the
 * InputMethodManager to open the keyboard picker exactly once. A custom shadow replaces
 * showInputMethodPicker and counts calls in a static field. The test zeroes that counter after the
 * activity is set up and before the click.
 */
package com.evretra.azerbaijankeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.PickerShadow.class)
public class MainActivityTest {

    /** Counts the picker openings, which ShadowInputMethodManager does not record. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static because Robolectric creates the shadow instance, so the test reads and resets the
         * count through the class.
         */
        static int pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            // Counting is all this does; no picker is really shown.
            pickerShown++;
        }
    }

    @Test
    public void buttonOpensTheKeyboardPicker() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button button = activity.findViewById(R.id.button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.getText().length() > 0);
        // Zeroed after setup, so only the click's calls are counted.
        PickerShadow.pickerShown = 0;

        button.performClick();

        assertEquals(1, PickerShadow.pickerShown);
    }
}
