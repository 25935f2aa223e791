/*
 * Binds the views of the activity_commodity_det layout to typed final fields, so callers can reach
 * each view without looking it up themselves. An instance is created either through inflate, which
 * inflates the layout and passes its top view to bind, or by calling bind directly on a view tree
 * that already exists. bind looks up 81 views by id below that top view in a fixed order. It stops
 * and throws at the first view it cannot find; otherwise it passes every view to the private
 * constructor. getRoot returns the top LinearLayout of that same tree.
 */
package com.ixvera.villagegoods.mall_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.villagegoods.mall_lib.R;
import com.saqino.picvideobanner.banner.ChangeBanner;

/**
 * Immutable holder: every field is final and set once in the constructor, and only bind calls that
 * constructor, after every lookup has succeeded, so no field of a returned instance is null.
 */
public final class ActivityCommodityDetBinding implements ViewBinding {
    /**
     * Top view of the inflated tree. bind casts the view it receives to LinearLayout, so the
     * layout's outermost element must be a LinearLayout, or bind throws ClassCastException even
     * after all lookups pass.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Field names follow the layout ids with underscores dropped and the next letter capitalised,
     * for example bg_seckillNum becomes bgSeckillNum; the same rule leads from any field below
     * back to its id.
     */
    @NonNull
    public final ChangeBanner banner;
    @NonNull
    public final ImageView bgSeckillNum;
    @NonNull
    public final RadiusImageView civAvatar;
    /**
     * Declared as TextView, like clFreightTitle, while the nearby cl fields are ConstraintLayout.
     * The field type, the local variable in bind and the element in the layout must all agree, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView clAddressTitle;
    @NonNull
    public final ConstraintLayout clComment;
    @NonNull
    public final ConstraintLayout clCommodity;
    @NonNull
    public final ConstraintLayout clDet;
    @NonNull
    public final TextView clFreightTitle;
    @NonNull
    public final ImageView ivArror;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFreightArror;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout linTime;
    /**
     * Plain View, so only View methods such as visibility and background can be used on it without
     * a cast.
     */
    @NonNull
    public final View lineDet;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final LinearLayout llCollage;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llCoupon;
    /**
     * Not every ll field is a LinearLayout: llDelivery and llFreight are ConstraintLayout, and
     * code that casts or builds layout params for them must use that type.
     */
    @NonNull
    public final ConstraintLayout llDelivery;
    @NonNull
    public final LinearLayout llDet;
    @NonNull
    public final ConstraintLayout llFreight;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llShopInfo;
    @NonNull
    public final NestedScrollView nsvView;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references in the layout,
     * so one call shows or hides a whole set of views; visibility set directly on a referenced
     * view can be overridden by the group when the layout updates.
     */
    @NonNull
    public final Group priceGroup;
    /**
     * Typed as the RatingBar from the base widget package, not android.widget.RatingBar, so code
     * that sets it has to use that class's own API.
     */
    @NonNull
    public final RatingBar rbvMasterStarUser;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final RelativeLayout rlGuiGe;
    /**
     * rvCollage, rvComment and rvCounp show nothing until the caller gives each of them a layout
     * manager and an adapter; this class sets neither.
     */
    @NonNull
    public final RecyclerView rvCollage;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvCounp;
    @NonNull
    public final Group seckillGroup;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBranch;
    @NonNull
    public final TextView tvBuy;
    /**
     * tvCar, tvService and tvShop are DrawableTextView; this class binds them like any other view
     * and calls nothing specific to that type.
     */
    @NonNull
    public final DrawableTextView tvCar;
    @NonNull
    public final TextView tvCollageAll;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvComment;
    /**
     * tvCommentLine, tvCommodityLine and tvDetLine are plain View, not TextView, so text methods
     * cannot be called on them.
     */
    @NonNull
    public final View tvCommentLine;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvCommodity;
    @NonNull
    public final View tvCommodityLine;
    @NonNull
    public final TextView tvCounp;
    /**
     * This class holds no timer and sets no text; tvCountDown, tvDay, tvHour and tvSecond are
     * separate TextViews, and each is filled in by the caller.
     */
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvCreateCollage;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDet;
    @NonNull
    public final View tvDetLine;
    @NonNull
    public final TextView tvDetTitle;
    @NonNull
    public final TextView tvFollowNum;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvGuiGe;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvJoin;
    @NonNull
    public final TextView tvJoinShop;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceSy;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvSeckillNum;
    @NonNull
    public final TextView tvSeckillPrice;
    @NonNull
    public final TextView tvSeckillPriceSy;
    @NonNull
    public final TextView tvSeckillSales;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final DrawableTextView tvService;
    @NonNull
    public final DrawableTextView tvShop;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvSingleBuy;
    @NonNull
    public final TextView tvSinglePrice;
    @NonNull
    public final View vCoupon;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLineTop;
    /**
     * This class neither loads content into this WebView nor releases it; both are left to whoever
     * holds the binding.
     */
    @NonNull
    public final WebView wvDet;

