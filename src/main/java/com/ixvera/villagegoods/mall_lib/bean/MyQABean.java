/*
 * Groups a ListBean of MyQAListBean entries with a TitleNumBean of four counts. Both this class
 * and the nested class are Serializable, so the whole object can be serialized together.
 */
package com.ixvera.villagegoods.mall_lib.bean;

import com.ixvera.network.bean.ListBean;

import java.io.Serializable;

public class MyQABean implements Serializable {

    private ListBean<MyQAListBean> list;
    private TitleNumBean title_num;

    /**
     * On the first read with nothing set, creates an empty ListBean and keeps it, so callers never
     * get null and changes they make to the returned instance stay in this bean.
     */
    public ListBean<MyQAListBean> getList() {
        if (list == null) {
            list = new ListBean<>();
        }
        return list;
    }

    public void setList(ListBean<MyQAListBean> list) {
        this.list = list;
    }

    /**
     * Unlike getList, no default is built here, so this returns null until a value is set.
     */
    public TitleNumBean getTitle_num() {
        return title_num;
    }

    public void setTitle_num(TitleNumBean title_num) {
        this.title_num = title_num;
    }

    /**
     * Static, so it holds no reference to an outer MyQABean and can be serialized on its own.
     */
    public static class TitleNumBean  implements Serializable{

        private int question_num;
        private int answer_num;
        private int follow_num;
        private int likes_num;

        public int getQuestion_num() {
            return question_num;
        }

        public void setQuestion_num(int question_num) {
            this.question_num = question_num;
        }

        public int getAnswer_num() {
            return answer_num;
        }

        public void setAnswer_num(int answer_num) {
            this.answer_num = answer_num;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public int getLikes_num() {
            return likes_num;
        }

        public void setLikes_num(int likes_num) {
            this.likes_num = likes_num;
        }
    }
}
