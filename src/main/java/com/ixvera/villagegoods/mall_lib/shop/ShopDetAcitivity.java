/*
 * Shows a shop's details for the shopId passed in the launch extras and lets the user toggle
 * following it. initViewsAndEvents wires the two buttons and starts getDet, whose result is kept
 * in infoBean; showData and setFollow render from that field, and follow and the certificate
 * screen read it. Until the detail request succeeds infoBean is null, so follow does nothing and
 * the certificate screen receives no shop info. A successful toggle updates the local count,
 * redraws the button and posts a FollowEvent so other screens can refresh.
 */
package com.ixvera.villagegoods.mall_lib.shop;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.villagegoods.MallRequestApi;
import com.ixvera.villagegoods.base.BaseActivity;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.mall_lib.R;
import com.ixvera.villagegoods.mall_lib.bean.ShopInfoBean;
import com.ixvera.villagegoods.mall_lib.databinding.ActivityShopDetBinding;
import com.ixvera.villagegoods.mall_lib.shop.beans.FollowEvent;

import org.greenrobot.eventbus.EventBus;

public class ShopDetAcitivity extends BaseActivity<ActivityShopDetBinding> {

    private String shopId;
    private ShopInfoBean infoBean;

    @Override
    protected void getBundleData(Bundle extras) {
        // Without a default, a missing extra leaves shopId null.
        shopId=extras.getString("shopId");
    }
    @Override
    protected void initViewsAndEvents() {
        initTitle("店铺详情");
        binding.tvPhoto.setOnClickListener(this::onClick);
        binding.tvFollow.setOnClickListener(this::onClick);
        getDet();
    }

    @Override
    protected void onClickEvent(View v) {
        if (v.getId()==R.id.tv_photo){
            //资质证照
            Bundle bundle=new Bundle();
            bundle.putString("shopId",shopId);
            // infoBean may still be null here if the detail request has not returned; the
            // certificate screen then shows no licences.
            bundle.putSerializable("ShopInfo",infoBean);
            openActivity(ShopQualificationCertificateActivity.class,bundle);
        }else if (v.getId()==R.id.tv_follow){
            //收藏/取消收藏
            follow();
        }
    }
    /**
     * 收藏
     */
    public void follow(){
        if (infoBean==null) return;

        ProRequest.get(this).setUrl(MallRequestApi.getUrl("/api/m3092/62ecea6ad793d"))
                .addParam("collect_id", infoBean.getUsermerchant_aid())
                .addParam("type", 4)
                .build().postAsync(new ICallback<BaseBean<JSONObject>>() {
            @Override
            public void onSuccess(BaseBean<JSONObject> data) {
                if (data!=null&&data.isSucc()){
                    if (infoBean!=null) {
                        // The server's is_collection value becomes the new follow state; 1 means
                        // followed, which drives the toast, the count and the button below.
                        infoBean.setIs_attention(data.getData().getIntValue("is_collection"));
                        toast(infoBean.getIs_attention()==1?"收藏成功":"取消收藏成功");
                        // The count is adjusted locally rather than reloaded: for example 120
                        // becomes 121 after following and 119 after unfollowing.
                        infoBean.setAttention_num(infoBean.getAttention_num()+(infoBean.getIs_attention()==1?1:-1));
                        setFollow();
                        //通知店铺首页更新
                        EventBus.getDefault().post(new FollowEvent(infoBean.getUsermerchant_aid(),infoBean.getIs_attention()));
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Redraws the follower count and follow button from infoBean; a followed shop shows 已关注 with
     * no left icon, otherwise 关注 with ic_collect_un.
     */
    private void setFollow(){
        if (infoBean==null) return;

        binding.tvFollowNum.setText(StringUtils.getWanStr(infoBean.getAttention_num())+"人关注");
        binding.tvFollow.setText(infoBean.getIs_attention()==1?"已关注":"关注");
        binding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(infoBean.getIs_attention()==1?0: R.mipmap.ic_collect_un,0,0,0);
    }

    private void getDet(){
        ProRequest.get(mActivity).setUrl(MallRequestApi.getUrl("/api/m3092/62bd4c9ecfec8"))
                .addParam("usermerchant_aid",shopId)
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .build().postAsync(true,new ICallback<BaseBean<ShopInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<ShopInfoBean> stringBaseBean) {
                // Skips UI work if the activity is closing when the response arrives.
                if (isFinishing())return;
                if (stringBaseBean!=null&&stringBaseBean.isSucc()){
                    infoBean=stringBaseBean.getData();
                    showData();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (isFinishing())return;
            }
        });
    }

    /**
     * Fills logo, name and star rating from infoBean, then the follow state.
     */
    private void showData(){
        if (infoBean==null) return;

        ImageLoader.loadNetImage(this,infoBean.getUsermerchant_store_logo(),binding.civAvatar);
        binding.tvName.setText(infoBean.getUsermerchant_store_name());
        binding.rbvMasterStarUser.setSelectedNumber(infoBean.getUsermerchant_store_star());

        binding.tvFollowNum.setText("粉丝数"+ StringUtils.getWanStr(infoBean.getAttention_num()));
        binding.tvFollow.setText(infoBean.getIs_attention()==1?"已关注":"关注");
        setFollow();
    }
}
