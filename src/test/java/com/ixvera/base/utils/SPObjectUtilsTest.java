/*
 * Round-trips lists through the shared SPObjectUtils instance. getDataList takes either a full
 * generic Type from a TypeToken or the element class. Reading a key that was never saved gives an
 * empty list that the caller can add to, not null.
 */
package com.ixvera.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPObjectUtilsTest {
    public static class Remark {
        public String friend_id;
        public String remarks;
    }

    @Test
    public void listsRoundTripAndMissingIsEmpty() {
        SPObjectUtils sp = SPObjectUtils.getInstance();
        List<String> none = sp.getDataList("history", new TypeToken<List<String>>() {
        }.getType());
        assertTrue(none.isEmpty());
        // Adding to the list must not throw, so the empty result has to be mutable.
        none.add(0, "x"); // callers add to the list they get

        sp.saveObject("history", new ArrayList<>(Arrays.asList("b", "a")));
        List<String> read = sp.getDataList("history", new TypeToken<List<String>>() {
        }.getType());
        // Order is kept: the list saved as b, a comes back as b, a.
        assertEquals(Arrays.asList("b", "a"), read);

        Remark remark = new Remark();
        remark.friend_id = "7";
        remark.remarks = "Tom";
        sp.saveObject("remarks", Arrays.asList(remark));
        // The class overload builds typed Remark objects, so the list elements are not left as
        // generic maps.
        List<Remark> remarks = sp.getDataList("remarks", Remark.class);
        assertEquals("Tom", remarks.get(0).remarks);
    }
}
