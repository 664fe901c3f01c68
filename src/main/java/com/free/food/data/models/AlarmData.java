/*
 * Holds one reminder as a plain bean: its id, time string, title, request-code number and the
 * default and repeat flags. There are only getters and setters, and nothing validates or converts
 * the values, so the boxed id and number stay null until set.
 */
package com.free.food.data.models;

/**
 * One saved reminder, stored in the AlarmData table. number is the request code of its scheduled
 * broadcast.
 */
public class AlarmData {

    /**
     * Boxed, so it can be null. Unboxing a null value, for example passing getId() to
     * AlarmDao.getAlarmWithId(int), would throw.
     */
    private Integer id;
    private String time;
    private boolean isDefault;
    private String title;
    private boolean repeat;
    private Integer number;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
