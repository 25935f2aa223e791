/*
 * Lists candidate places from Android's Geocoder and returns the one tapped. At start it asks for
 * location permission, listens through LocationUtils for a first fix, then stops listening and
 * reverse-geocodes that fix. A search geocodes the city label's text joined to the typed words.
 * Both paths end in show, which replaces the rows on the UI thread. On Android 13 and later they
 * get there through Geocoder's listener form, and earlier through find's background thread. The
 * label changes when a SelectCityEvent arrives, and pick turns the tapped Address into the
 * SelectLocationModel result.
 */
package com.ixvera.villagegoods.map;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.LocationUtils;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.bean.SelectLocationModel;
import com.ixvera.villagegoods.base.event.SelectCityEvent;
import com.ixvera.villagegoods.base.manager.AccountManger;

import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择位置 (/map/select): places that Android's Geocoder finds near the device's location (once
 * the location permission is given) or by the words typed, in the city picked on /map/city. The
 * tapped place goes back to the caller as a SelectLocationModel under "poiItem".
 */
public class SelectLocationActivity extends BaseActivity {

    /**
     * Built with Locale.CHINA, so names and address lines come back in that locale where the
     * service supports it.
     */
    private Geocoder geocoder;
    private TextView tvCity;
    private EditText etSearch;
    private final CommonQuickAdapter<Address> adapter = new CommonQuickAdapter<Address>(R.layout.item_select_location) {
        @Override
        protected void convert(BaseViewHolder holder, Address place) {
            // getAddressLine(0) gives null when the place has no address lines, leaving that text
            // empty.
            holder.setText(R.id.tv_place_name, place.getFeatureName()).setText(R.id.tv_place_address, place.getAddressLine(0));
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择位置");
        geocoder = new Geocoder(this, Locale.CHINA);
        tvCity = findViewById(R.id.tv_city);
        etSearch = findViewById(R.id.et_search);
        // Starts from the account's current city, so searches are narrowed to it until another
        // city is picked.
        tvCity.setText(AccountManger.getInstance().getCurrentCity());
        RecyclerView places = findViewById(R.id.rv_place);
        places.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> pick(adapter.getItem(position)));
        // Any editor action, not only the search key, runs the search and consumes the event.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        setClick(tvCity, findViewById(R.id.tv_search));
        // Locating runs last, after the views and adapter it will fill are ready.
        locate();
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == R.id.tv_city) {
            routeActivity("/map/city");
        } else if (view.getId() == R.id.tv_search) {
            search();
        }
    }

    @Subscribe
    public void onCityPicked(SelectCityEvent event) {
        // A search already typed is rerun for the new city; with an empty box only the label
        // changes.
        tvCity.setText(event.city);
        if (!TextUtils.isEmpty(etSearch.getText())) {
            search();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates in case the screen closes before the first fix arrived.
        LocationUtils.unregister();
        super.onDestroy();
    }

    /** The places around the device's first fix. */
    private void locate() {
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Zero interval and distance ask for updates as often as they come; the
                        // first fix ends the listening.
                        LocationUtils.register(SelectLocationActivity.this, 0, 0, new LocationUtils.OnLocationChangeListener() {
                            @Override
                            public void getLastKnownLocation(Location location) {
                                // A last known fix is handled like a fresh one, so it alone can
                                // fill the list.
                                onLocationChanged(location);
                            }

                            @Override
                            public void onLocationChanged(Location location) {
                                // Unregistering first keeps later updates from starting more
                                // lookups.
                                LocationUtils.unregister();
                                double lat = location.getLatitude(), lng = location.getLongitude();
                                // Up to 20 places; API 33 has a non-blocking listener form, while
                                // older levels need find's thread.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    geocoder.getFromLocation(lat, lng, 20, SelectLocationActivity.this::show);
                                } else {
                                    find(() -> geocoder.getFromLocation(lat, lng, 20));
                                }
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                            }
                        });
                    }

                    // When permission is refused, nothing is listed until the user searches.
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });
    }

    /** The places the words typed name, in the city shown. */
    private void search() {
        String words = etSearch.getText().toString().trim();
        if (words.isEmpty()) {
            toast("请输入地点");
            return;
        }
        // The city is prepended to narrow the geocode, so a label showing a city with park typed
        // queries that city's name followed by park.
        String query = tvCity.getText() + words;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, 20, this::show);
        } else {
            find(() -> geocoder.getFromLocationName(query, 20));
        }
    }

    private interface Lookup {
        List<Address> run() throws IOException;
    }

    /** Before Android 13 Geocoder only answers on the calling thread, so it is asked on another. */
    private void find(Lookup lookup) {
        new Thread(() -> {
            try {
                // An IOException, such as no network or geocoding service, shows as an empty list
                // with the not-found toast.
                show(lookup.run());
            } catch (IOException e) {
                show(new ArrayList<>());
            }
        }).start();
    }

    private void show(List<Address> places) {
        // Both lookup paths can call show off the main thread, so the adapter is only touched
        // inside runOnUiThread.
        runOnUiThread(() -> {
            adapter.addNewData(places);
            if (places.isEmpty()) {
                toast("没有找到相关地点");
            }
        });
    }

    private void pick(Address place) {
        // Street and house number are joined into one detail; when both are missing the feature
        // name stands in for them.
        String detail = (place.getThoroughfare() == null ? "" : place.getThoroughfare())
                + (place.getSubThoroughfare() == null ? "" : place.getSubThoroughfare());
        // Latitude and longitude become strings, or null when the Address carries none.
        SelectLocationModel model = new SelectLocationModel(place.getAdminArea(), place.getLocality(), place.getSubLocality(),
                detail.isEmpty() ? place.getFeatureName() : detail,
                place.hasLatitude() ? String.valueOf(place.getLatitude()) : null, place.hasLongitude() ? String.valueOf(place.getLongitude()) : null);
        // The model goes back under poiItem with RESULT_OK, which reaches a caller only if it
        // started this screen for a result.
        setResult(RESULT_OK, new Intent().putExtra("poiItem", model));
        finish();
    }
}
