/*
 * Keeps a group's member tree in the local database, using tables named from
 * AppState.a().groupName with spaces turned into underscores, along with its Spouses_,
 * ExtraLinks_, HiddenLinks_, LinkedGroups_, Galleries_ and Documents_ tables. loadTree reads the
 * members cursor and makes the first row the main node. It links later rows into a nested
 * SearchResult list with attachNode, turns that list into c_2 objects with buildNodeJsonList, and
 * returns the combined result as a string. Every write method builds an SQL string, runs it
 * through AppSettings.execute and then hands the identical text to queueForSync, so the local copy
 * and the sync queue get the same statements in the same order. Lookups return an empty string or
 * an empty list when nothing matches, and the single-value lookups return ERROR when the cursor
 * throws IOException.
 */
package com.jalvenix.network.tree;

import b.a.a.a.a_2;
import b.a.a.a.b_2;
import b.a.a.a.c_2;
import com.codename1.h.f_2;
import com.codename1.m.k;
import com.codename1.m.x;
import com.codename1.y.ac;
import com.codename1.y.g.g_2;
import com.codename1.y.u;
import com.codename1.y.y;
import com.codename1.z.p;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.DocumentListDialog;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.AvatarHolder;
import com.jalvenix.network.model.ConnectionInfo;
import com.jalvenix.network.model.MemberInfo;
import com.jalvenix.network.model.SearchResult;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads data from the database for displaying in the tree
 */
public class GroupTreeStore {

    // this is a recursive function that adds the child to the correct sub-list
    public boolean attachNode(List<SearchResult> hits, SearchResult rh) {
        // Searches only the direct entries first, so a parent at this depth wins over any deeper
        // match. rh is appended to the first entry whose id equals rh.parentId, and true is
        // returned at once.
        for (int i = 0; i < hits.size(); i++) {
            if (hits.get(i).id.equals(rh.parentId)) {
                // found parent so add this to the list
                hits.get(i).children.add(rh);
                return true;
            }
        }

        // now ask the children to find a match
        for (int i = 0; i < hits.size(); i++) {
            // The search descends into an entry only when its children list is non-empty, and the
            // first true ends the whole search. For example, with hits [A], A.children [B] and
            // rh.parentId equal to B.id, the first loop misses; this call then descends into [B],
            // adds rh to B.children and returns true up the chain.
            for (int j = 0; j < hits.get(i).children.size(); j++) {
                if (attachNode(hits.get(i).children, rh)) return true;
            }
        }
        // False means no node at any depth has rh.parentId as its id. loadTree ignores this
        // result.
        return false;
    }

    // this is a recursive function that builds the json list (with children) given a list of flat sorted nodes
    public List<c_2> buildNodeJsonList(List<SearchResult> dh, ArrayList<String> avVerts) {
        // Each SearchResult becomes one c_2 with fixed keys, in the same order as dh. The spouse
        // fields are copied flat onto the same object under keys ending in _Spouse, not into a
        // separate entry.
        List<c_2> jObjectList = new ArrayList<c_2>();
        try {
            SearchResult nodeDetails;
            for (int i = 0; i < dh.size(); i++) {
                c_2 parentJObject = new c_2();
                nodeDetails = dh.get(i);
                parentJObject.a("NodeId", nodeDetails.id);
                parentJObject.a("NodeName", nodeDetails.name);
                parentJObject.a("NodeLevel", nodeDetails.level);
                parentJObject.a("Title", nodeDetails.title);
                parentJObject.a("Email", nodeDetails.email);
                parentJObject.a("Phone", nodeDetails.phone);
                parentJObject.a("CustomField1", nodeDetails.customField1);
                parentJObject.a("Type", nodeDetails.type);
                parentJObject.a("TargetGroups", nodeDetails.targetGroups);
                // IsVert is written on every node and is true only when its id appears in avVerts,
                // the list loadTree reads from persisted storage.
                if (avVerts.contains(dh.get(i).id)) {
                    parentJObject.a("IsVert", true);
                } else {
                    parentJObject.a("IsVert", false);
                }
                // The children key is added only for a non-empty child list, so a leaf has no
                // children key at all. The recursion passes the same avVerts, so nested nodes
                // follow the same IsVert rule.
                if (!dh.get(i).children.isEmpty()) {
                    parentJObject.a("children", new a_2(buildNodeJsonList(dh.get(i).children, avVerts)));
                }
                parentJObject.a("NodeId_Spouse", nodeDetails.spouseId);
                parentJObject.a("NodeName_Spouse", nodeDetails.spouseName);
                parentJObject.a("NodeLevel_Spouse", nodeDetails.spouseLevel);
                parentJObject.a("Title_Spouse", nodeDetails.spouseTitle);
                parentJObject.a("Email_Spouse", nodeDetails.spouseEmail);
                parentJObject.a("Phone_Spouse", nodeDetails.spousePhone);
                parentJObject.a("CustomField1_Spouse", nodeDetails.spouseCustomField1);
                parentJObject.a("Type_Spouse", nodeDetails.spouseType);
                parentJObject.a("TargetGroups_Spouse", nodeDetails.spouseTargetGroups);
                jObjectList.add(parentJObject);
            }
        } catch (Exception e) {
            // Any exception stops the loop and the list built so far is returned. A failure inside
            // a nested call therefore yields a shorter children list rather than reaching
            // loadTree.
            AppLog.a().logMessage(e.toString());
        }
        return jObjectList;
    }

