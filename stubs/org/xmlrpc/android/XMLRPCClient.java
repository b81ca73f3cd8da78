/*
 * Stand-in for the android-xmlrpc library, which no registry serves: an XML-RPC client that hands
 * each call on to aXMLRPC.
 */
package org.xmlrpc.android;

import java.net.MalformedURLException;
import java.net.URL;

import de.timroes.axmlrpc.XMLRPCServerException;

public class XMLRPCClient {

    private final String url;

    public XMLRPCClient(String url) {
        this.url = url;
    }

    /**
     * Calls the method with the parameters and returns its result.
     * @throws XMLRPCFault The server answered with a fault.
     * @throws XMLRPCException The call failed otherwise.
     */
    public Object call(String method, Object... params) throws XMLRPCException {
        try {
            return new de.timroes.axmlrpc.XMLRPCClient(new URL(url)).call(method, params);
        } catch ( XMLRPCServerException e ) {
            // aXMLRPC appends " [code]" to the fault string.
            String msg = e.getMessage();
            throw new XMLRPCFault(msg.substring(0, msg.length() - (" [" + e.getErrorNr() + "]").length()), e);
        } catch ( de.timroes.axmlrpc.XMLRPCException | MalformedURLException e ) {
            throw new XMLRPCException(e.getMessage(), e);
        }
    }

}
