/*
 * Builds and shows dialogs that all share one styling sequence: a TranslatedLabel title with the
 * "DialogTitle" UIID, themed through AppLog when AppState.alternateTheme is set, then settings on
 * ck(), plus extra spacing steps only when h_2.h() equals "ios". Each static show method seeds a
 * one-element result array with a default and builds a message container and buttons. It attaches
 * small listener classes that write that slot and call dialog.cr(), then calls dialog.b("Center",
 * true) and returns the slot. The "Exit" command only calls dialog.cr(), so leaving that way keeps
 * the default.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ah;
import com.codename1.y.g.a_2;
import com.codename1.y.e.b_2;
import com.codename1.y.e.c_2;
import com.codename1.y.e.d_2;
import com.codename1.y.h_2;
import com.codename1.y.m_2;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.u;

/**
 * Utility for creating and displaying modal dialogs.
 */
public class DialogUtil extends t {
    
    
    /**
     * Used by both constructors and every show method, both for the four ck().a(index, spacing)
     * calls and as the base of the scaled subtraction. It is static and not final, so a change
     * affects all dialogs built afterwards.
     */
    private static int spacing = 4;
    
    /**
     * Creates a dialog with default styling.
     */
    public DialogUtil() {
        super();
        // Runs the same styling sequence as the show methods on this instance but installs no
        // title label.
        super.ck().a(com.codename1.y.g.f_2.u().i(100));
        if(AppState.getInstance().alternateTheme) {
            super.ck().a(AppLog.getInstance().themeColor(0xf3f3f3));
        }
        super.ck().h(0xff);
        if (h_2.h().equals("ios")) {
            super.ck().a(0,spacing);
            super.ck().a(2,spacing);
            super.ck().a(1,spacing);
            super.ck().a(3,spacing);
            super.ck().a(new byte[]{2,2,2,2});
            super.ck().b(new byte[]{0,0,0,0});
            // mul is u.c().a(10, true) divided by 10.0, so r(0) and r(2) shrink by spacing times
            // that ratio, truncated to an int. For example, if a(10, true) gives 15, mul is 1.5
            // and 4 * 1.5 = 6 is subtracted, so an r(0) of 4 becomes -2 and is raised to 0 by the
            // checks below.
            double mul = u.c().a(10, true)/10.0;
            int newX = super.ck().r(0)-(int)(spacing*mul);
            int newY = super.ck().r(2)-(int)(spacing*mul);
            // Clamping keeps the values written back non-negative when the subtraction overshoots.
            if (newX < 0) newX = 0;
            if (newY < 0) newY = 0;
            super.ck().b(0,newX);
            super.ck().b(2,newY);
        }
        
        
    }
    
    /**
     * Creates a dialog with a translated title and default styling.
     * @param title 
     */
    public DialogUtil(String title) {
        super();
        // Same steps as the no-argument constructor, except that a translated, optionally themed
        // title label is installed first through c(titleLabel).
        TranslatedLabel titleLabel = new TranslatedLabel(title);
        titleLabel.a("DialogTitle");
        if (AppState.getInstance().alternateTheme) {
            AppLog.getInstance().applyTheme(titleLabel);
        }
        super.c(titleLabel);
        super.ck().a(com.codename1.y.g.f_2.u().i(100));
        if(AppState.getInstance().alternateTheme) {
            super.ck().a(AppLog.getInstance().themeColor(0xf3f3f3));
        }
        super.ck().h(0xff);
        if (h_2.h().equals("ios")) {
            super.ck().a(0,spacing);
            super.ck().a(2,spacing);
            super.ck().a(1,spacing);
            super.ck().a(3,spacing);
            super.ck().a(new byte[]{2,2,2,2});
            super.ck().b(new byte[]{0,0,0,0});
            double mul = u.c().a(10, true)/10.0;
            int newX = super.ck().r(0)-(int)(spacing*mul);
            int newY = super.ck().r(2)-(int)(spacing*mul);
            if (newX < 0) newX = 0;
            if (newY < 0) newY = 0;
            super.ck().b(0,newX);
            super.ck().b(2,newY);
        }
    }
    