    // loads all the tree nodes into a single MainNode and SubNodes structure
    public String loadTree() {
        // Stays empty unless the whole build succeeds, because it is assigned only as the last
        // step. Any caught failure, a cursor with no columns, or a cursor whose first read finds
        // no row returns an empty string.
        String ret = "";
        ArrayList<String> avVerts = new ArrayList<>();
        try {
            // The vert list is stored per group, under a key that joins persistedVerts_ with the
            // group name passed through p.a.
            String vertData = (String) com.codename1.m.w.a().f("persistedVerts_" + p.a(AppState.a().groupName, " ", "_"));
            if (vertData == null) {
                // Treating a null result as an empty list lets the parse below succeed, so a group
                // with nothing stored simply has no vert nodes.
                vertData = "[]";
            }
            a_2 vertList = new a_2(vertData);
            for (int i = 0; i < vertList.a(); i++) {
                avVerts.add(vertList.c(i));
            }
        } catch (Exception e) {
            // A parse or storage failure is only logged. avVerts keeps any ids added before it,
            // and the tree still loads.
            AppLog.a().logError("error persisting vert", e);
        }
        try {
            // obtain all group members info (from the local db)
            com.codename1.j.a_2 cursor = AppSettings.getInstance().getMembersCursor();
            // cc sizes the columns array and bounds every column loop below. When it is 0, no row
            // is read and the method returns an empty string.
            int cc = cursor.b();
            c_2 mainJson = new c_2();
            if (cc > 0) {
                String[] columns = new String[cc];
                // Only this one cursor.a() call happens before the root values are read, so the
                // row read here becomes MainNode.
                boolean bRows = cursor.a();
                com.codename1.j.c_2 row = cursor.d();

                // Column names are read once so that each row can be mapped by name rather than by
                // position, which keeps the mapping working if the query returns its columns in
                // another order.
                for (int i = 0; i < cc; i++) {
                    columns[i] = cursor.a(i);
                }
                // find the root node and load it
                for (int i = 0; i < cc; i++) {
                    // The root does not read hexParentID, and column names not tested here are
                    // ignored. TargetGroups, Name_Spouse, CustomField1_Spouse and
                    // TargetGroups_Spouse are changed from null to an empty string, while the
                    // other text columns keep whatever row.d gives.
                    if (columns[i].equals("hexId")) {
                        mainJson.a("NodeId", row.d(i));
                    } else if (columns[i].equals("NodeLevel")) {
                        mainJson.a("NodeLevel", row.b(i));
                    } else if (columns[i].equals("Type")) {
                        mainJson.a("Type", row.b(i));
                    } else if (columns[i].equals("Name")) {
                        mainJson.a("NodeName", row.d(i));
                    } else if (columns[i].equals("Title")) {
                        mainJson.a("Title", row.d(i));
                    } else if (columns[i].equals("Email")) {
                        mainJson.a("Email", row.d(i));
                    } else if (columns[i].equals("Phone")) {
                        mainJson.a("Phone", row.d(i));
                    } else if (columns[i].equals("CustomField1")) {
                        mainJson.a("CustomField1", row.d(i));
                    } else if (columns[i].equals("TargetGroups")) {
                        String targets = row.d(i);
                        if (targets == null) targets = "";
                        mainJson.a("TargetGroups", targets);
                    } else if (columns[i].equals("hexId_Spouse")) {
                        mainJson.a("NodeId_Spouse", row.d(i));
                    } else if (columns[i].equals("NodeLevel_Spouse")) {
                        mainJson.a("NodeLevel_Spouse", row.b(i));
                    } else if (columns[i].equals("Type_Spouse")) {
                        mainJson.a("Type_Spouse", row.b(i));
                    } else if (columns[i].equals("Name_Spouse")) {
                        String nameSpouse = row.d(i);
                        if (nameSpouse == null) {
                            nameSpouse = "";
                        }
                        mainJson.a("NodeName_Spouse", nameSpouse);
                    } else if (columns[i].equals("Title_Spouse")) {
                        mainJson.a("Title_Spouse", row.d(i));
                    } else if (columns[i].equals("Email_Spouse")) {
                        mainJson.a("Email_Spouse", row.d(i));
                    } else if (columns[i].equals("Phone_Spouse")) {
                        mainJson.a("Phone_Spouse", row.d(i));
                    } else if (columns[i].equals("CustomField1_Spouse")) {
                        String custom1Spouse = row.d(i);
                        if (custom1Spouse == null) {
                            custom1Spouse = "";
                        }
                        mainJson.a("CustomField1_Spouse", custom1Spouse);
                    } else if (columns[i].equals("TargetGroups_Spouse")) {
                        String targetGroupsSpouse = row.d(i);
                        if (targetGroupsSpouse == null) {
                            targetGroupsSpouse = "";
                        }
                        mainJson.a("TargetGroups_Spouse", targetGroupsSpouse);
                    }
                }
                // The root gets the same IsVert rule as the sub nodes, looked up by the NodeId
                // just stored.
                if (avVerts.contains(mainJson.h("NodeId"))) {
                    mainJson.a("IsVert", true);
                } else {
                    mainJson.a("IsVert", false);
                }

                if (bRows) {
                    // Holds only level 1 members; every deeper member is reached through their
                    // children lists.
                    ArrayList<SearchResult> remainingHits = new ArrayList<SearchResult>();
                    while (bRows) {
                        // Each pass maps one row into a fresh SearchResult using the same column
                        // names as the root, plus hexParentID and hexParentID_Spouse, which the
                        // root ignores.
                        com.codename1.j.c_2 memberRow = cursor.d();

                        SearchResult member = new SearchResult();
                        for (int i = 0; i < cc; i++) {
                            if (columns[i].equals("hexId")) {
                                member.id = memberRow.d(i);
                            } else if (columns[i].equals("hexParentID")) {
                                member.parentId = memberRow.d(i);
                            } else if (columns[i].equals("NodeLevel")) {
                                member.level = memberRow.b(i);
                            } else if (columns[i].equals("Type")) {
                                member.type = memberRow.b(i);
                            } else if (columns[i].equals("Name")) {
                                member.name = memberRow.d(i);
                            } else if (columns[i].equals("Title")) {
                                member.title = memberRow.d(i);
                            } else if (columns[i].equals("Email")) {
                                member.email = memberRow.d(i);
                            } else if (columns[i].equals("Phone")) {
                                member.phone = memberRow.d(i);
                            } else if (columns[i].equals("CustomField1")) {
                                member.customField1 = memberRow.d(i);
                            } else if (columns[i].equals("TargetGroups")) {
                                String targets = memberRow.d(i);
                                if (targets == null) targets = "";
                                member.targetGroups = targets;
                            } else if (columns[i].equals("hexId_Spouse")) {
                                member.spouseId = memberRow.d(i);
                            } else if (columns[i].equals("hexParentID_Spouse")) {
                                member.spouseParentId = memberRow.d(i);
                            } else if (columns[i].equals("NodeLevel_Spouse")) {
                                member.spouseLevel = memberRow.b(i);
                            } else if (columns[i].equals("Type_Spouse")) {
                                member.spouseType = memberRow.b(i);
                            } else if (columns[i].equals("Name_Spouse")) {
                                String nameSpouse = memberRow.d(i);
                                if (nameSpouse == null) {
                                    nameSpouse = "";
                                }
                                member.spouseName = nameSpouse;
                            } else if (columns[i].equals("Title_Spouse")) {
                                member.spouseTitle = memberRow.d(i);
                            } else if (columns[i].equals("Email_Spouse")) {
                                member.spouseEmail = memberRow.d(i);
                            } else if (columns[i].equals("Phone_Spouse")) {
                                member.spousePhone = memberRow.d(i);
                            } else if (columns[i].equals("CustomField1_Spouse")) {
                                String custom1Spouse = memberRow.d(i);
                                if (custom1Spouse == null) {
                                    custom1Spouse = "";
                                }
                                member.spouseCustomField1 = custom1Spouse;
                            } else if (columns[i].equals("TargetGroups_Spouse")) {
                                String targetGroupsSpouse = memberRow.d(i);
                                if (targetGroupsSpouse == null) {
                                    targetGroupsSpouse = "";
                                }
                                member.spouseTargetGroups = targetGroupsSpouse;
                            }
                        }
                        // A level 1 member is added here directly. The attachNode call below still
                        // runs for it, but changes nothing unless its parentId matches an entry
                        // already in the list.
                        if (member.level == 1) {
                            // top level nodes start the sub node list
                            remainingHits.add(member);
                        }
                        // Rows must come parents first. A member other than a level 1 member whose
                        // parent has not yet been placed is kept nowhere, because attachNode finds
                        // no match and its false result is dropped.
                        attachNode(remainingHits, member);
                        bRows = cursor.a();
                    }
                    // Conversion happens only after the cursor is drained, so every child is
                    // already linked into its parent's list.
                    List<c_2> subNodes = buildNodeJsonList(remainingHits, avVerts);
                    cursor.c();
                    // The returned string holds the root under MainNode and the nested level 1
                    // members under SubNodes.
                    c_2 jObjectFull = new c_2();
                    jObjectFull.a("MainNode", mainJson);
                    // topNodeId is updated only on this success path, so a failed or empty load
                    // leaves its previous value in place.
                    AppState.a().topNodeId = mainJson.h("NodeId");
                    jObjectFull.a("SubNodes", new a_2(subNodes));
                    ret = jObjectFull.toString();
                }
            }
        } catch (IOException e) {
            // All three handlers log the same way and fall through to return ret, which is still
            // empty at that point.
            AppLog.a().logMessage(e.toString());
        } catch (b_2 e) {
            AppLog.a().logMessage(e.toString());
        } catch (Exception e) {
            AppLog.a().logMessage(e.toString());
        }
        return ret;
    }