    /**
     * Private, so that only bind creates instances, which is what guarantees that every argument
     * was found. Arguments are positional and most share a type such as TextView or View, so
     * swapping two of them in the call inside bind still compiles but binds views to the wrong
     * fields. The parameter order and the argument order of that call must be changed together.
     */
    private ActivityCommodityDetBinding(@NonNull LinearLayout rootView, @NonNull ChangeBanner banner,
            @NonNull ImageView bgSeckillNum, @NonNull RadiusImageView civAvatar,
            @NonNull TextView clAddressTitle, @NonNull ConstraintLayout clComment,
            @NonNull ConstraintLayout clCommodity, @NonNull ConstraintLayout clDet,
            @NonNull TextView clFreightTitle, @NonNull ImageView ivArror, @NonNull ImageView ivBack,
            @NonNull ImageView ivFreightArror, @NonNull ImageView ivShare,
            @NonNull LinearLayout linTime, @NonNull View lineDet, @NonNull LinearLayout llBuy,
            @NonNull LinearLayout llCollage, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llCoupon, @NonNull ConstraintLayout llDelivery,
            @NonNull LinearLayout llDet, @NonNull ConstraintLayout llFreight,
            @NonNull LinearLayout llItem, @NonNull LinearLayout llShopInfo,
            @NonNull NestedScrollView nsvView, @NonNull Group priceGroup,
            @NonNull RatingBar rbvMasterStarUser, @NonNull RelativeLayout rlAddress,
            @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlComment,
            @NonNull RelativeLayout rlGuiGe, @NonNull RecyclerView rvCollage,
            @NonNull RecyclerView rvComment, @NonNull RecyclerView rvCounp,
            @NonNull Group seckillGroup, @NonNull Space space, @NonNull TextView tvAddress,
            @NonNull TextView tvBranch, @NonNull TextView tvBuy, @NonNull DrawableTextView tvCar,
            @NonNull TextView tvCollageAll, @NonNull TextView tvCollect, @NonNull TextView tvComment,
            @NonNull View tvCommentLine, @NonNull TextView tvCommentNum,
            @NonNull TextView tvCommodity, @NonNull View tvCommodityLine,
            @NonNull TextView tvCounp, @NonNull TextView tvCountDown,
            @NonNull TextView tvCreateCollage, @NonNull TextView tvDay, @NonNull TextView tvDet,
            @NonNull View tvDetLine, @NonNull TextView tvDetTitle, @NonNull TextView tvFollowNum,
            @NonNull TextView tvFreight, @NonNull TextView tvGuiGe, @NonNull TextView tvHour,
            @NonNull TextView tvIndex, @NonNull TextView tvJoin, @NonNull TextView tvJoinShop,
            @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvPraise, @NonNull TextView tvPrice, @NonNull TextView tvPriceSy,
            @NonNull TextView tvSales, @NonNull TextView tvSeckillNum,
            @NonNull TextView tvSeckillPrice, @NonNull TextView tvSeckillPriceSy,
            @NonNull TextView tvSeckillSales, @NonNull TextView tvSecond,
            @NonNull DrawableTextView tvService, @NonNull DrawableTextView tvShop,
            @NonNull TextView tvShopName, @NonNull TextView tvSingleBuy,
            @NonNull TextView tvSinglePrice, @NonNull View vCoupon, @NonNull View vLine,
            @NonNull View vLine1, @NonNull View vLineTop, @NonNull WebView wvDet) {
        // Plain assignments with no null checks; the fields are non-null only because bind stops
        // at any missing view before it gets here.
        this.rootView = rootView;
        this.banner = banner;
        this.bgSeckillNum = bgSeckillNum;
        this.civAvatar = civAvatar;
        this.clAddressTitle = clAddressTitle;
        this.clComment = clComment;
        this.clCommodity = clCommodity;
        this.clDet = clDet;
        this.clFreightTitle = clFreightTitle;
        this.ivArror = ivArror;
        this.ivBack = ivBack;
        this.ivFreightArror = ivFreightArror;
        this.ivShare = ivShare;
        this.linTime = linTime;
        this.lineDet = lineDet;
        this.llBuy = llBuy;
        this.llCollage = llCollage;
        this.llContent = llContent;
        this.llCoupon = llCoupon;
        this.llDelivery = llDelivery;
        this.llDet = llDet;
        this.llFreight = llFreight;
        this.llItem = llItem;
        this.llShopInfo = llShopInfo;
        this.nsvView = nsvView;
        this.priceGroup = priceGroup;
        this.rbvMasterStarUser = rbvMasterStarUser;
        this.rlAddress = rlAddress;
        this.rlBar = rlBar;
        this.rlComment = rlComment;
        this.rlGuiGe = rlGuiGe;
        this.rvCollage = rvCollage;
        this.rvComment = rvComment;
        this.rvCounp = rvCounp;
        this.seckillGroup = seckillGroup;
        this.space = space;
        this.tvAddress = tvAddress;
        this.tvBranch = tvBranch;
        this.tvBuy = tvBuy;
        this.tvCar = tvCar;
        this.tvCollageAll = tvCollageAll;
        this.tvCollect = tvCollect;
        this.tvComment = tvComment;
        this.tvCommentLine = tvCommentLine;
        this.tvCommentNum = tvCommentNum;
        this.tvCommodity = tvCommodity;
        this.tvCommodityLine = tvCommodityLine;
        this.tvCounp = tvCounp;
        this.tvCountDown = tvCountDown;
        this.tvCreateCollage = tvCreateCollage;
        this.tvDay = tvDay;
        this.tvDet = tvDet;
        this.tvDetLine = tvDetLine;
        this.tvDetTitle = tvDetTitle;
        this.tvFollowNum = tvFollowNum;
        this.tvFreight = tvFreight;
        this.tvGuiGe = tvGuiGe;
        this.tvHour = tvHour;
        this.tvIndex = tvIndex;
        this.tvJoin = tvJoin;
        this.tvJoinShop = tvJoinShop;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPraise = tvPraise;
        this.tvPrice = tvPrice;
        this.tvPriceSy = tvPriceSy;
        this.tvSales = tvSales;
        this.tvSeckillNum = tvSeckillNum;
        this.tvSeckillPrice = tvSeckillPrice;
        this.tvSeckillPriceSy = tvSeckillPriceSy;
        this.tvSeckillSales = tvSeckillSales;
        this.tvSecond = tvSecond;
        this.tvService = tvService;
        this.tvShop = tvShop;
        this.tvShopName = tvShopName;
        this.tvSingleBuy = tvSingleBuy;
        this.tvSinglePrice = tvSinglePrice;
        this.vCoupon = vCoupon;
        this.vLine = vLine;
        this.vLine1 = vLine1;
        this.vLineTop = vLineTop;
        this.wvDet = wvDet;
    }

