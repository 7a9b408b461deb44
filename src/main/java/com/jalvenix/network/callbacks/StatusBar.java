/*
 * Lays out a composite bar: westLabel at "West" and contentPanel at "Center". contentPanel stacks
 * northText, centerText and a footerPanel that holds westText, footerText and itemsPanel, while
 * eastLabel is added at "East" only by the setEast methods. The setWest methods decode or draw an
 * image, resize it to a mask chosen from the round or fill argument and the rounded field, apply
 * the mask and re-add westLabel. setWestSymbol also records its arguments and sets
 * westLabel.pending so refreshSymbol can redraw later. setAction and setActions share the
 * styleListener and altStyleListener fields with removeListeners.
 */
package com.jalvenix.network.callbacks;

import java.util.ArrayList;
import java.util.Iterator;

public class StatusBar extends com.codename1.y.r {    
    /**
     * Read each time a west mask is chosen, so changing it affects only later setWest or
     * refreshSymbol calls, not the image already shown.
     */
    public boolean rounded;
    /**
     * Field initialisers run before the constructor body, so these three panels and both BarLabels
     * already exist when the constructor places them.
     */
    private com.codename1.y.r contentPanel = new com.codename1.y.r(new com.codename1.y.e.a_2());
    private com.codename1.y.r footerPanel = new com.codename1.y.r(new com.codename1.y.e.a_2());
    private com.codename1.y.r itemsPanel = new com.codename1.y.r(new com.codename1.y.e.c_2());
    public BarLabel westLabel = new BarLabel(this);
    public BarLabel eastLabel = new BarLabel(this);
    public int badgeCount;
    public char badgeChar;
    boolean busy = false;
    /**
     * Starts as the shared ResetStyleTask, whose run does nothing, so running defaultAction before
     * it is replaced has no effect.
     */
    Runnable defaultAction = ResetStyleTask.instance();

    /**
     * northText starts empty, centerText holds the constructor's center string and footerText a
     * single space. footerText is placed in footerPanel only by setFooterText or by a non-empty
     * styleItems call.
     */
    SessionState northText;
    SessionState centerText;
    SessionState footerText;
    
    /**
     * Set by the constructor and replaced outright by setLabelText with a size. Anything
     * registered on the old object, such as setAction's listener, does not carry over to the new
     * one.
     */
    private com.codename1.y.f_2 westText = null;

    @Override
    protected com.codename1.y.c.a_2 a() {
        // Keeps the first value of super.a() but sets the second to the larger A_() of
        // contentPanel and westLabel. For example, contentPanel 40 and westLabel 56 give 56;
        // eastLabel is not consulted.
        com.codename1.y.c.a_2 prefSize = super.a();
        int a = contentPanel.A_();
        int h = westLabel.A_();
        if(a > h) {
            h = a;
        }
        return new com.codename1.y.c.a_2(prefSize.a(),h);
    }
    
        
    public StatusBar(String center, String left, boolean stripeBorder) {
        super(new com.codename1.y.e.a_2());
        westLabel.a("BackButtonSmall");
        westLabel.j(left);
        northText = new SessionState();
        northText.a("MultiLine1");
        AppLog.a().applyTheme(northText);
        centerText = new SessionState(center);
        centerText.a("MultiLine2");
        AppLog.a().applyTheme(centerText);
        footerText = new SessionState(" ");
        footerText.a("MultiLine3");
        AppLog.a().applyTheme(footerText);
        westText = new com.codename1.y.f_2();
        westText.a("MultiLine3");
        AppLog.a().applyTheme(westText);
        contentPanel.b("North", northText);
        // center must not be null, since equals is called on it. With "__HIDE__", centerText is
        // still built, so setCenterText and getCenterText keep working, but it is never added to
        // contentPanel.
        if (!center.equals("__HIDE__")) {
            contentPanel.b("Center", centerText);
        }
        footerPanel.b("East", itemsPanel);
        // The border built here goes on contentPanel's W() only when stripeBorder is false; when
        // it is true, no border call is made.
        if (!stripeBorder) {
            com.codename1.y.g.a_2 top = com.codename1.y.g.a_2.i(1, 0xD6D6D6);
            com.codename1.y.g.a_2 none = com.codename1.y.g.a_2.g();
            com.codename1.y.g.a_2 border = com.codename1.y.g.a_2.a(top,none,none,none);
            contentPanel.W().a(border);
        }
        contentPanel.b("South", footerPanel);
        b("West", westLabel);
        b("Center", contentPanel);
    }
    
