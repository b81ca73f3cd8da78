package org.eldano.group18.postbot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher activity; also what the service's notification opens.
 *
 */
public class PostBot extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		/* Start the background service with no action. */
		startService(new Intent(this, PostBotService.class));

	} /* onCreate */

} /* PostBot */