    /**
     * Shows a confirmation dialog; returns true only if the OK button was pressed.
     * @param dtitle
     * @param message
     * @param ok
     * @param cancel
     * @return 
     */
    public static boolean showConfirmDialog(final String dtitle, String message, String ok, String cancel) {
        // A one-element array lets the listener below write the result, because inner classes may
        // only capture effectively final locals; the reference stays final while its slot changes.
        // It starts false, so any close without OK yields false.
        final boolean[] ret = new boolean[]{false};
        // The dialog is a plain t built here rather than through the DialogUtil constructors, so
        // the styling below repeats theirs step by step.
        final t dialog = new t(dtitle);
        
       
        TranslatedLabel titleLabel = new TranslatedLabel(dtitle);
        titleLabel.a("DialogTitle");
        if (AppState.getInstance().alternateTheme) {
            AppLog.getInstance().applyTheme(titleLabel);
        }
        dialog.c(titleLabel);
        dialog.ck().a(com.codename1.y.g.f_2.u().i(100));
        if(AppState.getInstance().alternateTheme) {
            dialog.ck().a(AppLog.getInstance().themeColor(0xf3f3f3));
        }
        dialog.ck().h(0xff);
        if (h_2.h().equals("ios")) {
            dialog.ck().a(0,spacing);
            dialog.ck().a(2,spacing);
            dialog.ck().a(1,spacing);
            dialog.ck().a(3,spacing);
            dialog.ck().a(new byte[]{2,2,2,2});
            dialog.ck().b(new byte[]{0,0,0,0});
            double mul = u.c().a(10, true)/10.0;
            int newX = dialog.ck().r(0)-(int)(spacing*mul);
            int newY = dialog.ck().r(2)-(int)(spacing*mul);
            if (newX < 0) newX = 0;
            if (newY < 0) newY = 0;
            dialog.ck().b(0,newX);
            dialog.ck().b(2,newY);
        }
        dialog.a(new com.codename1.y.e.a_2());
        c_2 bl = new c_2();
        bl.a(4);
        r cont = new r(bl);
        cont.a(b_2.a());
        
        // The message is passed through Strings.translate before it is wrapped, and the next line
        // adds a label holding a single space after it.
        cont.r(new MessageLabel(Strings.getInstance().translate(message)));
        cont.r(new ah(" "));
        
        r buttons = new r(new d_2(1, 2));
        DateField okBtn = new DateField(ok);
        
        // b and b1 are reused for both buttons: OK gets a_2.a(b, b1, b, b1), while cancel gets
        // a_2.a(b, b1, b1, b1) further down, so the two differ only in the third argument.
        a_2 b = a_2.i(2, 0xbfbfbf);
        a_2 b1 = a_2.g();
        a_2 b2 = a_2.a(b, b1, b, b1);
        
        okBtn.W().o(0);
        okBtn.W().a(b2);
        okBtn.bm().b(4);
        
        
        // FlagDismissListener writes true into ret[0] before calling dialog.cr(); the cancel
        // button's DismissListener only calls dialog.cr() and leaves false.
        okBtn.g(FlagDismissListener.create(ret, dialog));
        
        
        DateField cancelBtn = new DateField(cancel);
        b2 = a_2.a(b, b1, b1, b1);
        
        cancelBtn.W().p(0);
        cancelBtn.W().a(b2);
        cancelBtn.bm().b(4);
        cancelBtn.g(DismissListener.create(dialog));
        
        // Cancel is listed before OK, so this array order sets their places in the buttons
        // container.
        buttons.d(
                new o[]{cancelBtn, okBtn}
        );
        if(AppState.getInstance().alternateTheme) {
            AppLog.getInstance().applyTheme((o) cont);
            AppLog.getInstance().applyTheme((o) buttons);
        }
        dialog.bZ();
        dialog.b("Center", cont);
        dialog.b("South", buttons);
        // This command calls dialog.cr() without touching ret, so leaving this way returns false,
        // just like cancel.
        dialog.d(new m_2("Exit") {
            @Override
            public void a(com.codename1.y.b.a_2 ev) {
                dialog.cr();
            }
        });
        // ret[0] is read only after this call returns, so the result is whatever a listener wrote
        // before then.
        dialog.b("Center", true);
        return ret[0];
    }
    
