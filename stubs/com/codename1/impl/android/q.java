// Stands in for the UI framework Android port's lifecycle-listener type that sign-in helpers implement.
package com.codename1.impl.android;

public interface q extends LifecycleListener {
}
