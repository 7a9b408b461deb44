// Stands in for the UI framework's list component: its model's values, one selected; nothing is drawn.
package com.codename1.y;

public class aj extends o {
}
