/*
 * Builds a screen listing trace records fetched page by page from the searchTrace endpoint,
 * filtered by the search container's text. The constructor puts the search container in North and
 * the list container r in Center of form f, then defines activeRunnable, which fetches the page
 * after cursor[0] and builds one StatusBar row per trace, and reset, which empties the cursor and
 * fetches again. Text changes and the handler given to f.g restart the list through postRunnable;
 * a ShowMore control continues it from the server's hint. Lambdas share state through one-element
 * arrays, since captured locals must be effectively final.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.DialogUtil;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.callbacks.Strings;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class TraceView {

    /**
     * Copy of AppState.alternateTheme taken at construction; the handler passed to f.g compares
     * the current setting against it to decide whether to reload the list.
     */
    boolean enabled;
    public TraceView() {

        // Captured before the new form is built, so the callback given to setupForm refers to the
        // form that was current when this screen opened.
        com.codename1.y.z prevForm = AppLog.getInstance().getCurrentForm();

        ExtendedForm f = new ExtendedForm("", new com.codename1.y.e.a_2());
        AppState.getInstance().currentTitle = "ViewTrace";
        enabled = AppState.getInstance().alternateTheme;

        r r = new r(com.codename1.y.e.b_2.a());

        r.W().a(15921906);
        r.W().h(255);

        r.I(true);

        // One-element arrays let the lambdas below read and change these values; reset[0] is only
        // filled in further down this constructor.
        final Runnable[] reset = new Runnable[] {null};
        final boolean[] resetBool = new boolean[] {false};

        NavigationContainer searchContainer = new NavigationContainer("",Strings.getInstance().get("StartsWith"),100, 0);

        searchContainer.W().b(new byte[]{ 2 });
        searchContainer.W().m(2);
        searchContainer.W().n(2);

        searchContainer.addPrimaryBackButton();

        // The lambda sets resetBool[0] around reset[0].run(), so during that reload activeRunnable
        // skips its r.r(ip1) call but still runs r.bZ() and r.x(ip1).
        searchContainer.addBackButton('\ue8b6', false, () -> {
            resetBool[0] = true;
            reset[0].run();
            resetBool[0] = false;
        });

        // lastProcessed holds the last query text the listener accepted, searching is true while a
        // search loop is queued or running, and cursor is the startAfter value for the next page,
        // empty for the first page.
        String[] lastProcessed = new String[]{""};
        Boolean[] searching = new Boolean[]{false};
        Boolean[] reloading = new Boolean[]{false};
        String[] cursor = new String[]{""};
        // Base address for every page request; the title, credentials and cursor travel in the
        // JSON body, not the URL.
        String traceUrl = AppState.getInstance().getServerUrl(AppState.apiServer) + "searchTrace/";

        // Held in an array so the ShowMore handler created inside the loader can call the loader
        // again.
        Runnable[] activeRunnable = new Runnable[]{null};

        // Loads the next page of traces after cursor[0] and appends it to the list
        activeRunnable[0] = () -> {
            // A new ip1 is made for every page, so each call passes its own instance to r.r, r.x
            // and later ip1.at().
            com.codename1.h.g_2 ip1 = new com.codename1.h.g_2();
            if (!resetBool[0]) {
                com.codename1.y.u.c().a(() -> r.r(ip1));
            }
            com.codename1.y.u.c().a(() -> {
                r.bZ();
                r.x(ip1);
            });

            // Each value goes through escapeJson so quotes, backslashes and control characters
            // cannot end the JSON string early; a title a"b is written as a\"b. startAfter carries
            // cursor[0], empty for the first page.
            String strJson = "{\"title\":" + "\"" + escapeJson(searchContainer.getTextValue()) + "\",\"userName\":\"" + escapeJson(AppState.getInstance().userName) + "\",\"userPassword\":\"" + escapeJson(AppState.getInstance().userPassword)
                    + "\",\"clientToken\":\"" + escapeJson(AppState.getInstance().clientToken) + "\",\"startAfter\":\"" + escapeJson(cursor[0]) + "\""
                    + "}";
            // The map returned by cl.a() is read below for three keys: result, traces and hint.
            com.codename1.m.b.c_2 cl = AppLog.getInstance().postJson(traceUrl, strJson, "result");
            com.codename1.y.u.c().a(() -> {
                ip1.at();
            });

            // Only a result of exactly ok leads to building rows; any other value is shown through
            // showMessage as the error text.
            if (((String)((Map)cl.a()).get("result")).equals("ok")) {
                ArrayList<LinkedHashMap<String, Object>> traces = (ArrayList<LinkedHashMap<String, Object>>) ((Map)cl.a()).get("traces");
                // An empty page passes a NoResults label to r.r and adds no ShowMore control, so
                // cursor[0] keeps its previous value.
                if (traces.size() != 0) {
                    // Each page gets its own container, so the ShowMore handler calls bZ on this
                    // page's container only.
                    r favoriteContainer2 = new r(com.codename1.y.e.b_2.a());

                    AppLog.getInstance().applyTheme(favoriteContainer2);
                    for (int i = 0; i < traces.size(); i++) {
                        // The second argument is true only for the first trace of each page.
                        StatusBar tr = new StatusBar(
                                AppLog.getInstance().formatText((String) (traces.get(i).get("title"))), i == 0);

                        // dateSent arrives as a Double of epoch milliseconds and is rounded to a
                        // long for Date.setTime; for example, 1.5E12 becomes 1500000000000.
                        long millis = Math.round((Double) traces.get(i).get("dateSent"));
                        Date date = new Date() ;
                        date.setTime(millis);

                        com.codename1.n.f_2 dateFormatter = new com.codename1.n.f_2();
                        dateFormatter.c("d MMM HH:mm");
                        String dateStr = dateFormatter.a(date);

                        String type = (String)(traces.get(i).get("type"));

                        tr.setNorthText(dateStr + " " + type);
                        String message = (String) (traces.get(i).get("message"));
                        // Messages over 60 characters are cut to their first 60 for the footer; a
                        // 75-character message shows characters 0 to 59, while the dialog opened
                        // by the row's action still gets the full text.
                        if (message.length() > 60)
                            tr.setFooterText(message.substring(0, 60));
                        else
                            tr.setFooterText(message);
                        // The lambda captures this iteration's message, so each row opens its own
                        // text.
                        tr.setAction(() -> {
                            DialogUtil.showCheckboxDialog("Message", com.codename1.m.x.a(message, null, true), true);
                        });

                        ArrayList<com.codename1.y.o> comps = new ArrayList<>();

                        com.codename1.y.f_2 indent;

                        indent = new com.codename1.y.f_2();
                        // Checks run in order: a type containing INFO or SYSTASK (case-sensitive)
                        // gets its own glyph even if the message mentions an exception; otherwise
                        // a type without ERROR and a message without exception, both in any case,
                        // get the third style, and all else the last. For example, type WARN with
                        // message NullPointerException takes the last branch.
                        if (type.contains("INFO")) {
                            indent.b('\ue88f');
                        } else if (type.contains("SYSTASK")){
                            indent.b('\ue8b8');
                        } else if (!(type.toUpperCase().contains("ERROR") || message.toLowerCase().contains("exception"))) {
                            indent.bm().e(0xF9BF2C);
                            indent.b('\uE002');
                        } else {
                            indent.bm().e(0xFF0000);
                            indent.b('\uE000');
                        }

                        comps.add(indent);

                        tr.styleItems(comps);

                        favoriteContainer2.r(tr);
                    }
                    // The setting is read again here, so a page built after it changes follows the
                    // current value rather than the one stored in enabled.
                    if (AppState.getInstance().alternateTheme) {
                        AppLog.getInstance().applyDarkTheme((com.codename1.y.o) favoriteContainer2);
                    }
                    com.codename1.y.u.c().a(() -> r.r(favoriteContainer2));
                    // The server sends a cursor in "hint" unless this was the last page
                    if (!((String)((Map)cl.a()).get("hint")).equals("done")) {
                        com.codename1.y.f_2 moreTraces = new com.jalvenix.network.callbacks.DateField("ShowMore");
                        // The handler reruns the same loader, which reads cursor[0] when clicked,
                        // so it continues from the hint stored just below.
                        moreTraces.g(evtf -> {
                            // The button is removed and the page after the cursor is appended.
                            moreTraces.at();
                            favoriteContainer2.bZ();
                            activeRunnable[0].run();
                        });
                        com.codename1.y.u.c().a(() -> r.r(moreTraces));
                    cursor[0] = (String)((Map)cl.a()).get("hint");
                    }
                }
                else {
                    com.codename1.y.u.c().a(() -> r.r(new com.jalvenix.network.callbacks.TranslatedLabel("NoResults")));
                }

            } else {
                com.codename1.y.u.c().a(() -> {
                    AppLog.getInstance().showMessage("Error__", (String)((Map)cl.a()).get("result"));
                });

            }

            // Reached on the ok, empty and error paths alike, so f.bZ() is scheduled after every
            // page request that returns.
            com.codename1.y.u.c().a(() -> {
                f.bZ();
            });
        };

        // Clears the list and loads it again from the first page
        reset[0] = () -> {
            reloading[0] = true;
            r.o_();
            cursor[0] = "";
            activeRunnable[0].run();
            reloading[0] = false;
        };

        // Restarts the search when the text is cleared or has changed and is longer than two characters
        searchContainer.setTextChangeListener((type, index) -> {
            // For example, with lastProcessed abc, typing abcd passes (changed, length 4),
            // shortening to ab fails (length 2), and clearing to empty passes even when
            // lastProcessed is already empty.
            if ((searchContainer.getTextValue().isEmpty() || !lastProcessed[0].equals(searchContainer.getTextValue()))
                    && (searchContainer.getTextValue().isEmpty() || searchContainer.getTextValue().length() > 2)) {
                lastProcessed[0] = searchContainer.getTextValue();
                // A search already running is not restarted; the new text is recorded and
                // searched once that search is done.
                if (!searching[0]) {
                    r.o_();
                    searching[0] = true;
                    cursor[0] = "";

                    // The loop repeats the load while lastProcessed changed during the previous
                    // one, so only the latest text is searched again; typing abcd and then abcde
                    // during the load of abc gives exactly one more load, for abcde.
                    AppLog.getInstance().postRunnable(() -> {
                        String searched = lastProcessed[0];
                        activeRunnable[0].run();
                        while (!searched.equals(lastProcessed[0])) {
                            searched = lastProcessed[0];
                            com.codename1.y.u.c().a(() -> r.o_());
                            cursor[0] = "";
                            activeRunnable[0].run();
                        }
                        searching[0] = false;
                    });
                }
            }

        });
        f.b("North", searchContainer);
        f.b("Center", r);
        // When the theme setting differs from the value captured at construction, the list is
        // cleared and reloaded from the first page; searching[0] is set first, so the text
        // listener starts no second loop during that reload.
        f.g((evt1) -> {
            if (enabled != AppState.getInstance().alternateTheme) {
                r.o_();
                searching[0] = true;
                cursor[0] = "";

                AppLog.getInstance().postRunnable(() -> {
                    activeRunnable[0].run();
                    searching[0] = false;
                });
            }
        });
        // The fifth argument calls co() on prevForm, the form that was current before this screen
        // was built.
        AppLog.getInstance().setupForm(f, "Trace", null, null, () -> prevForm.co(), null, null, null, null);
        f.cp();
        // The first page is loaded directly in the constructor after f.cp(), not through
        // postRunnable like the search and theme reloads.
        activeRunnable[0].run();
    }

    // Escapes a value for use inside a JSON string literal; null stays null
    private static String escapeJson(Object value) {
        if (value == null) {
            return null;
        }
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Only a double quote and a backslash get a backslash prefix; other characters at or
            // above 0x20, including non-ASCII ones, are copied unchanged.
            if (ch == '"' || ch == '\\') {
                sb.append('\\').append(ch);
            } else if (ch < 0x20) {
                String hex = Integer.toHexString(ch);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
