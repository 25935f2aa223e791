/*
 * Binds one review form per ordered item: the product image, name, spec, price and quantity, an
 * anonymous toggle, a star rating, a text field and a picture picker. Rating, text and picture
 * edits are written back into the GoodsItemBean in the adapter data, so the caller reads the
 * finished reviews from getData(). Each row's picker is stored under its item position, which is
 * also its request code, so a picture result carrying that code can be routed back to the right
 * row through getSelectImageView.
 */
package com.ixvera.villagegoods.order.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RatingBar;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.villagegoods.order.R;
import com.ixvera.villagegoods.order.bean.GoodsItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * 商品评论
 */
public class CommodityEvaluationAdapter extends CommonQuickAdapter<GoodsItemBean> {

    /**
     * Maps item position to that row's picture picker; every bind writes the entry again, so a
     * position's entry is replaced when its row is rebound.
     */
    private WeakHashMap<Integer, PictureSelectorImageView> selectImageViewWeakHashMap = new WeakHashMap<>();

    public CommodityEvaluationAdapter() {
        super(R.layout.item_commodity_evaluation);
        // Clicks on the anonymous toggle go to the child-click listener; during binding the
        // adapter only draws its state from getType(), where 1 shows the selected icon.
        addChildClickViewIds(R.id.cb_anonymous);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsItemBean bean) {
        ImageLoader.loadNetImage(getContext(), bean.getGoods_thumb(), helper.findView(R.id.iv_head));
        //商品名称
        ((TextView) helper.setText(R.id.tv_title, bean.getGoods_name())
                //商品规格
                .setText(R.id.tv_type, bean.getSku_name())
                //商品价格
                .setText(R.id.tv_price, StringUtils.changTVsize(bean.getGoods_money()))
                //商品数量
                .setText(R.id.tv_num, "x" + bean.getNum())
                .getView(R.id.cb_anonymous))
                .setCompoundDrawablesWithIntrinsicBounds(bean.getType() == 1 ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselected, 0, 0, 0);

        final PictureSelectorImageView psvSelector = helper.getView(R.id.iv_select);
        psvSelector.setDelListener(new PictureSelectorImageView.DelListener() {
            @Override
            public void onDel(int position) {
                // Removes the deleted picture from both forms the bean holds, the comma-joined
                // thumb string and the thumbUrl list. For example, thumb "a,b,c" with position 1
                // splits to [a,b,c], slot 1 is nulled, and rejoining only the non-empty parts
                // gives "a,c".
                String thumb = bean.getThumb();
                if (!TextUtils.isEmpty(thumb)) {
                    String newThub = "";
                    String[] split = thumb.split(",");
                    if (position < split.length) {
                        split[position] = null;
                        for (int i = 0; i < split.length; i++) {
                            if (!TextUtils.isEmpty(split[i])) {
                                if (TextUtils.isEmpty(newThub)) {
                                    newThub = split[i];
                                } else {
                                    newThub += "," + split[i];
                                }
                            }
                        }
                    }
                    bean.setThumb(newThub);
                    bean.getThumbUrl().remove(position);
                }
            }
        });
        // The request code is the item position, the same key used in the map, so a result with
        // this code leads back to this row.
        psvSelector.setRequestCode(getItemPosition(bean));

        selectImageViewWeakHashMap.put(getItemPosition(bean), psvSelector);

        // The stored pictures are shown only when thumb is set and the list has entries; otherwise
        // an empty list is passed so a recycled picker does not show another item's pictures.
        if (bean.getThumb() != null && bean.getThumbUrl().size() > 0) {
            psvSelector.setSelectImageUrlList(bean.getThumbUrl());
        } else {
            psvSelector.setSelectImageUrlList(new ArrayList<>());
        }

        RatingBar rbv = helper.findView(R.id.rbv_master_star_user);
        // A star value of zero or below is shown as zero stars.
        if (bean.getStar() > 0) {
            rbv.setSelectedNumber(bean.getStar());
        } else {
            rbv.setSelectedNumber(0);
        }

        rbv.setListener(new RatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float mark, int position) {
                // The mark is truncated to an int, so 3.5 is stored as 3; the bean is found by its
                // current position in the data.
                getData().get(getItemPosition(bean)).setStar((int) mark);
            }
        });

        EditText et_conent = (EditText) helper.findView(R.id.et_conent);
        // The watcher from the previous bind must be removed before setText, or setting this
        // item's text on a recycled row would fire that watcher and write the text into the
        // previous item's bean.
        Object oldWatcher = et_conent.getTag(R.id.et_conent);
        if (oldWatcher instanceof TextWatcher) {
            et_conent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        if (!StringUtils.isEmpty(bean.getContent())) {
            et_conent.setText(bean.getContent());
        } else {
            et_conent.setText("");
        }
        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the whole current text, not just the edited part, in the bean
                // at this item's current position.
                if (s != null) {
                    getData().get(getItemPosition(bean)).setContent(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_conent.addTextChangedListener(contentWatcher);
        // Keeping the watcher in the tag lets the next bind of this view find and remove it.
        et_conent.setTag(R.id.et_conent, contentWatcher);
    }


    /**
     * Returns the picker registered under the given request code (an item position), or null when
     * that position has no entry.
     */
    public PictureSelectorImageView getSelectImageView(int code) {
        return selectImageViewWeakHashMap.get(code);
    }

}
