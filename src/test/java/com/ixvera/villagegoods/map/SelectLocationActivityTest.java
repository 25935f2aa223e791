/*
 * Takes the second seed account from the merchant entry through to its store form. There it picks
 * a city and a place on the map pickers, then hands the picker's result back to the form by hand
 * and checks the form's location fields. The backend starts once for the class, and StartRule.next
 * gives the screen that each tap opens.
 */
package com.ixvera.villagegoods.map;

import static com.ixvera.villagegoods.MineTab.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.villagegoods.MineTab;
import com.ixvera.villagegoods.StartRule;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

/** A city and a place picked on the map pickers fill the merchant's store form. */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationActivityTest {

    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        // @BeforeClass requires a static method, and it runs once before all the class's tests.
        StartRule.startBackend();
    }

    @Test
    public void aPickedPlaceFillsTheStoreForm() throws Exception {
        // The returned application of the second seed account leads to its store form.
        Activity audit = MineTab.open("13800000002", R.id.tv_merchant);
        tap(audit.findViewById(R.id.tv_audit_pay));
        tap(StartRule.next().findViewById(R.id.tv_next));
        tap(StartRule.next().findViewById(R.id.tv_info_next));
        Activity store = StartRule.next();
        tap(store.findViewById(R.id.tv_store_loc));
        // peek leaves the started intent in place for StartRule.next, while keeping it to match
        // the result later.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity picker = StartRule.next();

        tap(picker.findViewById(R.id.tv_city));
        Activity cities = StartRule.next();
        ((EditText) cities.findViewById(R.id.edit_search)).setText("成都");
        // After typing the search, the first city row is tapped, and its name appears on the
        // picker.
        tap(MineTab.row(cities.findViewById(R.id.rv_city), 0));
        assertEquals("成都市", ((TextView) picker.findViewById(R.id.tv_city)).getText().toString());

        Address place = new Address(Locale.CHINA);
        place.setAdminArea("四川省");
        place.setLocality("成都市");
        place.setSubLocality("武侯区");
        place.setThoroughfare("人民南路四段");
        place.setFeatureName("人民南路四段");
        place.setLatitude(30.63);
        place.setLongitude(104.07);
        // The picker's private geocoder field is read by reflection, and its shadow is set to
        // return this one address before the search runs.
        shadowOf((Geocoder) ReflectionHelpers.getField(picker, "geocoder")).setFromLocation(List.of(place));
        ((EditText) picker.findViewById(R.id.et_search)).setText("人民南路");
        tap(picker.findViewById(R.id.tv_search));
        tap(MineTab.row(picker.findViewById(R.id.rv_place), 0));

        // The picker's result is not passed back by itself, so receiveResult hands its code and
        // intent to the store form against the original request.
        shadowOf(store).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The form joins the province, city and district, and puts the street in the detail field.
        assertEquals("四川省成都市武侯区", ((TextView) store.findViewById(R.id.tv_store_loc)).getText().toString());
        assertEquals("人民南路四段", ((TextView) store.findViewById(R.id.ed_store_address_detail)).getText().toString());
    }
}