    /**
     * Shows a dialog with three choices; returns 0, 1 or 2 for the pressed button, or 3 if none was pressed.
     */
    public static int showThreeChoiceDialog(final String title, String message, String first, String second, String third) {
        // The default 3 stays when no button listener runs, for example when the "Exit" command
        // closes the dialog. The first, second and third buttons write 0, 1 and 2.
        final int[] ret = new int[]{3};
        final t dialog = new t(title);
        
       
        TranslatedLabel titleLabel = new TranslatedLabel(title);
        titleLabel.a("DialogTitle");
        if (AppState.getInstance().alternateTheme) {
            AppLog.getInstance().applyTheme(titleLabel);
        }
        dialog.c(titleLabel);
        dialog.ck().a(com.codename1.y.g.f_2.u().i(100));
        if(AppState.getInstance().alternateTheme) {
            dialog.ck().a(AppLog.getInstance().themeColor(0xf3f3f3));
        }
        dialog.ck().h(0xff);
        if (h_2.h().equals("ios")) {
            dialog.ck().a(0,spacing);
            dialog.ck().a(2,spacing);
            dialog.ck().a(1,spacing);
            dialog.ck().a(3,spacing);
            dialog.ck().a(new byte[]{2,2,2,2});
            dialog.ck().b(new byte[]{0,0,0,0});
            double mul = u.c().a(10, true)/10.0;
            int newX = dialog.ck().r(0)-(int)(spacing*mul);
            int newY = dialog.ck().r(2)-(int)(spacing*mul);
            if (newX < 0) newX = 0;
            if (newY < 0) newY = 0;
            dialog.ck().b(0,newX);
            dialog.ck().b(2,newY);
        }
        dialog.a(new com.codename1.y.e.a_2());
        c_2 bl = new c_2();
        bl.a(4);
        r cont = new r(bl);
        cont.a(b_2.a());
        
        cont.r(new MessageLabel(Strings.getInstance().translate(message)));
        cont.r(new ah(" "));
        
        r buttons = new r(new d_2(1, 2));
        DateField okBtn = new DateField(first);
        
        a_2 b = a_2.i(2, 0xbfbfbf);
        a_2 b1 = a_2.g();
        a_2 b2 = a_2.a(b, b1, b, b1);
        
        okBtn.W().o(0);
        okBtn.W().a(b2);
        okBtn.bm().b(4);
        
        
        // Despite the names okBtn and cancelBtn, these hold the first and second choices;
        // SelectFirstListener writes 0 and SelectSecondListener writes 1.
        okBtn.g(SelectFirstListener.create(ret, dialog));
        
        
        DateField cancelBtn = new DateField(second);
        b2 = a_2.a(b, b1, b1, b1);
        
        cancelBtn.W().p(0);
        cancelBtn.W().a(b2);
        cancelBtn.bm().b(4);
        cancelBtn.g(SelectSecondListener.create(ret, dialog));
        
        // As in showConfirmDialog, the second choice comes before the first in the array.
        buttons.d(
                new o[]{cancelBtn, okBtn}
        );
        
        // The third choice gets its own c_2(4) container, placed at "Center" below, between the
        // message at "North" and the two-button row at "South".
        r third_b = new r(new c_2(4));
        b2 = a_2.a(b, b1, b1, b1);
        
        third_b.W().a(b2);
        
        DateField third_c = new DateField(third);
        // On "win" and "mac" the container's W() receives p(4) and o(4); elsewhere only the
        // button's W().p(0) is set, so the third choice is styled differently per platform.
        if(h_2.h().equals("win") || h_2.h().equals("mac")) {
            third_b.W().p(4);
            third_b.W().o(4);
        } else {
            third_c.W().p(0);
        }
        
        third_c.bm().b(4);
        
        third_c.g(SelectThirdListener.create(ret, dialog));
        third_b.r(third_c);
        
        if(AppState.getInstance().alternateTheme) {
            AppLog.getInstance().applyTheme((o) cont);
            AppLog.getInstance().applyTheme((o) buttons);
        }
        dialog.bZ();
        dialog.b("North", cont);
        dialog.b("Center", third_b);
        dialog.b("South", buttons);
        dialog.d(new m_2("Exit") {
            @Override
            public void a(com.codename1.y.b.a_2 ev) {
                dialog.cr();
            }
        });
        dialog.b("Center", true);
        return ret[0];
    }
    
    
    
