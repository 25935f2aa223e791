/*
 * Shipping address form, for adding or editing. It opens for edit when an address_id extra is
 * present: then the detail is fetched and fills the fields, and the delete button shows. The
 * screen keeps two pieces of choice state that the views only reflect: sex and the picked tag
 * (labelName). showSex and a tag-adapter refresh redraw them after each change. Save checks the
 * required fields, builds an AddAddressBean and sends it to the presenter, calling add or edit
 * depending on whether addressId is set. The presenter calls back through IAddAddressView.
 */
package com.ixvera.villagegoods.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.villagegoods.address.R;
import com.ixvera.villagegoods.address.bean.AddAddressBean;
import com.ixvera.villagegoods.address.bean.AddressListBean;
import com.ixvera.villagegoods.address.bean.AddressTagBean;
import com.ixvera.villagegoods.address.databinding.ActivityAddAddressBinding;
import com.ixvera.villagegoods.address.pop.TagInputPopup;
import com.ixvera.villagegoods.address.presenter.AddressPresenter;
import com.ixvera.villagegoods.base.BaseStateActivity;

import java.util.List;

/**
 * Route /address/add: a new shipping address, or (extra address_id) edits or deletes one. Sex is
 * 1 先生 / 2 女士; a tag is picked from the account's tags or added with TagInputPopup.
 */
public class AddAddressActivity extends BaseStateActivity<ActivityAddAddressBinding> implements AddressPresenter.IAddAddressView {

    private AddressPresenter presenter;
    /**
     * Null or empty means a new address. It also decides the title, whether delete shows, and add
     * versus edit on save.
     */
    private String addressId;
    /**
     * "1" for 先生, "2" for 女士. A new address starts as 先生.
     */
    private String sex = "1";
    /**
     * Name of the selected tag. An empty string means no tag, and it is sent that way on save.
     */
    private String labelName = "";
    private CommonQuickAdapter<AddressTagBean> tagAdapter;

    @Override
    protected void initViewsAndEvents() {
        addressId = bundle == null ? null : bundle.getString("address_id");
        initTitle(TextUtils.isEmpty(addressId) ? "新增收货地址" : "编辑收货地址", Title.BLACK_TITLE);
        presenter = new AddressPresenter(this, this);
        // Four tags per row.
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvTag.setAdapter(tagAdapter = new CommonQuickAdapter<AddressTagBean>(R.layout.item_sift) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, AddressTagBean item) {
                // A tag is highlighted when its text equals labelName, so at most one tag looks
                // picked, or all of them if their texts are the same.
                helper.setText(R.id.tv_name, item.getTag())
                        .setBackgroundResource(R.id.tv_name, item.getTag().equals(labelName) ? R.drawable.bg_theme_4 : R.drawable.bg_ededed_4);
            }
        });
        tagAdapter.setOnItemClickListener((a, view, position) -> {
            String name = tagAdapter.getItem(position).getTag();
            // Tapping the picked tag again clears it. For example, with labelName "家", a tap on 家
            // sets "" and a tap on 公司 sets "公司". The whole list is then redrawn so the highlight
            // moves.
            labelName = name.equals(labelName) ? "" : name;
            tagAdapter.notifyDataSetChanged();
        });
        // Delete is offered only when editing an existing address.
        binding.tvDelete.setVisibility(TextUtils.isEmpty(addressId) ? View.GONE : View.VISIBLE);
        setClick(binding.tvSexMan, binding.tvSexWoman, binding.tvAddTag, binding.tvSave, binding.tvDelete);
        showSex();
        // The tag list and the detail load separately and may arrive in either order. Both paths
        // redraw the tags against the current labelName, so the highlight ends up right either
        // way.
        presenter.getAddressTagList();
        if (!TextUtils.isEmpty(addressId)) {
            presenter.getAddressDetail(addressId);
        }
        showContentView();
    }

    private void showSex() {
        binding.tvSexMan.setBackgroundResource("1".equals(sex) ? R.drawable.bg_theme_4 : R.drawable.bg_ededed_4);
        binding.tvSexWoman.setBackgroundResource("2".equals(sex) ? R.drawable.bg_theme_4 : R.drawable.bg_ededed_4);
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_sex_man) {
            sex = "1";
            showSex();
        } else if (id == R.id.tv_sex_woman) {
            sex = "2";
            showSex();
        } else if (id == R.id.tv_add_tag) {
            TagInputPopup popup = new TagInputPopup(this);
            // A new tag is sent to the server and appended to the list at once, but it is not
            // selected. The user still has to tap it.
            popup.setOnBackListener(tag -> {
                presenter.addAddressTag(tag);
                AddressTagBean bean = new AddressTagBean();
                bean.setTag(tag);
                tagAdapter.addData(bean);
            });
            popup.show();
        } else if (id == R.id.tv_delete) {
            presenter.deleteAddress(addressId);
        } else if (id == R.id.tv_save) {
            // Name, phone, province, city and street address must be non-blank after trimming. The
            // district may be left empty.
            if (text(binding.etName).isEmpty() || text(binding.etMobile).isEmpty() || text(binding.etProvince).isEmpty()
                    || text(binding.etCity).isEmpty() || text(binding.etAddress).isEmpty()) {
                showToast("请填写完整的收货信息");
                return;
            }
            AddAddressBean bean = new AddAddressBean();
            // Null for a new address.
            bean.setAddress_id(addressId);
            bean.setName(text(binding.etName));
            bean.setMobile(text(binding.etMobile));
            bean.setProvince(text(binding.etProvince));
            bean.setCity(text(binding.etCity));
            bean.setDistrict(text(binding.etDistrict));
            bean.setAddress(text(binding.etAddress));
            bean.setSex(sex);
            bean.setIs_default(binding.cbDefault.isChecked() ? "1" : "0");
            bean.setLabelName(labelName);
            if (TextUtils.isEmpty(addressId)) {
                presenter.addAddress(bean);
            } else {
                presenter.editAddress(bean);
            }
        }
    }

    @Override
    public void getAddressTagList(List<AddressTagBean> list) {
        tagAdapter.setList(list);
    }

    @Override
    public void getAddressDetail(AddressListBean bean) {
        binding.etName.setText(bean.getName());
        binding.etMobile.setText(bean.getMobile());
        binding.etProvince.setText(bean.getProvince());
        binding.etCity.setText(bean.getCity());
        binding.etDistrict.setText(bean.getDistrict());
        binding.etAddress.setText(bean.getAddress());
        binding.cbDefault.setChecked("1".equals(bean.getIs_default()));
        // The int is turned into the "1"/"2" string the buttons compare against. Any other value
        // (for example 0) leaves both sex buttons grey.
        sex = String.valueOf(bean.getSex());
        // A missing label becomes "", the same as no tag picked.
        labelName = bean.getLabel_name() == null ? "" : bean.getLabel_name();
        showSex();
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void addAddressSuccess() {
        finish();
    }

    @Override
    public void deleteAddressSuccess() {
        finish();
    }
}