    // adds a new child node to the selected object, returns the newly built SQL statement
    public String insertNode(String nodeId, String parentId, String parentLevel, String name, String title, String email, String phone, String type, String customField1, String description) {
        // NodeLevel is always one more than the given parent level; for example, a parentLevel of
        // "2" stores 3. A parentLevel that is not an integer throws NumberFormatException to the
        // caller before any SQL runs.
        int i = Integer.parseInt(parentLevel);
        String sNewLevel = String.valueOf(i + 1);

        // The table name is the group name with spaces replaced by underscores, so "My Group"
        // writes to My_Group. Both ids go inside X'' hex literals and type goes in unquoted, so
        // they must already be hex text and a number. Each text value passes through sqlText so
        // that a quote inside it stays part of the value, and a null text argument ends up as the
        // letters null inside the quotes.
        String SQL = "INSERT INTO " + AppState.a().groupName.replace(' ', '_') + " (Id,ParentID, NodeLevel,Name,Title,Email,Phone, Type, CustomField1, Description) VALUES (X'" + nodeId + "'," + "X'" + parentId + "'," + sNewLevel + ",'" + sqlText(name) + "','" + sqlText(title) + "','" + sqlText(email) + "','" + sqlText(phone) + "'," + type + ",'" + sqlText(customField1) + "','" + sqlText(description) + "')";
        // The statement runs locally first, and the identical text is then queued for sync and
        // returned to the caller.
        AppSettings.getInstance().execute(SQL);
        AppSettings.getInstance().queueForSync(SQL);
        return SQL;
    }

    // adds a new spouse node, returns the newly built SQL statement
    public String insertSpouse(String nodeId, String parentId, String parentLevel, String name, String title, String email, String phone, String type, String customField1, String description) {
        int i = Integer.parseInt(parentLevel);
        String sNewLevel = String.valueOf(i + 1);

        // Same shape as insertNode but on the group's Spouses_ table. parentId here is the value
        // that getSpouseId later matches against ParentId to find this spouse.
        String SQL = "INSERT INTO Spouses_" + AppState.a().groupName.replace(' ', '_') + " (Id,ParentID, NodeLevel,Name,Title,Email,Phone, Type, CustomField1, Description) VALUES (X'" + nodeId + "'," + "X'" + parentId + "'," + sNewLevel + ",'" + sqlText(name) + "','" + sqlText(title) + "','" + sqlText(email) + "','" + sqlText(phone) + "'," + type + ",'" + sqlText(customField1) + "','" + sqlText(description) + "')";
        AppSettings.getInstance().execute(SQL);
        AppSettings.getInstance().queueForSync(SQL);
        return SQL;
    }

    // updates an existing node
    public void updateNode(String nodeId, String name, String title, String email, String phone, String type, String customField1, String description) {
        // name, title, email, phone and Type are always set, with type unquoted as in insertNode.
        String sSQL = "UPDATE " + AppState.a().groupName.replace(' ', '_') + " SET name='" + sqlText(name) + "'," + "title='" + sqlText(title) + "'," + "email='" + sqlText(email) + "'," + "phone='" + sqlText(phone) + "', Type=" + type;
        // A null customField1 leaves the stored CustomField1 as it is. Every other field,
        // Description included, is overwritten even when its argument is null.
        if (customField1 != null) {
            sSQL = sSQL + ", CustomField1='" + sqlText(customField1) + "'";
        }
        sSQL = sSQL + ", Description='" + sqlText(description) + "'";
        // Only the row whose Id equals the hex nodeId changes; no match means no change and no
        // error.
        sSQL = sSQL + " where Id=X'" + nodeId + "'";
        AppSettings.getInstance().execute(sSQL);
        AppSettings.getInstance().queueForSync(sSQL);
    }