    public StatusBar(String centerText, boolean border) {
        this(centerText, "", border);
    }

    public StatusBar(String centerText, String labelText) {
        this(centerText, labelText, true);
    }

    public void resetScroll() {
        centerText.W().b(4);
    }
    

    public StatusBar(String centerText) {
        this(centerText, "");
    }

    public com.codename1.y.ac getIcon() {
        return westLabel.i();
    }

    /**
     * These track the listeners last registered by setAction or setActions so removeListeners can
     * take them back. Another set call overwrites these fields, leaving the earlier listeners
     * registered but no longer reachable here.
     */
    private com.codename1.y.b.b_2 styleListener;
    private com.codename1.y.b.b_2 altStyleListener;

    @Override
    public void a(com.codename1.y.b.b_2 listener) {
        // Adds the listener to the same five components setAction uses, but eastLabel is skipped
        // and nothing is stored, so removeListeners does not remove it.
        northText.a(listener);
        centerText.a(listener);
        footerText.a(listener);
        westLabel.a(listener);
        westText.a(listener);
    }

    public void removeListeners() {
        // Nothing happens unless styleListener is set. When altStyleListener is also set,
        // westLabel loses that one instead, mirroring setActions. Both fields are then cleared, so
        // a repeat call does nothing.
        if (styleListener != null) {
            if (altStyleListener != null) {
                northText.h(styleListener);
                centerText.h(styleListener);
                footerText.h(styleListener);
                westLabel.h(altStyleListener);
                westText.h(styleListener);
                styleListener = null;
                altStyleListener = null;
            } else {
                northText.h(styleListener);
                centerText.h(styleListener);
                footerText.h(styleListener);
                westLabel.h(styleListener);
                westText.h(styleListener);
                styleListener = null;
            }
        }
    }

    public void setAction(Runnable r) {
        // r is only run inside the listener, so a null r fails when an event arrives, not here.
        styleListener = new com.codename1.y.b.b_2() {
            @Override
            public void a(com.codename1.y.b.a_2 ev) {
                r.run();
            }
        };
        northText.g(styleListener);
        centerText.g(styleListener);
        footerText.g(styleListener);
        westLabel.g(styleListener);
        westText.g(styleListener);
    }

    public void setActions(Runnable r1, Runnable r2) {
        styleListener = new com.codename1.y.b.b_2() {
            @Override
            public void a(com.codename1.y.b.a_2 ev) {
                r1.run();
            }
        };
        altStyleListener = new com.codename1.y.b.b_2() {
            @Override
            public void a(com.codename1.y.b.a_2 ev) {
                r2.run();
            }
        };
        northText.g(styleListener);
        centerText.g(styleListener);
        footerText.g(styleListener);
        westLabel.g(altStyleListener);
        westText.g(styleListener);
    }

    /**
     * Runs the task and ignores the event; ActionAdapter calls it so a Runnable can serve as a
     * b_2.
     */
    static void access$2800(Runnable task, com.codename1.y.b.a_2 evt) {
        task.run();
    }

    public void setPendingAction(Runnable r) {
        // The adapter is not stored, so removeListeners cannot remove it, and each call adds one
        // more to eastLabel.
        eastLabel.g(ActionAdapter.create(r));
    }
    
    public void clearWest() {
        westLabel.s_();
    }
    
    public void clearEast() {
        eastLabel.s_();
    }

    public void setIcon(com.codename1.y.ac icon) {
        setWestIcon(icon, false);
    }

    public char getEastChar() {
        return eastLabel.cb();
    }
    
    
    public void setEastChar(char ch, float size, int color, boolean whiteSpace) {
        eastLabel.at();
        if(whiteSpace) {
            eastLabel.W().h(0);
        }
        eastLabel.W().e(color);
        eastLabel.a(ch, size);
        // eastLabel is placed at "East" only here and in setEastIcon; the constructor never adds
        // it.
        b("East", eastLabel);
    }
    