    /**
     * Returns the same LinearLayout that bind received, the tree every other field belongs to. The
     * return type narrows ViewBinding's View to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the top view gets no layout parameters from a parent and is
     * attached nowhere; the caller decides where the root goes.
     */
    @NonNull
    public static ActivityCommodityDetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it; with a
     * null parent that call throws NullPointerException.
     */
    @NonNull
    public static ActivityCommodityDetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build layout parameters from parent while
        // still returning the layout's own top view. With true it would return parent itself, and
        // bind would then search the wrong tree and cast parent to LinearLayout.
        View root = inflater.inflate(R.layout.activity_commodity_det, parent, false);
        // Attaching is done by hand after inflation. The view is added as the last child of
        // parent, using the layout parameters created during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown while root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any existing tree whose top view is a LinearLayout containing these ids, not only
     * on one built by inflate. Each lookup is its own search, beginning at rootView's children,
     * run in the fixed order below.
     */
    @NonNull
    public static ActivityCommodityDetBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view's id is reported below.
        int id;
        // Labelled block used as a forward jump. Every failed lookup breaks out to the error path
        // after the block, while success returns from inside it, so reaching the code after the
        // block always means a lookup failed.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // generic result is cast to the local variable's type, so a view that is present under
            // this id but of another class throws ClassCastException here instead of being
            // reported as missing.
            ChangeBanner banner = ViewBindings.findChildViewById(rootView, id);
            // Only null counts as missing. Once one lookup fails, none of the later views is
            // checked, so a layout missing several views reports only the first of them in this
            // order.
            if (banner == null) {
                break missingId;
            }

            id = R.id.bg_seckillNum;
            ImageView bgSeckillNum = ViewBindings.findChildViewById(rootView, id);
            if (bgSeckillNum == null) {
                break missingId;
            }

            id = R.id.civ_avatar;
            RadiusImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
            if (civAvatar == null) {
                break missingId;
            }

