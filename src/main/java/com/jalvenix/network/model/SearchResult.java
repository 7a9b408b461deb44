package com.jalvenix.network.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A member of the group (a node of its tree) with the fields of its spouse, and the members below
 * it once the tree is built.
 */
public class SearchResult {
    public String id;
    public String parentId;
    public int level;
    public int type;
    public String name;
    public String title;
    public String email;
    public String phone;
    public String customField1;
    public String description;
    public String targetGroups;
    /** The member's photo as base64 and how it is shown (0 its own photo). */
    public String photo = "";
    public int photoMode;
    /**
     * Starts empty; a leaf keeps it empty.
     */
    public List<SearchResult> children = new ArrayList<>();

    /**
     * The spouse fields mirror the member's own, without description, photo, photoMode or
     * children.
     */
    public String spouseId;
    public String spouseParentId;
    public int spouseLevel;
    public int spouseType;
    public String spouseName;
    public String spouseTitle;
    public String spouseEmail;
    public String spousePhone;
    public String spouseCustomField1;
    public String spouseTargetGroups;
}
