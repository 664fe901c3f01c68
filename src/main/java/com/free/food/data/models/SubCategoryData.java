/*
 * Holds one built-in entry as a plain bean: its id, name, favorite flag and the subCategoryId that
 * groups it.
 */
package com.free.food.data.models;

/**
 * One built-in entry (a state or a useful link), stored in the subCategoryData table.
 */
public class SubCategoryData {

    private Integer id;
    private boolean favorite;
    private Integer subCategoryId;
    private String name;

    public SubCategoryData() {
    }

    /**
     * The favorite flag starts false and subCategoryId starts null. The int id is boxed into the
     * Integer field.
     */
    public SubCategoryData(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Integer getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Integer subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
