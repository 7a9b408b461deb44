/*
 * Builds a picker of up to three spinners for a time or a duration. refresh creates the spinners
 * once and attaches renderers, then buildLayout places them in a centered wrapper. The setters
 * update stored fields and, when the spinners exist, push new models or values into them.
 * durationMode decides which set of unit labels the third spinner shows.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ah;
import com.codename1.y.aj;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.e.b_2;
import com.codename1.y.e.e_2;
import com.codename1.y.f.c_2;
import com.codename1.y.g.a_2;
import com.codename1.y.g.g_2;
import java.util.ArrayList;

public class TimePicker extends SpinnerWrapperComponent {
	/**
	 * Stays null until refresh runs, and refresh uses that null to build everything only once.
	 */
	private SpinnerModel hourSpinner;
	private SpinnerModel minuteSpinner;
	private SpinnerModel amPmSpinner;
	private int hourStart = 01;
	private int hourEnd = 13;
	private int minuteStart = 0;
	/**
	 * Goes into the same argument slot that minuteStart fills for the minute spinner, while the
	 * hour spinner's last argument is 1.
	 */
	private int hourStepValue = 8;
	private int minuteStep = 5;
	private boolean hoursVisible = true;
	private boolean minutesVisible = true;
	private boolean showLabels;
	private boolean twelveHour = true;
	private boolean useAmPm;
	private ArrayList<o> hourComponents = new ArrayList<o>();
	private ArrayList<o> minuteComponents = new ArrayList<o>();
	public int amPm = 0;
	boolean durationMode = false;


	@Override
	void refresh() {
		// A second call finds hourSpinner already set and does nothing, so later changes must go
		// through the setters.
		if(hourSpinner==null) {

			hourSpinner = SpinnerModel.create(hourStart, hourEnd, hourStepValue, 1);
			minuteSpinner = SpinnerModel.create(0, 60, minuteStart, minuteStep);

			// Both branches build a 0 to 4 model and differ only in the third argument: 1 with
			// useAmPm, 0 without.
			if(useAmPm) {
				amPmSpinner = SpinnerModel.create(0, 4, 1, 1);            
				amPmSpinner.customLabels = true;
			} else {
				amPmSpinner = SpinnerModel.create(0, 4, 0, 1);            
				amPmSpinner.customLabels = true;
			}
			((c_2)hourSpinner.O()).f(true);

			// Pads single-digit minutes with a leading zero
			SpinnerRenderer<Object> minuteRenderer = new SpinnerRenderer<Object>() {
				@Override
				public o a(aj list, Object value, int index, boolean isSelected) {
					if (value != null && value instanceof Integer) {
						int number = (Integer) value;
						// Integers below 10 get a leading zero, so 5 shows as "05", while 10 and
						// 45 pass through unchanged.
						if (number < 10) {
							value = "0" + number;
						}
					}
					return super.a(list, value, index, isSelected);
				}
            };
            minuteSpinner.a(minuteRenderer);

			// Shows the third spinner's values as localized time units
			SpinnerRenderer<Object> unitRenderer = new SpinnerRenderer<Object>() {
				@Override
				public o a(aj list, Object value, int index, boolean isSelected) {
					if (value != null && value instanceof Integer) {
						int number = (Integer) value;
						// durationMode is read on every render, so enableDurationMode changes the
						// labels even after refresh. Numbers outside 0 to 3 are shown unchanged.
						if(durationMode) {
							if(number==0) {
								value = Strings.getInstance().get("days__");
							} else if(number==1) {
								value = Strings.getInstance().get("weeks__");
							} else if(number==2) {
								value = Strings.getInstance().get("months__");
							} else if(number==3) {
								value = Strings.getInstance().get("years__");	
							}

						} else {							
							if(number==0) {
								value = Strings.getInstance().get("minutes__");
							} else if(number==1) {
								value = Strings.getInstance().get("hours__");
							} else if(number==2) {
								value = Strings.getInstance().get("days__");
							} else if(number==3) {
								value = Strings.getInstance().get("weeks__");
							}
						}
					}
					return super.a(list, value, index, isSelected);
				}
            };

			amPmSpinner.a(unitRenderer);
			unitRenderer.w(false);
			unitRenderer.d(false);

			minuteRenderer.a("SpinnerRenderer");
			unitRenderer.a("SpinnerRenderer");
			amPmSpinner.b("WW");
			amPmSpinner.h();
			minuteSpinner.h();

			buildLayout();

		}
	}
	void buildLayout(){		
		a(new e_2());
		e_2 layout = (e_2)i();
		r wrapper = new r(b_2.e());
		g_2 wrapStyle = wrapper.W();

		wrapStyle.b( 0,0,0,0);
		wrapStyle.a(0, 0, 0, 0);
		wrapStyle.h(0);
		wrapStyle.a(a_2.g());
		// If refresh has not created the spinners yet, the wrapper is still added but holds
		// nothing.
		if(amPmSpinner!=null){
			wrapper.a(hourSpinner);
			hourComponents.add(hourSpinner);

			if (showLabels){
				ah hoursLabel = new ah(X().c("hours__", "hours__"));
				hoursLabel.a("TimeSpinnerHoursLabel");
				hourComponents.add(hoursLabel);
				wrapper.a(hoursLabel);
			}
			wrapper.a(createSeparator());

			wrapper.a(minuteSpinner);
			minuteComponents.add(minuteSpinner);
			if (showLabels){
				ah label = new ah(X().c("minutes__",  "minutes__"));
				label.a("TimeSpinnerMinutesLabel");

				minuteComponents.add(label);
				wrapper.a(label);
			}

			// The second separator and the third spinner appear only when twelveHour is true;
			// otherwise only hours and minutes are shown.
			if (twelveHour){
				wrapper.a(createSeparator());
				wrapper.a(amPmSpinner);
			}
			if ((AppState.getInstance().logLayout)){AppLog.getInstance().logComponent((o) wrapper);}
		}
		setHoursVisible(hoursVisible);
		setMinutesVisible(minutesVisible);
		a(wrapper);

		layout.a(wrapper, "0 auto 0 auto");
	}

	public void setMinuteStep(int step) {
		// Rejects values outside 1 to 60 before any field changes: 15 is accepted, while 0 or 61
		// throws IllegalArgumentException.
		if(step < 1 || step > 60) {
			throw new IllegalArgumentException("Minute step must be between 1 and 60");
		}
		minuteStep = step;
		if(minuteSpinner != null) {
			// Replaces the whole model, keeping minuteStart in its slot. Before refresh the step
			// is only stored, and it is used when the spinner is built.
			minuteSpinner.a(new RangeModel(0, 60, minuteStart, step));
		}
	}

	public void setTwelveHour(boolean b) {
		// Does nothing at all while showLabels is true.
		if (!showLabels){
			twelveHour = b;
			if (twelveHour){
				hourStart = 01;
				hourEnd = 13;
			} else {
				hourStart = 00;
				hourEnd = 24;
			}
			if(hourSpinner!=null) {
				hourSpinner.a(new RangeModel(hourStart, hourEnd, hourStepValue, 1));
			}
			o_();
			buildLayout();
			if(bC()) {
				au().bZ();
			}
		}
	}
	public void enableDurationMode() {
		durationMode = true;
	}
	public int getMinute() {

		if(minuteSpinner != null) {
			return ((Integer)minuteSpinner.p()).intValue();		
		}

		// Before refresh this returns minuteStart, which is the last value given to setMinute, or
		// 0 by default.
		return minuteStart;

	}
	public int getAmPm() {

		if(amPmSpinner != null) {
			return ((Integer)amPmSpinner.p()).intValue();		
		}

		// Before refresh this returns 0 even after setAmPm, because the amPm field is not read
		// here.
		return 0;

	}
	public void setAmPm(int m) {

		amPm = m;
		if(amPmSpinner != null) {
			amPmSpinner.d(new Integer(amPm));
		}



	}
	public void setMinute(int m) {

		// minuteStart is also the value refresh and setMinuteStep pass to the minute model, so
		// calling this before refresh sets that argument too.
		minuteStart = m;
		if(minuteSpinner != null) {
			minuteSpinner.d(new Integer(m));
		}

	}

	/**
	 * @param visible HoursVisible
	 
	 * */
	public void setHoursVisible(boolean visible){
		hoursVisible = visible;
		// Each tracked component gets b_(visible) and B(!visible), so the two flags are always
		// opposite.
		for (o c : hourComponents){
			c.b_(visible);
			c.B(!visible);
		}
	}

	/**
	 * @param visible MinutesVisible
	 * */
	public void setMinutesVisible(boolean visible){
		minutesVisible = visible;

		for (o c : minuteComponents){
			c.b_(visible);
			c.B(!visible);
		}		
	}
}
