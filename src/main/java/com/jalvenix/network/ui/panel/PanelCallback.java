package com.jalvenix.network.ui.panel;

/**
 * The panel a hierarchy chart's request is made for; the code calls none of its members.
 */
public interface PanelCallback {
}
