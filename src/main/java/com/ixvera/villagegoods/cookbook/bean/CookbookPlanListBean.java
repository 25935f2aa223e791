/*
 * Models a cookbook plan entry on three nested levels. CookbookPlanListBean holds a date string, a
 * week int, a date_time long and a list of MealBean. Each MealBean groups four CookbookBean lists
 * (breakfast, lunch, dinner, teacake) with a goods list, usage strings and chat-group and user
 * ids. Every level implements Serializable and Parcelable, and parceling nests in the same way:
 * the outer bean writes its MealBean list and each MealBean writes its CookbookBean lists, while
 * reading mirrors each write order. The meal-list getters create empty lists on demand, but the
 * Parcel paths keep a written null meal list as null.
 */
package com.ixvera.villagegoods.cookbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvera.villagegoods.base.bean.SelectBean;
import com.ixvera.villagegoods.mall_lib.select.bean.LiveGoodsListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CookbookPlanListBean extends SelectBean implements Serializable, Parcelable {
    /**
     * Delegates to the protected Parcel constructor, which reads the same sequence as
     * readFromParcel.
     */
    public static final Parcelable.Creator<CookbookPlanListBean> CREATOR = new Parcelable.Creator<CookbookPlanListBean>() {
        @Override
        public CookbookPlanListBean createFromParcel(Parcel source) {
            return new CookbookPlanListBean(source);
        }

        @Override
        public CookbookPlanListBean[] newArray(int size) {
            return new CookbookPlanListBean[size];
        }
    };
    private String date;
    private int week;
    /**
     * Stored independently of the date string; setting one does not update the other.
     */
    private long date_time;
    /**
     * Parceled with writeList, which tags each element with its class, so readers must pass
     * MealBean's class loader to resolve the elements.
     */
    private List<MealBean> list;

    public long getDate_time() {
        return date_time;
    }

    public void setDate_time(long date_time) {
        this.date_time = date_time;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<MealBean> getList() {
        return list;
    }

    public void setList(List<MealBean> list) {
        this.list = list;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both read paths consume date, week, date_time and list in this order. A field added here
        // must be read at the same position in each.
        dest.writeString(this.date);
        dest.writeInt(this.week);
        dest.writeLong(this.date_time);
        dest.writeList(this.list);
    }

    public void readFromParcel(Parcel source) {
        this.date = source.readString();
        this.week = source.readInt();
        this.date_time = source.readLong();
        // A fresh ArrayList is assigned before readList because readList appends into the list it
        // is given. This also means list is never null after reading, even if a null list was
        // written.
        this.list = new ArrayList<MealBean>();
        source.readList(this.list, MealBean.class.getClassLoader());
    }

    public CookbookPlanListBean() {
    }

    /**
     * Used by CREATOR; it mirrors readFromParcel step for step.
     */
    protected CookbookPlanListBean(Parcel in) {
        this.date = in.readString();
        this.week = in.readInt();
        this.date_time = in.readLong();
        this.list = new ArrayList<MealBean>();
        in.readList(this.list, MealBean.class.getClassLoader());
    }

    /**
     * One meal record that holds dish lists per meal, a goods list and plain string fields. Its
     * Parcel order differs from its field declaration order.
     */
    public static class MealBean implements Serializable, Parcelable {
        public static final Creator<MealBean> CREATOR = new Creator<MealBean>() {
            @Override
            public MealBean createFromParcel(Parcel source) {
                return new MealBean(source);
            }

            @Override
            public MealBean[] newArray(int size) {
                return new MealBean[size];
            }
        };
        private String chatgroup_name;
        private String chatgroup_id;
        private String aid;
        private String date;
        private String day_time;
        private String total_num;
        /**
         * These four lists may be null after parsing or unparceling. Their getters replace null
         * with an empty list stored back in the field.
         */
        private List<CookbookBean> breakfast;
        private List<CookbookBean> lunch;
        private List<CookbookBean> dinner;
        private List<CookbookBean> teacake;
        /**
         * Unlike the meal lists, goods has no lazy getter, so getGoods returns null unless goods
         * was set or read from a Parcel.
         */
        private List<LiveGoodsListBean> goods;
        private String break_usage;
        private String lunch_usage;
        private String dinner_usage;
        private String teacake_usage;
        private String user_id;

        public List<LiveGoodsListBean> getGoods() {
            return goods;
        }

        public void setGoods(List<LiveGoodsListBean> goods) {
            this.goods = goods;
        }

        public String getLunch_usage() {
            return lunch_usage;
        }

        public void setLunch_usage(String lunch_usage) {
            this.lunch_usage = lunch_usage;
        }

        public String getDinner_usage() {
            return dinner_usage;
        }

        public void setDinner_usage(String dinner_usage) {
            this.dinner_usage = dinner_usage;
        }

        public String getTeacake_usage() {
            return teacake_usage;
        }

        public void setTeacake_usage(String teacake_usage) {
            this.teacake_usage = teacake_usage;
        }

        public String getBreak_usage() {
            return break_usage;
        }

        public void setBreak_usage(String break_usage) {
            this.break_usage = break_usage;
        }

        /**
         * The created list is stored in the field, so anything added through the returned list
         * stays in this bean. For example, after new MealBean().getTeacake().add(c), teacake holds
         * c.
         */
        public List<CookbookBean> getTeacake() {
            if (teacake == null) {
                teacake = new ArrayList<>();
            }
            return teacake;
        }

        public void setTeacake(List<CookbookBean> teacake) {
            this.teacake = teacake;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getChatgroup_id() {
            return chatgroup_id;
        }

        public void setChatgroup_id(String chatgroup_id) {
            this.chatgroup_id = chatgroup_id;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getChatgroup_name() {
            return chatgroup_name;
        }

        public void setChatgroup_name(String chatgroup_name) {
            this.chatgroup_name = chatgroup_name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDay_time() {
            return day_time;
        }

        public void setDay_time(String day_time) {
            this.day_time = day_time;
        }

        public List<CookbookBean> getBreakfast() {
            if (breakfast == null) {
                breakfast = new ArrayList<>();
            }
            return breakfast;
        }

        public void setBreakfast(List<CookbookBean> breakfast) {
            this.breakfast = breakfast;
        }

        public List<CookbookBean> getLunch() {
            if (lunch == null) {
                lunch = new ArrayList<>();
            }
            return lunch;
        }

        public void setLunch(List<CookbookBean> lunch) {
            this.lunch = lunch;
        }

        public List<CookbookBean> getDinner() {
            if (dinner == null) {
                dinner = new ArrayList<>();
            }
            return dinner;
        }

        public void setDinner(List<CookbookBean> dinner) {
            this.dinner = dinner;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // aid is written first, ahead of chatgroup_name and chatgroup_id, even though it is
            // declared after them. Both read paths follow this write order, not the declarations.
            dest.writeString(this.aid);
            dest.writeString(this.chatgroup_name);
            dest.writeString(this.chatgroup_id);
            dest.writeString(this.date);
            dest.writeString(this.day_time);
            dest.writeString(this.total_num);
            // Typed lists write only each CookbookBean's own fields and no class name, so readers
            // rebuild them with CookbookBean.CREATOR. A null list is written as length -1.
            dest.writeTypedList(this.breakfast);
            dest.writeTypedList(this.lunch);
            dest.writeTypedList(this.dinner);
            dest.writeTypedList(this.teacake);
            // goods uses writeList instead, which writes each element with a type tag, so the
            // reader needs LiveGoodsListBean's class loader.
            dest.writeList(this.goods);
            dest.writeString(this.break_usage);
            dest.writeString(this.lunch_usage);
            dest.writeString(this.dinner_usage);
            dest.writeString(this.teacake_usage);
            dest.writeString(this.user_id);
        }

        public void readFromParcel(Parcel source) {
            this.aid = source.readString();
            this.chatgroup_name = source.readString();
            this.chatgroup_id = source.readString();
            this.date = source.readString();
            this.day_time = source.readString();
            this.total_num = source.readString();
            // createTypedArrayList returns null for a list written as null, so the field stays
            // null until a getter replaces it.
            this.breakfast = source.createTypedArrayList(CookbookBean.CREATOR);
            this.lunch = source.createTypedArrayList(CookbookBean.CREATOR);
            this.dinner = source.createTypedArrayList(CookbookBean.CREATOR);
            this.teacake = source.createTypedArrayList(CookbookBean.CREATOR);
            // goods is given a fresh list before readList appends into it, so it is non-null after
            // reading.
            this.goods = new ArrayList<>();
            source.readList(goods, LiveGoodsListBean.class.getClassLoader());
            this.break_usage = source.readString();
            this.lunch_usage = source.readString();
            this.dinner_usage = source.readString();
            this.teacake_usage = source.readString();
            this.user_id = source.readString();
        }

        public MealBean() {
        }

        /**
         * Used by CREATOR; it reads the same sequence as readFromParcel.
         */
        protected MealBean(Parcel in) {
            this.aid = in.readString();
            this.chatgroup_name = in.readString();
            this.chatgroup_id = in.readString();
            this.date = in.readString();
            this.day_time = in.readString();
            this.total_num = in.readString();
            this.breakfast = in.createTypedArrayList(CookbookBean.CREATOR);
            this.lunch = in.createTypedArrayList(CookbookBean.CREATOR);
            this.dinner = in.createTypedArrayList(CookbookBean.CREATOR);
            this.teacake = in.createTypedArrayList(CookbookBean.CREATOR);
            this.goods = new ArrayList<>();
            in.readList(goods, LiveGoodsListBean.class.getClassLoader());
            this.break_usage = in.readString();
            this.lunch_usage = in.readString();
            this.dinner_usage = in.readString();
            this.teacake_usage = in.readString();
            this.user_id = in.readString();
        }

        /**
         * One dish entry with an id and a name, parceled as two strings in that order.
         */
        public static class CookbookBean implements Serializable, Parcelable {

            private String vegetable_id;
            private String vegetable_name;

            public String getVegetable_id() {
                // A stored "0" means no id. The getter rewrites the field to "" and returns it, so
                // a bean set to "0" reports "" from then on. writeToParcel reads the field
                // directly, so a "0" that never passed through this getter is parceled unchanged.
                if ("0".equals(vegetable_id)) {
                    vegetable_id = "";
                }
                return vegetable_id;
            }

            public void setVegetable_id(String vegetable_id) {
                this.vegetable_id = vegetable_id;
            }

            public String getVegetable_name() {
                return vegetable_name;
            }

            public void setVegetable_name(String vegetable_name) {
                this.vegetable_name = vegetable_name;
            }

            /**
             * No file descriptors are written, so no special content flags are reported.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.vegetable_id);
                dest.writeString(this.vegetable_name);
            }

            public void readFromParcel(Parcel source) {
                this.vegetable_id = source.readString();
                this.vegetable_name = source.readString();
            }

            public CookbookBean() {
            }

            protected CookbookBean(Parcel in) {
                this.vegetable_id = in.readString();
                this.vegetable_name = in.readString();
            }

            /**
             * MealBean's read paths call this creator once per element. Being static, it is set up
             * when the class loads, even though it is declared after the constructors.
             */
            public static final Creator<CookbookBean> CREATOR = new Creator<CookbookBean>() {
                @Override
                public CookbookBean createFromParcel(Parcel source) {
                    return new CookbookBean(source);
                }

                @Override
                public CookbookBean[] newArray(int size) {
                    return new CookbookBean[size];
                }
            };
        }
    }
}
