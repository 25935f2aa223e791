/*
 * Flattens every province's cities from CityUtil into one list of names, shows it, and filters it
 * on each text change. cities keeps the full list for the screen's life, while the adapter gets a
 * copy or a filtered subset, so filtering never shrinks the source. A tap posts the chosen name
 * with the bundle's type and finishes the screen. The location picker receives it through its
 * SelectCityEvent subscriber.
 */
package com.ixvera.villagegoods.map;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.pickercity.bean.ProvinceBean;
import com.ixvera.villagegoods.address.utils.CityUtil;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.event.SelectCityEvent;
import com.ixvera.villagegoods.map.databinding.SelectCityItemIndexCityBinding;
import com.ixvera.villagegoods.map.databinding.SelectCityLayoutSearchBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市 (/map/city): the cities of CityUtil's city.json, narrowed by the words typed. The tapped
 * city is posted as a SelectCityEvent of the extra "type" and the screen closes.
 */
public class SelectCityActivity extends BaseActivity {

    /**
     * Read in getBundleData and echoed back in the event so the receiver can tell which request
     * the city answers.
     */
    private int type;
    /**
     * The full unfiltered names; searches filter against this, never against the adapter's current
     * rows.
     */
    private final List<String> cities = new ArrayList<>();
    private final CommonQuickAdapter<String> adapter = new CommonQuickAdapter<String>(R.layout.select_city_item_index_city) {
        @Override
        protected void convert(BaseViewHolder holder, String city) {
            SelectCityItemIndexCityBinding.bind(holder.itemView).tvIndex.setText(city);
        }
    };

    @Override
    protected void getBundleData(Bundle bundle) {
        type = bundle.getInt("type");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_city;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        SelectCityLayoutSearchBinding search = SelectCityLayoutSearchBinding.bind(findViewById(R.id.include_search));
        search.rlSearchBack.setOnClickListener(v -> finish());
        // The data is loaded first; if getCityList is still null, the list and every search result
        // stay empty.
        CityUtil.getInstance().getCityData(this);
        if (CityUtil.getInstance().getCityList() != null) {
            for (ProvinceBean province : CityUtil.getInstance().getCityList()) {
                for (ProvinceBean.CityBean city : province.getCity()) {
                    cities.add(city.getName());
                }
            }
        }
        RecyclerView list = findViewById(R.id.rv_city);
        list.setAdapter(adapter);
        // A copy is passed so the adapter is not handed the same list object as cities.
        adapter.addNewData(new ArrayList<>(cities));
        adapter.setOnItemClickListener((a, view, position) -> {
            // getItem reads the rows currently shown, possibly filtered, so the position maps to
            // the name the user saw.
            EventBus.getDefault().post(new SelectCityEvent(type, adapter.getItem(position)));
            finish();
        });
        search.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                List<String> found = new ArrayList<>();
                for (String city : cities) {
                    // Matching is a plain substring test on the trimmed text; an empty or
                    // all-space entry matches every city and restores the full list, while typing
                    // 州 keeps every name containing that character.
                    if (city.contains(s.toString().trim())) {
                        found.add(city);
                    }
                }
                adapter.addNewData(found);
            }
        });
    }

    @Override
    protected void onClickEvent(View view) {
    }
}
