/*
 * Captures seventeen values when it is built and, when run is called, passes every one, in
 * constructor order, to a single static NetworkService method. Nothing is checked or transformed,
 * so the receiving method sees exactly the references and strings given at creation. Several
 * parameters share a type, so a misordered argument in create compiles but lands in the wrong
 * slot.
 */
package com.jalvenix.network;

import com.codename1.y.ba;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.NavigationContainer;

/*package*/ final class ServiceTaskRunnable2 implements Runnable {

    private final NetworkService core;
    /**
     * The four NavigationContainer fields are told apart only by position, which is A, B, C, D
     * both at creation and in the forwarded call.
     */
    private final NavigationContainer requestA;
    private final String url;
    private final ba ba;
    private final NavigationContainer requestB;
    private final NavigationContainer requestC;
    private final NavigationContainer requestD;
    private final z zTarget;
    private final byte[][] blocks;
    /**
     * This is a boxed Boolean, so it may be null as well as true or false. It is passed on without
     * unboxing.
     */
    private final Boolean flag;
    /**
     * Held by reference, so writes to this array before run executes are seen by the forwarded
     * call.
     */
    private final boolean[] flags;
    /**
     * Both String arrays share a type, so their order in create alone decides which one reaches
     * which parameter.
     */
    private final String[] namesA;
    private final String[] namesB;
    /**
     * All four String texts have one type and keep positional order A to D through create, the
     * constructor and run.
     */
    private final String textA;
    private final String textB;
    private final String textC;
    private final String textD;

    private ServiceTaskRunnable2(NetworkService core, NavigationContainer requestA, String url, ba ba, NavigationContainer requestB, NavigationContainer requestC, NavigationContainer requestD, z zTarget, byte[][] blocks, Boolean flag, boolean[] flags, String[] namesA, String[] namesB, String textA, String textB, String textC, String textD) {
        this.core = core;
        this.requestA = requestA;
        this.url = url;
        this.ba = ba;
        this.requestB = requestB;
        this.requestC = requestC;
        this.requestD = requestD;
        this.zTarget = zTarget;
        this.blocks = blocks;
        this.flag = flag;
        this.flags = flags;
        this.namesA = namesA;
        this.namesB = namesB;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
    }

    /**
     * The private constructor leaves this as the only entry point. Any null argument is stored as
     * given.
     */
    public static Runnable create(NetworkService core, NavigationContainer requestA, String url, ba ba, NavigationContainer requestB, NavigationContainer requestC, NavigationContainer requestD, z zTarget, byte[][] blocks, Boolean flag, boolean[] flags, String[] namesA, String[] namesB, String textA, String textB, String textC, String textD) {
        return new ServiceTaskRunnable2(core, requestA, url, ba, requestB, requestC, requestD, zTarget, blocks, flag, flags, namesA, namesB, textA, textB, textC, textD);
    }

    @Override
    public void run() {
        // Repeated run calls reissue the identical seventeen-argument call each time.
        NetworkService.access$14900(core, requestA, url, ba, requestB, requestC, requestD, zTarget, blocks, flag, flags, namesA, namesB, textA, textB, textC, textD);
    }
}
