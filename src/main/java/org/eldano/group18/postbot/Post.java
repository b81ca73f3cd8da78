package org.eldano.group18.postbot;

import java.io.Serializable;

/**
 * A post to submit to a blog.
 */
public class Post implements Serializable {

    /** Required serial version ID. */
    private static final long serialVersionUID = 1L;

    private final String title;

    private final String body;

    public Post(String title, String body) {
        this.title = title;
        this.body = body;
    }

    /**
     * What the service logs.
     */
    @Override
    public String toString() {
        return title + ": " + body;
    }

} /* Post */
