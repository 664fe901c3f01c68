/*
 * Holds a single rendered string. The favorite row parses it as HTML before showing it.
 */
package com.free.food.data.models;

/**
 * The rendered title of a listing, as the backend sends it ({"rendered": "..."}).
 */
public class Title {

    private String rendered;

    public String getRendered() {
        return rendered;
    }

    public void setRendered(String rendered) {
        this.rendered = rendered;
    }
}
