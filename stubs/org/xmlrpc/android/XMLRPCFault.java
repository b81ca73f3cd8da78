/*
 * Stand-in for the android-xmlrpc library, which no registry serves: a fault that the server
 * answered with.
 */
package org.xmlrpc.android;

public class XMLRPCFault extends XMLRPCException {

    private static final long serialVersionUID = 1L;

    private final String faultString;

    public XMLRPCFault(String faultString, Throwable cause) {
        super(faultString, cause);
        this.faultString = faultString;
    }

    public String getFaultString() {
        return faultString;
    }

}
