/*
 * Lets the user create a daily meal plan for a chat group, or edit an existing one passed in as
 * mealBean, and posts it to the server. Each meal slot combines dishes picked in
 * SelectCookActivity, held in the four meal lists, with one optional typed dish held in that
 * meal's EditText. getCookbooks merges both into the request, and transformation splits them apart
 * again when an existing plan is loaded. Group, dishes and goods each come back through
 * onActivityResult, keyed by request code, and update the shared fields that setDietaryplan later
 * reads. initTime must run before the date row can be clicked, since that click shows mPvTime.
 */
package com.ixvera.villagegoods.cookbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.utils.DateUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.CookbookRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.cookbook.bean.CookbookListBean;
import com.ixvera.villagegoods.cookbook.bean.CookbookPlanListBean;
import com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsListBean;
import com.ixvera.villagegoods.cookbook.databinding.ActivityCreatePlanBinding;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:创建健康计划
 */
public class CreatePlanActivity extends BaseStateActivity<ActivityCreatePlanBinding> {

    /**
     * Built once in initTime and shown from the date row; its finish button copies the picked day
     * into tvDate.
     */
    private TimePickerView mPvTime;
    /**
     * Empty until a group is chosen or loaded from mealBean; setDietaryplan refuses to submit
     * while it is empty.
     */
    private String groupId;
    /**
     * The four meal lists hold only picked dishes that have ids; typed dishes live in the matching
     * EditText. In create mode they stay null until a selection comes back, which getCookbooks
     * accepts.
     */
    private ArrayList<CookbookListBean> breakfastList;
    private ArrayList<CookbookListBean> lunchList;
    private ArrayList<CookbookListBean> supperList;
    private ArrayList<CookbookListBean> otherList;
    /**
     * Goods attached to the plan; the goods picker result replaces the whole list, and on submit
     * it is joined into a comma list of aids.
     */
    private List<LiveGoodsListBean> selectBeans;
    /**
     * Non-null only when an existing plan is opened; it switches the title, the button text, the
     * pre-filled data and the aid sent on save.
     */
    private CookbookPlanListBean.MealBean mealBean;

    @Override
    protected void getBundleData(Bundle bundle) {
        // A missing key leaves mealBean null, which means create mode.
        mealBean = (CookbookPlanListBean.MealBean) bundle.getSerializable("mealBean");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(mealBean == null ? "创建计划" : "计划详情", Title.BLACK_TITLE);
        binding.tvConfirm.setText(mealBean == null ? "确定" : "保存");
        // In create mode showData returns at once, leaving every field empty.
        showData();
        showContentView();
        initTime();
        setClick(binding.llGroup, binding.llDate, binding.tvBreakfast, binding.tvLunch,
                binding.tvSupper, binding.tvOther, binding.tvConfirm, binding.tvCommodity);
    }

    private void showData() {
        if(mealBean==null){
            return;
        }
        // Taking the group id from the plan lets an edit be saved without choosing the group
        // again.
        groupId=mealBean.getChatgroup_id();
        binding.tvGroup.setText(mealBean.getChatgroup_name() + "(" + mealBean.getTotal_num() + ")");
        // The stored date is yyyy.MM.dd and is parsed only to append the weekday, giving the same
        // "date weekday" text the picker writes, so the first 10 characters stay the plain date
        // for submission.
        binding.tvDate.setText(mealBean.getDate() + " " + DateUtils.getWeek(TimeUtils.string2Date(mealBean.getDate(), "yyyy.MM.dd")));
        // transformation also writes any typed dish into etBreakfast as a side effect; the same
        // happens for each meal below.
        breakfastList = transformation(mealBean.getBreakfast(), binding.etBreakfast);
        binding.tvBreakfast.setText(getCookbookNames(breakfastList));
        binding.etBreakfastTips.setText(mealBean.getBreak_usage());
        lunchList = transformation(mealBean.getLunch(), binding.etLunch);
        binding.tvLunch.setText(getCookbookNames(lunchList));
        binding.etLunchTips.setText(mealBean.getLunch_usage());
        supperList = transformation(mealBean.getDinner(), binding.etSupper);
        binding.tvSupper.setText(getCookbookNames(supperList));
        binding.etSupperTips.setText(mealBean.getDinner_usage());
        otherList = transformation(mealBean.getTeacake(), binding.etOther);
        binding.tvOther.setText(getCookbookNames(otherList));
        binding.etOtherTips.setText(mealBean.getTeacake_usage());

        // Goods names are joined with commas, e.g. names A and B become "A,B"; a null or empty
        // goods list leaves the field blank.
        String str = "";
        selectBeans = mealBean.getGoods();
        if (selectBeans != null) {
            for (LiveGoodsListBean planSelectBean : selectBeans) {
                if (TextUtils.isEmpty(str)) {
                    str = planSelectBean.getName();
                } else {
                    str = str + "," + planSelectBean.getName();
                }
            }
        }
        binding.tvCommodity.setText(str);
    }

