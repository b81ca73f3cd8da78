/*
 * Unit tests of how BlogOperationException turns its message and cause into an issue and a
 * recommendation. Server faults about files or directories that cannot be written name the path in
 * the issue and recommend REC_PERMS; any other cause keeps the plain message and gives no
 * recommendation. The last test runs the class's main and captures what it prints.
 */
package org.eldano.group18.postbot.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlrpc.android.XMLRPCFault;

@RunWith(RobolectricTestRunner.class)
public class BlogOperationExceptionTest {

    private static BlogOperationException failed(Throwable cause) {
        return new BlogOperationException("Upload failed.", cause);
    }

    @Test
    public void permissionFaultsNameThePath() {
        // The path in the issue is the one inside the parentheses, "/var/www/uploads/a.jpg", not
        // the bare name "a.jpg" before them.
        BlogOperationException file = failed(new XMLRPCFault(
                "Could not write file a.jpg (Could not write file /var/www/uploads/a.jpg)", null));
        assertEquals("Web server cannot write the file '/var/www/uploads/a.jpg'.", file.getIssue());
        assertEquals(BlogOperationException.REC_PERMS, file.getRecommendation());

        BlogOperationException dir = failed(new XMLRPCFault(
                "Upload failed (Unable to create directory /var/www/uploads/2012. Is its parent writable?)", null));
        assertEquals("Web server cannot create the directory '/var/www/uploads/2012'.", dir.getIssue());
        assertEquals(BlogOperationException.REC_PERMS, dir.getRecommendation());
    }

    @Test
    public void otherCausesGiveTheMessageAndNoRecommendation() {
        // A fault with no recognised wording and an IOException, which is not a fault at all, are
        // handled alike.
        for ( Throwable cause : new Throwable[] { new XMLRPCFault("Invalid post ID.", null), new IOException("down") } ) {
            BlogOperationException e = failed(cause);
            assertEquals("Upload failed.", e.getIssue());
            assertNull(e.getRecommendation());
        }
    }

    @Test
    public void mainMatchesItsSample() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped so that main's output can be captured; the finally block puts the
        // real stream back even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            BlogOperationException.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // trim() strips the line ending, so main must print exactly MATCH and nothing else.
        assertEquals("MATCH", printed.toString().trim());
    }

}
