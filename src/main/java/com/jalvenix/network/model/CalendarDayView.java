/*
 * Stacks one row per added item beneath a child component built in the constructor. addItem can
 * place an event at a given row index by padding with blank rows of five spaces, or it can move a
 * later item into a blank row. Rows are styled from their color using the first two hex digits and
 * the AppState alternateTheme flag. createItem styles new rows, and styleItem restyles a reused
 * blank row the same way. items keeps rows in order, so the index addItem returns names a row.
 */
package com.jalvenix.network.model;

import com.codename1.y.ah;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.TranslatedLabel;

import java.util.ArrayList;

public class CalendarDayView extends com.codename1.y.r {

    /**
     * When true, every row created or restyled is passed to AppLog.logComponent.
     */
    public boolean logItems = false;
    /**
     * Rows in display order; a row's index here is the value addItem returns for it.
     */
    public ArrayList<ah> items = new ArrayList<ah>();
    /**
     * Keys joining text, color and event flag for items that took over a blank row. A key already
     * present blocks another reuse for the same item.
     */
    public ArrayList<String> addedKeys = new ArrayList<String>();
    com.codename1.y.f_2 calendar;

    boolean enabled = true;

    public CalendarDayView() {
        super(com.codename1.y.e.b_2.a());
        calendar = new com.codename1.y.f_2();
        calendar.a("CalendarDay");

        calendar.W().b(new byte[] { 0 });
        calendar.W().a(new byte[] {0});

        calendar.W().a(3, 3, 3, 3);
        calendar.W().b(2, 2, 2, 2);
        super.r(calendar);
    }

    public boolean scrollable = true;
    public boolean focusable = true;

    public void setTitle(String t) {
        calendar.b(t);
    }

    /**
     * Calls at() on each row before emptying the list. addedKeys is left as it is.
     */
    public void clearItems() {
        for(ah item : items) {
            item.at();
        }
        items.clear();
    }