    // updates an existing spouse
    public void updateSpouse(String nodeId, String name, String title, String email, String phone, String type, String customField1, String description) {
        // Mirrors updateNode on the Spouses_ table, where nodeId is the spouse row's own Id, not
        // the member it belongs to.
        String sSQL = "UPDATE Spouses_" + AppState.a().groupName.replace(' ', '_') + " SET name='" + sqlText(name) + "'," + "title='" + sqlText(title) + "'," + "email='" + sqlText(email) + "'," + "phone='" + sqlText(phone) + "', Type=" + type;
        if (customField1 != null) {
            sSQL = sSQL + ", CustomField1='" + sqlText(customField1) + "'";
        }
        sSQL = sSQL + ", Description='" + sqlText(description) + "'";
        sSQL = sSQL + " where Id=X'" + nodeId + "'";
        AppSettings.getInstance().execute(sSQL);
        AppSettings.getInstance().queueForSync(sSQL);
    }

    // takes an ID and keeps reducing the level of all the IDs children and children's children and all the way down the tree.
    // returns the id of the first direct child
    public String demoteChildren(String nodeId) {
        // Stays empty when nodeId has no children. Otherwise it holds the first child the query
        // returns, which follows the database's row order because the query has no ORDER BY.
        String firstChildId = "";
        try {
            // Only direct children are selected here, and deeper levels are reached by the
            // recursive call for each child. The node passed in keeps its own level.
            String sNewSQL = "SELECT hex(id) FROM " + AppState.a().groupName.replace(' ', '_') + " where ParentId = X'" + nodeId + "'";
            com.codename1.j.a_2 cursor = AppSettings.getInstance().a(sNewSQL);
            while (cursor.a()) {
                com.codename1.j.c_2 row = cursor.d();
                String childId = row.d(0);
                // A spouse is updated only when a Spouses_ table exists and the child has a
                // spouse. The update matches on ParentId, so it moves every spouse row attached to
                // that child.
                if (AppSettings.getInstance().tableExists("Spouses_" + AppState.a().groupName.replace(' ', '_')) && !getSpouseId(childId).isEmpty()) {
                    //There is a spouse associated, and there is a Spouse group for this member
                    // cascade down the spouse of the child
                    sNewSQL = "UPDATE Spouses_" + AppState.a().groupName.replace(' ', '_') + " SET NodeLevel = NodeLevel - 1 " + "WHERE ParentId = X'" + childId + "'" + "--*IGNORE_SQL*";
                    // The trailing -- text is an SQL line comment, so it leaves the statement's
                    // effect unchanged and travels with the text into the sync queue.
                    AppSettings.getInstance().execute(sNewSQL);
                    AppSettings.getInstance().queueForSync(sNewSQL);
                }
                // cascade down child
                sNewSQL = "UPDATE " + AppState.a().groupName.replace(' ', '_') + " SET NodeLevel = NodeLevel - 1 " + "WHERE Id = X'" + childId + "'" + "--*IGNORE_SQL*";
                // Example: a node at level 2 with a child at 3 and a grandchild at 4 stays at 2,
                // while the other two move to 2 and 3.
                AppSettings.getInstance().execute(sNewSQL);
                AppSettings.getInstance().queueForSync(sNewSQL);
                if (firstChildId.isEmpty()) {
                    firstChildId = childId;
                }
                // cascade down this child's children
                demoteChildren(childId);
            }
            // The cursor is closed only after every child, and through recursion its descendants,
            // has been updated. An IOException is logged and the id found so far is returned.
            cursor.c();
        } catch (IOException e) {
            AppLog.a().logMessage(e.toString());
        }
        return firstChildId;
    }

    // takes an ID and keeps raising the level of all the IDs children and children's children and all the way down the tree.
    // returns the id of the first direct child
    public String promoteChildren(String nodeId) {
        // Works like demoteChildren but with NodeLevel + 1; a node at level 2 with a child at 3
        // and a grandchild at 4 leaves them at 2, 4 and 5.
        String firstChildId = "";
        try {
            String sNewSQL = "SELECT hex(id) FROM " + AppState.a().groupName.replace(' ', '_') + " where ParentId = X'" + nodeId + "'";
            com.codename1.j.a_2 cursor = AppSettings.getInstance().a(sNewSQL);
            while (cursor.a()) {
                com.codename1.j.c_2 row = cursor.d();
                String childId = row.d(0);
                // Uses the same spouse rule as demoteChildren: the Spouses_ rows attached to this
                // child move by the same step as the child.
                if (AppSettings.getInstance().tableExists("Spouses_" + AppState.a().groupName.replace(' ', '_')) && !getSpouseId(childId).isEmpty()) {
                    //There is a spouse associated, and there is a Spouse group for this member
                    // cascade down the spouse of the child
                    sNewSQL = "UPDATE Spouses_" + AppState.a().groupName.replace(' ', '_') + " SET NodeLevel = NodeLevel + 1 " + "WHERE ParentId = X'" + childId + "'" + "--*IGNORE_SQL*";
                    AppSettings.getInstance().execute(sNewSQL);
                    AppSettings.getInstance().queueForSync(sNewSQL);
                }
                // cascade down child
                sNewSQL = "UPDATE " + AppState.a().groupName.replace(' ', '_') + " SET NodeLevel = NodeLevel + 1 " + "WHERE Id = X'" + childId + "'" + "--*IGNORE_SQL*";
                AppSettings.getInstance().execute(sNewSQL);
                AppSettings.getInstance().queueForSync(sNewSQL);
                if (firstChildId.isEmpty()) {
                    firstChildId = childId;
                }
                // cascade down this child's children
                promoteChildren(childId);
            }
            // As in demoteChildren, the cursor is closed after the whole subtree has been handled.
            cursor.c();
        } catch (IOException e) {
            AppLog.a().logMessage(e.toString());
        }
        return firstChildId;
    }

