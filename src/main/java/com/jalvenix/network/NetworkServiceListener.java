/*
 * Listener bound to one NetworkService that, on each event, hands an OwnerTask2 built around
 * itself to u.c().a. initView sets up the hierarchy browser once, guarded by needsInit. It pushes
 * scripts for background, avatar, base64 icons and sizes, then calls initFromApp with
 * owner.getInitData(). It then sets the form's Center content, registers an OwnerResultHandler and
 * finally calls owner.onViewInitialized. onShow applies a pending node edit, and calls
 * owner.rebuild when owner.darkModeApplied no longer matches the current dark mode setting.
 */
package com.jalvenix.network;

import com.codename1.y.u;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.settings.AppSettings;

class NetworkServiceListener implements com.codename1.y.b.b_2 {
    final NetworkService owner;

    NetworkServiceListener(NetworkService owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        com.codename1.y.u.c().a(OwnerTask2.create(this));
    }

    // Sets up the hierarchy web view once: colors, icons and the initial script
    void initView() {
        // Equals 0xFFFFFF. It is used as the bar style's a value when dark mode is off.
        int white = 16777215;
        // needsInit is cleared before any script is sent, so later calls skip the whole block
        // until needsInit is set true again.
        if (NetworkService.getInstance().needsInit) {
            NetworkService.getInstance().needsInit = false;
            // Records the dark mode this setup used. onShow compares owner.darkModeApplied with
            // the current setting to decide whether to rebuild.
            NetworkService.getInstance().darkModeApplied = AppState.getInstance().darkMode;
            AppState.getInstance().hierarchyPending = false;
            // Binds the page's callbackTrigger click so that it passes bridgePlacer's HTML to
            // callback.onSuccess. Results go to DefaultResultHandler.
            NetworkService.getInstance().browser.b("$('#callbackTrigger').click(function(){callback.onSuccess($('#bridgePlacer').html())})",
                    DefaultResultHandler.getInstance());
            if (AppState.getInstance().darkMode) {
                NetworkService.getInstance().browser.e("background='#" + AppSettings.getInstance().getValue("hierBG") + "';callback.onSuccess()");
            } else {
                NetworkService.getInstance().browser.e("background='#" + AppSettings.getInstance().getValue("hierBG") + "';callback.onSuccess()");
            }
            int boxColor;
            // A custom hierBox setting is parsed as base-16 digits, e.g. "336699" becomes
            // 0x336699. A value that is not hex throws NumberFormatException. The values 000000
            // and FFFFFF fall back to the fixed dark or light default.
            if (!AppSettings.getInstance().getValue("hierBox").equals("000000")
                    && !AppSettings.getInstance().getValue("hierBox").equals("FFFFFF")) {
                boxColor = Integer.parseInt(AppSettings.getInstance().getValue("hierBox"), 16);
            } else {
                boxColor = AppState.getInstance().darkMode ? 394758 : 16777215;
            }
            // The avatar image is chosen by dark mode, read from themePath and encoded as base64,
            // then stored in the page as noPhotoAvatar.
            String noPhotoAvatar = Base64Codec.encode(((com.codename1.y.w) AppState.getInstance().themePath
                    .e(AppState.getInstance().darkMode ? "manDark.png" : "man.png")).a());
            NetworkService.getInstance().browser.e("noPhotoAvatar='" + noPhotoAvatar + "';callback.onSuccess()");
            com.codename1.y.g.g_2 iconStyle = new com.codename1.y.g.g_2();
            iconStyle.a(11146260);
            iconStyle.e(boxColor);
            com.codename1.y.g.g_2 secondaryStyle = new com.codename1.y.g.g_2();
            secondaryStyle.a(boxColor);
            secondaryStyle.e(9544869);
            com.codename1.y.g.g_2 accentStyle = new com.codename1.y.g.g_2();
            accentStyle.a(boxColor);
            accentStyle.e(2201331);
            com.codename1.y.g.g_2 barStyle = new com.codename1.y.g.g_2();
            barStyle.a(AppState.getInstance().darkMode ? 2565927 : white);
            barStyle.e(2201331);
            // Material glyphs are drawn with iconStyle at scale 1.4, and their bytes are
            // base64-encoded for the img data URIs in the script below.
            String showMyselfIcon = Base64Codec.encode(com.codename1.y.w.a(com.codename1.y.y.a('\ue853', iconStyle, 1.4F), true)
                    .a());
            String searchIcon = Base64Codec.encode(com.codename1.y.w.a(com.codename1.y.y.a('\ue8b6', iconStyle, 1.4F), true)
                    .a());
            String usersIcon = Base64Codec.encode(((com.codename1.y.w) AppState.getInstance().themePath
                    .e("users.png")).a());
            String plusIcon = Base64Codec.encode(((com.codename1.y.w) AppState.getInstance().themePath
                    .e("plusIcon.png")).a());
            String minusIcon = Base64Codec.encode(((com.codename1.y.w) AppState.getInstance().themePath
                    .e("minusIcon2.png")).a());
            String vertIcon = Base64Codec.encode(((com.codename1.y.w) AppState.getInstance().themePath
                    .e("vertIcon.png")).a());
            String horizIcon = Base64Codec.encode(((com.codename1.y.w) AppState.getInstance().themePath
                    .e("horizIcon.png")).a());
            String rotateIcon = Base64Codec.encode(((com.codename1.y.w) AppState.getInstance().themePath
                    .e("rotateIcon.png")).a());
            // One script sets both img sources, stores the other icons, the translated top node
            // name and the user email as page globals, and sizes svgId before calling initFromApp.
            // The width is u.c().D() minus 25, e.g. 1080 gives 1055. The height is u.c().E() minus
            // the form's dq().ai() value.
            String initScript = "$('#showMyself').attr('src','data:image/png;base64," + showMyselfIcon
                    + "');$('#search').attr('src','data:image/png;base64," + searchIcon + "');usersIcon='" + usersIcon
                    + "';groupIcon='"
                    + Base64Codec.encode(((com.codename1.y.w) AppState.getInstance().themePath
                    .e("groupIcon.png")).a()) + "';plusIcon='" + plusIcon + "';minusIcon='" + minusIcon + "';vertIcon='" + vertIcon
                    + "';horizIcon='" + horizIcon + "';rotateIcon='" + rotateIcon + "';topNodeName='"
                    + Strings.getInstance().translate("Top Node") + "';mySelfEmail='" + AppState.getInstance().userEmail
                    + "';$('#svgId').attr('width'," + (u.c().D() - 25) + ");$('#svgId').attr('height',"
                    + (u.c().E() - NetworkService.getInstance().form.dq().ai()) + ");initFromApp('" + owner.getInitData()
                    + "');callback.onSuccess();";
            NetworkService.getInstance().browser.e(initScript);
            // Center content is replaced with createContent(false) only after all setup scripts
            // have been sent to the browser.
            NetworkService.getInstance().form.b("Center", NetworkService.getInstance().createContent(Boolean.valueOf(false)));
            NetworkService.getInstance().form.g(OwnerResultHandler.create(this));
            // Called last, once the scripts, form content and result handler are in place.
            owner.onViewInitialized();
        }
    }

