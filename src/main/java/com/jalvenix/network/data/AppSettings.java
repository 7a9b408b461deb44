package com.jalvenix.network.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.codename1.impl.android.AndroidNativeUtil;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.ConversationObject;
import com.jalvenix.network.model.Notification;
import com.jalvenix.network.model.ScanOptions;
import com.jalvenix.network.model.SearchResult;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The app's SQLite database in its private storage: the groups' tables, the chats (Conversations,
 * Chat_<conversation id>, Files) and the signed-in user's notifications. Ids are kept as blobs and
 * compared through hex(Id).
 */
public class AppSettings {
    private static AppSettings instance;
    private final SQLiteDatabase db;

    private AppSettings() {
        // Mode 0 is Context.MODE_PRIVATE, which keeps the file in the app's own storage.
        db = AndroidNativeUtil.getContext().openOrCreateDatabase("Groups.db", 0, null);
        // IF NOT EXISTS lets the constructor run on every start against an existing database.
        db.execSQL("CREATE TABLE IF NOT EXISTS Conversations (Id BLOB PRIMARY KEY, Title TEXT DEFAULT '', "
                + "ChatKey TEXT DEFAULT '', Participants TEXT DEFAULT '[]', Icon TEXT DEFAULT '')");
        db.execSQL("CREATE TABLE IF NOT EXISTS Files (Id BLOB PRIMARY KEY, FileName TEXT, DatePersisted INTEGER)");
        // AUTOINCREMENT never reuses an Id, so Id order is queueing order; sync deletes by Id <=
        // last on that basis.
        db.execSQL("CREATE TABLE IF NOT EXISTS SyncQueue (Id INTEGER PRIMARY KEY AUTOINCREMENT, Statement TEXT)");
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    /**
     * Runs one statement, binding args to its ? placeholders; a failure is logged and gives false.
     */
    public boolean execute(String sql, Object... args) {
        try {
            // byte[] arguments bind as blobs. execSQL returns no rows, so queries go through a()
            // or value().
            db.execSQL(sql, args);
            return true;
        } catch (Exception e) {
            AppLog.getInstance().logError("SQL failed: " + sql, e);
            return false;
        }
    }

    /**
     * Runs a query, binding args to its ? placeholders, and returns its cursor.
     */
    public com.codename1.j.a_2 a(String sql, String... args) {
        // The cursor stays open and is the caller's to close.
        return new com.codename1.j.a_2(db.rawQuery(sql, args));
    }

    /**
     * Whether a table of that name exists.
     */
    public boolean tableExists(String table) {
        // A failed query gives null, which counts here as the table existing.
        return !"0".equals(value("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", table));
    }

    /**
     * The first column of the query's first row, or null when there is none or the query fails.
     */
    private String value(String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            // The cursor is closed on every path.
            return c.moveToFirst() ? c.getString(0) : null;
        } catch (Exception e) {
            AppLog.getInstance().logError("SQL failed: " + sql, e);
            return null;
        }
    }