    // deletes a node with all its descendants, its spouse and its links
    public void deleteNode(String nodeId, String name) {
        String sSQL;
        try {
            // Children are found and removed first, each through a full recursive deleteNode. The
            // tree is cleared from the leaves upward, and each removed descendant also has its own
            // spouse and link rows cleared.
            sSQL = "SELECT hex(id),name FROM " + AppState.a().groupName.replace(' ', '_') + " where ParentId = X'" + nodeId + "'";
            com.codename1.j.a_2 cursor = AppSettings.getInstance().a(sSQL);
            boolean bGo = cursor.a();
            while (bGo) {
                com.codename1.j.c_2 row = cursor.d();
                String childId = row.d(0);
                String childName = row.d(1);
                deleteNode(childId, childName);
                bGo = cursor.a();
            }
            cursor.c();
            // The spouse's name is looked up through getSpouseId and getSpouseField before the
            // DELETE runs, since the row can no longer be found afterwards. The DELETE removes
            // every spouse row whose ParentId is this node.
            if (AppSettings.getInstance().tableExists("Spouses_" + AppState.a().groupName.replace(' ', '_')) && !getSpouseId(nodeId).isEmpty()) {
                // Newlines and carriage returns in the name become spaces because an SQL --
                // comment ends at a line break, and the rest of the name would then be read as
                // SQL. String.valueOf turns a null name into the text null.
                sSQL = "DELETE From Spouses_" + AppState.a().groupName.replace(' ', '_') + " WHERE ParentId = X'" + nodeId + "'" + "--name=" + String.valueOf(getSpouseField(getSpouseId(nodeId), "Name")).replace('\n', ' ').replace('\r', ' ');
                AppSettings.getInstance().execute(sSQL);
                AppSettings.getInstance().queueForSync(sSQL);
            }
            // The node's own row is deleted after its children and its spouse, and its name is
            // carried in the same kind of trailing comment.
            sSQL = "DELETE From " + AppState.a().groupName.replace(' ', '_') + " WHERE Id = X'" + nodeId + "'" + "--name=" + String.valueOf(name).replace('\n', ' ').replace('\r', ' ');
            AppSettings.getInstance().execute(sSQL);
            AppSettings.getInstance().queueForSync(sSQL);
            // The link tables are touched only when a lookup finds at least one link at either
            // end, so a node with no links issues no DELETE for them.
            if (!getHiddenLinks(nodeId).isEmpty()) {
                sSQL = "DELETE FROM HiddenLinks_" + AppState.a().groupName.replace(' ', '_') + " WHERE SourceId = X'" + nodeId + "' OR TargetId = X'" + nodeId + "'" + "--*IGNORE_SQL*";
                AppSettings.getInstance().execute(sSQL);
                AppSettings.getInstance().queueForSync(sSQL);
            }
            if (!getExtraLinks(nodeId).isEmpty()) {
                sSQL = "DELETE FROM ExtraLinks_" + AppState.a().groupName.replace(' ', '_') + " WHERE SourceId = X'" + nodeId + "' OR TargetId = X'" + nodeId + "'" + "--*IGNORE_SQL*";
                AppSettings.getInstance().execute(sSQL);
                AppSettings.getInstance().queueForSync(sSQL);
            }
        } catch (IOException e) {
            AppLog.a().logMessage(e.toString());
        }
    }

    public void deleteSpouse(String nodeId, String name) {
        String sSQL;
        // Unlike the spouse delete in deleteNode, this matches by the spouse row's own Id, so only
        // that one row goes and the member row stays.
        sSQL = "DELETE From Spouses_" + AppState.a().groupName.replace(' ', '_') + " WHERE Id = X'" + nodeId + "'" + "--name=" + String.valueOf(name).replace('\n', ' ').replace('\r', ' ');
        AppSettings.getInstance().execute(sSQL);
        AppSettings.getInstance().queueForSync(sSQL);
    }

    // The purpose is to completely replace the topnode in everyone's data.
    // All the existing rows (nodes, links etc.) whose root link are to the old topnode, are replaced with the new node ID
    // Then we insert a new row with a NULL parent ID to represent the new top node. Everything is passed in by calling method
    public void replaceRootNode(String nodeId, String type, String customField1, String name, String title, String email, String phone, String inDescription) {
        // Step order matters here. The old root's children are moved to nodeId before the old root
        // row is changed, because once that row has the constant Id as its ParentId this WHERE
        // would match it and make it its own parent.
        String SQL = "UPDATE " + AppState.a().groupName.replace(' ', '_') + " SET ParentId = X'" + nodeId + "' where ParentID = X'00000000000000000000000000000000'";
        AppSettings.getInstance().execute(SQL);
        AppSettings.getInstance().queueForSync(SQL);
        // LinkedGroups_ keeps SourceMemberId as quoted text, so it is matched and set as a string,
        // not as an X'' hex literal like the other tables.
        SQL = "UPDATE LinkedGroups_" + AppState.a().groupName.replace(' ', '_') + " SET SourceMemberId = '" + nodeId + "' where SourceMemberId = '00000000000000000000000000000000'";
        AppSettings.getInstance().execute(SQL);
        AppSettings.getInstance().queueForSync(SQL);
        // Only SourceId is rewritten in ExtraLinks_ and HiddenLinks_; rows whose TargetId holds
        // the old root Id keep it.
        SQL = "UPDATE ExtraLinks_" + AppState.a().groupName.replace(' ', '_') + " SET SourceId = X'" + nodeId + "' where SourceId = X'00000000000000000000000000000000'";
        AppSettings.getInstance().execute(SQL);
        AppSettings.getInstance().queueForSync(SQL);
        SQL = "UPDATE HiddenLinks_" + AppState.a().groupName.replace(' ', '_') + " SET SourceId = X'" + nodeId + "' where SourceId = X'00000000000000000000000000000000'";
        AppSettings.getInstance().execute(SQL);
        AppSettings.getInstance().queueForSync(SQL);
        // The Spouses_ step runs only when that table exists, and it moves the old root's spouse
        // rows to nodeId.
        if (AppSettings.getInstance().tableExists("Spouses_" + AppState.a().groupName.replace(' ', '_'))) {
            SQL = "UPDATE Spouses_" + AppState.a().groupName.replace(' ', '_') + " SET ParentId = X'" + nodeId + "' where ParentId = X'00000000000000000000000000000000'";
            AppSettings.getInstance().execute(SQL);
            AppSettings.getInstance().queueForSync(SQL);
        }
        // The old root row now carries nodeId and has the constant Id as its parent, so it hangs
        // under the row inserted last.
        SQL = "UPDATE " + AppState.a().groupName.replace(' ', '_') + " SET Id = X'" + nodeId + "', ParentId = X'00000000000000000000000000000000' where Id = X'00000000000000000000000000000000'";
        AppSettings.getInstance().execute(SQL);
        AppSettings.getInstance().queueForSync(SQL);
        // Every row in the member table moves down one level, the old root included; for example,
        // the old root goes from 0 to 1 and its former children from 1 to 2.
        SQL = "UPDATE " + AppState.a().groupName.replace(' ', '_') + " SET NodeLevel = NodeLevel + 1";
        AppSettings.getInstance().execute(SQL);
        AppSettings.getInstance().queueForSync(SQL);
        // Inserted after the level shift so that it stays at level 0. It takes the constant Id
        // with a null ParentID and becomes the top of the tree.
        SQL = "INSERT INTO " + AppState.a().groupName.replace(' ', '_') + " (Id,ParentID, NodeLevel,Name,Title,Email,Phone, Type, CustomField1, Description) VALUES (X'00000000000000000000000000000000',null,0,'" + sqlText(name) + "','" + sqlText(title) + "','" + sqlText(email) + "','" + sqlText(phone) + "'," + type + ",'" + sqlText(customField1) + "','" + sqlText(inDescription) + "')";
        AppSettings.getInstance().execute(SQL);
        AppSettings.getInstance().queueForSync(SQL);
    }

