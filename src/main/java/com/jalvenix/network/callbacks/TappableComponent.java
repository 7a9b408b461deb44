/*
 * Turns a press and a release into a click. c_ records the press point and time and registers a
 * TapListener through aV().d. e marks the gesture as dragged, and c removes that listener and runs
 * clickAction only for a short, nearly stationary press.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.r;
import com.codename1.y.b.b_2;
import com.codename1.y.c.a_2;

import java.util.Date;

/**
 * Small r subclass used to detect tap gestures.
 */
public class TappableComponent extends r{
	private Runnable clickAction;
	private long pressTime;
	private int h = -1;
	private int w = -1;
	private int startX = 0;
	private int startY = 0;
	/**
	 * Package-private so TapRunnable can read it. Each press resets it, and each e call sets it.
	 */
	boolean dragged = false;
	private b_2<?> listener = null;
	
	public TappableComponent() {}
	
	public TappableComponent(int width, int height) {
		w = width;
		h = height;
	}
	
	protected a_2 a() {
		// Uses a fixed size only when both dimensions were given; the no-arg constructor leaves -1
		// and defers to super.
		if(h!=-1 && w!=-1)
			return new a_2(w,h);
		return super.a();
	}
	
	public void e(int x, int y)
	{
		dragged = true;
		super.au().e(x,y);
	}
	
	public void c_(int x, int y) {
			super.c_(x,y);
			dragged = false;
			startX = x;
			startY = y;
			pressTime = new Date().getTime();
			listener = TapListener.create(this);
			aV().d(listener);			
	}
	
	public void c(int x, int y) {
		super.c(x, y);
		
		if(listener != null)
		{
			aV().e(listener);
			listener = null;
		}
		
		boolean inTime =  ((new Date().getTime()-pressTime) < 500l);
		
		// The press counts as a click only if the release is under 50 away on each axis and under
		// 500 ms later. A press at (100,100) released at (140,160) after 300 ms fails, because y
		// moved 60.
		if(Math.abs(x-startX) < 50 &&
				Math.abs(y-startY) < 50 &&
				inTime && clickAction!=null)
		{
			clickAction.run();
		}
	}
	public void setClickAction(Runnable r)
	{
		clickAction = r;
	}
}
