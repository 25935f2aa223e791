/*
 * Shows a bubble popup attached to a view with two actions: creating a health plan or opening the
 * plan list. onCreate binds the popup content, styles the bubble and routes both text views to
 * onClick. The plan-list action opens the plan activity through ARouter with isShowAdd and
 * isShowCalendar set to false and then dismisses. The create action first asks the server whether
 * the user has a group chat and only then opens CreatePlanActivity; otherwise a toast explains
 * that a group chat is needed first.
 */
package com.ixvera.villagegoods.cookbook.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.CookbookRequestApi;
import com.ixvera.villagegoods.cookbook.CreatePlanActivity;
import com.ixvera.villagegoods.cookbook.R;
import com.ixvera.villagegoods.cookbook.databinding.DialogCookbookPlanAddBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class CookbookPlanAddDialog extends BubbleAttachPopupView {

    private DialogCookbookPlanAddBinding binding;

    public CookbookPlanAddDialog(Context context) {
        super(context);
        // The arrow offset is given as 12 dp, converted to pixels for the screen density.
        bubbleContainer.arrowOffset = ConvertUtils.dp2px(12);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cookbook_plan_add;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the content inflated from getImplLayoutId, reached through getPopupImplView.
        binding=DialogCookbookPlanAddBinding.bind(getPopupImplView());

        // Bubble colour, corner radius and arrow size are applied on creation, before the popup is
        // shown.
        setBubbleBgColor(Color.parseColor("#CC0C0C0C"));
        setBubbleRadius(ConvertUtils.dp2px(5));
        setArrowHeight(ConvertUtils.dp2px(4));
        setArrowWidth(ConvertUtils.dp2px(6));

        binding.tvCreatePlan.setOnClickListener(this::onClick);
        binding.tvPlanList.setOnClickListener(this::onClick);
    }

    public void onClick(View view){
        if (view.getId()==R.id.tv_createPlan){
            chatGroupExits();

        }else if (view.getId()==R.id.tv_planList){
            Bundle bundle=new Bundle();
            bundle.putBoolean("isShowAdd",false);
            bundle.putBoolean("isShowCalendar",false);
            ARouter.getInstance().build("/cookbook/CookbookPlanActivity").with(bundle).navigation();

            dismiss();
        }
    }


    /**
     * Checks whether the user has a group chat before opening plan creation
     */
    //###POST###/api/m3092/6437c05d4d875
    private void chatGroupExits() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(CookbookRequestApi.getUrl("/api/m3092/6437c05d4d875"))
                .build().postAsync(true, new ICallback<BaseBean<Integer>>() {
                    @Override
                    public void onSuccess(BaseBean<Integer> data) {
                        // Only the value 1 opens plan creation; any other value shows the toast
                        // and leaves the popup visible.
                        if (data.getData()==1){
                            // The result returns to the top activity with request code 10086; the
                            // popup is dismissed only on this path.
                            ActivityUtils.startActivityForResult(ActivityUtils.getTopActivity(),CreatePlanActivity.class,10086);
                            dismiss();
                        }else {
                            ToastUtils.showShort("您还没有创建过群聊，需要先创建群聊才能创建健康计划");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