    // doubles single quotes so the value can be placed inside a quoted SQL string literal
    private static String sqlText(String value) {
        // For example, it's becomes it''s. null stays null, which the callers then concatenate as
        // the letters null.
        return value == null ? null : value.replace("'", "''");
    }

    // Returns the field value from a node in the tree database if found. If no node is found it returns an empty string
    public String getNodeField(String nodeId, String field) {
        // field is placed into the SELECT as written, so it must be a column name or expression
        // valid for the group table.
        String fieldValue = "";
        try {
            String sNewSQL = "SELECT " + field + " FROM " + AppState.a().groupName.replace(' ', '_') + " where id = X'" + nodeId + "'";
            com.codename1.j.a_2 cursor = AppSettings.getInstance().a(sNewSQL);
            if (cursor.a()) {
                com.codename1.j.c_2 row = cursor.d();
                // Prefixing with an empty string turns a null value into the text null, which the
                // check below maps back to an empty string. A stored value that is literally the
                // word null becomes an empty string too.
                fieldValue = "" + row.d(0);
            }
            cursor.c();
            if (fieldValue.equals("null")) {
                fieldValue = "";
            }
        } catch (IOException e) {
            AppLog.a().logMessage("GETFIELD:" + e.toString());
            // ERROR marks a failed read and is distinct from the empty string returned when no row
            // matches.
            fieldValue = "ERROR";
        }
        return fieldValue;
    }

    // Returns the target groups linked to the given member
    public String getLinkedGroupTargets(String postSubject) {
        String fieldValue = "";
        // SourceMemberId is compared as quoted text, not as a hex literal, which matches how
        // replaceRootNode writes that column. Only the first matching row's TargetGroups is
        // returned.
        String sNewSQL = "Select TargetGroups from LinkedGroups_" + AppState.a().groupName.replace(' ', '_') + " where SourceMemberId = '" + sqlText(postSubject) + "'";
        com.codename1.j.a_2 cursor = AppSettings.getInstance().a(sNewSQL);
        try {
            if (cursor.a()) {
                com.codename1.j.c_2 row = cursor.d();
                fieldValue = "" + row.d(0);
            }
            cursor.c();
            if (fieldValue.equals("null")) {
                fieldValue = "";
            }
        } catch (IOException e) {
            AppLog.a().logError("getLinkedGroups error", e);
            fieldValue = "ERROR";
        }
        return fieldValue;
    }

    // returns a maximum of gLimit records starting at a recored gOffset
    public ArrayList<AvatarHolder> getGalleryItems(String sourceMemberId, int gLimit, int gOffset) {
        ArrayList<AvatarHolder> dh = new ArrayList<>();
        try {
            AvatarHolder vi;
            com.codename1.j.a_2 cursor;
            // Rows come highest rowid first and are paged by LIMIT and OFFSET; with gLimit 20 and
            // gOffset 40 the query skips 40 rows and returns at most the next 20.
            cursor = AppSettings.getInstance().a("Select hex(Id),SourceMemberId,Note,Preview from Galleries_" + AppState.a().groupName.replace(' ', '_') + " where SourceMemberId = '" + sqlText(sourceMemberId) + "' order by rowid desc LIMIT " + gLimit + " OFFSET " + gOffset);
            while (cursor.a()) {
                vi = new AvatarHolder();
                vi.id = cursor.d().d(0);
                vi.sourceMemberId = cursor.d().d(1);
                vi.note = cursor.d().d(2);
                // Only the Preview column is read here; the Image column is fetched separately by
                // getGalleryHighResImage.
                vi.setImage(cursor.d().d(3));
                dh.add(vi);
            }
            cursor.c();
        } catch (IOException e) {
            AppLog.a().logError("getGallery error", e);
        }
        return dh;
    }

