// Stand-in for picvideobanner's ChangeBanner (com.saqino.picvideobanner): the served youth Banner over pictures and videos.
package com.saqino.picvideobanner.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.saqino.picvideobanner.banner.adapter.MediaVideoBannerAdapter;
import com.saqino.picvideobanner.bean.ResourceBean;
import com.youth.banner.Banner;

public class ChangeBanner extends Banner<ResourceBean, MediaVideoBannerAdapter> {
    public ChangeBanner(Context context) {
        super(context);
    }

    public ChangeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
