/*
 * Types digits into a PasswordView through onKeyDown and records the listener's callbacks in
 * order. This fixes that input completes on the sixth digit and that later digits are ignored. It
 * also fixes that a delete after clearing leaves the password empty, with exactly one clear event
 * reported.
 */
package com.ixvera.base.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordViewTest {

    @Test
    public void completesOnTheSixthDigitAndClearsOnDelete() {
        PasswordView view = new PasswordView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        view.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {
            }

            @Override
            public void passwordComplete() {
                // Reads the password inside the callback, so it proves the sixth digit is already
                // stored when passwordComplete fires.
                events.add("complete " + view.getPassword());
            }

            @Override
            public void passwordClear() {
                events.add("clear");
            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {
            }
        });
        for (int digit = 1; digit <= 5; digit++) {
            // Digit key codes are consecutive, so KEYCODE_0 plus 1 to 5 types the digits 1 to 5.
            view.onKeyDown(KeyEvent.KEYCODE_0 + digit, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + digit));
        }
        // Five digits fire no completion.
        assertEquals(0, events.size());
        view.onKeyDown(KeyEvent.KEYCODE_6, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_6));
        // The seventh digit is dropped: the password stays 123456 and no second completion
        // arrives.
        view.onKeyDown(KeyEvent.KEYCODE_7, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7));
        assertEquals("[complete 123456]", events.toString());
        assertEquals("123456", view.getPassword());

        view.clearPassword();
        view.onKeyDown(KeyEvent.KEYCODE_9, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_9));
        view.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // clearPassword, the digit 9 and one delete leave the password empty.
        assertEquals("", view.getPassword());
        // Across clearPassword and the delete, only one clear event is recorded.
        assertEquals("[complete 123456, clear]", events.toString());
    }
}
