/*
 * Stand-in for the android-xmlrpc library, which no registry serves: a failed XML-RPC call.
 */
package org.xmlrpc.android;

public class XMLRPCException extends Exception {

    private static final long serialVersionUID = 1L;

    public XMLRPCException(String message, Throwable cause) {
        super(message, cause);
    }

}