    @Override
    protected void onClickEvent(View view) {
        if (view.getId() == binding.llGroup.getId()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOwner", true);
            // The result comes back under request code 10086 with the groupName,
            // groupNumberMembers and groupId extras.
            routeActivity("/Conversation/SelectGroupActivity", bundle, 10086);
        } else if (view.getId() == binding.llDate.getId()) {
            mPvTime.show();
        } else if (view.getId() == binding.tvBreakfast.getId()) {
            //早餐
            Bundle bundle = new Bundle();
            // Any type other than 1 gives the picker its select title; each meal uses its own
            // request code so onActivityResult knows which list to fill.
            bundle.putInt("type", 2);
            openActivityForResult(SelectCookActivity.class, bundle, 10087);
        } else if (view.getId() == binding.tvLunch.getId()) {
            //午餐
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            openActivityForResult(SelectCookActivity.class, bundle, 10088);
        } else if (view.getId() == binding.tvSupper.getId()) {
            //晚餐
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            openActivityForResult(SelectCookActivity.class, bundle, 10089);
        } else if (view.getId() == binding.tvOther.getId()) {
            //加餐
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            openActivityForResult(SelectCookActivity.class, bundle, 10090);
        } else if (view.getId() == binding.tvCommodity.getId()) {
            Bundle bundle = new Bundle();
            // This request code is matched against result code 100 in onActivityResult, not
            // against RESULT_OK.
            routeActivity("/malllib/goods_select", bundle, 100);
        } else if (view.getId() == binding.tvConfirm.getId()) {
            //保存
            setDietaryplan();
        }
    }

