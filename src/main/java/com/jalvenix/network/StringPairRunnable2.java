/*
 * Defers a call with two strings, a pointer name and a record name, passing them in that order to
 * NetworkManager.access$4700 when run.
 */
package com.jalvenix.network;

final class StringPairRunnable2
    implements Runnable
{

    private StringPairRunnable2(String PointerName, String RecordName)
    {
        pointerName = PointerName;
        recordName = RecordName;
    }

    public static Runnable create(String PointerName, String RecordName)
    {
        return new StringPairRunnable2(PointerName, RecordName);
    }

    public void run()
    {
        // Both parameters are Strings, so swapping them at create still compiles.
        NetworkManager.access$4700(pointerName, recordName);
    }

    private final String pointerName;
    private final String recordName;
}