    public void setEastIcon(com.codename1.y.ac icon) {
        eastLabel.at();
        eastLabel.a(icon);
        b("East", eastLabel);
    }

    public void setWestIcon(com.codename1.y.ac icon, boolean round) {
        westLabel.at();
        com.codename1.y.ac img;
        // Mask choice, shared by setWestImage and by setWestSymbol with fill in place of round:
        // round with rounded gives "roundSquareLarge.png", round alone gives "circle.png", rounded
        // alone gives "roundSquare.png", and neither gives "mediumCircle.png".
        if(round) {
            img = AppState.a().themePath.e(rounded ? "roundSquareLarge.png" : "circle.png");
        } else {
            img = AppState.a().themePath.e(rounded ? "roundSquare.png" : "mediumCircle.png");
        }
        
        // scale to the mask's size, then apply the mask
        icon = icon.c(img.m_(), img.b());
        icon = icon.a(img.u());
        westLabel.a(icon);

        
        b("West", westLabel);
    } 
    
    public void setWestIconName(String icon) {
        setWestIconName(icon, false);
    }
    
    public void setWestIconName(String icon, boolean round) {
        // The string is Base64-decoded into image bytes and shown with the same masking as
        // setWestImage.
        byte[] ibyt = Base64Codec.decode(icon);
        setWestImage(ibyt, round);
    }

    public void setWestImage(byte[] icon, boolean round) {
        westLabel.at();
        // Decodes the whole array from offset 0. A null icon fails at icon.length, after
        // westLabel.at() has already run.
        com.codename1.y.ac image = com.codename1.y.ac.a(icon, 0, icon.length);
        com.codename1.y.ac img2;
        if(round) {
            img2 = AppState.a().themePath.e(rounded ? "roundSquareLarge.png" : "circle.png");
        } else {
            img2 = AppState.a().themePath.e(rounded ? "roundSquare.png" : "mediumCircle.png");
        }

        image = image.c(img2.m_(), img2.b());
        image = image.a(img2.u());
        westLabel.a(image);
        
        b("West", westLabel);        
    }
    
    
    public void setWestChar(char ch, float size, int color) {
        setWestChar(ch, size, color, false);
    }

    public void setWestChar(char ch, float size, int color, boolean whiteSpace) {
        westLabel.at();
        if(whiteSpace) {
            westLabel.W().h(0);
        }
        westLabel.W().e(color);
        westLabel.a(ch, size);
        b("West", westLabel);        
    }

    char symbol;
    boolean symbolFilled;
    int symbolColor;
    
    public void setWestSymbol(char ch) {
        // Each call draws a fresh colour from randomColor; refreshSymbol later reuses the stored
        // colour rather than drawing again.
        setWestSymbol(ch, false, AppLog.a().randomColor());
    }
    
    public void setWestSymbol(char ch, boolean fill) {
        setWestSymbol(ch, fill, AppLog.a().randomColor());
    }

    public void setWestSymbol(char ch, boolean fill, int color) {
        setWestSymbol(ch, fill, color, false);
    } 
    
    public void setWestSymbol(char ch, boolean fill, int color, boolean whiteSpace) {
        // pending and the three symbol fields record this call for refreshSymbol. None of the
        // other west setters clears pending, so a later setWestIcon or setWestChar leaves it true.
        westLabel.pending = true;
        symbol = ch;
        symbolFilled = fill;
        symbolColor = color;
        westLabel.at();
        if(whiteSpace) {
            westLabel.W().h(0);
        }
        com.codename1.y.g.g_2 symStyle = new com.codename1.y.g.g_2();
        // Both colours pass through colorForTheme when drawn, so a refreshSymbol call picks up
        // whatever that method returns at that moment.
        symStyle.a(AppLog.a().colorForTheme(0xFCFCFC));
        symStyle.e(AppLog.a().colorForTheme(color));
        com.codename1.y.y symChar = com.codename1.y.y.a(ch, symStyle, 15.0F);
        // The drawn character becomes bytes that are decoded back into an ac, which is then scaled
        // and masked like the other west images.
        byte[] symImage = com.codename1.y.w.a(symChar, true).a();
        com.codename1.y.ac image = com.codename1.y.ac.a(symImage, 0, symImage.length);
        com.codename1.y.ac img;
        if(fill) {
            img = AppState.a().themePath.e(rounded ? "roundSquareLarge.png" : "circle.png");
        } else {
            img = AppState.a().themePath.e(rounded ? "roundSquare.png" : "mediumCircle.png");
        }

        image = image.c(img.m_(), img.b());

        image = image.a(img.u());
        westLabel.a(image);
        
        b("West", westLabel);       
    }