    public int addItem(String item, boolean bIsEvent, int eventColor, int row) {
        int activeRow = 0;
        try {
            TranslatedLabel calItem = createItem(item, bIsEvent, eventColor);
            // Handles event rows with a nonzero target past the end. For example, one existing row
            // and row 3 add blank rows at 1 and 2 and the item at 3, returning 3. Each pass adds
            // one row, so the last pass, where size equals row, adds the item.
            if (bIsEvent && row != 0 && items.size() <= row) {
                if (items.size() <= row) {
                    for (int i = items.size(); i <= row; i++) {
                        if (items.size() < row) {
                            TranslatedLabel emptyRow = createItem("     ", true, eventColor);
                            if(logItems)
                                AppLog.getInstance().logComponent(emptyRow);
                            emptyRow.W().h(0);
                            items.add(emptyRow);
                            super.r(emptyRow);
                        } else {
                            TranslatedLabel newItem = createItem(item, bIsEvent, eventColor);
                            items.add(newItem);
                            super.r(newItem);
                            activeRow = items.size() - 1;
                        }
                    }
                }
            } else {
                boolean added = false;
                // search for an empty row to reuse for the new item
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).m().equals("     ") && !addedKeys.contains(item+eventColor+bIsEvent)) {
                        addedKeys.add(item+eventColor+bIsEvent);
                        styleItem(items.get(i), item, bIsEvent, eventColor);
                        activeRow = i;
                        added = true;
                    }
                }
                if (!added) {
                    items.add(calItem);
                    super.r(calItem);
                    activeRow = items.size() - 1;
                }
            }
            super.bZ();
        } catch (Exception exc) {
            // On any failure, the error is logged and activeRow is returned as it stood, which is
            // 0 if no row was chosen.
            AppLog.getInstance().logError("CalendarDay addItem exc: ", exc);
        }
        return activeRow;
    }

    public void styleItem(ah emptyRow, String item, boolean bIsEvent, int eventColor){

        com.codename1.y.g.a_2 noStyle = com.codename1.y.g.a_2.g();
        // Applies the brightness rule, which createItem shares: the hex string is padded to six
        // digits and its first two digits are compared with 127. 0x00AA00 gives "00aa00", and 0 <
        // 127 sets colorBrightness to 1. 0xFF3366 gives 255 and leaves it at 0. A negative color
        // has eight digits, so its top byte is the one read.
        String argbAsString = Integer.toHexString(eventColor);
        while ( argbAsString.length() < 6 ) {
            argbAsString = "0" + argbAsString;
        }

        int colorBrightness = 0;
        String brightness = argbAsString.substring(0,2);
        if ( Integer.parseInt(brightness, 16) < 127 ) {
            colorBrightness = 1;
        }

        if ( !bIsEvent ) {


            // Unlike createItem, the non-event branch here applies e(0) when colorBrightness is 1
            // outside the alternate theme.
            if ( colorBrightness == 1 && !AppState.getInstance().alternateTheme ) {
                emptyRow.W().e(0);
            }

            emptyRow.b(item);
            emptyRow.W().h(0);
            com.codename1.y.g.a_2 eventHeaderBorder = com.codename1.y.g.a_2.a(noStyle, noStyle,
                    com.codename1.y.g.a_2.i(4, eventColor),
                    noStyle);
            emptyRow.W().a(eventHeaderBorder);
        } else {
            noStyle = com.codename1.y.g.a_2.a(noStyle, noStyle,
                    noStyle,
                    noStyle);
            emptyRow.W().a(noStyle);
            emptyRow.b(item);
            emptyRow.W().a(eventColor);
            emptyRow.W().h(255);
            emptyRow.W().o(0);

            int color = emptyRow.bm().k();

            // Picks the value passed to e(). colorBrightness 1 without alternateTheme uses
            // 16777215. colorBrightness 0 with alternateTheme maps the k() value through
            // themeColor. colorBrightness 1 with alternateTheme sets h(127) and adds 3158064. With
            // 0 and no alternate theme, the k() value is kept.
            if ( colorBrightness == 1 && !AppState.getInstance().alternateTheme ) {
                color = 16777215;
            } else if ( colorBrightness == 0 && AppState.getInstance().alternateTheme ) {
                color = AppLog.getInstance().themeColor(color);
            } else if( AppState.getInstance().alternateTheme ) {
                emptyRow.W().h(127);
                color += 3158064;
            }

            emptyRow.W().e(color);

        }
        if(logItems)
            AppLog.getInstance().logComponent(emptyRow);
    }

    public TranslatedLabel createItem(String item, boolean bIsEvent, int eventColor) {

        TranslatedLabel calendarItem;

        // The anonymous subclass returns super.a() with its b() value reduced by 5 and its a()
        // value unchanged.
        calendarItem = new TranslatedLabel(item, "CalendarDayItem") {
            @Override
            protected com.codename1.y.c.a_2 a() {
                com.codename1.y.c.a_2 size = super.a();
                int sh = size.b() - 5;
                return new com.codename1.y.c.a_2(size.a(), sh);
            }
        };

        if ( !bIsEvent ) {
            com.codename1.y.g.a_2 eventHeaderBorder = com.codename1.y.g.a_2.i(4,
                                                        eventColor);

            com.codename1.y.g.a_2 noStyle = com.codename1.y.g.a_2.g();

            eventHeaderBorder = com.codename1.y.g.a_2.a(noStyle, noStyle, eventHeaderBorder, noStyle);
            calendarItem.W().a(eventHeaderBorder);

        } else {
            com.codename1.y.g.a_2 noStyle = com.codename1.y.g.a_2.g();
            noStyle = com.codename1.y.g.a_2.a(noStyle, noStyle,
                    noStyle,
                    noStyle);
            calendarItem.W().a(noStyle);
            calendarItem.W().a(eventColor);
            calendarItem.W().h(255);
            calendarItem.W().o(0);

            int color = calendarItem.bm().k();
            String argbAsString = Integer.toHexString(eventColor);
            while ( argbAsString.length() < 6 ) {
                argbAsString = "0" + argbAsString;
            }
            int colorBrightness = 0;
            String brightness = argbAsString.substring(0,2);
            if ( Integer.parseInt(brightness, 16) < 127 ) {
                colorBrightness = 1;
            }
            if ( colorBrightness == 1 && !AppState.getInstance().alternateTheme ) {
                color = 16777215;
            } else if ( colorBrightness == 0 && AppState.getInstance().alternateTheme ) {
                color = AppLog.getInstance().themeColor(color);
            } else if( AppState.getInstance().alternateTheme ) {
                calendarItem.W().h(127);
                color += 3158064;
            }

            calendarItem.W().e(color);

        }

        if(logItems)
            AppLog.getInstance().logComponent(calendarItem);
        return calendarItem;
    }

    public String getTitle() {
        return calendar.m();
    }

    @Override
    public void a(String styleType) {
        // Container and CalendarSelectedDay always reach the superclass. Any other type does so
        // only once calendar is set, which happens after the super(...) call in the constructor
        // returns.
        if (styleType.equals("Container")) {
            super.a(styleType);
        }
        else if(styleType.equals("CalendarSelectedDay")) {
            super.a(styleType);
        }
        else {
            if (calendar != null) {
                super.a(styleType);
            }
        }
    }

    @Override
    public void v(boolean scrollable) {
        // Forwards to calendar instead of applying to this component.
        calendar.v(scrollable);
    }

    public void setTheme(com.codename1.y.b.b_2 theme) {
        calendar.g(theme);
        s(calendar);
    }
}
