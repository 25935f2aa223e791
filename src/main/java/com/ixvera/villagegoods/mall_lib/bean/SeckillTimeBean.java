/*
 * Wraps one int time in a SelectBean subclass; the second constructor also sets the selection
 * through the inherited setSelect.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import com.ixvera.villagegoods.base.bean.SelectBean;

public class SeckillTimeBean extends SelectBean {

    private int time;

    public SeckillTimeBean(int time) {
        setTime(time);
    }

    public SeckillTimeBean(int time, boolean select) {
        setTime(time);
        setSelect(select);
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
