/*
 * Builds and shows the Notifications screen. show creates an ExtendedForm, an outer container1 and
 * a self-referencing loader. The loader reads notifications from AppSettings in batches of up to
 * 10 and turns each one into a StatusBar row. It then appends the batch and, after a full batch, a
 * ShowMore button that loads the next one. Row icons come from the notification's groupId; when
 * groupId is "http", the icon is requested from the server. Once the form is shown, one SQL update
 * marks every notification in the user's table as read. The firstLoad field persists across show
 * calls and decides both theming and refreshing.
 */
package com.jalvenix.network;

import com.codename1.y.r;

import java.util.ArrayList;
import java.util.Map;

public class NotificationsPage {
    /**
     * Stays true until the first show call has built its content. After that the show handler
     * refreshes the page and, in the alternate theme, new lists are themed as they are attached.
     */
    Boolean firstLoad = true;

    /**
     * backForm is never shown here; it is used only in the back action given to setupForm, which
     * calls backForm.co().
     */
    public void show(final com.codename1.y.z backForm) {
    final com.jalvenix.network.callbacks.ExtendedForm page = new com.jalvenix.network.callbacks.ExtendedForm("Notifications", new com.codename1.y.e.a_2());
    com.jalvenix.network.callbacks.AppState.getInstance().currentTitle = "Notifications";
    // A one-element array lets the lambdas change the batch counter. loadNotifications receives 10
    // * offset[0], which is 0, 10 and 20 for the first three batches.
    final int[] offset = new int[1];
        offset[0] = 0;
        final r container1 = new r(com.codename1.y.e.b_2.a());
        container1.W().a(0xf2f2f2);
        container1.W().h(255);
        container1.I(true);
        
        // Kept in an array so the lambda can call itself: the ShowMore handler runs onShowMore[0]
        // again to load the next batch.
        Runnable[] onShowMore = { null };
        onShowMore[0] = () -> {
            ArrayList<com.jalvenix.network.model.Notification> notifications = com.jalvenix.network.data.AppSettings.getInstance().loadNotifications(10 * offset[0]);
            r container2 = new r(com.codename1.y.e.b_2.a()){
                // Height is the sum of the children's heights
                protected com.codename1.y.c.a_2 a(){
                    // Keeps the first value from the superclass result and replaces the second
                    // with the sum of A_() over the children returned by J(true). For example,
                    // rows of 80, 80 and 120 give 280; an empty batch gives 0.
                    int sw = super.a().a();
                    int h = 0;
                    java.util.List<com.codename1.y.o> components = super.J(true);
                    for(com.codename1.y.o component : components){
                       h += component.A_();
                    }
                    com.codename1.y.c.a_2 dim = new com.codename1.y.c.a_2(sw, h);
                    return dim;
                }
            };
            com.jalvenix.network.callbacks.AppLog.getInstance().register(container2);
            // Becomes true if any row in this batch is unread. Only then is stopListening called
            // on the native controller after the loop.
            boolean hasUnread = false;
            for (int index = 0; index < notifications.size(); index++) {
                final com.jalvenix.network.model.Notification notification = notifications.get(index);
                Runnable action = com.jalvenix.network.callbacks.AppLog.getInstance().getActionRunnable(notification.body, notification);
                // The third argument is true only for index 0. Index restarts at 0 in every batch,
                // so the first row of each later batch also gets true.
                com.jalvenix.network.callbacks.StatusBar item = new com.jalvenix.network.callbacks.StatusBar("", "", index == 0);
                String status = "";
                String notifIcon = "";
                Runnable loadIcon = () -> {
                    if (!notification.groupId.isEmpty()) {
                        if (notification.groupId.equals("http")) {
                            item.setWestChar('\uE3F4', 10, 0, true);
                            // The server base URL is followed by the userIconBase64 path, and the
                            // notification's title is appended as the userId query value.
                            String url = com.jalvenix.network.callbacks.AppState.getInstance().getServerUrl(com.jalvenix.network.callbacks.AppState.apiServer) + "userIconBase64?userId=" + notification.title;
                            com.codename1.m.b.d_2.a(url)
                                    .a(EmptyCallback.instance())
                                    .a((com.codename1.m.b.c_2 response) -> {
                                        item.setWestChar('\uE001', 10, 0xff3333, true);
                                        item.clearWest();
                                    })
                                    .b(value -> {
                                        com.codename1.m.b.c_2 response = (com.codename1.m.b.c_2) value;
                                        Map result = (Map) response.a();
                                        // The response body is read as a Map. A non-empty icon
                                        // string replaces the placeholder and is also saved
                                        // against notificationId through updateIcon.
                                        String fIcon = (String) result.get("icon");
                                        if (!fIcon.isEmpty()) {
                                            item.setWestIconName(fIcon, true);
                                            item.clearWest();
                                            com.jalvenix.network.data.AppSettings.getInstance().updateIcon(notification.notificationId, fIcon);
                                        }
                                    }).c(event -> {
                                        item.setWestChar('\uE001', 10, 0xff3333, true);
                                        item.clearWest();
                                    });
                        } else {
                            item.setWestIconName(notification.groupId, true);
                        }
                    } else {
                        item.setWestChar('\uE7F4', 10, 0x2196f3, true);
                    }
                };
                // Only these four body values set status and notifIcon. Any other body leaves both
                // empty and skips loadIcon, but the row is still added with its link, action and
                // unread styling.
                switch (notification.body) {
                    case "GroupChange":
                        // For example, GroupChange with GroupName Alpha gives the GroupChange
                        // string, a space, then Alpha.
                        status = com.jalvenix.network.callbacks.Strings.getInstance().getString("GroupChange");
                        status += " ";
                        status += notification.getPayloadString("GroupName");
                        loadIcon.run();
                        notifIcon = notification.type;
                        break;
                    case "NewUser":
                        status = com.jalvenix.network.callbacks.Strings.getInstance().getString("NewUser");
                        status += " ";
                        status += notification.getPayloadString("GroupName");
                        loadIcon.run();
                        notifIcon = notification.type;
                        break;
                    case "GroupRebased":
                        // This case reverses the order used by the others: the group name comes
                        // first, then the HasBeenRebased string.
                        status = notification.getPayloadString("GroupName");
                        status += " ";
                        status += com.jalvenix.network.callbacks.Strings.getInstance().getString("HasBeenRebased");
                        loadIcon.run();
                        notifIcon = notification.type;
                        break;
                    case "Event":
                        status = com.jalvenix.network.callbacks.Strings.getInstance().getString("CalendarChanges");
                        status += " ";
                        status += notification.getPayloadString("GroupName");
                        loadIcon.run();
                        notifIcon = notification.type;
                        break;
                }
                item.setLabelText(notifIcon, '\uE853', com.codename1.y.u.c().D() / 3);
                item.setCenterText(status);
                // A footer appears only when link is non-empty.
                if (!notifications.get(index).link.isEmpty()) {
                    item.setFooterText(notifications.get(index).link, '\uE935');
                }
                if (action != null) {
                    item.setAction(() -> action.run());
                }
                // Unread rows get h(64) and a(65280) on their W() object, while read rows keep the
                // defaults.
                if (!notifications.get(index).read) {
                    item.W().h(64);
                    item.W().a(65280);
                    hasUnread = true;
                }
                container2.r(item);
            }
            if (hasUnread) {
                com.jalvenix.nativebridge.GroupsNativeController.getInstance().stopListening();
            }
            // firstLoad is still true during the load made inside the first show, so that first
            // batch is never themed here. Batches added later through ShowMore, or on any later
            // show, are themed when alternateTheme is set.
            if (!firstLoad && com.jalvenix.network.callbacks.AppState.getInstance().alternateTheme) {
                com.jalvenix.network.callbacks.AppLog.getInstance().applyTheme(container2);
            }
            container1.r(container2);
            // Only a batch of exactly 10 gets a ShowMore button, so a short batch ends paging.
            // When the total is a multiple of 10, the last click loads an empty batch with no
            // button.
            if (notifications.size() == 10) {
                final com.codename1.y.f_2 showMore = new com.jalvenix.network.callbacks.DateField("ShowMore");
                // The handler calls at() on the button and bZ() on container1, then increments
                // offset[0] before reloading, so the next request is 10 further on. A label
                // holding a single space is appended ahead of the new batch.
                showMore.g((com.codename1.y.b.a_2 event) -> {
                    showMore.at();
                    container1.bZ();
                    offset[0]++;
                    container1.r(new com.codename1.y.ah(" "));
                    onShowMore[0].run();
                });
                container1.r(showMore);
            }
            // The page gets bZ() after every batch, including empty ones.
            page.bZ();
            // x(container2) is called only when the batch has rows.
            if (notifications.size() > 0) {
                container1.x(container2);
            }
        };
        // The first batch loads synchronously, before container1 is placed in the page's Center.
        onShowMore[0].run();
        
        page.b("Center", container1);
        page.g((event) -> {
            // firstLoad is read when the event fires, not when the handler is registered. By then
            // the first show has cleared it, so every event calls bZ.
            if (!firstLoad) {
            page.bZ();
            }
        });
        // Cleared only after the first batch has loaded, which keeps theming off for that batch.
        if (firstLoad) {
            firstLoad = false;
        }

        com.jalvenix.network.callbacks.AppLog.getInstance().setupForm(page, "Notifications", null, null, () -> backForm.co(), null, null, null, null);

        page.cp();
        com.jalvenix.network.callbacks.AppLog.getInstance().flush();
        if (com.codename1.y.u.c().ac()) {
            com.codename1.y.u.c().j(0);
        }
        // Runs after the rows are drawn, so their unread styling reflects the state before this
        // update. With no WHERE clause, every row in the table gets Read = 1, including rows not
        // yet loaded through ShowMore.
        String query = "UPDATE Notifications" + com.codename1.z.p.a(com.jalvenix.network.callbacks.AppState.getInstance().userId, "-", "") + " set Read = 1";
        com.jalvenix.network.data.AppSettings.getInstance().execute(query);
    }

}