    /**
     * Validates the form, then posts the plan. Checks run in the order date, group, meals; each
     * failure shows the field's hint or a message and stops at once. Success finishes with
     * RESULT_OK for the caller.
     */
    private void setDietaryplan() {
        if (TextUtils.isEmpty(binding.tvDate.getText().toString())) {
            toast(binding.tvDate.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(groupId)) {
            toast(binding.tvGroup.getHint().toString());
            return;
        }
        // Each meal becomes a list of vegetable_id/vegetable_name maps, with the typed dish first;
        // the lists are JSON-encoded below.
        List<Map<String, Object>> dinner = getCookbooks(binding.etSupper.getText().toString(), supperList);
        List<Map<String, Object>> breakfast = getCookbooks(binding.etBreakfast.getText().toString(), breakfastList);
        List<Map<String, Object>> lunch = getCookbooks(binding.etLunch.getText().toString(), lunchList);
        List<Map<String, Object>> teacake = getCookbooks(binding.etOther.getText().toString(), otherList);
        // Snacks alone do not count: at least one of breakfast, lunch or dinner needs a dish,
        // typed or picked.
        if (dinner.isEmpty() && breakfast.isEmpty() && lunch.isEmpty()) {
            toast("早中晚餐不能都为空");
            return;
        }
        // Stays null when no goods are picked, so goods_id is then sent as null rather than as an
        // empty string.
        String goodsId = null;
        if (selectBeans != null) {
            for (LiveGoodsListBean planSelectBean : selectBeans) {
                if (TextUtils.isEmpty(goodsId)) {
                    goodsId = planSelectBean.getAid();
                } else {
                    goodsId = goodsId + "," + planSelectBean.getAid();
                }
            }
        }
        // One request serves both create and edit: aid is null for a new plan and the loaded
        // plan's aid otherwise. The date parameter keeps only the first 10 characters of tvDate,
        // dropping the weekday, so "yyyy.MM.dd weekday" becomes "yyyy.MM.dd".
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(CookbookRequestApi.getUrl("/api/m3092/6436112db2be1"))
                .addParam("aid", mealBean != null ? mealBean.getAid(): null)
                .addParam("date", binding.tvDate.getText().toString().substring(0, 10))
                .addParam("chatgroup_id", groupId)
                .addParam("dinner", JSON.toJSONString(dinner))
                .addParam("breakfast", JSON.toJSONString(breakfast))
                .addParam("lunch", JSON.toJSONString(lunch))
                .addParam("teacake", JSON.toJSONString(teacake))
                .addParam("goods_id", goodsId)
                .addParam("break_usage", binding.etBreakfastTips.getText().toString())
                .addParam("lunch_usage", binding.etLunchTips.getText().toString())
                .addParam("dinner_usage", binding.etSupperTips.getText().toString())
                .addParam("teacake_usage", binding.etOtherTips.getText().toString())
                .build()
                .postAsync(true, new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        // Only a success flag closes the screen; any other result leaves the form
                        // open for another try.
                        if (result.isSucc()) {
                            toast("健康计划创建成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Builds the date-only picker once. The range starts at the current moment and ends on the
     * last day of the year set on endCalendar; month 11 is December because Calendar months count
     * from zero.
     */
    private void initTime() {
        Calendar startCalendar = Calendar.getInstance();//起始时间
        Calendar endCalendar = Calendar.getInstance();//终止时间
        endCalendar.set(Calendar.YEAR, 2050);
        endCalendar.set(Calendar.MONTH, 11);
        endCalendar.set(Calendar.DAY_OF_MONTH, 31);
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Uses the same yyyy.MM.dd layout as showData, so setDietaryplan can cut the date
                // by length.
                String time = new SimpleDateFormat("yyyy.MM.dd").format(date);
                if (binding.tvDate != null) {
                    binding.tvDate.setText(time + " " + DateUtils.getWeek(date));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setRangDate(startCalendar, endCalendar)//设置可以选择的时间范围
                .setDate(startCalendar)//设置开始日期
                .isCenterLabel(true)//是否只显示中间的label文字，其他item的label文字会自动被隐藏
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "日", "", "", "")//单位
                .setOutSideCancelable(true)//点击外部可取消
                .setLayoutRes(R.layout.layout_select_plan_time,
                        (v) -> {
                            // returnData fires onTimeSelect with the wheel's date before the
                            // dialog closes; cancel only closes it and keeps the old text.
                            v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPvTime.returnData();
                                    mPvTime.dismiss();
                                }
                            });
                            v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPvTime.dismiss();
                                }
                            });
                        })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GoodsJson holds a JSON array of LiveGoodsListBean. It replaces the whole goods selection.
        if (resultCode == 100 && requestCode == 100) {
            if (data != null) {
                String goods = data.getStringExtra("GoodsJson");
                // Gson builds LiveGoodsListBean objects from the array; the TypeToken carries the
                // element type, which generics would otherwise lose.
                List<? extends LiveGoodsListBean> listBeans = new Gson().fromJson(goods, new TypeToken<List<LiveGoodsListBean>>() {
                }.getType());
                selectBeans = (List<LiveGoodsListBean>) listBeans;
                if (listBeans != null) {
                    String str = "";
                    for (LiveGoodsListBean planSelectBean : listBeans) {
                        if (TextUtils.isEmpty(str)) {
                            str = planSelectBean.getName();
                        } else {
                            str = str + "," + planSelectBean.getName();
                        }
                    }
                    binding.tvCommodity.setText(str);
                }
            }
        }