    /**
     * Shows a message dialog with a single OK button; returns true if it was pressed.
     * @param dtitle
     * @param message
     * @param initialValue
     * @return 
     */
    public static boolean showCheckboxDialog(final String dtitle, String message, boolean initialValue) {
        // Starts false; only ConfirmListener on the OK button sets it to true, so closing through
        // "Exit" returns false.
        final boolean[] ret = new boolean[]{false};
        final t dialog = new t(dtitle);
        
       
        TranslatedLabel titleLabel = new TranslatedLabel(dtitle);
        titleLabel.a("DialogTitle");
        if (AppState.getInstance().alternateTheme) {
            AppLog.getInstance().applyTheme(titleLabel);
        }
        dialog.c(titleLabel);
        dialog.ck().a(com.codename1.y.g.f_2.u().i(100));
        if(AppState.getInstance().alternateTheme) {
            dialog.ck().a(AppLog.getInstance().themeColor(0xf3f3f3));
        }
        dialog.ck().h(0xff);
        if (h_2.h().equals("ios")) {
            dialog.ck().a(0,spacing);
            dialog.ck().a(2,spacing);
            dialog.ck().a(1,spacing);
            dialog.ck().a(3,spacing);
            dialog.ck().a(new byte[]{2,2,2,2});
            dialog.ck().b(new byte[]{0,0,0,0});
            double mul = u.c().a(10, true)/10.0;
            int newX = dialog.ck().r(0)-(int)(spacing*mul);
            int newY = dialog.ck().r(2)-(int)(spacing*mul);
            if (newX < 0) newX = 0;
            if (newY < 0) newY = 0;
            dialog.ck().b(0,newX);
            dialog.ck().b(2,newY);
        }
        dialog.a(new com.codename1.y.e.a_2());
        c_2 bl = new c_2();
        bl.a(4);
        r cont = new r(bl);
        cont.a(b_2.a());
        cont.I(initialValue);
        cont.r(new MessageLabel(Strings.getInstance().translate(message)));
        cont.r(new ah(" "));
        
      
        DateField okBtn = new DateField("OK__");
        
        a_2 b = a_2.i(2, 0xbfbfbf);
        a_2 b1 = a_2.g();
        a_2 b2 = a_2.a(b, b1, b1, b1);
        
        // The o(0) call is skipped on "win" and "mac", while the border and bm().b(4) apply on
        // every platform.
        if(!h_2.h().equals("win") && !h_2.h().equals("mac")) {
            okBtn.W().o(0);
        }
        okBtn.W().a(b2);
        okBtn.bm().b(4);
        
        // ConfirmListener calls dialog.cr() before writing true, whereas FlagDismissListener
        // writes first; either way the slot is set by the time the listener returns.
        okBtn.g(ConfirmListener.create(dialog, ret));
        
        
        
        
        if(AppState.getInstance().alternateTheme) {
            AppLog.getInstance().applyTheme((o) cont);
            AppLog.getInstance().applyTheme((o) okBtn);
        }
        // There is no separate buttons container here; okBtn itself is placed at "South".
        dialog.b("Center", cont);
        dialog.b("South", okBtn);
        dialog.d(new m_2("Exit") {
            @Override
            public void a(com.codename1.y.b.a_2 ev) {
                dialog.cr();
            }
        });
        dialog.b("Center", true);
        return ret[0];
    }
    
    /**
     * Styles the given dialog and shows the container in it; always returns false.
     */
    public static boolean showContentDialog(final String dtitle, final t dialog, r cont, boolean bottom) {
        // Nothing writes to ret, so this method always returns false; any result has to come from
        // the caller's own components.
        final boolean[] ret = new boolean[]{false};
        
        TranslatedLabel titleLabel = new TranslatedLabel(dtitle);
        titleLabel.a("DialogTitle");
        if (AppState.getInstance().alternateTheme) {
            AppLog.getInstance().applyTheme(titleLabel);
        }
        // The caller's dialog is changed in place: the title, the styling, cont and the "Exit"
        // command are all added to it.
        dialog.c(titleLabel);
        dialog.ck().a(com.codename1.y.g.f_2.u().i(100));
        if(AppState.getInstance().alternateTheme) {
            dialog.ck().a(AppLog.getInstance().themeColor(0xf3f3f3));
        }
        dialog.ck().h(0xff);
        if (h_2.h().equals("ios")) {
            dialog.ck().a(0,spacing);
            dialog.ck().a(2,spacing);
            dialog.ck().a(1,spacing);
            dialog.ck().a(3,spacing);
            dialog.ck().a(new byte[]{2,2,2,2});
            dialog.ck().b(new byte[]{0,0,0,0});
            double mul = u.c().a(10, true)/10.0;
            int newX = dialog.ck().r(0)-(int)(spacing*mul);
            int newY = dialog.ck().r(2)-(int)(spacing*mul);
            if (newX < 0) newX = 0;
            if (newY < 0) newY = 0;
            dialog.ck().b(0,newX);
            dialog.ck().b(2,newY);
        }
        dialog.a(new com.codename1.y.e.a_2());
        c_2 bl = new c_2();
        bl.a(4);
        
       
        
        if(AppState.getInstance().alternateTheme) {
            AppLog.getInstance().applyTheme((o) cont);
        }
        dialog.b("Center", cont);
        // bottom is passed on unchanged to dialog.M.
        dialog.M(bottom);
        dialog.d(new m_2("Exit") {
            @Override
            public void a(com.codename1.y.b.a_2 ev) {
                dialog.cr();
            }
        });
        dialog.b("Center", true);
        return ret[0];
    }
    
   
}
