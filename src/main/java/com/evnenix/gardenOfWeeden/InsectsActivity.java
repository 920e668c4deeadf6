package com.evnenix.gardenOfWeeden;

import android.app.Activity;
import android.os.Bundle;

// The app's start: shows the screen of insects.
public class InsectsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view is built in code, so no layout resource is used.
		setContentView(new DrawInsects(this));
	}
}
