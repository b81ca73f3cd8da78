package org.eldano.group18.postbot.exception;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlrpc.android.XMLRPCFault;

/**
 * Wraps a failed blog operation and, for recognised XML-RPC fault strings, works out a readable
 * issue and a recommendation.
 */
public class BlogOperationException extends Exception {

    // ==========================================================================
    // Class Constants
    // ==========================================================================

    /** Required serial version ID. */
    private static final long serialVersionUID = -4141043907895716026L;

    public static final String TAG = "BlogOperationException";

    /**
     * The leading .* allows any prefix, and the message must end right after the closing
     * parenthesis. Group 1 is the path, which must start with '/'.
     */
    public static final String RE_PERMS = ".*\\(Could not write file (/.*)\\)";
    /**
     * The greedy path group runs to the last ". " in the message, e.g. "x (Unable to create
     * directory /a/b. Check it.)" gives "/a/b".
     */
    public static final String RE_DIRECTORYPERMS = ".*\\(Unable to create directory (/.*)\\. .*";
    public static final String REC_PERMS = "Check that the web server has the permissions required to write to the 'uploads' directory for this blog.";


    // ==========================================================================
    // Data
    // ==========================================================================

    /** A little more information about the issue. */
    private String issue;

    /** Recommended solution. */
    private String recommendation;


    /**
     * Exception thrown when an error occurs while attempting to save
     * data to or retrieve data from the server. We will attempt to determine
     * more detail about the error and what can be done to resolve it.
     * @param error Reason for the error.
     * @param cause Underlying cause of the error.
     */
    public BlogOperationException(String error, Throwable cause) {

        super(error, cause);

        Log.d(TAG, "Attempting to identify cause of error...");

        // A null cause also lands in the else branch, since instanceof is false for null.
        if ( cause instanceof XMLRPCFault ) {

            XMLRPCFault fault = (XMLRPCFault)cause;

            String msg = fault.getFaultString();
            Log.i(TAG, "XMLRPCFault found: " + msg);

            // Pattern.matches needs the whole fault string to match, unlike find below.
            if ( Pattern.matches(RE_PERMS, msg) ) {

                Log.i(TAG, "Looks like a permissions problem.");

                Matcher m = Pattern.compile(RE_PERMS).matcher(msg);
                // find() must run before group(); it succeeds here because the whole string
                // already matched.
                m.find();
                String path = m.group(1);

                if ( path != null ) {
                    issue = "Web server cannot write the file '" + path + "'.";
                    recommendation = REC_PERMS;
                } else {
                    issue = "The web server running this blog cannot save the file being uploaded.";
                    recommendation = REC_PERMS;
                }
            }

            else if ( Pattern.matches(RE_DIRECTORYPERMS, msg) ) {

                Log.i(TAG, "Looks like a directory permissions problem.");

                Matcher m = Pattern.compile(RE_DIRECTORYPERMS).matcher(msg);
                m.find();
                String path = m.group(1);

                if ( path != null ) {
                    issue = "Web server cannot create the directory '" + path + "'.";
                    recommendation = REC_PERMS;
                } else {
                    issue = "The web server running this blog is trying to create a " +
                            "directory to hold the file being uploaded, and it cannot.";
                    recommendation = REC_PERMS;
                }
            }

            else {
                Log.w(TAG, "Not able to identify the type of error!");
            }

        } else {
            Log.d(TAG, "Unable to identify the issue");
        }

    } /* Constructor */


    // ==========================================================================
    // Methods
    // ==========================================================================

    /**
     * Get the description of the issue.
     * @return Description of the issue. If the issue cannot be accurately
     *         described, will return the same information as getMessage.
     */
    public String getIssue() {

        // Falls back to the error text passed to the constructor when no known fault pattern
        // matched.
        if ( issue == null ) {
            return getMessage();
        } else {
            return issue;
        }

    }

    /**
     * Null unless one of the fault patterns matched.
     */
    public String getRecommendation() {
        return recommendation;
    }

    /**
     * Passes the toString() call along to getIssue().
     */
    @Override
    public String toString() {
        // Returns only the issue, without the class name that Throwable.toString would add.
        return getIssue();
    }



    /**
     * Checks RE_PERMS by hand against a sample fault string and prints "MATCH" or "No match."
     */
    public static void main(String args[]) {
        String test = "Could not write file wpid-4644.jpg (Could not write file /var/www/blog.example/wp-content/uploads/2012/03/wpid-46441.jpg)";
        if ( Pattern.matches(RE_PERMS, test) ) {
            System.out.println("MATCH");
        } else {
            System.out.println("No match.");
        }
    }

} /* BlogOperationException */
