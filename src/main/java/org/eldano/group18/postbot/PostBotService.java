package org.eldano.group18.postbot;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import org.xmlrpc.android.XMLRPCException;

/**
 * Background service for blog operations.
 */
public class PostBotService extends Service {

    // ==========================================================================
    // Constants
    // ==========================================================================

    /** Tag for log output */
    protected static final String TAG = "PostBotService";
    
    /** No action requested */
    public static final String ACTION_NOOP = "noop";

    /** Retrieve the categories of a blog. */
    public static final String ACTION_RETRIEVECATEGORIES = "categories";

    /** Submit a post. */
    public static final String ACTION_SUBMIT = "submit";

    /** Timeout for operations */
    public static final int ACTION_TIMEOUT_MS = 5 * 60 * 1000;
    
    // ==========================================================================
    // Data
    // ==========================================================================

    /** NotificatonManager for activity notifcations. */
    private NotificationManager mNM;

    /** Id of the service notification */
    private int NOTIFICATION = R.string.local_service_started;

    // ==========================================================================
    // Service Methods
    // ==========================================================================

    /**
     * Create notification display.
     */
    @Override
    public void onCreate() {

        // notification management
        mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // Posted once at creation and cancelled only in onDestroy, so it stays visible for the
        // service's whole lifetime.
        showNotification();

    } /* onCreate */


    /**
     * Handle startService requests. Parses intent to determine action to perform.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.i(TAG, "***********************************************************");
        Log.i(TAG, "Received start id " + startId + ": " + intent);
        Log.i(TAG, "***********************************************************");

        // The system restarts a sticky service with a null intent after killing it; there is
        // nothing to act on, so stay running.
        if ( intent == null ) return START_STICKY;

        // Handle intent based on action.
        String action;
        // The action is compared against the ACTION_* constants; a null action is a plain start,
        // and any other unknown string is only logged.
        action = intent.getAction();

        Log.i(TAG, "Action: " + action);

        /* If no action specified, start up without doing anything else. */
        if ( action == null ) {

            Log.i(TAG, "Starting service.");

        }

        else if ( action.equals(ACTION_SUBMIT) ) {

            /* If submitting post, retrieve the post data from the action data. */
            Post post = (Post)intent.getSerializableExtra(Post.class.getName());
            Log.i(TAG, "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            Log.i(TAG, "Post! " + post);
            Log.i(TAG, "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");

        }

        else if ( action.equals(ACTION_RETRIEVECATEGORIES) ) {

            /* Retrieve the blog data from the action data. */
            Blog blog = (Blog)intent.getSerializableExtra(Blog.class.getName());
            Log.i(TAG, "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            Log.i(TAG, "Blog! " + blog);
            Log.i(TAG, "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");

            // The request runs on its own thread, as the network may not be used from the main
            // thread. Only XMLRPCException is caught there; it is logged, and a failed retrieval
            // does not stop the service.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        Log.i(TAG, "Retrieving categories...");
                        blog.retrieveCategories();
                        Log.i(TAG, "Finished retrieving categories:");
                        for ( Category cat : blog.getCategories() ) {
                            Log.i(TAG, "    " + cat);
                        }

                    } catch ( XMLRPCException e ) {
                        Log.e(TAG, "An error occurred while attempting to retrieve categories from the blog:", e);
                    }
                }
            }).start();
        }

        else if ( action.equals(ACTION_NOOP) ) {

        }

        else {
            Log.e(TAG, "Unsupported action: " + action);
        }

        /* We want this service to continue running until it is explicitly stopped. */
        return START_STICKY;

    } /* onStartCommand */


    /**
     * Display stopped message.
     */
    @Override
    public void onDestroy() {

        Log.i(TAG, "***********************************************************");
        Log.i(TAG, "Received stop.");
        Log.i(TAG, "***********************************************************");

        // Uses the same id passed to notify in showNotification; a different id would leave the
        // notification showing after the service stops.
        mNM.cancel(NOTIFICATION);
        // Tell the user we stopped.
        Toast.makeText(this, R.string.local_service_stopped, Toast.LENGTH_SHORT).show();

    } /* onDestroy */


    /**
     * Return interface for clients to use.
     */
    private final IBinder mBinder = new PostBotServiceBinder();

    /**
     * {@inheritDoc}
     * @see android.app.Service#onBind(android.content.Intent)
     */
    @Override
    public IBinder onBind(Intent intent) {

        Log.d(TAG, "====================[ onBind ]====================");
        // Every bind returns this same binder instance.
        return mBinder;

    } /* onBind */


    /**
     * Binder class for local clients.
     */
    public class PostBotServiceBinder extends Binder {
        /**
         * Returns the service object itself, which is only usable by clients in the same process.
         */
        PostBotService getService() {
            return PostBotService.this;
        }
    }



    // ===========================================================================
    // NOTIFICATIONS
    // ===========================================================================

    /**
     * Display notification when service is running.
     */
    private void showNotification() {

        // Use the same text for the ticker and the expanded notification
        CharSequence text = getText(R.string.local_service_started);

        // Set the icon, scrolling text and timestamp
        Notification notification = new Notification(R.drawable.postbot, text, System.currentTimeMillis());

        // The PendingIntent to launch our activity if the user selects this notification
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, PostBot.class), 0);

        // Set the info for the views that show in the notification panel.
        notification.setLatestEventInfo(this, getText(R.string.local_service_label), text, contentIntent);

        // Send the notification.
        // We use a string id because it is a unique number. We use it later to cancel.
        mNM.notify(NOTIFICATION, notification);

    } /* showNotification */



    // ===========================================================================
    // BACKGROUND WORK
    // ===========================================================================

    /**
     * Run the specified task, then wait on the description for up to
     * ACTION_TIMEOUT_MS.
     * @param desc Description of work that will be done.
     * @param task Runnable that performs the work.
     */
    void performTask(String desc, Runnable task) {

        Thread t = new Thread(task);
        try {
            // Holding desc's monitor until the wait begins keeps the task's signal from coming first.
            synchronized ( desc ) {
                t.start();
                // The timeout is 5 * 60 * 1000 = 300,000 ms, five minutes.
                desc.wait(ACTION_TIMEOUT_MS);
            }
        }
        catch (InterruptedException e) {
            // The interrupt is logged and not rethrown; the method returns normally and the
            // thread's interrupt flag stays cleared.
            Log.e(TAG, "Interrupted while waiting for task '" + desc + "'.", e);
        }

    } /* performTask */

} /* PostBotService */