    /**
     * The bytes of a hex id (dashes ignored), bound where an id is stored.
     */
    private static byte[] blob(String hexId) {
        // "0a-1B" gives {0x0A, 0x1B}; an odd digit count drops the last digit, and a non-hex pair
        // throws NumberFormatException.
        String hex = hexId.replace("-", "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Pairs above 7F wrap to negative bytes with the same bits.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * The stored chats that match where (an SQL condition, null for all), in orderBy order (null:
     * as stored).
     */
    public ArrayList<ChatSession> getConversations(String where, String orderBy) {
        ArrayList<ChatSession> chats = new ArrayList<>();
        // hex() returns uppercase digits without dashes, so ids read back differ from a dashed id
        // that was saved.
        String sql = "SELECT hex(Id), Title, ChatKey, Participants, Icon FROM Conversations"
                + (where == null ? "" : " WHERE " + where) + (orderBy == null ? "" : " ORDER BY " + orderBy);
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                ChatSession chat = new ChatSession();
                chat.id = c.getString(0);
                chat.displayText = c.getString(1);
                chat.chatKey = c.getString(2);
                chat.setParticipantsFromJson(c.getString(3));
                chat.encoded = c.getString(4);
                chats.add(chat);
            }
        } catch (Exception e) {
            // On a failure the chats read so far are still returned.
            AppLog.getInstance().logError("getConversations error", e);
        }
        return chats;
    }

    /**
     * Stores a chat (id, title, key, participants, icon), replacing an earlier copy.
     */
    public void saveConversation(ChatSession chat) {
        execute("INSERT OR REPLACE INTO Conversations (Id, Title, ChatKey, Participants, Icon) VALUES (?, ?, ?, ?, ?)",
                blob(chat.id), chat.displayText, chat.chatKey, chat.toJsonString(), chat.encoded);
    }

    /**
     * Stores a message in its chat's table Chat_<conversation id>, created when missing.
     */
    public void saveMessage(String conversationId, ScanOptions message) {
        // The id goes into the table name unquoted, so it may hold only letters, digits and
        // underscores.
        String table = "Chat_" + conversationId;
        // Created before the insert, so the first message of a chat also makes its table.
        execute("CREATE TABLE IF NOT EXISTS " + table + " (Id BLOB PRIMARY KEY, SenderId TEXT, SenderName TEXT, "
                + "Body TEXT, Date INTEGER, Seen INTEGER, Sent INTEGER, Delivered INTEGER)");
        execute("INSERT OR REPLACE INTO " + table + " (Id, SenderId, SenderName, Body, Date, Seen, Sent, Delivered) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)", blob(message.id), message.senderId, message.senderName,
                message.body, message.date, message.seen ? 1 : 0, message.sent ? 1 : 0, message.delivered ? 1 : 0);
    }

    /**
     * The stored message objectId of a chat; muted when it was already seen.
     */
    public ConversationObject getConversationObject(String conversationId, String objectId) {
        ConversationObject object = new ConversationObject();
        // upper(?) matches hex()'s uppercase output; dashes are not stripped here. A missing row
        // or table gives null, so muted stays false.
        object.muted = "1".equals(value("SELECT Seen FROM Chat_" + conversationId + " WHERE hex(Id) = upper(?)", objectId));
        return object;
    }

    /**
     * The signed-in user's notification table, Notifications<user id without dashes>, created when
     * missing.
     */
    private String notificationTable() {
        // One table per user keeps users of one device apart; dashes are removed because an
        // unquoted table name cannot hold them.
        String table = "Notifications" + AppState.getInstance().userId.replace("-", "");
        // Runs on every notification call. It uses db directly, so a failure throws instead of
        // being logged.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (Id BLOB PRIMARY KEY, Type TEXT DEFAULT '', "
                + "Title TEXT DEFAULT '', Body TEXT DEFAULT '', Link TEXT DEFAULT '', GroupId TEXT DEFAULT '', "
                + "Payload TEXT DEFAULT '{}', Date INTEGER DEFAULT 0, Read INTEGER DEFAULT 0, Priority INTEGER DEFAULT 0)");
        return table;
    }

    /**
     * The user's notifications selected by the SQL tail (WHERE / ORDER BY / LIMIT) with its args.
     */
    private ArrayList<Notification> notifications(String tail, String... args) {
        ArrayList<Notification> list = new ArrayList<>();
        String sql = "SELECT hex(Id), Type, Title, Body, Link, GroupId, Payload, Date, Read, Priority FROM "
                + notificationTable() + tail;
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                Notification n = new Notification();
                n.notificationId = c.getString(0);
                n.type = c.getString(1);
                n.title = c.getString(2);
                n.body = c.getString(3);
                n.link = c.getString(4);
                n.groupId = c.getString(5);
                n.setPayload(c.getString(6));
                // Date holds epoch milliseconds, as saveEvent stores it.
                n.timestamp = c.getLong(7);
                n.read = c.getInt(8) != 0;
                n.priority = c.getInt(9);
                list.add(n);
            }
        } catch (Exception e) {
            AppLog.getInstance().logError("notifications error", e);
        }
        return list;
    }

    /**
     * All the user's notifications, oldest first.
     */
    public ArrayList<Notification> getAllNotifications() {
        return notifications(" ORDER BY Date");
    }

    /**
     * Ten of the user's notifications, newest first, starting at row offset.
     */
    public ArrayList<Notification> loadNotifications(int offset) {
        // Offset 0 gives the newest ten, offset 10 the next ten.
        return notifications(" ORDER BY Date DESC LIMIT 10 OFFSET ?", String.valueOf(offset));
    }

    /**
     * The newest notification, or null when there is none.
     */
    public Notification getLatestNotification() {
        ArrayList<Notification> list = notifications(" ORDER BY Date DESC LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The notification with that id (dashes ignored), or null.
     */
    public Notification getNotificationById(String id) {
        // The given id is brought to hex()'s form: "ab-cd" becomes "ABCD".
        ArrayList<Notification> list = notifications(" WHERE hex(Id) = upper(replace(?, '-', ''))", id);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Deletes the notification with that id (dashes ignored).
     */
    public void removeNotification(String id) {
        execute("DELETE FROM " + notificationTable() + " WHERE hex(Id) = upper(replace(?, '-', ''))", id);
    }

    /**
     * Sets the icon (GroupId) shown for a notification.
     */
    public void updateIcon(String id, String icon) {
        execute("UPDATE " + notificationTable() + " SET GroupId = ? WHERE hex(Id) = upper(replace(?, '-', ''))", icon, id);
    }

    /**
     * The number of unread notifications, as text for the app badge.
     */
    public String getBadgeCount() {
        // count(*) always gives one row, so an empty table gives "0", not null.
        return value("SELECT count(*) FROM " + notificationTable() + " WHERE Read = 0");
    }

    /**
     * Opens a group: the first time, its tables are created and the group holds its one "Top Node"
     * row (id 000…0, no parent, level 0).
     */
    public void openGroup(String group) {
        // Spaces become underscores to make a table name: "My Group" gives "My_Group".
        String g = group.replace(' ', '_');
        // An existing members table means the group is already set up. An empty name creates
        // nothing.
        if (g.isEmpty() || tableExists(g)) {
            return;
        }
        createTable(g);
        // Spouses use the same columns as members.
        createTable("Spouses_" + g);
        createLinkedGroupsTable(g);
        execute("CREATE TABLE Galleries_" + g + " (Id BLOB PRIMARY KEY, SourceMemberId TEXT, Note TEXT, Preview TEXT, Image TEXT)");
        execute("CREATE TABLE Documents_" + g + " (Id BLOB PRIMARY KEY, SourceMemberId TEXT, Name TEXT, Format TEXT, "
                + "Size TEXT, Data TEXT)");
        execute("CREATE TABLE HiddenLinks_" + g + " (Id BLOB PRIMARY KEY, SourceId BLOB, TargetId BLOB)");
        execute("CREATE TABLE ExtraLinks_" + g + " (Id BLOB PRIMARY KEY, SourceId BLOB, TargetId BLOB)");
        execute("CREATE TABLE IF NOT EXISTS Events_" + g + " (Id BLOB PRIMARY KEY, SourceMemberId TEXT, Title TEXT, "
                + "Comment TEXT, EventDate TEXT, Recurs INTEGER, EndDate TEXT, Recurrence TEXT, RecurrenceId TEXT, "
                + "Location TEXT, Color TEXT, AllDay INTEGER, Recipients TEXT, Reminders TEXT)");
        execute("CREATE TABLE IF NOT EXISTS Styles_" + g + " (Property TEXT, Value TEXT)");
        // The node's name is the "Top Node" text as translated when the group is created.
        execute("INSERT INTO " + g + " (Id, ParentId, NodeLevel, Name, Title, Email, Phone, Type, CustomField1, Description) "
                + "VALUES (?, NULL, 0, ?, '', '', '', 1, '143,249,117', '')", new byte[16],
                com.jalvenix.network.callbacks.Strings.getInstance().get("Top Node"));
    }

    /**
     * Creates a members table (the group's, its spouses' or the import's check table).
     */
    public void createTable(String table) {
        // Without IF NOT EXISTS, an existing table makes execute log the error and return false.
        execute("CREATE TABLE " + table + " (Id BLOB PRIMARY KEY, ParentId BLOB, NodeLevel INTEGER, Name TEXT, "
                + "Title TEXT, Email TEXT, Phone TEXT, Type INTEGER, CustomField1 TEXT, Description TEXT)");
    }

    /**
     * Creates the table LinkedGroups_<group> of the groups each member links to.
     */
    public void createLinkedGroupsTable(String group) {
        execute("CREATE TABLE LinkedGroups_" + group + " (SourceMemberId TEXT, TargetGroups TEXT)");
    }

    /**
     * Deletes every row of the table.
     */
    public void clearTable(String table) {
        execute("DELETE FROM " + table);
    }

    /**
     * Queues a statement that was run here for the server, which runs it on every member's copy of
     * the group.
     */
    public void queueForSync(String sql) {
        // Stored as text; the Id order is the order in which the server receives the statements.
        execute("INSERT INTO SyncQueue (Statement) VALUES (?)", sql);
    }

    /**
     * The current group's members, top node first and each level after its parents, with their
     * linked groups and their spouse's fields (columns suffixed _Spouse); Name is the first column.
     */
    public com.codename1.j.a_2 getMembersCursor() {
        String g = AppState.getInstance().groupName.replace(' ', '_');
        // NodeLevel then rowid puts every parent before its children and keeps insertion order
        // within a level. LEFT JOINs give one row per matching spouse or link row, so a member can
        // appear more than once; the link ids are compared case-insensitively.
        return a("SELECT m.Name, hex(m.Id) AS hexId, hex(m.ParentId) AS hexParentID, m.NodeLevel, m.Type, m.Title, "
                + "m.Email, m.Phone, m.CustomField1, m.Description, l.TargetGroups, hex(s.Id) AS hexId_Spouse, "
                + "hex(s.ParentId) AS hexParentID_Spouse, s.NodeLevel AS NodeLevel_Spouse, s.Type AS Type_Spouse, "
                + "s.Name AS Name_Spouse, s.Title AS Title_Spouse, s.Email AS Email_Spouse, s.Phone AS Phone_Spouse, "
                + "s.CustomField1 AS CustomField1_Spouse, ls.TargetGroups AS TargetGroups_Spouse FROM " + g + " m "
                + "LEFT JOIN Spouses_" + g + " s ON s.ParentId = m.Id LEFT JOIN LinkedGroups_" + g + " l ON "
                + "upper(l.SourceMemberId) = hex(m.Id) LEFT JOIN LinkedGroups_" + g + " ls ON upper(ls.SourceMemberId) "
                + "= hex(s.Id) ORDER BY m.NodeLevel, m.rowid");
    }

    /**
     * The current group's spouses with their linked groups.
     */
    public com.codename1.j.a_2 getSpousesCursor() {
        String g = AppState.getInstance().groupName.replace(' ', '_');
        return a("SELECT s.Name, hex(s.Id) AS hexId, hex(s.ParentId) AS hexParentID, s.NodeLevel, s.Type, s.Title, "
                + "s.Email, s.Phone, s.CustomField1, s.Description, l.TargetGroups FROM Spouses_" + g + " s LEFT JOIN "
                + "LinkedGroups_" + g + " l ON upper(l.SourceMemberId) = hex(s.Id) ORDER BY s.NodeLevel, s.rowid");
    }

    /**
     * The members of a group whose email is email or login, or whose name is name.
     */
    public ArrayList<SearchResult> findUsers(String email, String login, String name, String group) {
        ArrayList<SearchResult> found = new ArrayList<>();
        try {
            // String.valueOf makes a null argument the text "null". Email <> '' stops members
            // without an email from matching an empty email or login.
            com.codename1.j.a_2 rows = a("SELECT hex(Id), Name FROM " + group.replace(' ', '_')
                    + " WHERE (Email <> '' AND Email IN (?, ?)) OR Name = ?", String.valueOf(email), String.valueOf(login),
                    String.valueOf(name));
            while (rows.a()) {
                SearchResult member = new SearchResult();
                member.id = rows.d().d(0);
                member.name = rows.d().d(1);
                found.add(member);
            }
            rows.c();
        } catch (IOException e) {
            AppLog.getInstance().logError("findUsers", e);
        }
        return found;
    }

    /**
     * A chart style of the current group (Styles_<group>), null when it is not set.
     */
    public String getSetting(String property) {
        return value("SELECT Value FROM Styles_" + AppState.getInstance().groupName.replace(' ', '_')
                + " WHERE Property = ?", property);
    }

    /**
     * The number of rows of a group's members table, as text.
     */
    public String getNodeCount(String group) {
        return value("SELECT count(*) FROM " + group.replace(' ', '_'));
    }

    /**
     * One column of the row of table that the where clause picks (large data such as an image or
     * a document); "" when there is none.
     */
    public String getLargeValue(String column, String table, String where) {
        // where carries its own keyword, e.g. "WHERE hex(Id) = '0A1B'".
        String data = value("SELECT " + column + " FROM " + table + " " + where);
        return data == null ? "" : data;
    }

    /**
     * Stores an event's notice for the signed-in user when the user is one of its recipients.
     */
    public void saveEvent(String eventId, String title, int allDay, java.util.Date date, ArrayList<String> recipientIds) {
        // Notices are kept only for events the signed-in user receives; other users' events store
        // nothing.
        if (recipientIds.contains(AppState.getInstance().userId)) {
            execute("INSERT OR REPLACE INTO " + notificationTable() + " (Id, Type, Title, Body, Link, Date) VALUES (?, 'Event', ?, ?, ?, ?)",
                    blob(eventId), title, new java.text.SimpleDateFormat(allDay == 1 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm").format(date),
                    eventId, date.getTime());
        }
    }

    // Sync queue: statements kept for the server until sync() hands them on.
    private final ArrayList<String> modifiedEvents = new ArrayList<>();

    /**
     * Notes events whose occurrences the server must work out again on the next sync.
     */
    public void markModified(ArrayList<String> eventIds) {
        // Kept in memory only, duplicates included, until a sync the server accepts.
        modifiedEvents.addAll(eventIds);
    }

    /**
     * Sends the queued statements and the modified events to the server; what it accepts leaves
     * the queue.
     */
    public void sync() {
        org.json.JSONArray statements = new org.json.JSONArray();
        // last keeps the highest Id sent, so statements queued while the post is under way stay
        // for the next sync.
        String last = null;
        // ORDER BY Id sends the statements in the order they were queued.
        try (Cursor c = db.rawQuery("SELECT Id, Statement FROM SyncQueue ORDER BY Id", null)) {
            while (c.moveToNext()) {
                last = c.getString(0);
                statements.put(c.getString(1));
            }
        }
        try {
            String body = new org.json.JSONObject().put("group", AppState.getInstance().groupName)
                    .put("statements", statements).put("modifiedEvents", new org.json.JSONArray(modifiedEvents)).toString();
            com.codename1.m.b.c_2 answer = AppLog.getInstance().postJson(
                    AppState.getInstance().getServerUrl(AppState.server) + "sync/", body, "result");
            // Only an "ok" result clears anything; no answer or any other result keeps everything
            // for the next sync.
            if (answer != null && "ok".equals(((java.util.Map<?, ?>) answer.a()).get("result"))) {
                // With an empty queue last is null, and Id <= NULL matches no row.
                execute("DELETE FROM SyncQueue WHERE Id <= ?", last);
                modifiedEvents.clear();
            }
        } catch (org.json.JSONException e) {
            // Only a failure while building the JSON body is caught here.
            AppLog.getInstance().logError("sync error", e);
        }
    }
}