            id = R.id.cl_addressTitle;
            TextView clAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (clAddressTitle == null) {
                break missingId;
            }

            id = R.id.cl_comment;
            ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
            if (clComment == null) {
                break missingId;
            }

            id = R.id.cl_commodity;
            ConstraintLayout clCommodity = ViewBindings.findChildViewById(rootView, id);
            if (clCommodity == null) {
                break missingId;
            }

            id = R.id.cl_det;
            ConstraintLayout clDet = ViewBindings.findChildViewById(rootView, id);
            if (clDet == null) {
                break missingId;
            }

            id = R.id.cl_freightTitle;
            TextView clFreightTitle = ViewBindings.findChildViewById(rootView, id);
            if (clFreightTitle == null) {
                break missingId;
            }

            id = R.id.iv_arror;
            ImageView ivArror = ViewBindings.findChildViewById(rootView, id);
            if (ivArror == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_freightArror;
            ImageView ivFreightArror = ViewBindings.findChildViewById(rootView, id);
            if (ivFreightArror == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.lin_time;
            LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
            if (linTime == null) {
                break missingId;
            }

            id = R.id.line_det;
            View lineDet = ViewBindings.findChildViewById(rootView, id);
            if (lineDet == null) {
                break missingId;
            }

            id = R.id.ll_buy;
            LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }

            id = R.id.ll_collage;
            LinearLayout llCollage = ViewBindings.findChildViewById(rootView, id);
            if (llCollage == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_coupon;
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.ll_delivery;
            ConstraintLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
            if (llDelivery == null) {
                break missingId;
            }

            id = R.id.ll_det;
            LinearLayout llDet = ViewBindings.findChildViewById(rootView, id);
            if (llDet == null) {
                break missingId;
            }

            id = R.id.ll_freight;
            ConstraintLayout llFreight = ViewBindings.findChildViewById(rootView, id);
            if (llFreight == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.ll_shopInfo;
            LinearLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
            if (llShopInfo == null) {
                break missingId;
            }

            id = R.id.nsv_view;
            NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
            if (nsvView == null) {
                break missingId;
            }

            // A Group is itself a view in the tree, so it is found by id and null-checked like the
            // others, even though it draws nothing.
            id = R.id.priceGroup;
            Group priceGroup = ViewBindings.findChildViewById(rootView, id);
            if (priceGroup == null) {
                break missingId;
            }

            id = R.id.rbv_master_star_user;
            RatingBar rbvMasterStarUser = ViewBindings.findChildViewById(rootView, id);
            if (rbvMasterStarUser == null) {
                break missingId;
            }

            id = R.id.rl_address;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_bar;
            RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
            if (rlBar == null) {
                break missingId;
            }

            id = R.id.rl_comment;
            RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
            if (rlComment == null) {
                break missingId;
            }

            id = R.id.rl_guiGe;
            RelativeLayout rlGuiGe = ViewBindings.findChildViewById(rootView, id);
            if (rlGuiGe == null) {
                break missingId;
            }

            id = R.id.rv_collage;
            RecyclerView rvCollage = ViewBindings.findChildViewById(rootView, id);
            if (rvCollage == null) {
                break missingId;
            }

            id = R.id.rv_comment;
            RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.rv_counp;
            RecyclerView rvCounp = ViewBindings.findChildViewById(rootView, id);
            if (rvCounp == null) {
                break missingId;
            }

            // Second Group, looked up on its own. If either group id is absent from the layout,
            // binding fails as it does for any visible view.
            id = R.id.seckillGroup;
            Group seckillGroup = ViewBindings.findChildViewById(rootView, id);
            if (seckillGroup == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_branch;
            TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
            if (tvBranch == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_car;
            DrawableTextView tvCar = ViewBindings.findChildViewById(rootView, id);
            if (tvCar == null) {
                break missingId;
            }

            id = R.id.tv_collageAll;
            TextView tvCollageAll = ViewBindings.findChildViewById(rootView, id);
            if (tvCollageAll == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_commentLine;
            View tvCommentLine = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentLine == null) {
                break missingId;
            }

            id = R.id.tv_commentNum;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_commodity;
            TextView tvCommodity = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodity == null) {
                break missingId;
            }

            id = R.id.tv_commodityLine;
            View tvCommodityLine = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityLine == null) {
                break missingId;
            }

            id = R.id.tv_counp;
            TextView tvCounp = ViewBindings.findChildViewById(rootView, id);
            if (tvCounp == null) {
                break missingId;
            }

            id = R.id.tv_countDown;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_createCollage;
            TextView tvCreateCollage = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateCollage == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_det;
            TextView tvDet = ViewBindings.findChildViewById(rootView, id);
            if (tvDet == null) {
                break missingId;
            }

            id = R.id.tv_detLine;
            View tvDetLine = ViewBindings.findChildViewById(rootView, id);
            if (tvDetLine == null) {
                break missingId;
            }

            id = R.id.tv_detTitle;
            TextView tvDetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetTitle == null) {
                break missingId;
            }

            id = R.id.tv_followNum;
            TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowNum == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_guiGe;
            TextView tvGuiGe = ViewBindings.findChildViewById(rootView, id);
            if (tvGuiGe == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_join;
            TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvJoin == null) {
                break missingId;
            }

            id = R.id.tv_joinShop;
            TextView tvJoinShop = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinShop == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_originalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_praise;
            TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }

            // Example: if the layout lacked tv_price, the lookups through tv_praise would succeed,
            // id would be set to R.id.tv_price here, the lookup would return null, and the break
            // would skip the remaining views, so the exception would name tv_price.
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_priceSy;
            TextView tvPriceSy = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSy == null) {
                break missingId;
            }

