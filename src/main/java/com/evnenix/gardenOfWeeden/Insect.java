package com.evnenix.gardenOfWeeden;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/***
 * An insect on the screen: the bitmap of its drawable and its position.
 *
 */
public class Insect {

	private Bitmap bitmap;
	/**
	 * Starts at the origin until moveTo is called.
	 */
	private int x = 0;
	private int y = 0;
	
	public Insect(Context context, int drawableId) {
		// decodeResource gives null if the drawable cannot be decoded.
		bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
	}
	
	public void moveTo(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public Bitmap getBitmap() {
		return bitmap;
	}
}
