/*
 * Starts InsectsActivity under Robolectric and renders its DrawInsects view into a 100x100 bitmap.
 * Three sampled pixels check where each bug image lands and that the lower corner stays empty.
 */
package com.evnenix.gardenOfWeeden;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsectsActivityTest {

	@Test
	public void startShowsTheBugsAtTheirPlaces() {
		// setup() drives the activity through creation and resume, so the content view is in
		// place.
		Activity activity = Robolectric.buildActivity(InsectsActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The view passed to setContentView is the first child of the content frame.
		DrawInsects view = (DrawInsects) content.getChildAt(0);
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The colours of the placeholder images bug1.png and bug2.png.
		assertEquals(Color.rgb(0xB0, 0x20, 0x20), bitmap.getPixel(50, 15));
		assertEquals(Color.rgb(0x20, 0x40, 0xC0), bitmap.getPixel(15, 10));
		assertEquals(Color.TRANSPARENT, bitmap.getPixel(90, 90));
	}
}
