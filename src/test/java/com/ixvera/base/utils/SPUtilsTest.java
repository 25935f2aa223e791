/*
 * Fixes how SPUtils stores plain values and whole objects, and how they are read back. get returns
 * the default when a key is missing and otherwise the stored value in the same type as that
 * default. Objects saved with saveObject come back field by field, and remove makes readObject
 * return null.
 */
package com.ixvera.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilsTest {
    public static class User {
        public String user_token;
        public int age;
    }

    @Test
    public void valuesAndObjectsRoundTrip() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils sp = SPUtils.getInstance();
        // The key has not been written yet, so the empty default is returned.
        assertEquals("", sp.get(context, "token", ""));
        sp.put(context, "token", "t1");
        sp.put(context, "count", 3);
        assertEquals("t1", sp.get(context, "token", ""));
        // The count comes back as an int, equal to 3, not as a String.
        assertEquals(3, sp.get(context, "count", 0));

        User user = new User();
        user.user_token = "abc";
        user.age = 30;
        sp.saveObject(context, "user", user);
        User read = sp.readObject(context, "user", User.class);
        // Both the String field and the int field survive the round trip.
        assertEquals("abc", read.user_token);
        assertEquals(30, read.age);

        // a String put with put is read back by readObject (the search history)
        sp.put(context, "history", "b_a");
        // A plain String stored with put can also be read by readObject with the String class.
        assertEquals("b_a", sp.readObject(context, "history", String.class));
        sp.remove(context, "history");
        // After remove, readObject gives null and not an empty string.
        assertNull(sp.readObject(context, "history", String.class));
    }
}
