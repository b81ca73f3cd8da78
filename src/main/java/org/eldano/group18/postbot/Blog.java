package org.eldano.group18.postbot;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlrpc.android.XMLRPCClient;
import org.xmlrpc.android.XMLRPCException;

/**
 * A blog and the login that reaches its XML-RPC server.
 */
public class Blog implements Serializable {

    // ==========================================================================
    // Class Constants
    // ==========================================================================

    /** Required serial version ID. */
    private static final long serialVersionUID = 1L;

    /** Id of the blog on its server; a single-blog install has only this one. */
    private static final int BLOG_ID = 1;


    // ==========================================================================
    // Data
    // ==========================================================================

    private final String title;

    /** Host, and port if any, of the blog's web server. */
    private final String server;

    /** Path of the XML-RPC endpoint on the server, such as "/xmlrpc.php". */
    private final String path;

    private final String username;

    private final String password;

    /** Categories as last retrieved from the server. */
    private final List<Category> categories = new ArrayList<Category>();


    public Blog(String title, String server, String path, String username, String password) {
        this.title = title;
        this.server = server;
        this.path = path;
        this.username = username;
        this.password = password;
    }


    // ==========================================================================
    // Methods
    // ==========================================================================

    /**
     * Asks the blog's server for its categories, replacing those held.
     * @throws XMLRPCException The call failed; a fault from the server is an XMLRPCFault.
     */
    public void retrieveCategories() throws XMLRPCException {

        XMLRPCClient client = new XMLRPCClient(getUrl());
        Object[] result = (Object[])client.call("wp.getCategories", BLOG_ID, username, password);

        categories.clear();
        for ( Object o : result ) {
            Map<?, ?> cat = (Map<?, ?>)o;
            categories.add(new Category(String.valueOf(cat.get("categoryId")), (String)cat.get("categoryName")));
        }

    }

    public List<Category> getCategories() {
        return categories;
    }

    private String getUrl() {
        return "http://" + server + path;
    }

    /**
     * What the service logs; leaves the password out.
     */
    @Override
    public String toString() {
        return title + " (" + username + " at " + getUrl() + ")";
    }

} /* Blog */
