/*
 * Displays a fixed layout with no further logic.
 */
package com.elvoTro.sentence;

import android.app.Activity;
import android.os.Bundle;

public class Study extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_study);
}
}
