/*
 * Shares a generated picture into a chat, presses the editor's buttons by their localized labels,
 * and checks the result by decoding the PNG the chat stores for its one message. openEditor builds
 * the picture, gives it to the activity as shareExtras, marks the network ready and opens the
 * chat, so every test starts on the form titled Image. Sizes are checked as the "w x h" text on
 * screen after each press. Pixels are checked with red() or channel masks on the file that sent()
 * finds from the message id.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.codename1.y.bc;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.model.ChatSession;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The image editor a picture shared into a chat opens in: what it is sent as after rotating, cropping, filtering. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditorTest {
    /**
     * openEditor sets this, and sent() reads it to find the message bodies.
     */
    private ChatSession chat;

    /** Shares a 40 x 30 picture, red on its left half and blue on its right, into a chat: the editor opens. */
    private z openEditor() throws Exception {
        AppStart.prepare();
        AppState.getInstance().userId = "U1";
        AppState.getInstance().userName = "Anna";
        com.codename1.m.v.a("pushUserId", "U1");
        chat = AppStart.chat("Anna, Ben " + AppLog.getInstance().newId(), "U1", "Anna", "U2", "Ben");
        ActivityController<GroupChartStub> activity = Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        BufferedImage picture = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // Columns 0 to 19 are pure red and columns 20 to 39 are pure blue, in all 30 rows.
                picture.setRGB(x, y, x < 20 ? 0xff0000 : 0x0000ff);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(picture, "png", file);
        // The share extras are in place before the network is marked ready and the app settles.
        activity.get().setIntent(new Intent(RuntimeEnvironment.getApplication(), GroupChartStub.class)
                .putExtra("shareExtras", new JSONObject().put("type", "image").put("content", file.getPath()).toString()));
        AppLauncher.setNetworkReady(true);
        AppStart.settle();
        // Pressing the chat's displayText is what opens the editor, as the title check shows.
        press(chat.displayText);
        assertEquals("Image", u.c().B().title());
        return u.c().B();
    }

    private static void press(String text) throws Exception {
        // The screen text is the failure message, so a press on a missing label shows what was
        // there instead.
        assertTrue(AppStart.screen(), u.c().B().press(text));
        AppStart.settle();
    }

    /**
     * The crop tests call this once per corner. For example, (0,10) and then (30,30) on a 30 x 40
     * picture give 30 x 20.
     */
    private static void drag(int x, int y) throws Exception {
        z form = u.c().B();
        u.c().a(() -> form.dragTo(x, y));
        AppStart.settle();
    }

    /** The picture as sent into the chat: the image file the chat keeps for its one message. */
    private BufferedImage sent() throws Exception {
        List<String> bodies = AppStart.bodies(chat);
        assertEquals(1, bodies.size());
        // This captures the id between the ’ quotes of the body's leading <img id=’…’, and (?s)
        // lets .* match across line breaks in the rest of the body.
        String id = bodies.get(0).replaceFirst("(?s)^<img id=’([^’]+)’.*", "$1");
        return ImageIO.read(new File(com.codename1.m.k.a().c() + "chatImg_" + id + ".png"));
    }

    private static boolean red(int argb) {
        // Only the red and blue channels are checked: red above 200 and blue below 60. Green is
        // not checked.
        return (argb >> 16 & 255) > 200 && (argb & 255) < 60;
    }

    @Test
    public void aPictureRotatedAndCroppedIsSentSo() throws Exception {
        z editor = openEditor();
        press(Strings.getInstance().get("Rotate"));
        // Rotating swaps 40 x 30 into 30 x 40.
        assertTrue(AppStart.screen(), AppStart.screen().contains("30 x 40"));
        press(Strings.getInstance().get("Crop"));
        drag(0, 10);
        drag(30, 30);
        press(Strings.getInstance().get("Crop"));
        assertEquals(editor, u.c().B());
        assertTrue(AppStart.screen(), AppStart.screen().contains("30 x 20"));
        press(Strings.getInstance().get("OK__"));

        BufferedImage sent = sent();
        assertEquals(30, sent.getWidth());
        assertEquals(20, sent.getHeight());
        // turned clockwise, the red left half is on top; the crop kept rows 10 to 30
        assertTrue(red(sent.getRGB(15, 3)));
        // This is the delta overload: the blue channel of (15,16) must be within 60 of 255. Row 16
        // of the crop is row 26 of the turned picture, which lies in the blue half.
        assertEquals(255, sent.getRGB(15, 16) & 255, 60);
    }

    @Test
    public void anEmptyCropKeepsThePictureAndResetUndoesTheFilter() throws Exception {
        z editor = openEditor();
        press(Strings.getInstance().get("Crop"));
        // A single drag gives no second corner, and Crop then leaves the size at 40 x 30.
        drag(5, 5);
        press(Strings.getInstance().get("Crop"));
        assertEquals(editor, u.c().B());
        assertTrue(AppStart.screen(), AppStart.screen().contains("40 x 30"));

        press(Strings.getInstance().get("Filter"));
        press(Strings.getInstance().get("Filter"));
        press(Strings.getInstance().get("Reset"));
        press(Strings.getInstance().get("OK__"));
        BufferedImage sent = sent();
        assertEquals(40, sent.getWidth());
        // A red pixel at (5,5) after two Filter presses shows that Reset restored the original
        // colours.
        assertTrue(red(sent.getRGB(5, 5)));
    }

    @Test
    public void aSavedPictureIsLoadedBackAndHiddenToolsCannotBeUsed() throws Exception {
        openEditor();
        // With nothing saved yet, Load leaves the 40 x 30 picture showing.
        press(Strings.getInstance().get("Load"));
        assertTrue(AppStart.screen(), AppStart.screen().contains("40 x 30"));
        press(Strings.getInstance().get("Scale"));
        press("50%");
        press(Strings.getInstance().get("Save__"));
        assertEquals(1, new File(AppLog.getInstance().getScanDirectory()).listFiles().length);
        press(Strings.getInstance().get("Reset"));
        press(Strings.getInstance().get("Load"));
        // The picture was scaled from 40 x 30 to 20 x 15 before saving, so seeing 20 x 15 after
        // Reset shows that Load read the saved file.
        assertTrue(AppStart.screen(), AppStart.screen().contains("20 x 15"));

        press(Strings.getInstance().get("Hide"));
        // While the tools are hidden, the Rotate press finds nothing and returns false. Tools
        // brings them back, and rotating 20 x 15 gives 15 x 20.
        assertFalse(u.c().B().press(Strings.getInstance().get("Rotate")));
        press(Strings.getInstance().get("Tools"));
        press(Strings.getInstance().get("Rotate"));
        assertTrue(AppStart.screen(), AppStart.screen().contains("15 x 20"));
    }

    @Test
    public void thePictureIsMergedWithTheOneSaved() throws Exception {
        z editor = openEditor();
        // nothing saved yet: Merge has nothing to join
        press(Strings.getInstance().get("Merge"));
        assertEquals(editor, u.c().B());
        press(Strings.getInstance().get("Save__"));
        press(Strings.getInstance().get("Rotate"));
        press(Strings.getInstance().get("Merge"));
        press(Strings.getInstance().get("Beside"));
        assertEquals(editor, u.c().B());
        // The saved picture is 40 x 30 and the turned one is 30 x 40. Beside gives width 30 + 40 =
        // 70 and the taller height, 40.
        assertTrue(AppStart.screen(), AppStart.screen().contains("70 x 40"));
        press(Strings.getInstance().get("OK__"));
        BufferedImage sent = sent();
        // the saved picture, red on its left, stands right of the turned one, white below it
        assertTrue(red(sent.getRGB(35, 5)));
        // Column 35 is at x = 5 inside the saved picture. Row 35 is below its 30 rows, so that
        // area is filled with white.
        assertEquals(0xffffff, sent.getRGB(35, 35) & 0xffffff);
    }

    @Test
    public void adjustRefusesAnUnchangedPictureAndAppliesBrightness() throws Exception {
        z editor = openEditor();
        press(Strings.getInstance().get("Adjust"));
        press(Strings.getInstance().get("Apply"));
        // Apply with every value untouched shows NoChange instead of changing the picture.
        assertTrue(AppStart.screen(), AppStart.screen().contains(Strings.getInstance().get("NoChange")));
        // the first row is Brightness: up three steps, Reset back to 0, then up one step
        press("+");
        press("+");
        press("+");
        // After three steps the first row shows 30.
        assertTrue(AppStart.screen(), AppStart.screen().contains("30"));
        press(Strings.getInstance().get("Reset"));
        press(Strings.getInstance().get("Apply"));
        assertTrue(AppStart.screen(), AppStart.screen().contains(Strings.getInstance().get("NoChange")));
        press("+");
        press(Strings.getInstance().get("Apply"));
        assertEquals(editor, u.c().B());
        press(Strings.getInstance().get("OK__"));
        int pixel = sent().getRGB(5, 5);
        assertEquals(255, pixel >> 16 & 255);
        // (5,5) is in the red half. After one brightness step, red stays 255 and green goes from 0
        // to 25.
        assertEquals(25, pixel >> 8 & 255);
    }

    @Test
    public void aCaptionAtTheBottomIsDrawnInsideTheShortPicture() throws Exception {
        z editor = openEditor();
        // The caption is typed into the first bc found on the editor before Text and Bottom are
        // pressed.
        AppStart.find(editor, bc.class).b("one more");
        press(Strings.getInstance().get("Text"));
        press(Strings.getInstance().get("Bottom"));
        press(Strings.getInstance().get("OK__"));
        BufferedImage sent = sent();
        int lowest = -1;
        for (int y = 0; y < sent.getHeight(); y++) {
            for (int x = 0; x < sent.getWidth(); x++) {
                int p = sent.getRGB(x, y);
                // The original holds only pure red and pure blue, so no pixel of it passes this
                // near-white test. lowest therefore ends as the last row the caption touches, or
                // -1 if no caption was drawn.
                if ((p >> 16 & 255) > 200 && (p >> 8 & 255) > 200 && (p & 255) > 200) lowest = y;
            }
        }
        // the white caption is seen in the lower half of the 30 rows
        assertTrue(String.valueOf(lowest), lowest >= 15);
    }

    @Test
    public void theOriginalIsViewedAtHalfAndFullSize() throws Exception {
        openEditor();
        press(Strings.getInstance().get("Original"));
        press(Strings.getInstance().get("Half"));
        // Half shows the 40-pixel-wide original at 20.
        assertEquals(20, shownWidth());
        press(Strings.getInstance().get("Full"));
        assertEquals(40, shownWidth());
    }

    /** The width of the picture the viewer shows in its centre. */
    private static int shownWidth() throws Exception {
        // This reads the private image field, by reflection, from the first com.codename1.h.f_2
        // found, and returns m_() of that value. If there is none, the AssertionError carries the
        // screen text.
        for (com.codename1.y.o c : u.c().B().J(true)) {
            if (c instanceof com.codename1.h.f_2) {
                java.lang.reflect.Field image = com.codename1.h.f_2.class.getDeclaredField("image");
                image.setAccessible(true);
                return ((com.codename1.y.ac) image.get(c)).m_();
            }
        }
        throw new AssertionError(AppStart.screen());
    }
}
