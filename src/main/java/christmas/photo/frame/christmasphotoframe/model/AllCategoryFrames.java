/*
 * Gson-bound model of the category list. Gson fills every field by reflection from the JSON, so
 * there are no setters, and Poster and Template are static nested classes that Gson can create
 * without an outer instance. Underscored keys are mapped by @SerializedName; the other fields are
 * matched by their own names.
 */
package christmas.photo.frame.christmasphotoframe.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One poster category of /api/get-all-categories with its posters; each poster holds its
 * templates (the same JSON as TemplateItem).
 */
public class AllCategoryFrames {
    @SerializedName("category_name")
    private String categoryName;
    private List<Poster> posters;

    public String getCategoryName() {
        return categoryName;
    }

    public List<Poster> getPosters() {
        return posters;
    }

    /**
     * One poster tile: its image path, pro flag, size and the templates opened from it.
     */
    public static class Poster {
        @SerializedName("poster_image")
        private String posterImage;
        /**
         * Kept as the raw int of "is_pro"; no boolean conversion happens here.
         */
        @SerializedName("is_pro")
        private int isPro;
        private List<Template> template;

        public int getIsPro() {
            return isPro;
        }

        public String getPosterImage() {
            return posterImage;
        }

        public List<Template> getTemplate() {
            return template;
        }

        /**
         * Read from the keys "width" and "height"; each stays 0 when the JSON omits it.
         */
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static class Template {
        private int id;
        private String ratio;
        @SerializedName("background_image")
        private String backgroundImage;

        public int getId() {
            return id;
        }

        public String getRatio() {
            return ratio;
        }
    }
}