    void onShow() {
        NetworkService service = NetworkService.getInstance();
        // Reads name, title, email and phone for selectedNode from spouse fields when useAlternate
        // is set, otherwise from node fields. It writes them back through updateNode with false
        // and the useAlternate flag. The flag is cleared first, so each pending edit is applied
        // once.
        if (service.nodeUpdatePending) {
            service.nodeUpdatePending = false;
            String name = service.useAlternate ? service.hierarchy.getSpouseField(service.selectedNode, "name") : service.hierarchy.getNodeField(service.selectedNode, "name");
            String title = service.useAlternate ? service.hierarchy.getSpouseField(service.selectedNode, "title") : service.hierarchy.getNodeField(service.selectedNode, "title");
            String email = service.useAlternate ? service.hierarchy.getSpouseField(service.selectedNode, "email") : service.hierarchy.getNodeField(service.selectedNode, "email");
            String phone = service.useAlternate ? service.hierarchy.getSpouseField(service.selectedNode, "phone") : service.hierarchy.getNodeField(service.selectedNode, "phone");
            service.updateNode(service.selectedNode, name, title, email, phone, Boolean.valueOf(false), Boolean.valueOf(service.useAlternate));
        }
        // Rebuilds whenever the dark mode recorded at setup differs from the current setting, in
        // either direction.
        if (owner.darkModeApplied != AppState.getInstance().darkMode) {
            owner.rebuild();
        }
    }
}