    // Retrieves the image from the database with a given avatar ID
    public ac getGalleryHighResImage(String avatarId) {
        // The hex Id is first turned into a rowid, and the Image column is then fetched through
        // getLargeValue using that rowid.
        String sSQL = "Select rowid from Galleries_" + AppState.a().groupName.replace(' ', '_') + " where Id = X'" + avatarId + "'";
        com.codename1.j.a_2 cursor0 = AppSettings.getInstance().a(sSQL);
        ac img = null;
        try {
            if (cursor0.a()) {
                String bigDecodedData = AppSettings.getInstance().getLargeValue("Image", "Galleries_" + AppState.a().groupName.replace(' ', '_'), "WHERE rowid = " + cursor0.d().b(0));
                // The stored text is Base64 decoded, and ac.a builds the returned image from the
                // whole byte array.
                byte[] data = Base64Codec.decode(bigDecodedData);
                img = ac.a(data, 0, data.length);
            } else {
                // no such image, use an icon instead
                g_2 lightBulb = new g_2();
                // When no row matches, a glyph image is built instead, so a missing id still
                // yields an image. The result is null when an IOException is thrown before any
                // image is made.
                lightBulb.h(0);
                lightBulb.e(AppLog.a().colorForTheme(0xFF3333));
                img = com.codename1.y.w.a(y.a('\ue000', lightBulb, 8), true);
            }
            cursor0.c();
        } catch (IOException e) {
            AppLog.a().logError("getGalleryHighResImage error", e);
        }
        return img;
    }

    // returns a maximum of gLimit documents of the member, newest first
    public ArrayList<ConnectionInfo> getDocuments(String sourceMemberId, int gLimit) {
        ArrayList<ConnectionInfo> dh = new ArrayList<>();
        try {
            ConnectionInfo vi;
            com.codename1.j.a_2 cursor;
            // Unlike getGalleryItems, there is no offset: at most gLimit documents, highest rowid
            // first. The Data column is left out and is read only when openDocument needs it.
            cursor = AppSettings.getInstance().a("Select hex(Id),SourceMemberId,Name,Format,Size from Documents_" + AppState.a().groupName.replace(' ', '_') + " where SourceMemberId = '" + sqlText(sourceMemberId) + "' order by rowid desc LIMIT " + gLimit);
            while (cursor.a()) {
                vi = new ConnectionInfo();
                vi.id = cursor.d().d(0);
                vi.sourceMemberId = cursor.d().d(1);
                vi.name = cursor.d().d(2);
                vi.format = cursor.d().d(3);
                vi.size = cursor.d().d(4);
                dh.add(vi);
            }
            cursor.c();
        } catch (IOException e) {
            AppLog.a().logError("getDocuments error", e);
        }
        return dh;
    }

    // Will return all records of extra links related to the passed in memberId (all links if it is empty)
    public ArrayList<MemberInfo> getExtraLinks(String memberId) {
        ArrayList<MemberInfo> dh = new ArrayList<>();
        com.codename1.j.a_2 cursor;
        String sSQL = "Select hex(Id), hex(SourceId), hex(TargetId) from ExtraLinks_" + AppState.a().groupName.replace(' ', '_');
        // A null or empty memberId drops the WHERE clause and returns every link of the group.
        // Otherwise a link matches when the member is at either end.
        if (memberId != null && !memberId.isEmpty()) {
            sSQL = sSQL + " where SourceId = X'" + memberId + "' OR TargetId = X'" + memberId + "'";
        }
        cursor = AppSettings.getInstance().a(sSQL);
        try {
            MemberInfo mi;
            while (cursor.a()) {
                mi = new MemberInfo();
                mi.id = cursor.d().d(0);
                mi.sourceId = cursor.d().d(1);
                mi.targetId = cursor.d().d(2);
                dh.add(mi);
            }
            cursor.c();
        } catch (IOException e) {
            AppLog.a().logError("getExtraLinks error", e);
        }
        return dh;
    }

    // Will return all records of hidden links related to the passed in ID (all links if it is empty)
    public ArrayList<MemberInfo> getHiddenLinks(String memberId) {
        ArrayList<MemberInfo> dh = new ArrayList<>();
        com.codename1.j.a_2 cursor;
        String sSQL = "Select hex(Id), hex(SourceId), hex(TargetId) from HiddenLinks_" + AppState.a().groupName.replace(' ', '_');
        // Uses the same filter as getExtraLinks. deleteNode uses a non-empty result here to decide
        // whether to delete from HiddenLinks_.
        if (memberId != null && !memberId.isEmpty()) {
            sSQL = sSQL + " where SourceId = X'" + memberId + "' OR TargetId = X'" + memberId + "'";
        }
        cursor = AppSettings.getInstance().a(sSQL);
        try {
            MemberInfo hli;
            while (cursor.a()) {
                hli = new MemberInfo();
                hli.id = cursor.d().d(0);
                hli.sourceId = cursor.d().d(1);
                hli.targetId = cursor.d().d(2);
                dh.add(hli);
            }
            cursor.c();
        } catch (IOException e) {
            AppLog.a().logError("getHiddenLinks error", e);
        }
        return dh;
    }

    // Will return all records of hidden links targeting the passed in ID (all links if it is empty)
    public ArrayList<MemberInfo> getHiddenLinkRecipients(String memberId) {
        ArrayList<MemberInfo> dh = new ArrayList<>();
        com.codename1.j.a_2 cursor;
        String sSQL = "Select hex(Id), hex(SourceId), hex(TargetId) from HiddenLinks_" + AppState.a().groupName.replace(' ', '_');
        if (memberId != null && !memberId.isEmpty()) {
            // Unlike getHiddenLinks, this filters on TargetId alone, so links where the member is
            // only the source are left out.
            sSQL = sSQL + " where TargetId = X'" + memberId + "'";
        }
        cursor = AppSettings.getInstance().a(sSQL);
        try {
            MemberInfo hli;
            while (cursor.a()) {
                hli = new MemberInfo();
                hli.id = cursor.d().d(0);
                hli.sourceId = cursor.d().d(1);
                hli.targetId = cursor.d().d(2);
                dh.add(hli);
            }
            cursor.c();
        } catch (IOException e) {
            AppLog.a().logError("getHiddenLinkRecipients error", e);
        }
        return dh;
    }

