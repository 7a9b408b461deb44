/*
 * Plain holder for a label, url and type, all null until assigned.
 */
package com.jalvenix.network.model;

public class ResponseData {
    public String label;
    public String url;
    public String type;
}
