/*
 * Response model for a recipe's detail. It carries the title and text, a video or a list of
 * pictures, three ingredient lists sharing one item type, the steps, tips, counts and the viewer's
 * collect state. Field names match the response keys, which is why some use underscores.
 */
package com.ixvera.villagegoods.cookbook.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A recipe's detail (/api/m3092/642fcd7818215 {aid}): pictures or video, ingredients, medicinal
 * ingredients, seasoning, steps, tips and the viewer's collect state.
 */
public class CookbookDetBean implements Serializable {
    private String aid;
    private String title;
    private String content;
    private String video;
    /**
     * Pictures for the recipe; video is a separate field, and either may be null when the response
     * leaves it out.
     */
    private List<String> thumbs;
    private List<IngredientsBean> ingredients;
    /**
     * Uses the same IngredientsBean type as ingredients and seasoning, so one list adapter can
     * render all three.
     */
    private List<IngredientsBean> medicine;
    private List<IngredientsBean> seasoning;
    private List<StepBean> step;
    private String tips;
    /**
     * The only field with a setter, so a screen can update the collect state locally after
     * toggling it instead of reloading the detail.
     */
    private int is_collection;
    /**
     * The view and collect counts arrive as strings and are shown as given, not computed.
     */
    private String look_num;
    private String collect_num;
    private String type;

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVideo() {
        return video;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public List<IngredientsBean> getIngredients() {
        return ingredients;
    }

    public List<IngredientsBean> getMedicine() {
        return medicine;
    }

    public List<IngredientsBean> getSeasoning() {
        return seasoning;
    }

    public List<StepBean> getStep() {
        return step;
    }

    public String getTips() {
        return tips;
    }

    public int getIs_collection() {
        return is_collection;
    }

    /**
     * Changing this does not update collect_num.
     */
    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public String getLook_num() {
        return look_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getType() {
        return type;
    }

    /** One ingredient, medicinal ingredient or seasoning, with its amount. */
    public static class IngredientsBean implements Serializable {
        private String name;
        /**
         * The amount is text, so units stay as the response writes them.
         */
        private String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }

    /** One cooking step. */
    public static class StepBean implements Serializable {
        private String title;
        private String content;
        /**
         * Picture for a single step; a step may have none.
         */
        private String thumb;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