    // This function gets the encoded data for a file and decodes it and saves it to the app's home folder
    // Then it opens the saved file
    public void openDocument(String docId, final String docName, final String format) {
        // A one-element array lets the lambda below report the written path, since a Java lambda
        // can capture only effectively final locals.
        final String[] sDestFile = {""};
        AppLog.a().runWithProgress(() -> {
            try {
                // A null result would throw on isEmpty and land in the outer catch, which only
                // logs it.
                String decodedData = AppSettings.getInstance().getLargeValue("Data", "Documents_" + AppState.a().groupName.replace(' ', '_'), "WHERE Id = X'" + docId + "'");
                if (!decodedData.isEmpty()) {
                    // scan data holds a list of Base64 strings, one per image; every other format
                    // is a single Base64 string written out as one file.
                    if (format.equals("scan")) {
                        //unzip the json array into separate images
                        a_2 ja = new a_2(decodedData);
                        final ArrayList<f_2> alScans = new ArrayList<>();
                        f_2 img;
                        byte[] decodedBytes;
                        ac temp;

                        for (int i = 0; i < ja.a(); i++) {
                            // Each image is decoded on its own, so a bad entry is logged and
                            // skipped while the rest still reach the dialog.
                            try {
                                //extract next image and add it to the list
                                decodedBytes = Base64Codec.decode(ja.c(i));
                                temp = ac.a(decodedBytes, 0, decodedBytes.length);
                                img = new f_2(temp);
                                alScans.add(img);
                            } catch (Exception e) {
                                AppLog.a().logError("2openDocument error", e);
                            }
                        }
                        // The dialog is created inside a Runnable handed to u.c().a, using the
                        // images collected above.
                        u.c().a(() -> new DocumentListDialog(docName, alScans));
                    } else {
                        byte[] decodedBytes = Base64Codec.decode(decodedData);
                        // The file path is the folder from k.a().c() followed by docName, and it
                        // is stored in sDestFile for the step after the task.
                        sDestFile[0] = k.a().c() + docName;
                        try (OutputStream out = k.a().g(sDestFile[0])) {
                            out.write(decodedBytes);
                            x.a(out);
                        } catch (IOException e) {
                            // Clearing the path on a write failure keeps the code after
                            // runWithProgress from passing on a partly written file.
                            sDestFile[0] = "";
                            AppLog.a().logError("openDocument error", e);
                        }
                    }
                } else {
                    // An empty stored value shows a message through u.c().a and logs the document
                    // name and format.
                    u.c().a(() -> AppLog.a().showMessage("Error__", "EmptyFile"));
                    AppLog.a().logWarning("EmptyFile: " + docName + ". Format: " + format);
                }
            } catch (Exception e) {
                AppLog.a().logError("openDocument error", e);
            }
        });
        // sDestFile is read after runWithProgress returns, so a path reaches u.c().b only if the
        // task had written the file by then.
        if (!sDestFile[0].isEmpty()) {
            u.c().b(sDestFile[0]);
        }
    }

    // given a member Id, this retrieves the Spouse ID attached to it (if there is one). It can only find a spouse id if the
    // AppSettings.getInstance().tableExists("Spouses_" + AppState.a().groupName.replace(' ', '_')) is present
    public String getSpouseId(String memberId) {
        String fieldValue = "";

        // Without a Spouses_ table, the result is an empty string and no query is made.
        if (!AppSettings.getInstance().tableExists("Spouses_" + AppState.a().groupName.replace(' ', '_'))) {
            //This group has no Spouse table
            return "";
        }
        // Spouse rows point at their member through ParentId. Only the first match is returned,
        // even if several exist.
        String sNewSQL = "Select hex(id) from Spouses_" + AppState.a().groupName.replace(' ', '_') + " where ParentId = X'" + memberId + "'";
        com.codename1.j.a_2 cursor = AppSettings.getInstance().a(sNewSQL);
        try {
            if (cursor.a()) {
                com.codename1.j.c_2 row = cursor.d();
                fieldValue = "" + row.d(0);
            }
            cursor.c();
            if (fieldValue.equals("null")) {
                fieldValue = "";
            }
        } catch (IOException e) {
            AppLog.a().logError("getSpouseIdFromMain error", e);
            fieldValue = "ERROR";
        }
        return fieldValue;
    }

    // Returns the field value of a spouse from the database if found. If no node is found it returns an empty string
    public String getSpouseField(String nodeId, String field) {
        String fieldValue = "";
        try {
            if (!AppSettings.getInstance().tableExists("Spouses_" + AppState.a().groupName.replace(' ', '_'))) {
                //This group has no Spouse table
                return "";
            }

            // Looks up by the spouse row's own Id, so callers pass the value from getSpouseId, as
            // deleteNode does. field goes into the SELECT unquoted, as in getNodeField.
            String sNewSQL = "SELECT " + field + " FROM Spouses_" + AppState.a().groupName.replace(' ', '_') + " where id = X'" + nodeId + "'";
            com.codename1.j.a_2 cursor = AppSettings.getInstance().a(sNewSQL);
            if (cursor.a()) {
                com.codename1.j.c_2 row = cursor.d();
                fieldValue = "" + row.d(0);
            }
            cursor.c();

            if (fieldValue.equals("null")) {
                fieldValue = "";
            }
        } catch (IOException e) {
            AppLog.a().logError("getSpouseField error", e);
            fieldValue = "ERROR";
        }
        return fieldValue;
    }

    // This function checks whether the first node is still the default top node and the group has a single row
    public Boolean isNewGroup() {
        // Starts false and stays false when the members cursor has no row, when the first value
        // differs, when the count is not 1, or when an IOException is thrown.
        Boolean bIsNewGroup = false;
        try {
            com.codename1.j.a_2 cursor = AppSettings.getInstance().getMembersCursor();
            if (cursor.a()) {
                com.codename1.j.c_2 row = cursor.d();
                // The first column of the first members row is compared with the localized Top
                // Node text from Strings.
                String fName = "" + row.d(0);
                // The cursor is closed before getNodeCount runs, and the else branch closes it
                // too, so it is closed on both paths that finish without an error.
                cursor.c();
                if (fName.equals(Strings.getInstance().get("Top Node"))) {
                    String sRows = AppSettings.getInstance().getNodeCount(AppState.a().groupName);
                    // getNodeCount gives text, so the test is a string match against "1": the
                    // group holds a single row.
                    if (sRows.equals("1")) {
                        bIsNewGroup = true;
                    }
                }
            } else {
                cursor.c();
            }
        } catch (IOException e2) {
            AppLog.a().logWarning("checkIsNewGroup exc:" + e2.toString());
        }
        return bIsNewGroup;
    }
}
