/*
 * Builds an f_2 subclass with an optional glyph icon and an optional text, then sizes and styles
 * it from two flags. The constructor stores wide and fab first, because applyStyles and the size
 * override a() read them. font keeps the final icon size so that a(String) can rebuild the glyph
 * under a new style. The short create always uses the "FloatingActionButton" style name and sets
 * wide to false.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.f_2;
import com.codename1.y.h_2;
import com.codename1.y.y;
import com.codename1.y.c.a_2;
import com.codename1.y.g.e_2;

/**
 * Floating action button style wrapper with an optional icon and text.
 */
public class ConnectionHolder extends f_2 {
	
	private boolean wide;
	/**
	 * Whether this instance is a floating button; it affects applyStyles and a() on this
	 * instance.
	 */
	private Boolean fab;
	private int radius = 100;
	/**
	 * The icon size of this instance's construction, reused when a(String) rebuilds its icon.
	 */
	private float font = 3.8f;
	
	protected ConnectionHolder(char m,String name,String style, float size, Boolean isFAB, boolean w) {
		wide = w;
		
		fab = isFAB;
		
		// A zero char skips the icon. On iOS a fab icon is made one size larger, and font then
		// stores that larger size.
		if(m!='\0')
		{
			if(fab && h_2.h().equals("ios"))
			{
				size++;
			}
			y s=y.a(m, style, size);
			s.d(0);
			a(s);
		}
			
		
		l(0);
		font=size;
		b("");
		if(name!=null && !name.isEmpty()) {
			b(name);
		}
		
		a(style);
		
		W().b(4);
		
		applyStyles();
	}
	
	
	protected a_2 a() {
		int smallSize = 6;
		int largeSize = 4;
		float multWide = 1.5f;
		if(fab)
			smallSize=largeSize;
		
		if(i()!=null) {
			
			if(wide==false)
			{
				// Integer arithmetic: a non-fab icon gets 11/6 of the icon's measures and a fab
				// gets 11/4, so a fab at 24 gives 66.
				return new a_2((i().m_()*11)/smallSize,(i().b()*11)/smallSize);
			}
			else if (wide) {
								// A text of length n other than 1 scales by n+1, and a single
								// character scales by 1.5. For example, a 3-char text gives 4
								// times bm().l().w().
								float widen = (m().length()!=1)? m().length()+1:multWide;
								return new a_2(Math.round(widen*bm().l().w()),(i().b()*11)/smallSize);
			}
		}
		else if(m()!=null&&!m().isEmpty()) {
			float widen = (m().length()!=1)? m().length():multWide;
			return new a_2(Math.round(widen*bm().l().w()), Math.round(8.0f*bm().l().w()/smallSize));
		}
		
		return super.a();
	}
	
	public void a(String m) {
		super.a(m);
		y i=(y)i();
		if(i!=null) {
			
			// Only rebuilds when an icon exists. It reuses the icon's first character with the new
			// style name and the stored font size.
			W().b(4);
			applyStyles();
			y ic=y.a(i.r().charAt(0), m, font);
			ic.d(0);
			a(ic);
		}
	}
	
	private void applyStyles() {
		if(fab) {
			
			// The fab branch adds the j(radius) step, with radius 100, to each of the four styles;
			// the other branch keeps only f and a(wide).
			bm().a(e_2.u().f(bm().c()).j(radius).a(wide));
			bn().a(e_2.u().f(bn().c()).j(radius).a(wide));
			bl().a(e_2.u().f(bl().c()).j(radius).a(wide));
			bo().a(e_2.u().f(bo().c()).j(radius).a(wide));
			
		}
		else {
			
			bm().a(e_2.u().f(bm().c()).a(wide));
			bn().a(e_2.u().f(bn().c()).a(wide));
			bl().a(e_2.u().f(bl().c()).a(wide));
			bo().a(e_2.u().f(bo().c()).a(wide));
			
		}
	}
	
	public static ConnectionHolder create(char m,String name,float size, Boolean isFAB) {
		return new ConnectionHolder(m,name,"FloatingActionButton",size,isFAB,false);
	}
	
	public static ConnectionHolder create(char m,String name,String style, float size, Boolean isFAB, boolean wide) {
		return new ConnectionHolder(m,name,style,size,isFAB,wide);
	}
}