        // The remaining pickers report RESULT_OK with data; a cancelled pick keeps the previous
        // selection.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 10086) {
                if (data != null && data.getExtras() != null) {
                    binding.tvGroup.setText(data.getExtras().getString("groupName") + "(" + data.getExtras().getInt("groupNumberMembers") + ")");
                    groupId = data.getExtras().getString("groupId");
                }
            } else if (requestCode == 10087) {
                //早餐
                breakfastList = data.getParcelableArrayListExtra("data");
                // A new pick replaces the whole breakfast list, while any typed text in
                // etBreakfast is kept and still sent.
                binding.tvBreakfast.setText(getCookbookNames(breakfastList));
            } else if (requestCode == 10088) {
                //午餐
                lunchList = data.getParcelableArrayListExtra("data");
                binding.tvLunch.setText(getCookbookNames(lunchList));
            } else if (requestCode == 10089) {
                //晚餐
                supperList = data.getParcelableArrayListExtra("data");
                binding.tvSupper.setText(getCookbookNames(supperList));
            } else if (requestCode == 10090) {
                //加餐
                otherList = data.getParcelableArrayListExtra("data");
                binding.tvOther.setText(getCookbookNames(otherList));
            }
        }
    }


    /**
     * Joins titles with commas, e.g. titles A, B and C give "A,B,C"; an empty list gives "". data
     * must not be null.
     */
    private String getCookbookNames(ArrayList<CookbookListBean> data) {
        String names = "";
        for (CookbookListBean bean : data) {
            if (TextUtils.isEmpty(names)) {
                names = bean.getTitle();
            } else {
                names = names + "," + bean.getTitle();
            }
        }
        return names;
    }

    /**
     * Same comma join as getCookbookNames, but over aid values.
     */
    private String getCookbookIds(ArrayList<CookbookListBean> data) {
        String ids = "";
        for (CookbookListBean bean : data) {
            if (TextUtils.isEmpty(ids)) {
                ids = bean.getAid();
            } else {
                ids = ids + "," + bean.getAid();
            }
        }
        return ids;
    }

    /**
     * Builds one meal's request entries. Typed text, when present, becomes a single entry with
     * vegetable_id 0, placed first; each picked dish follows with its aid and title. For example,
     * the text "soup" plus one picked dish gives two maps. A null list adds nothing, so an empty
     * result means the meal has no dish at all.
     */
    private List<Map<String, Object>> getCookbooks(String str,ArrayList<CookbookListBean> data) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (!TextUtils.isEmpty(str)){
            Map<String, Object> map = new HashMap<>();
            map.put("vegetable_id",0);
            map.put("vegetable_name", str);
            list.add(map);
        }
        if(data!=null){
            for (CookbookListBean cookbook : data) {
                Map<String, Object> map = new HashMap<>();
                map.put("vegetable_id", cookbook.getAid());
                map.put("vegetable_name", cookbook.getTitle());
                list.add(map);
            }
        }
        return list;
    }

    /**
     * Reverses getCookbooks for a loaded plan. An entry with an empty vegetable_id is treated as
     * typed text and written into etContent; the others become CookbookListBean items with their
     * aid and title. If several entries have no id, each overwrites the last, so the EditText
     * keeps only the final one. Returns an empty list for null input.
     */
    private ArrayList<CookbookListBean> transformation(List<CookbookPlanListBean.MealBean.CookbookBean> data,EditText etContent){
        ArrayList<CookbookListBean> list=new ArrayList<>();
        if(data!=null){
            for (CookbookPlanListBean.MealBean.CookbookBean bean : data) {
                if(TextUtils.isEmpty(bean.getVegetable_id())){
                    etContent.setText(bean.getVegetable_name());
                }else {
                    CookbookListBean cookbookBean = new CookbookListBean();
                    cookbookBean.setAid(bean.getVegetable_id());
                    cookbookBean.setTitle(bean.getVegetable_name());
                    list.add(cookbookBean);
                }
            }
        }
        return  list;
    }
}
