/*
 * A composite input field. The constructor puts an ExtendedContainer editor inside a ContentPane,
 * places that in the centre of mainPanel with eastPanel of NavButtons to its east, and creates
 * three style Runnables (onOpen, onClose, onReset) from the position argument. The flags
 * collapsed, sidePanelActive, skipNextEvent, firstShow and initializing are package-visible state
 * shared with the listener classes, which flip them and run the style tasks. e() installs the
 * pointer listeners on aV() and f() removes them. setText and InputChangeListener keep the
 * buttons' enabled state in step with whether the text is empty.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.h_2;

import java.util.Iterator;

public class NavigationContainer extends com.codename1.y.r {

    /**
     * These constants are static but not final, and every position branch in this package compares
     * against their current values. With the defaults 0, 1 and 2, any other position value matches
     * no branch.
     */
    public static int POSITION_START = 0;
    public static int POSITION_MIDDLE = 1;
    public static int POSITION_END = 2;
    /**
     * One switch shared by all instances: while it is true, the pointer listeners of every field
     * ignore events. Each constructor resets it to false.
     */
    public static boolean suppressEvents = false;
    public NavigationContainer.NavButton primaryBackButton;
    public NavigationContainer.NavButton secondaryBackButton;
    public NavigationContainer.NavButton tertiaryBackButton;
    private com.codename1.y.b.b_2 pointerPressListener;
    private com.codename1.y.b.b_2 pointerReleaseListener;
    private int position;
    public com.codename1.y.r eastPanel;
    public Runnable onOpen;
    Runnable onClose;
    Runnable onReset;
    boolean initializing;
    public boolean showBusy;
    public boolean compactMode;
    String initialText;
    boolean isIos;
    boolean isAndroid;
    boolean animationsEnabled;
    private int initialIndex;
    boolean sidePanelActive;
    boolean firstShow;
    boolean collapsed;
    boolean skipNextEvent;
    /**
     * Set to this in the constructor; the listeners call bZ() through it.
     */
    NavigationContainer selfRef;
    public ExtendedContainer editor;
    com.codename1.y.r mainPanel;
    NavigationContainer.ContentPane contentPane;

    /**
     * maskingMode becomes the style tasks' margin, paddingValue their padding and size their
     * scale. startBreak is added to an offset chosen by position.
     */
    public NavigationContainer(String defaultText, String hintText, int startMode, int cols, int position, boolean editable, int startBreak, int maxCharacters, int maskingMode, int paddingValue, float size) {
        super(new com.codename1.y.e.a_2());
        this.position = 0;
        this.eastPanel = new com.codename1.y.r(com.codename1.y.e.b_2.e());
        this.onOpen = null;
        this.onClose = null;
        this.onReset = null;
        this.initializing = true;
        this.showBusy = true;
        this.compactMode = false;
        this.initialText = "";
        // isIos and isAndroid require h_2.i() to be false. revealText and PointerPressListener
        // instead test h_2.h() alone.
        this.isIos = h_2.h().equals("ios") && !h_2.i();
        this.isAndroid = h_2.h().equals("and") && !h_2.i();
        this.animationsEnabled = com.codename1.y.u.c().W();
        this.initialIndex = 0;
        this.sidePanelActive = false;
        this.firstShow = true;
        this.collapsed = true;
        this.skipNextEvent = false;
        this.selfRef = this;
        suppressEvents = false;
        this.initialText = AppLog.getInstance().toDisplayText(defaultText);
        this.position = position;
        // The tasks capture position, size, paddingValue and maskingMode here; none of them reads
        // the position field later.
        this.onOpen = GreyStyleTask.create(this, position, size, paddingValue, maskingMode);
        this.onClose = BlueStyleTask.create(this, position, size, paddingValue, maskingMode);
        this.onReset = RedStyleTask.create(this, position, size, paddingValue, maskingMode);
        // Applies only when maskingMode is 0 and position is not MIDDLE.
        if (position != POSITION_MIDDLE && maskingMode == 0) {
            this.W().b(new byte[]{2});
            this.W().b(1, 3);
            this.W().b(3, 3);
        }

        this.e(false);
        this.editor = new ExtendedContainer(this.initialText, Strings.getInstance().translate(hintText), maxCharacters, cols);
        this.editor.g(editable);
        this.editor.k(startMode);
        this.initialIndex = startMode;
        // This runs while initializing is still true, so GreyStyleTask uses the plain colour and
        // skips bZ().
        this.onOpen.run();
        this.editor.W().a(com.codename1.y.g.a_2.g());
        this.editor.W().h(0);
        this.editor.W().b(new byte[]{2});
        this.editor.W().b(3, 4);
        // With startBreak 2, START gives b(1, 2), MIDDLE gives b(1, 6) and END gives b(1, 4). A
        // position outside the constants sets nothing.
        if (position == POSITION_START) {
            this.editor.W().b(1, startBreak + 0);
        } else if (position == POSITION_MIDDLE) {
            this.editor.W().b(1, startBreak + 4);
        } else if (position == POSITION_END) {
            this.editor.W().b(1, startBreak + 2);
        }

        if (this.compactMode) {
            this.editor.W().a(0, 0.0F);
            this.editor.W().b(2, 0);
        } else if (position == POSITION_MIDDLE) {
            this.editor.W().b(0, 3);
            this.editor.W().b(2, 3);
        } else if (position == POSITION_END) {
            this.editor.W().b(0, 1);
            this.editor.W().b(2, 0);
        } else if (position == POSITION_START) {
            this.editor.W().b(0, 3);
            this.editor.W().b(2, 0);
        }

        this.editor.W().a(new byte[]{2});
        this.editor.W().a(1, 0);
        this.editor.W().a(3, 0);
        this.editor.W().a(0, 0);
        this.editor.W().a(2, 0);
        // previousLength starts at 0 even when initialText is non-empty, so the first text change
        // with text present enables all buttons.
        final int[] currentLength = new int[]{0};
        final int[] previousLength = new int[]{0};
        this.editor.a(InputChangeListener.create(this, currentLength, previousLength, editable));
        this.mainPanel = new com.codename1.y.r(new com.codename1.y.e.a_2());
        this.contentPane = this.new ContentPane(new com.codename1.y.e.c_2(1, 4));
        this.contentPane.r(this.editor);
        this.mainPanel.b("East", this.eastPanel);
        this.mainPanel.b("Center", this.contentPane);
        super.b("Center", this.mainPanel);
        // initializing is cleared last, so style tasks run after this point apply dark-mode
        // colouring and call bZ().
        this.initializing = false;
    }

    public NavigationContainer(String defaultText, String hintText, int startMode, int cols) {
        // Uses POSITION_START as it stands when the call is made.
        this(defaultText, hintText, startMode, cols, POSITION_START);
    }

    public NavigationContainer(String defaultText, String hintText, int startMode, int cols, int position) {
        // Defaults: editable true, startBreak 0, maxCharacters 100, maskingMode 0, paddingValue 1
        // and size 1.0F.
        this(defaultText, hintText, startMode, cols, position, true, 0, 100, 0, 1, 1.0F);
    }

    /**
     * Installs the listeners after super.e(). f() removes the same listener objects, because
     * installListeners creates each of them only once.
     */
    @Override
    protected void e() {
        super.e();
        this.installListeners();
    }

    @Override
    protected void f() {
        super.f();
        // Nothing is removed when aV() returns null or when either listener was never created.
        com.codename1.y.z container = this.aV();
        if (container != null) {
            if (this.pointerPressListener != null && this.pointerReleaseListener != null) {
                container.c(this.pointerPressListener);
                container.e(this.pointerReleaseListener);
            }
        }

    }

    private void installListeners() {
        // AppLog holds a single resizeCallback, so the field whose listeners were installed most
        // recently receives it.
        AppLog.getInstance().resizeCallback = RefreshTask.create(this);
        final com.codename1.y.z container = this.aV();
        if (container != null) {
            // The listener objects are created lazily and then kept, so f() can pass the same
            // instances for removal.
            if (this.pointerPressListener == null) {
                this.pointerPressListener = new PointerPressListener(this);
            }

            if (this.pointerReleaseListener == null) {
                // Release handler. A release right after a press that set skipNextEvent only
                // clears the flag. Other releases outside eastPanel either leave the collapsed
                // state, when the press was inside mainPanel, or enter it and pass focus to the
                // component under the point.
                this.pointerReleaseListener = new com.codename1.y.b.b_2() {
                    @Override
                    public void a(com.codename1.y.b.a_2 event) {
                        if (!NavigationContainer.suppressEvents) {
                            if (NavigationContainer.this.skipNextEvent) {
                                NavigationContainer.this.skipNextEvent = false;
                            } else if (!NavigationContainer.this.eastPanel.k(event.o(), event.p())) {
                                // sidePanelActive was set by the press: true means the press
                                // landed inside mainPanel but outside eastPanel.
                                if (NavigationContainer.this.sidePanelActive && NavigationContainer.this.mainPanel.k(event.o(), event.p())) {
                                    try {
                                        NavigationContainer.this.collapsed = false;
                                        NavigationContainer.this.onClose.run();
                                        NavigationContainer.this.selfRef.bZ();
                                        NavigationContainer.this.editor.bz();
                                    } catch (Exception e) {
                                    }
                                } else if (!NavigationContainer.this.sidePanelActive && !NavigationContainer.this.collapsed) {
                                    try {
                                        NavigationContainer.this.collapsed = true;
                                        NavigationContainer.this.onOpen.run();
                                        if (!NavigationContainer.this.editor.P()) {
                                            if (NavigationContainer.this.editor.J() > 1) {
                                                NavigationContainer.this.editor.W().b(2, 2);
                                            } else if (NavigationContainer.this.isIos && NavigationContainer.this.animationsEnabled && NavigationContainer.this.editor.J() <= 1) {
                                                NavigationContainer.this.editor.m(1);
                                            }
                                        }

                                        // Focus moves to the component under the release point.
                                        // Another ba gets bz() directly. Another field's
                                        // ContentPane passes it to its first child, which is that
                                        // field's editor, since the constructor adds only the
                                        // editor.
                                        if (container.r(event.o(), event.p()) instanceof com.codename1.y.ba && container.r(event.o(), event.p()) != NavigationContainer.this.editor) {
                                            NavigationContainer.this.editor.cl();
                                            ((com.codename1.y.ba) container.r(event.o(), event.p())).bz();
                                        } else if (container.r(event.o(), event.p()) instanceof NavigationContainer.ContentPane && container.r(event.o(), event.p()) != NavigationContainer.this.contentPane) {
                                            NavigationContainer.this.editor.cl();
                                            ((com.codename1.y.o) ((NavigationContainer.ContentPane) container.r(event.o(), event.p())).J(true).get(0)).bz();
                                        }
                                    } catch (Exception e) {
                                    }

                                    // Any exception in the block above is discarded, and bZ()
                                    // still runs.
                                    NavigationContainer.this.selfRef.bZ();
                                }
                            }
                        }
                    }
                };
            }

            container.b(this.pointerPressListener);
            container.d(this.pointerReleaseListener);
            // FirstShowListener acts only while firstShow is true.
            container.g(FirstShowListener.create(this));
        }
    }

    /**
     * The button starts disabled with keepEnabled false, so setText or InputChangeListener enables
     * it once there is text. Its action comes from ValueChangeHandler.
     */
    public void addPrimaryBackButton() {
        this.editor.W().b(3, 0);
        this.primaryBackButton = this.new NavButton();
        this.primaryBackButton.a("BackButton");
        this.primaryBackButton.b('\ue14c');
        this.primaryBackButton.W().e(0);
        this.primaryBackButton.W().a(new byte[]{2});
        this.primaryBackButton.W().a(1, 1);
        this.primaryBackButton.W().a(0, 0);
        this.primaryBackButton.W().a(2, 0);
        // Each button gets a(3, 1), a(3, 2) or a(3, 3) by position; a position matching no
        // constant leaves it unset.
        if (this.position == POSITION_START) {
            this.primaryBackButton.W().a(3, 1);
        } else if (this.position == POSITION_END) {
            this.primaryBackButton.W().a(3, 2);
        } else if (this.position == POSITION_MIDDLE) {
            this.primaryBackButton.W().a(3, 3);
        }

        this.primaryBackButton.b_(false);
        this.primaryBackButton.g(ValueChangeHandler.create(this));
        this.eastPanel.r(this.primaryBackButton);
    }

    // Clears the editor text and releases focus.
    static void clearText(NavigationContainer owner, com.codename1.y.b.a_2 event) {
        // Any exception from b("") or cl() is discarded.
        try {
            owner.editor.b("");
            owner.editor.cl();
        } catch (Exception e) {
        }
    }

    /**
     * Same layout as addPrimaryBackButton, with a different icon and SelectionChangeHandler as the
     * action.
     */
    public void addSecondaryBackButton() {
        this.editor.W().b(3, 0);
        this.secondaryBackButton = this.new NavButton();
        this.secondaryBackButton.a("BackButton");
        this.secondaryBackButton.b('\ue417');
        this.secondaryBackButton.W().e(0);
        this.secondaryBackButton.W().a(new byte[]{2});
        this.secondaryBackButton.W().a(1, 1);
        this.secondaryBackButton.W().a(0, 0);
        this.secondaryBackButton.W().a(2, 0);
        if (this.position == POSITION_START) {
            this.secondaryBackButton.W().a(3, 1);
        } else if (this.position == POSITION_END) {
            this.secondaryBackButton.W().a(3, 2);
        } else if (this.position == POSITION_MIDDLE) {
            this.secondaryBackButton.W().a(3, 3);
        }

        this.secondaryBackButton.b_(false);
        this.secondaryBackButton.g(SelectionChangeHandler.create(this));
        this.eastPanel.r(this.secondaryBackButton);
    }

    // Switches the editor to plain input and rebuilds the side buttons.
    static void revealText(NavigationContainer owner, com.codename1.y.b.a_2 event) {
        owner.editor.i(0);
        // The buttons are re-added and then enabled at once, whatever the text length.
        owner.refreshItems();
        // On iOS the tertiary button is neither added nor enabled. Both checks must test the same
        // condition, or the enable step below could act on a null field.
        if (!h_2.h().equals("ios")) {
            owner.addTertiaryBackButton();
        }
        owner.addPrimaryBackButton();
        owner.primaryBackButton.b_(true);
        if (!h_2.h().equals("ios")) {
            owner.tertiaryBackButton.b_(true);
        }
        owner.bZ();
        // Ends with cl() off iOS and bz() on iOS.
        if (!h_2.h().equals("ios")) {
            owner.editor.cl();
        } else {
            owner.editor.bz();
        }
    }

    /**
     * Same layout as the primary button, with ModeChangeHandler as the action.
     */
    public void addTertiaryBackButton() {
        this.editor.W().b(3, 0);
        this.tertiaryBackButton = this.new NavButton();
        this.tertiaryBackButton.a("BackButton");
        this.tertiaryBackButton.b('\ue8f5');
        this.tertiaryBackButton.W().e(0);
        this.tertiaryBackButton.W().a(new byte[]{2});
        this.tertiaryBackButton.W().a(1, 1);
        this.tertiaryBackButton.W().a(0, 0);
        this.tertiaryBackButton.W().a(2, 0);
        if (this.position == POSITION_START) {
            this.tertiaryBackButton.W().a(3, 1);
        } else if (this.position == POSITION_END) {
            this.tertiaryBackButton.W().a(3, 2);
        } else if (this.position == POSITION_MIDDLE) {
            this.tertiaryBackButton.W().a(3, 3);
        }

        this.tertiaryBackButton.b_(false);
        this.tertiaryBackButton.g(ModeChangeHandler.create(this));
        this.eastPanel.r(this.tertiaryBackButton);
    }

    // Switches the editor to masked input, keeping the current text, and rebuilds the side buttons.
    static void maskText(NavigationContainer owner, com.codename1.y.b.a_2 event) {
        // The text must be read before i(65536) and written back after bZ(). b(text) bypasses
        // setText, so the enabled states are not recomputed here.
        String text = owner.editor.m();
        owner.editor.i(65536);
        owner.refreshItems();
        owner.addSecondaryBackButton();
        owner.addPrimaryBackButton();
        owner.primaryBackButton.b_(true);
        owner.secondaryBackButton.b_(true);
        owner.bZ();
        owner.editor.b(text);
        // This test uses isAndroid, whereas revealText tests h_2.h() for iOS.
        if (owner.isAndroid) {
            owner.editor.cl();
        } else {
            owner.editor.bz();
        }
    }

    /**
     * First sets a(3, 0) on every existing east-panel child, so only the newest button carries the
     * position value.
     */
    public NavigationContainer.NavButton createBackButton(char icon, boolean keepEnabled, final Runnable action) {
        this.editor.W().b(3, 0);
        Iterator<com.codename1.y.o> iterator = this.eastPanel.J(true).iterator();

        while(iterator.hasNext()) {
            com.codename1.y.o thisButton = iterator.next();
            thisButton.W().a(new byte[]{2});
            thisButton.W().a(3, 0);
        }

        NavigationContainer.NavButton backButton = this.new NavButton();
        backButton.keepEnabled = keepEnabled;
        if (this.compactMode) {
            backButton.e(false);
        }

        backButton.a("BackButton");
        backButton.b(icon);
        backButton.W().a(new byte[]{2});
        backButton.W().a(1, 1);
        backButton.W().a(0, 0);
        backButton.W().a(2, 0);
        if (this.position == POSITION_START) {
            backButton.W().a(3, 1);
        } else if (this.position == POSITION_END) {
            backButton.W().a(3, 2);
        } else if (this.position == POSITION_MIDDLE) {
            backButton.W().a(3, 3);
        }

        // Matches addBackButton except that this one is created disabled unless keepEnabled (the
        // text listeners enable it once there is text) and returns the button.
        backButton.b_(keepEnabled);
        // ProgressActionListener wraps the action in the busy calls while showBusy is true.
        backButton.g(ProgressActionListener.create(this, action));
        this.eastPanel.r(backButton);
        return backButton;
    }

    /**
     * Unlike createBackButton, this never calls b_, so the button's enabled state is left until
     * setText or InputChangeListener changes it.
     */
    public void addBackButton(char icon, boolean keepEnabled, final Runnable action) {
        this.editor.W().b(3, 0);
        Iterator<com.codename1.y.o> iterator = this.eastPanel.J(true).iterator();

        while(iterator.hasNext()) {
            com.codename1.y.o thisButton = iterator.next();
            thisButton.W().a(new byte[]{2});
            thisButton.W().a(3, 0);
        }

        NavigationContainer.NavButton backButton = this.new NavButton();
        backButton.keepEnabled = keepEnabled;
        if (this.compactMode) {
            backButton.e(false);
        }

        backButton.a("BackButton");
        backButton.b(icon);
        backButton.W().a(new byte[]{2});
        backButton.W().a(1, 1);
        backButton.W().a(0, 0);
        backButton.W().a(2, 0);
        if (this.position == POSITION_START) {
            backButton.W().a(3, 1);
        } else if (this.position == POSITION_END) {
            backButton.W().a(3, 2);
        } else if (this.position == POSITION_MIDDLE) {
            backButton.W().a(3, 3);
        }

        backButton.g(ProgressCallbackListener.create(this, action));
        this.eastPanel.r(backButton);
    }

    public void refreshItems() {
        Iterator<com.codename1.y.o> iterator = this.eastPanel.J(true).iterator();
        while(iterator.hasNext()) {
            com.codename1.y.o button = iterator.next();
            button.at();
        }
    }

    public String getTextValue() {
        // Reverses setText's conversion: the editor text goes through fromDisplayText.
        return AppLog.getInstance().fromDisplayText(this.editor.m());
    }

    /**
     * Stores the text in display form. Enabled states follow the raw input: non-empty enables all
     * buttons, empty disables those without keepEnabled. input must not be null.
     */
    public void setText(String input) {
        this.editor.b(AppLog.getInstance().toDisplayText(input));
        Iterator<com.codename1.y.o> iterator;
        com.codename1.y.o _button;
        NavigationContainer.NavButton button;
        if (input.isEmpty()) {
            iterator = this.eastPanel.J(true).iterator();

            while(iterator.hasNext()) {
                _button = iterator.next();
                button = (NavigationContainer.NavButton)_button;
                if (!button.keepEnabled) {
                    _button.b_(false);
                }
            }
        } else {
            iterator = this.eastPanel.J(true).iterator();

            while(iterator.hasNext()) {
                _button = iterator.next();
                _button.b_(true);
            }
        }

        super.bZ();
    }

    public void setActionListener(final com.codename1.y.b.b_2 action) {
        // This is the one-argument k(listener) call; the constructor uses k(startMode) for the
        // start mode.
        this.editor.k(action);
    }

    public void finishEditing() {
        this.editor.cl();
    }

    /**
     * Passes the call on to the editor.
     */
    @Override
    public void bz() {
        this.editor.bz();
    }

    public void setTextChangeListener(final com.codename1.y.b.e_2 action) {
        this.editor.a(action);
    }

    public void reset() {
        // Runs the RedStyleTask built in the constructor.
        this.onReset.run();
    }

    /**
     * The release listener uses this type to recognise another field's content pane.
     */
    class ContentPane extends com.codename1.y.r {
        public ContentPane(com.codename1.y.e.f_2 layout) {
            super(layout, "Container");
        }
    }

    /**
     * keepEnabled exempts a button from being disabled when the text becomes empty, both in
     * setText and in InputChangeListener.
     */
    public class NavButton extends com.codename1.y.f_2 {
        public boolean keepEnabled = false;

        public NavButton() {
        }
    }
}
