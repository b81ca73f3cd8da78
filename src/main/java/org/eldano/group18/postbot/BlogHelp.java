/*
 * Shows help text supplied by whoever launches it. The launching intent carries a string array
 * under ARG_CONTENT, which is joined and placed in the help TextView; if the array is missing, an
 * error is logged and the activity closes.
 */
package org.eldano.group18.postbot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

/**
 * Displays help for setting up a blog.
 * 
 */
public class BlogHelp extends Activity {

	static final String ARG_CONTENT = "content";
	static final String ACTIVITY_DISPLAYCONTENT = "display";
	private static final String TAG = "BlogHelp";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.bloghelp);

		Intent i;
		TextView t;
		StringBuilder buff;

		/* Retrieve data from intent. */
		i = getIntent();
		if ( i == null ) return;

		String[] content = i.getStringArrayExtra(ARG_CONTENT);
		if ( content == null ) {
			Log.e(TAG, "No resource named '" + ARG_CONTENT + "' found.");
			finish();
			return;
		}

		/* Display the content. */
		t = findViewById(R.id.bloghelp_help);
		buff = new StringBuilder();
		// Pieces are joined with no separator, so {"Step 1. ", "Step 2."} shows as "Step 1. Step
		// 2.".
		for ( String s : content ) buff.append(s);
		t.setText(buff);

	} /* onCreate */

} /* BlogHelp */
