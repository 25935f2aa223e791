/*
 * Pairs one QAListBean with a ListBean of AQAnswerBean entries. Both getters build and keep an
 * empty default when nothing was set, so neither returns null.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import com.ixvera.network.bean.ListBean;

import java.io.Serializable;

public class QAaDetBean implements Serializable {

    private QAListBean question_info;
    private ListBean<AQAnswerBean> answer_list;

    public QAListBean getQuestion_info() {
        if(question_info == null){
            question_info = new QAListBean();
        }
        return question_info;
    }

    public void setQuestion_info(QAListBean question_info) {
        this.question_info = question_info;
    }

    public ListBean<AQAnswerBean> getAnswer_list() {
        if (answer_list == null) {
            answer_list = new ListBean<>();
        }
        return answer_list;
    }

    /**
     * Passing null here only delays creation: the next getAnswer_list call makes a new empty
     * ListBean.
     */
    public void setAnswer_list(ListBean<AQAnswerBean> answer_list) {
        this.answer_list = answer_list;
    }

}
