package org.eldano.group18.postbot;

import java.io.Serializable;

/**
 * A category of a blog, as its server returns it.
 */
public class Category implements Serializable {

    /** Required serial version ID. */
    private static final long serialVersionUID = 1L;

    private final String id;

    private final String name;

    public Category(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * What the service logs.
     */
    @Override
    public String toString() {
        return name + " (" + id + ")";
    }

} /* Category */
