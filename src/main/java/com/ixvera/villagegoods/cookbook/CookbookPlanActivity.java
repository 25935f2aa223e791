/*
 * Shows a week of cookbook plans for one chat group around a date chosen on a calendar, and lets
 * the user open a plan's details or add a plan. Launch extras give the group id and decide whether
 * the add button and the calendar appear. Calendar selection, year changes, resume and a RESULT_OK
 * return each call getData. getData reads the calendar's selected date, sends that week's start
 * and end to the server and refills the shared planAdapter, marking the row whose date is the
 * selected day. The year-month picker only moves the calendar, through scrollToCalendar.
 */
package com.ixvera.villagegoods.cookbook;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.DateUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.CookbookRequestApi;
import com.ixvera.villagegoods.base.BaseStateActivity;
import com.ixvera.villagegoods.cookbook.adapter.CookbookPlanAdapter;
import com.ixvera.villagegoods.cookbook.adapter.CookbookPlanMealAdapter;
import com.ixvera.villagegoods.cookbook.bean.CookbookPlanListBean;
import com.ixvera.villagegoods.cookbook.databinding.ActivityCookbookPlanBinding;
import com.ixvera.villagegoods.cookbook.dialog.CookbookPlanAddDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 健康计划
 */
public class CookbookPlanActivity extends BaseStateActivity<ActivityCookbookPlanBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    /**
     * Set from the launch extras; when true the title bar shows the add icon, which opens the add
     * dialog.
     */
    private boolean isShowAdd = false;
    /**
     * Defaults to true when the extra is absent; when false the year row and calendar are hidden,
     * but getData still reads the calendar's selected date.
     */
    private boolean isShowCalendar = true;
    /**
     * Sent unchanged as the chatgroup_id request parameter; it is null if the extra was not
     * supplied.
     */
    private String group_id;
    /**
     * Selected day formatted as yyyy.MM.dd; rows are marked selected only when their date string
     * matches this text exactly.
     */
    private String currDate;
    /**
     * First element of the week range for the selected date, sent as start_time.
     */
    private String start_time;
    /**
     * Second element of the same week range, sent as end_time.
     */
    private String end_time;
    /**
     * Year-month picker built once in initTime; the ll_year click handler calls show on it, so
     * initTime must run before that row can be clicked.
     */
    private TimePickerView mPvTime;
    /**
     * Assigned while being set on the RecyclerView; getData's callbacks clear and refill it.
     */
    private CookbookPlanAdapter planAdapter;

    @Override
    protected void getBundleData(Bundle bundle) {
        // Extras are read here before initViewsAndEvents, which uses the two flags to choose the
        // title and which views to show.
        group_id = bundle.getString("group_id");
        isShowAdd = bundle.getBoolean("isShowAdd", false);
        isShowCalendar = bundle.getBoolean("isShowCalendar", true);
    }

    @Override
    protected void initViewsAndEvents() {
        // The title depends on isShowAdd: the add-enabled screen is titled as the health plan, the
        // other as the plan list.
        initTitle(isShowAdd ? "健康计划" : "计划列表", Title.BLACK_TITLE);
        if (isShowAdd) {
            inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
            inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_cookbook_plan_add);
            // The activity is the click listener, so taps arrive in onClickEvent and are told
            // apart by view id.
            inflate.icCommonTitleBar.ivRight.setOnClickListener(this);
        }
        if (isShowCalendar) {
            binding.llYear.setVisibility(View.VISIBLE);
            binding.calendarView.setVisibility(View.VISIBLE);
            // The labels start at the calendar's current year and month, with the year and month
            // characters appended.
            binding.tvYear.setText(binding.calendarView.getCurYear() + "年");
            binding.tvMonth.setText(binding.calendarView.getCurMonth() + "月");

            binding.calendarView.setOnCalendarSelectListener(this);
            binding.calendarView.setOnYearChangeListener(this);
        } else {
            // With the calendar hidden the layout is expanded and only the list area stays usable.
            binding.calendarLayout.expand();
            binding.llYear.setVisibility(View.GONE);
            binding.calendarView.setVisibility(View.GONE);
        }
        initTime();
        showContentView();
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The last adapter position gets a 14dp bottom gap and every other row 10dp, so
                // the list ends with a slightly larger margin.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = ConvertUtils.dp2px(14);
                } else {
                    outRect.bottom = ConvertUtils.dp2px(10);
                }
            }
        });
        // A tap on a meal inside a plan row opens the detail screen with that meal's aid as id,
        // under request code 10086.
        binding.recyclerView.setAdapter(planAdapter = new CookbookPlanAdapter(new CookbookPlanAdapter.OnSonItemClickListener() {
            @Override
            public void onSonItemClick(CookbookPlanMealAdapter adapter, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getItem(position).getAid());
                routeActivity("/cookbook/CookbookPlanDetActivity", bundle, 10086);
            }
        }));

        // Registered in both branches; with the calendar hidden the row is gone and cannot be
        // tapped.
        binding.llYear.setOnClickListener(this);
    }

    @Override
    protected void onClickEvent(View v) {
        if (v.getId() == inflate.icCommonTitleBar.ivRight.getId()) {
            new XPopup.Builder(this).isLightStatusBar(true)
                    .isDestroyOnDismiss(true)
                    .atView(inflate.icCommonTitleBar.ivRight)
                    .hasShadowBg(false)
                    .asCustom(new CookbookPlanAddDialog(this)).show();
        } else if (v.getId() == R.id.ll_year) {
            // Opens the year-month picker; confirming it scrolls the calendar to the chosen date.
            mPvTime.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first display after
        // initViewsAndEvents.
        getData();
    }

    private void initTime() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so MONTH 1 with DATE 1 gives February 1st, 2023 as the
        // earliest date.
        startDate.set(Calendar.YEAR, 2023);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DATE, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2050);
        // MONTH 11 is December, so the latest date is December 31st, 2050.
        endDate.set(Calendar.MONTH, 11);
        endDate.set(Calendar.DATE, 31);
        //时间选择器 ，自定义布局
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = simpleDateFormat.format(date);
                if (binding.tvYear != null) {
                    binding.tvYear.setText(TimeUtils.date2String(date, "yyyy"));
                }
                if (binding.tvMonth != null) {
                    binding.tvMonth.setText(TimeUtils.date2String(date, "MM"));
                }
                // 创建一个Calendar对象
                Calendar calendar = Calendar.getInstance();
                // 将日期设置到Calendar对象中
                calendar.setTime(date);

                // Year, month and day are each formatted from the picked date and parsed back to
                // ints for scrollToCalendar; for example a pick of March 2024 gives 2024, 3 and
                // the day carried in the returned date.
                binding.calendarView.scrollToCalendar(StringUtils.toInt(TimeUtils.date2String(date, "yyyy")), StringUtils.toInt(TimeUtils.date2String(date, "MM")), StringUtils.toInt(TimeUtils.date2String(date, "dd")));
            }
        }).setType(new boolean[]{true, true, false, false, false, false})//只显示年、月
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(Calendar.getInstance())//注：如果不设置，则默认显示系统当前时间
                .isCenterLabel(true) //是否显示为对齐样式
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "", "", "", "")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setLayoutRes(R.layout.pickerview_cookbook_plan_time,
                        new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                TextView finishIv = v.findViewById(R.id.tv_finish);
                                finishIv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData hands the picker's current value to
                                        // onTimeSelect above; dismiss then closes the popup, while
                                        // cancel only dismisses.
                                        mPvTime.returnData();
                                        mPvTime.dismiss();
                                    }
                                });

                                TextView ivCancel = v.findViewById(R.id.tv_cancel);
                                ivCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPvTime.dismiss();
                                    }
                                });
                            }
                        })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF)).build();
    }


    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The labels follow the tapped or scrolled-to date before the week is reloaded.
        binding.tvYear.setText(calendar.getYear() + "年");
        binding.tvMonth.setText(calendar.getMonth() + "月");

        getData();
    }

    @Override
    public void onYearChange(int year) {
        // Only the year label changes; the month label keeps its last value.
        binding.tvYear.setText(year + "年");
        getData();
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * 获取数据
     */
    private void getData() {
        // The selected calendar day is the single source for both the highlight key and the week
        // bounds.
        currDate = TimeUtils.millis2String(binding.calendarView.getSelectedCalendar().getTimeInMillis(), "yyyy.MM.dd");
        // getWeekRange is called twice on the same date; element 0 becomes start_time and element
        // 1 end_time.
        start_time = DateUtils.getWeekRange(new Date(binding.calendarView.getSelectedCalendar().getTimeInMillis()))[0];
        end_time = DateUtils.getWeekRange(new Date(binding.calendarView.getSelectedCalendar().getTimeInMillis()))[1];
        ProRequest
                .get(ActivityUtils.getTopActivity())
                .setUrl(CookbookRequestApi.getUrl("/api/m3092/6437c986d6b16"))
                .addParam("chatgroup_id", group_id)
                .addParam("start_time", start_time)
                .addParam("end_time", end_time)
                .build()
                .postAsync(true, new ICallback<BaseBean<List<CookbookPlanListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CookbookPlanListBean>> bean) {
                        if (bean.isSucc()) {
                            // The old rows are cleared here on a successful reply. A reply that is
                            // not successful leaves the previous week on screen, while a success
                            // with null data leaves the list empty.
                            planAdapter.clearData();
                            // With a non-empty list, each row's select flag is set by comparing
                            // its date to currDate before the rows reach the adapter.
                            if (bean.getData() != null) {
                                if (!bean.getData().isEmpty()) {
                                    for (CookbookPlanListBean cookbookPlanListBean : bean.getData()) {
                                        cookbookPlanListBean.setSelect(TextUtils.equals(cookbookPlanListBean.getDate(), currDate));
                                    }
                                }

                                planAdapter.addNewData(bean.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed request empties the list and shows the server or network
                        // message as a toast.
                        planAdapter.clearData();
                        toast(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK triggers a reload whatever the requestCode, so a result from the 10086
        // detail screen also refreshes the week.
        if (resultCode == RESULT_OK) {
            getData();
        }
    }
}
