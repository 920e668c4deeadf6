/*
 * Draws five insect bitmaps in a focusable view, using two images in turn, and keeps redrawing
 * itself. Each draw first calls moveTo on every insect, then paints each bitmap at that insect's
 * current getX and getY.
 */
package com.evnenix.gardenOfWeeden;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class DrawInsects extends View {

	private Insect fly1;
	
	private Insect fly2;
	
	private Insect fly3;
	
	private Insect fly4;
	
	private Insect fly5;
	
    public DrawInsects(Context context) {
    	
    	super(context);
    
    	this.setFocusable(true);
    	
    	fly1 = new Insect(context, R.drawable.bug1);
    	fly2 = new Insect(context, R.drawable.bug2);
    	fly3 = new Insect(context, R.drawable.bug1);
    	fly4 = new Insect(context, R.drawable.bug2);
    	fly5 = new Insect(context, R.drawable.bug1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // reposition the bugs
    	fly1.moveTo(50, 15);
    	fly2.moveTo(15, 10);
    	fly3.moveTo(22, 12);
    	fly4.moveTo(30, 18);
    	fly5.moveTo(16, 30);
    	
        canvas.drawBitmap(fly1.getBitmap(), fly1.getX(), fly1.getY(), null);
        canvas.drawBitmap(fly2.getBitmap(), fly2.getX(), fly2.getY(), null);
        canvas.drawBitmap(fly3.getBitmap(), fly3.getX(), fly3.getY(), null);
        canvas.drawBitmap(fly4.getBitmap(), fly4.getX(), fly4.getY(), null);
        canvas.drawBitmap(fly5.getBitmap(), fly5.getX(), fly5.getY(), null);

        // Asking for another draw from inside onDraw makes the view redraw every frame, so the
        // moveTo calls run again each time.
        invalidate();
    }
}
