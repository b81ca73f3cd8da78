/*
 * Robolectric tests of the BlogHelp activity: it joins the string array passed under
 * BlogHelp.ARG_CONTENT into its help text, and it finishes and logs an error when started without
 * that extra.
 */
package org.eldano.group18.postbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BlogHelpTest {

    @Test
    public void showsThePiecesJoined() {
        // The two pieces carry their own spacing, so the expected text is their plain
        // concatenation with nothing added between them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlogHelp.class)
                .putExtra(BlogHelp.ARG_CONTENT, new String[] { "Enter the server, ", "then the path." });
        BlogHelp activity = Robolectric.buildActivity(BlogHelp.class, intent).create().get();
        TextView help = activity.findViewById(R.id.bloghelp_help);
        assertEquals("Enter the server, then the path.", help.getText().toString());
    }

    @Test
    public void finishesWithoutContent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlogHelp.class);
        BlogHelp activity = Robolectric.buildActivity(BlogHelp.class, intent).create().get();
        // With no content extra, create() alone must leave the activity finishing, and the first
        // item under its log tag must be at error level.
        assertTrue(activity.isFinishing());
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("BlogHelp").get(0).type);
    }

}