    public void refreshSymbol() {
        if (westLabel.pending) {
            // Redraws with the stored character, fill and colour, always with whiteSpace false
            // even if the original call passed true.
            setWestSymbol(symbol, symbolFilled, symbolColor);
        }
    }

    public String getCenterText() {
        return centerText.m();
    }
    
    public void setCenterText(String text) {
        centerText.b(text);
    }
    /** Shows the row's center text in the theme's text colour when highlighted, greyed when not. */
    public void setHighlighted(boolean highlighted) {
        centerText.W().e(AppLog.a().colorForTheme(highlighted ? 0x000000 : 0xc0c0c0));
    }

    public void setNorthText(String text) {
        northText.b(text);
    }    
    public void setFooterText(String text, com.codename1.y.x color) {
        // Each setFooterText variant calls at() first and then re-places footerText at "Center" of
        // footerPanel, which is how the footer text first appears.
        footerText.at();      
        footerText.W().a(color);      
        footerText.b(text);
        footerPanel.b("Center", footerText);
    }

    public void setFooterText(String text) {
        footerText.at();      
        footerText.b(text);
        footerPanel.b("Center", footerText);
    }
    
    
    public void setFooterText(String text, char align, com.codename1.y.x color) {
        footerText.at();
        footerText.W().a(color);      
        footerText.b(align);
        footerText.b(text);
        footerPanel.b("Center", footerText);
    }

    
    public void setFooterText(String text, char align) {
        footerText.at();
        footerText.b(align);
        footerText.b(text);
        footerPanel.b("Center", footerText);
    }

    public void setLabelText(String text, char align) {
        westText.at();
        westText.b(align);
        westText.b(text);
        footerPanel.b("West", westText);
    }

    
    public void setLabelText(String text, int color, char align) {
        westText.at();
        westText.b(text);
        westText.W().e(color);
        westText.b(align);
        footerPanel.b("West", westText);
    }

    public void setLabelText(String text, char align, final int size) {
        westText.at();
        // Unlike the constructor's westText, this replacement is not passed to applyTheme; it gets
        // only the name "MultiLine3".
        westText = new com.codename1.y.f_2() {
            protected com.codename1.y.c.a_2 a() {
                com.codename1.y.c.a_2 old = super.a();
                // Fixes the first value to size and keeps the second from super.a(). For example,
                // size 120 with a super result of (64, 18) gives (120, 18).
                return new com.codename1.y.c.a_2(size, old.b());
            }
        };
        westText.a("MultiLine3");
        westText.b(align);
        westText.b(text);
        footerPanel.b("West", westText);
    }

    public void styleItems(ArrayList<com.codename1.y.o> itemsList) {
        // An empty list changes nothing, footerText included.
        if (!itemsList.isEmpty()) {
            footerText.at();
            footerPanel.b("Center", footerText);
            Iterator<com.codename1.y.o> i = itemsList.iterator();
            while (i.hasNext()) {
                com.codename1.y.o next = i.next();
                if (next instanceof com.codename1.y.f_2) {
                    // k() and c() are read before applyTheme and written back through
                    // colorForTheme afterwards. The item's own values, not whatever applyTheme
                    // leaves, therefore set its final colours.
                    int k = next.bm().k();
                    int c = next.bm().c();
                    AppLog.a().applyTheme(next);
                    next.bm().a(AppLog.a().colorForTheme(c));
                    next.bm().e(AppLog.a().colorForTheme(k));
                }
                // Every item, f_2 or not, is added to itemsPanel; the list itself is not changed.
                this.itemsPanel.r(next);
            }
        }
    }

}
