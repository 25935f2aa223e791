/*
 * Lets the user pick the app language from a fixed list of five and apply it with the confirm
 * button in the title bar. Tapping an item only records it and highlights it. Confirm builds a
 * Locale from the chosen code, sets it as the process default and on the application resources'
 * configuration, and then closes. If nothing was tapped, confirm closes the screen without
 * changing anything.
 */
package com.ixvera.villagegoods.settings;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.settings.adapter.LanguageLikeAdapter;
import com.ixvera.villagegoods.settings.bean.LanguageBean;
import com.ixvera.villagegoods.settings.databinding.ActivityLanguageLikeBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageLikeActivity extends BaseActivity<ActivityLanguageLikeBinding> {
    private LanguageLikeAdapter mAdapter;
    /**
     * Parallel to locals: entry i here is the label for code i there, so both arrays must keep the
     * same order and length. The loop is bounded by languages.length, so a shorter locals array
     * would throw.
     */
    private String languages[] = {"中文","English","français","español","língua portuguesa"};
    private String locals[] = {"zh","en","fr","es","pt"};
    /**
     * Stays null until an item is tapped; confirm uses it to tell whether any change was chosen.
     */
    private LanguageBean curBean;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_language_like;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.setting_language_like));
        binding.includeTitle.rightTitle.setVisibility(View.VISIBLE);
        binding.includeTitle.rightTitle.setText(getString(R.string.setting_sure));
        binding.rcvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LanguageLikeAdapter();
        binding.rcvLanguage.addItemDecoration(new ListItemDecoration(this,1));
        binding.rcvLanguage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LanguageBean languageBean = ((LanguageBean) adapter.getData().get(position));
                curBean = languageBean;
                // The adapter highlights by position, while curBean keeps the data needed on
                // confirm.
                mAdapter.setSelectLanguage(position);
            }
        });
        setLanguageList();
        binding.includeTitle.rightTitle.setOnClickListener(this);
    }

    public void setLanguageList() {
        List<LanguageBean> listBean = new ArrayList<>();
        for (int i = 0; i < languages.length; i++) {
            LanguageBean bean = new LanguageBean();
            bean.name = languages[i];
            bean.local = locals[i];
           listBean.add(bean);
        }
        mAdapter.addNewData(listBean);
    }
    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if(id == R.id.right_title){
            if (curBean != null) {
                // Built from a language code alone, such as "fr", with no country part.
                Locale locale = new Locale(curBean.local);
                // Changes what Locale.getDefault returns for the rest of the process.
                Locale.setDefault(locale);
                Resources resources = getApplicationContext().getResources();
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(locale);
                // Updates the application-wide resources in place; this method recreates no
                // activity, so screens already created keep the text they loaded.
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
            // Closes on confirm whether or not a language was chosen.
            finish();
        }
    }
}
