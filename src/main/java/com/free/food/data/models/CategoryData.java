/*
 * Holds one listing as a plain bean: the id, date string and link, a nested Title, the local
 * favorite flag and the subCategoryId it was saved under. There are only getters and setters, so
 * the boxed ids and the title may be null.
 */
package com.free.food.data.models;

/**
 * One listing of the backend, stored in the categoryData table. Jackson fills id, date, link and
 * title from the backend's JSON; favorite and subCategoryId are kept locally.
 */
public class CategoryData {

    private Integer id;
    private String date;
    private String link;
    private boolean favorite;
    /**
     * The display text sits one level down, in title.getRendered(). The favorite row binding reads
     * it there and tolerates a null title.
     */
    private Title title;
    private Integer subCategoryId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
