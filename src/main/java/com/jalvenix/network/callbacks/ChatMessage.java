/*
 * Builds and updates the on-screen row for one chat message. The constructor splits the formatted
 * text into ItemSource lines inside contentBox and prepares a label with the raw text plus a
 * status icon. buildRow wraps these once into a cached ContainerView with a bubble and a selection
 * overlay, and adds a progress view or a download button for pending images or undownloaded files.
 * downloadFile registers a progress listener and starts the fetch; onFileDownloaded removes it,
 * decrypts and stores the file and rewrites the stored message. toggleSelected and the mark
 * methods change shared AppState counters and the status icon.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ah;
import com.codename1.y.h_2;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.u;
import com.codename1.y.x;
import com.codename1.y.c.a_2;
import com.codename1.y.e.c_2;
import com.codename1.y.e.e_2;
import com.codename1.y.g.f_2;
import com.codename1.z.p;
import com.jalvenix.network.data.MessageStore;
import com.jalvenix.network.model.ChatSession;

import java.util.Date;
import java.util.Map;

public class ChatMessage {

    public  ChatSession chatSession;
    public  String messageKey;
    public  Boolean incoming;
    /**
     * Holds one ItemSource per text line; buildRow scans these parts to pick between the image,
     * download and plain layouts.
     */
    public  r contentBox = new r(com.codename1.y.e.b_2.a());
    public  SpinnerIconComponent imageView;
    public  Date timestamp = null;
    /**
     * Ends up as the ItemSource of the final line, which is the one carrying the appended end tag.
     */
    public  ItemSource lastPart;
    public  boolean repeated;
    /**
     * Flipped only by toggleSelected, which keeps AppState's selection counters in step with it.
     */
    public  boolean selected = false;
    public  boolean started = false;
    public  boolean failed = false;
    public  boolean completed = false;
    public  Runnable onComplete;
    /**
     * Set by the first buildRow call and returned by every later one, so the row and its layout
     * are fixed at that first call.
     */
    private ContainerView rowCache = null;
    /**
     * Holds the rawText constructor argument shown in textLabel, not the formatted text that goes
     * into contentBox.
     */
    private String messageText;
    /**
     * Created inside buildRow; toggleSelected sets its h value, so buildRow must run before a
     * message is selected.
     */
    private r progressLayer;
    private ah textLabel;
    /**
     * Package-visible so the static show*Icon methods can change it.
     */
    ah statusIcon;

    /**
     * messageText is the formatted text split into lines and rawText the plain text for the small
     * label; messageText and senderName must be non-null because both are dereferenced.
     */
    public ChatMessage(Boolean incoming, Boolean repeated, String messageText, String rawText, String senderName, ChatSession chatSession, String messageKey) {
        this.chatSession = chatSession;
        this.messageKey = messageKey;
        this.incoming = incoming;
        this.messageText = rawText;
        this.repeated = repeated;
        // Right single quotation marks become apostrophes; onFileDownloaded writes its file markup
        // with that same character as the attribute delimiter.
        String cleanedText = messageText.replace('\u2019', '\'');
        // An empty text is shown as the localized deleted-message notice in italics instead.
        if (cleanedText.isEmpty()) {
            String deletedMsg = "<i>" + Strings.getInstance().get("DeletedMsg__") + "</i>";
            cleanedText = "<c color='" + 7829367 + "'>" + deletedMsg + "</c>";
        }

        // With a sender, a colored name line comes first: sender X and text Hi give X in
        // colorFor(X)'s color, a newline, then Hi, so the split below yields two parts.
        String fullText = senderName.isEmpty() ? cleanedText : "<c color='" + this.colorFor(senderName) + "'>" + senderName + "</c>\n" + cleanedText;
        // The end tag is appended to the last line only, so it lands in lastPart.
        fullText = fullText + "<end> end</end>";

        // Each line becomes its own ItemSource; lastPart is overwritten on every pass and ends as
        // the final line.
        for (String line : p.b(fullText, '\n')) {
            this.lastPart = new ItemSource(line, "SpanLabel", incoming);
            this.contentBox.r(this.lastPart);
        }

        // repeated selects the Repeat variant of the style, incoming selects Left and outgoing
        // Right, giving four possible style names.
        if (repeated) {
            if (incoming.booleanValue()) {
                this.contentBox.a("ChatLeftRepeat");
            } else {
                this.contentBox.a("ChatRightRepeat");
            }
        } else if (incoming.booleanValue()) {
            this.contentBox.a("ChatLeft");
        } else {
            this.contentBox.a("ChatRight");
        }

        // One x value is shared by the text label and the status icon.
        x padding = x.a(0, 0, 8);
        this.textLabel = new ah(this.messageText);
        this.textLabel.W().e(7829367);
        this.textLabel.W().a(padding);
        this.statusIcon = new ah();
        this.statusIcon.W().e(7829367);
        this.statusIcon.W().a(padding);
        // Only outgoing messages get an initial glyph; incoming rows keep an empty status icon.
        if (!this.incoming) {
            this.statusIcon.a('\ue192', 2.0F);
        }
    }

    public ContainerView buildRow() {
        if (this.rowCache != null) {
            return this.rowCache;
        } else {
            c_2 bubbleLayout = new c_2();
            r bubble = new r(bubbleLayout);
            if (this.incoming) {
                bubble.W().b(3, 107);
            } else {
                bubble.W().b(3, 45);
            }

            bubble.W().b(2, 5);
            if (h_2.h().equals("ios")) {
                this.statusIcon.W().k(0);
            }

            bubble.r(this.textLabel).r(this.statusIcon);

            // the selection overlay takes the size last computed for the row
            final a_2[] sizeHolder = new a_2[]{null};
            this.progressLayer = new r() {
                protected a_2 a() {
                    // Until outer has computed a size, sizeHolder is still null and the overlay
                    // falls back to its own size; otherwise a fresh a_2 with the stored dimensions
                    // is returned.
                    return sizeHolder[0] != null ? new a_2(sizeHolder[0].a(), sizeHolder[0].b()) : super.a();
                }
            };
            this.progressLayer.W().a(14876615);
            this.progressLayer.W().h(0);

            // Incoming rows use the default c_2 and outgoing ones c_2(3); every size outer
            // computes is recorded in sizeHolder for the overlay.
            ContainerView outer = new ContainerView(this.incoming ? new c_2() : new c_2(3)) {
                protected a_2 a() {
                    a_2 size = super.a();
                    sizeHolder[0] = size;
                    return size;
                }
            };
            outer.owner = this;

            boolean hasImage = false;
            boolean hasDownload = false;
            final ItemSource[] downloadSource = new ItemSource[]{null};

            // An image not yet loaded or a file with a pending upload sets hasImage; a file whose
            // downloaded flag is 0 sets hasDownload. downloadSource keeps the last matching part
            // of either kind, and if both kinds occur the hasImage branch below wins.
            for (o part : this.contentBox.J(true)) {
                if (((ItemSource)part).isImage && ((ItemSource)part).image == null || ((ItemSource)part).isFile && ((ItemSource)part).pendingUpload != null) {
                    hasImage = true;
                    downloadSource[0] = (ItemSource)part;
                } else if (((ItemSource)part).isFile && ((ItemSource)part).downloaded != null && ((ItemSource)part).downloaded.equals("0")) {
                    hasDownload = true;
                    downloadSource[0] = (ItemSource)part;
                }
            }

            // Shows a 150 by 150 SpinnerIconComponent at progress 0 beside the content, with four
            // style values copied from contentBox.bm() and the p value raised by 16.
            if (hasImage) {
                this.imageView = new SpinnerIconComponent() {
                    protected a_2 a() {
                        return new a_2(150, 150);
                    }
                };
                this.imageView.f(false);
                this.imageView.A(100);
                this.imageView.B(0);
                this.imageView.g(0);
                this.imageView.W().e(12252307);
                this.imageView.W().h(255);
                this.imageView.W().a(15658734);
                this.imageView.W().a(new byte[]{(byte)0});
                this.imageView.W().l(this.contentBox.bm().c(false));
                this.imageView.W().k(this.contentBox.bm().b(false));
                this.imageView.W().b(new byte[]{(byte)0});
                this.imageView.W().p(this.contentBox.bm().d(false) + 16);
                this.imageView.W().o(this.contentBox.bm().e(false));
                this.imageView.d(false);
                outer.r(e_2.a(this.contentBox, c_2.d(this.imageView), c_2.i(bubble), c_2.b(new o[]{this.progressLayer})));
            } else if (hasDownload) {
                char downloadIcon = '\ue2c0';
                String sizeText;
                // A fileSize of ??? yields the SaveToDevice text; any other value is parsed as an
                // integer, so non-numeric text throws NumberFormatException. For example 2500
                // gives formatNumber(2.5, 2) plus MB, while 800 and exactly 1000 stay in KB.
                if (downloadSource[0].fileSize.equals("???")) {
                    sizeText = Strings.getInstance().get("SaveToDevice");
                } else {
                    int size = Integer.parseInt(downloadSource[0].fileSize);
                    if (size > 1000) {
                        sizeText = AppLog.getInstance().formatNumber((double)size / 1000.0D, 2) + " MB";
                    } else {
                        sizeText = downloadSource[0].fileSize + " KB";
                    }
                }

                String style = AppState.getInstance().darkMode ? "FloatingActionButtonDark" : "FloatingActionButton";
                ConnectionHolder button = ConnectionHolder.create(downloadIcon, sizeText, style, 3.5F, Boolean.valueOf(false), true);
                if (AppState.getInstance().darkMode) {
                    AppLog.getInstance().applyDarkTheme((o)button);
                }

                // imageView is created here but not added to the row; downloadFile later swaps it
                // in where the button sits.
                this.imageView = new SpinnerIconComponent() {
                    protected a_2 a() {
                        return new a_2(150, 150);
                    }
                };
                this.imageView.f(false);
                this.imageView.A(100);
                this.imageView.B(0);
                this.imageView.g(0);
                this.imageView.W().e(12252307);
                this.imageView.W().h(255);
                this.imageView.W().a(15658734);
                this.imageView.W().a(new byte[]{(byte)0});
                this.imageView.W().l(this.contentBox.bm().c(false));
                this.imageView.W().k(this.contentBox.bm().b(false));
                this.imageView.W().b(new byte[]{(byte)0});
                this.imageView.W().p(this.contentBox.bm().d(false) + 16);
                this.imageView.W().o(this.contentBox.bm().e(false));
                this.imageView.d(false);
                // The handler receives this message, the button, the shared downloadSource array
                // and the row, the same first four values that downloadFile takes.
                button.g(ServiceResponseBinder.create(this, button, downloadSource, outer));
                outer.r(e_2.a(this.contentBox, c_2.d(button), c_2.i(bubble), c_2.b(new o[]{this.progressLayer})));
            } else {
                // Plain rows hold only the content, the bubble and the overlay.
                outer.r(e_2.a(new o[]{this.contentBox, c_2.i(bubble), c_2.b(new o[]{this.progressLayer})}));
            }

            outer.e(false);
            this.rowCache = outer;
            return outer;
        }
    }

    /**
     * Needs a row built by the download branch, so imageView exists and the button is in the tree.
     * The fetch result goes to ObjectCallbackBinder with the same message, listener, button, row
     * and sources that onFileDownloaded takes.
     */
    static void downloadFile(ChatMessage message, ConnectionHolder button, ItemSource[] sources, ContainerView row, com.codename1.y.b.a_2 event) {
        // replace the download button with the progress indicator
        button.au().b(button, message.imageView, null);
        // The file is addressed only by the fileId of sources[0].
        String url = AppState.getInstance().getServerUrl(AppState.apiServer) + "chatFileBase64Full?title=" + sources[0].fileId;
        // A one-element array, so the anonymous listener can change it.
        final boolean[] updating = {false};
        com.codename1.y.b.b_2 progressListener = new com.codename1.y.b.b_2<com.codename1.m.r>() {
            @Override
            public void a(com.codename1.m.r networkEvent) {
                // ignore progress events that arrive while one is still being handled
                if (!updating[0]) {
                    updating[0] = true;
                    try {
                        // For example f() of 512 and e() of 2048 give 25; max(1, ...) avoids
                        // division by zero when e() is 0, and results outside 1 to 100 are
                        // dropped.
                        int percent = networkEvent.f() * 100 / Math.max(1, networkEvent.e());
                        if (percent > 0 && percent <= 100 && message.imageView != null) {
                            message.imageView.g(percent);
                        }
                    } catch (Exception e) {
                        AppLog.getInstance().logError("2NetworkEvent progressListener error", e);
                    }
                    // Reset after the catch, so an exception does not leave the listener blocked.
                    updating[0] = false;
                }
            }
        };
        // Registered before the fetch starts so that early progress reaches the view;
        // onFileDownloaded removes it.
        com.codename1.m.s.f().c(progressListener);
        AppLog.getInstance().fetch(url, "file", ObjectCallbackBinder.create(message, progressListener, button, row, sources));
    }

    /**
     * Removes the listener first, so every outcome stops progress updates. Success needs a
     * non-empty file value that decrypts to at least one byte with the chat key and the response's
     * IV; any other outcome puts the button back in place of imageView, and only a decryption
     * failure is logged.
     */
    static void onFileDownloaded(ChatMessage message, com.codename1.y.b.b_2 progressListener, ConnectionHolder button, ContainerView row, ItemSource[] sources, com.codename1.m.b.c_2 response) {
        com.codename1.m.s.f().d(progressListener);
        String encoded = (String) ((Map) response.a()).get("file");
        if (encoded != null && !encoded.isEmpty()) {
            String iv = (String) ((Map) response.a()).get("IV");
            byte[] bytes = com.jalvenix.CryptoHelper.decryptAesBytes(Base64Codec.decode(encoded), message.chatSession.chatKey, iv);
            if (bytes != null && bytes.length != 0) {
                ChatManager.getInstance().persistChatFile(sources[0].fileName, bytes);
                sources[0].downloaded = "1";
                String caption;
                // Names containing .mp4 or .aac get no caption; other names drop their first 26
                // characters, so they must be at least that long.
                if (!sources[0].fileName.contains("Audio.mp4") && !sources[0].fileName.contains(".mp4") && !sources[0].fileName.contains(".aac")) {
                    caption = sources[0].fileName.substring(26);
                } else {
                    caption = "";
                }
                // The rewritten markup marks the file as downloaded, keeps preview when it is
                // present and is stored under the chat id and fileId.
                String content = sources[0].preview == null
                        ? "< file fileName=\u2019" + sources[0].fileName + "\u2019 downloaded=\u20191\u2019>_< /file>\n" + caption
                        : "< file fileName=\u2019" + sources[0].fileName + "\u2019 downloaded=\u20191\u2019 preview=\u2019"
                        + sources[0].preview + "\u2019>_< /file>\n" + caption;
                MessageStore.getInstance().updateMessage(message.chatSession.id, sources[0].fileId, content);
                message.imageView.at();
                // Runs the part's own hook only after the file is saved and the message text
                // updated.
                if (sources[0].onDownloaded != null) {
                    sources[0].onDownloaded.run();
                }
                row.bZ();
            } else {
                AppLog.getInstance().logMessage("error decrypting chat file");
                message.imageView.au().b(message.imageView, button, null);
                row.bZ();
            }
        } else {
            message.imageView.au().b(message.imageView, button, null);
            row.bZ();
        }
    }

    /**
     * Flips selected and sets the overlay's h value to 100 when selecting or 0 when deselecting,
     * moving selectedCount and either selectedMediaCount or selectedTextCount by one. A message
     * counts as media when any part is an image or a downloaded file.
     */
    public void toggleSelected() {
        boolean hasDownloadable = false;
        for (o part : this.contentBox.J(true)) {
            if (((ItemSource)part).isImage || ((ItemSource)part).isFile && ((ItemSource)part).downloaded != null && ((ItemSource)part).downloaded.equals("1")) {
                hasDownloadable = true;
            }
        }

        if (this.selected) {
            this.progressLayer.W().h(0);
            AppState.getInstance().selectedCount--;
            if (hasDownloadable) {
                AppState.getInstance().selectedMediaCount--;
            } else {
                AppState.getInstance().selectedTextCount--;
            }
        } else {
            this.progressLayer.W().h(100);
            AppState.getInstance().selectedCount++;
            if (hasDownloadable) {
                AppState.getInstance().selectedMediaCount++;
            } else {
                AppState.getInstance().selectedTextCount++;
            }
        }

        this.selected = !this.selected;
    }

    /**
     * Sets started before passing OwnerTask.create(this) to u.c().a, instead of changing the icon
     * directly.
     */
    public void markStarted() {
        this.started = true;
        u.c().a(OwnerTask.create(this));
    }

    static void showStartedIcon(ChatMessage message) {
        message.statusIcon.a('\ue876', 2.0F);
        message.statusIcon.s_();
    }

    public void markFailed() {
        this.failed = true;
        if (this.statusIcon.cb() != '\ue877') {
            u.c().a(OwnerRefreshTask.create(this));
        }
    }

    static void showFailedIcon(ChatMessage message) {
        message.statusIcon.a('\ue877', 2.0F);
        message.statusIcon.s_();
    }

    public void markCompleted() {
        this.completed = true;
        u.c().a(OwnerReloadTask.create(this));
    }

    /**
     * Differs from showFailedIcon only by the e value set before the same glyph.
     */
    static void showCompletedIcon(ChatMessage message) {
        message.statusIcon.W().e(3847140);
        message.statusIcon.a('\ue877', 2.0F);
        message.statusIcon.s_();
    }

    /**
     * Assigns a random color to a sender on first sight and stores it in AppState.senderColors, so
     * later messages from that sender reuse it.
     */
    private int colorFor(String senderName) {
        if (!AppState.getInstance().senderColors.containsKey(senderName)) {
            AppState.getInstance().senderColors.put(senderName, AppLog.getInstance().randomColor());
        }

        return AppState.getInstance().senderColors.get(senderName).intValue();
    }

    /**
     * Builds a row holding one padded label for name; colorValue goes to a() on the label's style,
     * and flag picks 64 rather than 255 for h.
     */
    public static r createNameRow(String name, int colorValue, boolean flag) {
        f_2 padding = f_2.u().g(0.5F);
        padding.f(0);
        padding.i(60);
        padding.h(5);
        padding.d(0.5F);
        padding.e(0.5F);
        ah label = new ah(name);
        label.W().a(new byte[]{(byte)0});
        label.W().a(1, 20);
        label.W().a(3, 20);
        label.W().a(0, 10);
        label.W().a(2, 10);
        label.W().a(padding);
        if (flag) {
            label.W().h(64);
        } else {
            label.W().h(255);
        }

        label.W().a(colorValue);
        label.W().e(4144959);
        r row = new r(new c_2(4));
        row.W().a(new byte[]{(byte)0});
        row.W().a(0, 5);
        row.W().a(2, 5);
        row.r(label);
        return row;
    }
}