            id = R.id.tv_sales;
            TextView tvSales = ViewBindings.findChildViewById(rootView, id);
            if (tvSales == null) {
                break missingId;
            }

            id = R.id.tv_seckillNum;
            TextView tvSeckillNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSeckillNum == null) {
                break missingId;
            }

            id = R.id.tv_seckillPrice;
            TextView tvSeckillPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSeckillPrice == null) {
                break missingId;
            }

            id = R.id.tv_seckillPriceSy;
            TextView tvSeckillPriceSy = ViewBindings.findChildViewById(rootView, id);
            if (tvSeckillPriceSy == null) {
                break missingId;
            }

            id = R.id.tv_seckillSales;
            TextView tvSeckillSales = ViewBindings.findChildViewById(rootView, id);
            if (tvSeckillSales == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_service;
            DrawableTextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            DrawableTextView tvShop = ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_shopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_singleBuy;
            TextView tvSingleBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleBuy == null) {
                break missingId;
            }

            id = R.id.tv_singlePrice;
            TextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSinglePrice == null) {
                break missingId;
            }

            id = R.id.v_coupon;
            View vCoupon = ViewBindings.findChildViewById(rootView, id);
            if (vCoupon == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_lineTop;
            View vLineTop = ViewBindings.findChildViewById(rootView, id);
            if (vLineTop == null) {
                break missingId;
            }

            // Last lookup; passing this check means every local variable holds a non-null view.
            id = R.id.wv_det;
            WebView wvDet = ViewBindings.findChildViewById(rootView, id);
            if (wvDet == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after every lookup. A tree that has
            // every id but a different root type fails with ClassCastException rather than with
            // the missing-view message.
            return new ActivityCommodityDetBinding((LinearLayout) rootView, banner, bgSeckillNum,
                    civAvatar, clAddressTitle, clComment, clCommodity, clDet, clFreightTitle,
                    ivArror, ivBack, ivFreightArror, ivShare, linTime, lineDet, llBuy, llCollage,
                    llContent, llCoupon, llDelivery, llDet, llFreight, llItem, llShopInfo, nsvView,
                    priceGroup, rbvMasterStarUser, rlAddress, rlBar, rlComment, rlGuiGe, rvCollage,
                    rvComment, rvCounp, seckillGroup, space, tvAddress, tvBranch, tvBuy, tvCar,
                    tvCollageAll, tvCollect, tvComment, tvCommentLine, tvCommentNum, tvCommodity,
                    tvCommodityLine, tvCounp, tvCountDown, tvCreateCollage, tvDay, tvDet, tvDetLine,
                    tvDetTitle, tvFollowNum, tvFreight, tvGuiGe, tvHour, tvIndex, tvJoin,
                    tvJoinShop, tvName, tvOriginalPrice, tvPraise, tvPrice, tvPriceSy, tvSales,
                    tvSeckillNum, tvSeckillPrice, tvSeckillPriceSy, tvSeckillSales, tvSecond,
                    tvService, tvShop, tvShopName, tvSingleBuy, tvSinglePrice, vCoupon, vLine,
                    vLine1, vLineTop, wvDet);
        }
        // getResourceName turns the numeric id back into its full name, of the form
        // package:id/entry, for example ending in id/tv_price, so the message names the view
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor inflate needs a throws clause,
        // and callers get no compile-time reminder that binding can fail. concat appends the
        // resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
