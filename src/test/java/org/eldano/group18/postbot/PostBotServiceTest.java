/*
 * Robolectric tests of PostBotService and its launcher. Each test builds the service from an
 * explicit intent and drives onStartCommand itself, then checks the shadow log, notification,
 * toast or binder. For category retrieval the class starts a local Python XML-RPC server once for
 * every test and reads one line from it before any test runs. Retrieval tests then poll the log,
 * because the service logs results from another thread after onStartCommand has returned.
 */
package org.eldano.group18.postbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;
import org.robolectric.shadows.ShadowToast;
import org.xmlrpc.android.XMLRPCFault;

@RunWith(RobolectricTestRunner.class)
public class PostBotServiceTest {

    private static Process blogServer;
    private static int port;

    /** Starts stubs/blog_server.py on a free port, for the one login "editor" / "secret". */
    @BeforeClass
    public static void startBlogServer() throws Exception {
        // Port 0 makes the OS choose a free port; the socket is closed before the server process
        // starts, so that process can bind the same port.
        try ( ServerSocket s = new ServerSocket(0) ) {
            port = s.getLocalPort();
        }
        // Merging stderr into stdout means the single readLine below also returns if the server's
        // first line goes to stderr.
        blogServer = new ProcessBuilder("python3", "stubs/blog_server.py", String.valueOf(port),
                "editor", "secret", "News", "Travel").redirectErrorStream(true).start();
        // The server prints its first line once it listens.
        new BufferedReader(new InputStreamReader(blogServer.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopBlogServer() {
        blogServer.destroy();
    }

    private static PostBotService start(Intent intent) {
        PostBotService service = Robolectric.buildService(PostBotService.class, intent).create().get();
        // buildService(...).create() runs only onCreate, so the start is made here by hand and
        // must return START_STICKY.
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1));
        return service;
    }

    private static Intent action(String action) {
        // setClass makes the intent explicit while keeping the given action, which may be null.
        return new Intent(action).setClass(RuntimeEnvironment.getApplication(), PostBotService.class);
    }

    private static List<String> logged(int level) {
        List<String> msgs = new ArrayList<String>();
        for ( LogItem item : ShadowLog.getLogsForTag(PostBotService.TAG) ) {
            if ( item.type == level ) msgs.add(item.msg);
        }
        return msgs;
    }

    /** Waits up to ten seconds for the service to log an item that matches. */
    private static LogItem awaitLogged(Predicate<LogItem> match) throws InterruptedException {
        // 100 polls of 100 ms each give the ten-second limit; the whole log is rescanned on each
        // pass, so an item logged before the call also matches.
        for ( int i = 0; i < 100; i++ ) {
            for ( LogItem item : ShadowLog.getLogsForTag(PostBotService.TAG) ) {
                if ( match.test(item) ) return item;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("not logged");
    }

    private static Notification notification(Context context) {
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts its notification under the id R.string.local_service_started; the
        // result is null once it has been cancelled, which the destroy test relies on.
        return shadowOf(nm).getNotification(R.string.local_service_started);
    }

    @Test
    public void launchStartsServiceWhoseNotificationOpensPostBot() {
        PostBot activity = Robolectric.buildActivity(PostBot.class).create().get();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(PostBotService.class.getName(), started.getComponent().getClassName());
        // The launcher starts the service with no action, which must count as a plain start rather
        // than an unsupported action.
        assertNull(started.getAction());

        PostBotService service = start(started);
        Notification n = notification(service);
        assertEquals("PostBot", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("PostBot is running", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PostBot.class.getName(), tapped.getComponent().getClassName());
    }

    @Test
    public void noopIsQuietAndUnknownActionIsUnsupported() {
        start(action(PostBotService.ACTION_NOOP));
        assertTrue(logged(Log.ERROR).isEmpty());
        // "publish" is not one of the service's actions, so it must give exactly one error line
        // naming it, while the earlier no-op start gave none.
        start(action("publish"));
        assertEquals(List.of("Unsupported action: publish"), logged(Log.ERROR));
    }

    @Test
    public void destroyCancelsNotificationAndToasts() {
        PostBotService service = start(action(null));
        service.onDestroy();
        assertNull(notification(service));
        assertEquals("PostBot has stopped", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindHandsOutTheService() {
        PostBotService service = Robolectric.setupService(PostBotService.class);
        // onBind must hand back a PostBotServiceBinder whose getService() is this very instance,
        // not a copy.
        assertSame(service, ((PostBotService.PostBotServiceBinder)service.onBind(new Intent())).getService());
    }

    @Test
    public void submittedPostIsLogged() {
        // The Post travels as a serializable extra keyed by its class name; the expected line is
        // "Post! " followed by Post.toString(), here "Hello: First post".
        start(action(PostBotService.ACTION_SUBMIT).putExtra(Post.class.getName(), new Post("Hello", "First post")));
        assertTrue(logged(Log.INFO).contains("Post! Hello: First post"));
    }

    @Test
    public void retrievedCategoriesAreLogged() throws Exception {
        Blog blog = new Blog("My blog", "localhost:" + port, "/xmlrpc.php", "editor", "secret");
        start(action(PostBotService.ACTION_RETRIEVECATEGORIES).putExtra(Blog.class.getName(), blog));
        // The wait targets the second category, then both lines are checked; each is
        // Category.toString() indented by four spaces, with ids 1 and 2 given by the server in
        // argument order.
        awaitLogged(item -> item.msg.equals("    Travel (2)"));
        List<String> info = logged(Log.INFO);
        assertTrue(info.toString(), info.containsAll(List.of("    News (1)", "    Travel (2)")));
        assertTrue(logged(Log.ERROR).isEmpty());
    }

    @Test
    public void wrongLoginIsLoggedAndServiceKeepsRunning() throws Exception {
        Blog blog = new Blog("My blog", "localhost:" + port, "/xmlrpc.php", "editor", "wrong");
        start(action(PostBotService.ACTION_RETRIEVECATEGORIES).putExtra(Blog.class.getName(), blog));
        LogItem error = awaitLogged(item -> item.type == Log.ERROR);
        // The fault string has to arrive without aXMLRPC's " [code]" suffix, which
        // XMLRPCClient.call cuts off before it throws XMLRPCFault.
        assertEquals("Incorrect username or password.", ((XMLRPCFault)error.throwable).getFaultString());
    }

    @Test
    public void slowBlogServerDoesNotHoldUpTheStart() throws Exception {
        // Takes connections but never answers; closing it resets them.
        ServerSocket silent = new ServerSocket(0);
        // This thread closes the socket after ten seconds, so the hanging call still ends if the
        // assertion below fails before the close at the end of the test.
        new Thread(() -> {
            try { Thread.sleep(10_000); silent.close(); } catch ( Exception e ) { }
        }).start();
        Blog blog = new Blog("My blog", "localhost:" + silent.getLocalPort(), "/xmlrpc.php", "editor", "secret");
        long begin = System.currentTimeMillis();
        start(action(PostBotService.ACTION_RETRIEVECATEGORIES).putExtra(Blog.class.getName(), blog));
        // The call to a server that never answers must not block onStartCommand; a return within
        // five seconds shows the request runs off the calling thread.
        assertTrue(System.currentTimeMillis() - begin < 5_000);
        // Closing the socket resets the pending connection, so the request fails and the service
        // has to log an error.
        silent.close();
        awaitLogged(item -> item.type == Log.ERROR);
    }

    @Test
    public void performTaskRunsTaskOnItsOwnThreadAndReturnsOnSignal() {
        // new String gives a monitor object of its own; the literal "upload" is interned and could
        // be shared with other code that locks on it.
        String desc = new String("upload");
        Thread[] ranOn = new Thread[1];
        long begin = System.currentTimeMillis();
        // The task ends by calling notifyAll on the description object, so performTask has to run
        // it on another thread and return once that signal arrives.
        Robolectric.setupService(PostBotService.class).performTask(desc, () -> {
            ranOn[0] = Thread.currentThread();
            synchronized ( desc ) {
                desc.notifyAll();
            }
        });
        // The thirty-second bound shows that the notify ended the wait, and ranOn must name a
        // thread other than the test's.
        assertTrue(System.currentTimeMillis() - begin < 30_000);
        assertNotSame(Thread.currentThread(), ranOn[0]);
    }

}
