/*
 * Builds an options screen whose rows depend on which constructor runs. One constructor takes an
 * ordered map of icon-prefixed labels to actions; the other takes a form-type string that picks
 * one of four fixed layouts, a search or options variant for the relationship view and for the
 * hierarchy view. Each menu row comes from createMenuItem, and tapping its text runs a Runnable
 * through CommandActionListener. Relationship actions work on the ContactForm singleton and
 * hierarchy actions on NetworkService; both drive a browser by sending JavaScript strings to its d
 * method. State such as nodeCharge, rotated, toolbarHeight, capturePopup and rotatingDialog lives
 * on those singletons and is read and written here.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ah;
import com.codename1.y.aw;
import com.codename1.y.f_2;
import com.codename1.y.h_2;
import com.codename1.y.m_2;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.w;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.e.c_2;
import com.codename1.y.l.e_2;
import com.codename1.z.m;
import com.jalvenix.network.CallbackDispatcher;
import com.jalvenix.network.ContactForm;
import com.jalvenix.network.NetworkService;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.SearchResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both constructors pass null and the translated title "Options" to super, then fill the container
 * returned by h() after calling I(true) and setting com.codename1.y.e.b_2.a() on it.
 */
public class OptionsForm extends aw {
	/**
	 * Rows appear in the map's insertion order, because LinkedHashMap iterates in that order.
	 */
	OptionsForm(LinkedHashMap<String, Runnable> itemList) {
		super(null, Strings.getInstance().translate("Options"));

		r cont = h();

		cont.I(true);
		cont.a(com.codename1.y.e.b_2.a());

		// The first character of each key is the icon, the rest is the label.
		for (Map.Entry<String, Runnable> item : itemList.entrySet()) {
			String key = item.getKey();
			Runnable firstChar = item.getValue();

			// For a key "#Help" the icon char is '#' and the label is "Help". A one-character key
			// gives an empty label, and an empty key throws StringIndexOutOfBoundsException from
			// substring(1). Each action is wrapped in DelayedRunnable, so the row does not run it
			// directly.
			r com = createMenuItem(key.substring(1),
					key.charAt(0), DelayedRunnable.create(
							this, firstChar));

			cont.r(com);
		}
	}

	/**
	 * A null formType makes the String switch throw NullPointerException. A string matching none
	 * of the four cases leaves the container with no rows.
	 */
	public OptionsForm(String formType) {
		super(null, Strings.getInstance().translate("Options"));

		r cont = h();

		cont.I(true);
		cont.a(com.codename1.y.e.b_2.a());

		r menuItem;

		switch (formType) {
		case "RelaOptionsSearch":
			// Both search cases build the same SearchPanel and differ only in the listener.
			// FindNodesListener sends the raw text to the relationship view, while
			// LocateNodeListener first maps it to an id for the hierarchy view.
			cont.r(new SearchPanel(null, true, false, FindNodesListener.create(this)));

			break;
		case "HierOptionsSearch":
			cont.r(new SearchPanel(null, true, false, LocateNodeListener.create(this)));

			break;
		case "RelaOptions":
			r forceRow = new r();
			forceRow.a(new c_2(4));

			ah demoButton = new TranslatedLabel("Force__");
			demoButton.a("MultiLine2");

			forceRow.r(demoButton);

			cont.r(forceRow);

			// The label shows nodeCharge as it is when the form is built. After that, only the
			// increase and decrease listeners change its text.
			final f_2 chargeLabel = new f_2(
					String.valueOf(ContactForm.getInstance().nodeCharge));

			chargeLabel.bm().b(4);

			final f_2 increaseButton = new f_2();
			final f_2 decreaseButton = new f_2();

			chargeLabel.W().b(new byte[] { 0 });
			chargeLabel.W().b(3, 2);
			chargeLabel.W().b(1, 2);
			chargeLabel.W().b(0, 2);
			chargeLabel.W().b(2, 2);
			chargeLabel.W().a(new byte[] { 0 });
			chargeLabel.W().a(3, 12);
			chargeLabel.W().a(1, 12);
			chargeLabel.W().a(0, 24);
			chargeLabel.W().a(2, 24);

			decreaseButton.W().b(new byte[] { 0 });
			decreaseButton.W().b(3, 2);
			decreaseButton.W().b(1, 2);
			decreaseButton.W().b(0, 2);
			decreaseButton.W().b(2, 2);
			decreaseButton.W().a(new byte[] { 0 });
			decreaseButton.W().a(3, 12);
			decreaseButton.W().a(1, 12);
			decreaseButton.W().a(0, 24);
			decreaseButton.W().a(2, 24);

			increaseButton.W().b(new byte[] { 0 });
			increaseButton.W().b(1, 2);
			increaseButton.W().b(3, 2);
			increaseButton.W().b(0, 2);
			increaseButton.W().b(2, 2);
			increaseButton.W().a(new byte[] { 0 });
			increaseButton.W().a(1, 12);
			increaseButton.W().a(3, 12);
			increaseButton.W().a(0, 24);
			increaseButton.W().a(2, 24);

			decreaseButton.b('\ue15d');
			increaseButton.b('\ue148');

			r chargeRow = new r();
			chargeRow.a(new c_2(4));
			chargeRow.r(decreaseButton);
			// Each listener gets both the label and the row, so it can rewrite the number and then
			// call bZ() on the row holding it.
			decreaseButton.g(RelaDecreaseListener.create(chargeLabel, chargeRow));

			chargeLabel.at();
			chargeRow.r(chargeLabel);
			chargeRow.r(increaseButton);
			increaseButton.g(RelaIncreaseListener.create(chargeLabel, chargeRow));

			cont.r(chargeRow);

			// Rotation is offered only when h_2.h() returns something other than "ios". This view
			// binds RotateRelaRunnable to this form; the hierarchy case uses the stateless
			// ToggleRotateRunnable.
			if (!h_2.h().equals("ios")) {
				menuItem = createMenuItem("Rotate__", '\ue1c1',
						RotateRelaRunnable.create(this));

				cont.r(menuItem);
			}

			menuItem = createMenuItem("CaptureChart", '\ue433',
					CaptureRelaRunnable.create(this));

			cont.r(menuItem);

			menuItem = createMenuItem("ShowMe", '\ue853', ShowMeRelaRunnable.create(this));

			cont.r(menuItem);

			// EditRelaStylesRunnable and ResetMainRunnable keep no per-form state, so every form
			// shares one instance of each.
			menuItem = createMenuItem("EditStyles", '\ue3ae', EditRelaStylesRunnable.get());

			cont.r(menuItem);

			menuItem = createMenuItem("Reset__", '\ue929',
					ResetMainRunnable.getInstance());

			cont.r(menuItem);

			break;
		case "HierOptions":
			if (!h_2.h().equals("ios")) {
				menuItem = createMenuItem("Rotate__", '\ue1c1',
						ToggleRotateRunnable.getInstance());

				cont.r(menuItem);
			}

			// The node count is read and parsed once, when the form is built, for the current
			// group. Integer.parseInt throws NumberFormatException on non-numeric text, which
			// aborts this constructor.
			menuItem = createMenuItem("ExpandAll__", '\ue89f',
					ExpandAllRunnable.create(this, Integer
							.parseInt(AppSettings.getInstance().getNodeCount(AppState.getInstance().groupName))));
			cont.r(menuItem);

			menuItem = createMenuItem("CaptureChart", '\ue433',
					CaptureHierRunnable.create(this));

			cont.r(menuItem);

			// The lookup runs at construction, with userEmail passed as both of the first two
			// arguments. The ShowMe row is added only when it finds at least one match, so
			// ShowMeRunnable never receives an empty list.
			ArrayList<SearchResult> matches = AppSettings.getInstance()
					.findUsers(AppState.getInstance().userEmail, AppState.getInstance().userEmail,
							AppState.getInstance().userName, AppState.getInstance().groupName);

			if (!matches.isEmpty()) {
				menuItem = createMenuItem("ShowMe", '\ue853',
						ShowMeRunnable.create(this, matches));

				cont.r(menuItem);
			}

			menuItem = createMenuItem("EditStyles", '\ue3ae',
					EditHierStylesRunnable.getInstance());

			cont.r(menuItem);

			menuItem = createMenuItem("Reset__", '\ue929',
					ResetHierRunnable.getInstance());

			cont.r(menuItem);
		}
	}

	/**
	 * Builds a row with the label text in "Center" and the icon glyph in "East". The row is then
	 * placed inside a container that uses c_2(3).
	 */
	private r createMenuItem(String menuString, char menuIcon,
			Runnable callback) {
		r osVariableIcon = new r(new com.codename1.y.e.a_2());

		f_2 osFixedText = new DateField(menuString);

		osFixedText.a("RightSideCommand");

		osFixedText.W().b(3, 0);
		osFixedText.W().b(1, 2);
		osFixedText.W().b(0, 2);
		osFixedText.W().b(2, 2);
		osFixedText.W().a(new byte[] { 0 });
		osFixedText.W().a(3, 2);
		osFixedText.W().a(1, 12);
		osFixedText.W().a(0, 24);
		osFixedText.W().a(2, 24);

		// Only the text component gets the action listener; the icon component is given none.
		osFixedText.g(CommandActionListener.create(callback));

		f_2 osVariableText = new f_2();
		osVariableText.a("RightSideCommand");
		osVariableText.b(menuIcon);

		osVariableText.W().b(1, 0);
		osVariableText.W().b(3, 2);
		osVariableText.W().b(0, 2);
		osVariableText.W().b(2, 2);
		osVariableText.W().a(new byte[] { 0 });
		osVariableText.W().a(1, 2);
		osVariableText.W().a(3, 12);
		osVariableText.W().a(0, 24);
		osVariableText.W().a(2, 24);

		osVariableIcon.b("Center", osFixedText);
		osVariableIcon.b("East", osVariableText);

		osVariableIcon.s(osFixedText);

		r com = new r(new c_2(3));
		com.d(new o[] { osVariableIcon });

		return com;
	}

	@Override
	public void p() {
		if (AppState.getInstance().darkMode)
			AppLog.getInstance().applyDarkTheme((o) this);

		super.p();
	}

	// Escapes a value for use inside a single-quoted JavaScript string.
	private static String escapeJs(String value) {
		if (value == null)
			return null;

		return value.replace("\\", "\\\\").replace("'", "\\'")
				.replace("\n", "\\n").replace("\r", "\\r");
	}

	/**
	 * Ignores the event object and runs the bound Runnable on every event.
	 */
	private static class CommandActionListener implements b_2 {
		private final Runnable action;

		private CommandActionListener(Runnable a) {
			action = a;
		}

		public static b_2 create(Runnable a) {
			return new CommandActionListener(a);
		}

		@Override
		public void a(a_2 ev) {
			action.run();
		}
	}

	/**
	 * Used only by the map-based constructor. It calls i(100) on the form and then, instead of
	 * running the action itself, hands e_2.a a PlainRunnable wrapping it, together with 120 and
	 * false.
	 */
	private static class DelayedRunnable implements Runnable {
		private final OptionsForm form;
		private final Runnable action;

		private DelayedRunnable(OptionsForm f, Runnable r) {
			form = f;
			action = r;
		}

		public static Runnable create(OptionsForm f, Runnable r) {
			return new DelayedRunnable(f, r);
		}

		@Override
		public void run() {
			form.i(100);

			e_2.a(120, false, PlainRunnable.create(action));
		}
	}

	/**
	 * Forwards run() to the wrapped Runnable and adds no behaviour of its own.
	 */
	private static class PlainRunnable implements Runnable {
		private final Runnable action;

		private PlainRunnable(Runnable r) {
			action = r;
		}

		public static Runnable create(Runnable r) {
			return new PlainRunnable(r);
		}

		@Override
		public void run() {
			action.run();
		}
	}

	/* ------------------------ Relationship View -------------------------------------------- */

	private static class RelaDecreaseListener implements b_2 {
		private final f_2 chargeLabel;
		private final r panel;

		private RelaDecreaseListener(f_2 l, r p) {
			chargeLabel = l;
			panel = p;
		}

		public static b_2 create(f_2 l, r p) {
			return new RelaDecreaseListener(l, p);
		}

		@Override
		public void a(a_2 ev) {
			// The charge has no bound here, so it can go below zero. The script receives the
			// charge times -40: if nodeCharge is 3, it drops to 2 and the browser gets "nodeCharge
			// = -80;drawRelations();".
			ContactForm.getInstance().nodeCharge--;
			ContactForm.getInstance().browser.d("nodeCharge = " + ContactForm.getInstance().nodeCharge * -40
					+ ";drawRelations();");
			chargeLabel.b(String.valueOf(ContactForm.getInstance().nodeCharge));
			panel.bZ();
		}
	}

	private static class RelaIncreaseListener implements b_2 {
		private final f_2 chargeLabel;
		private final r panel;

		private RelaIncreaseListener(f_2 l, r p) {
			chargeLabel = l;
			panel = p;
		}

		public static b_2 create(f_2 l, r p) {
			return new RelaIncreaseListener(l, p);
		}

		@Override
		public void a(a_2 ev) {
			// Mirrors the decrease listener: going from 2 to 3 sends "nodeCharge =
			// -120;drawRelations();" and relabels the row with "3".
			ContactForm.getInstance().nodeCharge++;
			ContactForm.getInstance().browser.d("nodeCharge = " + ContactForm.getInstance().nodeCharge * -40
					+ ";drawRelations();");
			chargeLabel.b(String.valueOf(ContactForm.getInstance().nodeCharge));
			panel.bZ();
		}
	}

	/**
	 * A stateless singleton that calls reset() on the ContactForm instance.
	 */
	private static class ResetMainRunnable implements Runnable {
		private static final ResetMainRunnable instance = new ResetMainRunnable();

		private ResetMainRunnable() {
		}

		public static Runnable getInstance() {
			return instance;
		}

		@Override
		public void run() {
			ContactForm.getInstance().reset();
		}
	}

	private static class StopCaptureListener implements b_2 {
		private static final StopCaptureListener instance = new StopCaptureListener();

		private StopCaptureListener() {
		}

		public static b_2 getInstance() {
			return instance;
		}

		@Override
		public void a(a_2 ev) {
			// Calls r() on the relationship capture popup only if one has been created; otherwise
			// a tap does nothing.
			if (ContactForm.getInstance().capturePopup != null)
				ContactForm.getInstance().capturePopup.r();
		}
	}

	/**
	 * Shared by the relationship menu row. It flips ContactForm.rotated, tells the browser to show
	 * its rotate and pause images, changes the dq() component, and shows a rotating dialog.
	 */
	static void toggleRelaRotation(OptionsForm form) {
		// Receives the rotated value from before the flip on the next line, so the order of these
		// two statements matters.
		u.c().f(
				ContactForm.getInstance().rotated);

		ContactForm.getInstance().rotated = !ContactForm.getInstance().rotated;

		// setRotateTimeout() is sent before the image scripts, and the images are fetched from the
		// page's own rotateIcon and pauseIcon variables.
		ContactForm.getInstance().browser.d("setRotateTimeout();");
		ContactForm.getInstance().browser
				.d("$('#rotateImg').css('visibility','visible');");
		ContactForm.getInstance().browser
				.d("$('#rotateImg').attr('src','data:image/png;base64,'+rotateIcon);");
		ContactForm.getInstance().browser
				.d("$('#pauseImg').css('visibility','visible')");
		ContactForm.getInstance().browser
				.d("$('#pauseImg').attr('src','data:image/png;base64,'+pauseIcon);");

		// The height is stored before the following b_(0), e(0) and C(100) calls on dq(), so it
		// keeps the value those calls may change.
		ContactForm.getInstance().toolbarHeight = ContactForm.getInstance().chartForm
				.dq().ah();

		ContactForm.getInstance().chartForm
				.dq().b_(0);

		ContactForm.getInstance().chartForm
				.dq().e(0);

		ContactForm.getInstance().chartForm
				.dq().C(100);

		// The dialog is stored on ContactForm and filled first; s() is called on this form before
		// the dialog's b("North", true) call.
		ContactForm.getInstance().rotatingDialog = new DialogUtil("RotatingTitle");
		ContactForm.getInstance().rotatingDialog.a(com.codename1.y.e.b_2.a());

		ContactForm.getInstance().rotatingDialog.r(new MessageLabel("RotatingMsg"));
		ContactForm.getInstance().rotatingDialog.d(new m_2(" "));
		ContactForm.getInstance().rotatingDialog.K(false);

		form.s();

		ContactForm.getInstance().rotatingDialog.b("North", true);
	}

	private static class RotateRelaRunnable implements Runnable {
		private final OptionsForm form;

		private RotateRelaRunnable(OptionsForm j) {
			form = j;
		}

		public static Runnable create(OptionsForm l) {
			return new RotateRelaRunnable(l);
		}

		@Override
		public void run() {
			toggleRelaRotation(form);
		}
	}

	/**
	 * Shows a capture popup with a cancel button, centres it over the chart form, then asks the
	 * page to start the capture with giveCanvas().
	 */
	static void captureRelaChart(OptionsForm form) {
		form.i(100);

		u.c().h(false);

		ContactForm.getInstance().capturePopup = new CapturePopup();
		ContactForm.getInstance().capturePopup.a(new com.codename1.y.e.a_2());

		r comp = new r(com.codename1.y.e.b_2.a());
		comp.r(new MessageLabel("Capturing__"));
		comp.r(new BusyIndicator());

		f_2 lab_1 = new DateField("Cancel__");
		lab_1.g(StopCaptureListener
				.getInstance());

		comp.r(lab_1);

		comp.r(new ah(" "));
		comp.r(new ah(" "));

		// When h_2.h() returns "ios", one more blank label is added below the two spacers.
		if (h_2.h()
				.equals("ios"))
			comp.r(new ah(" "));

		ContactForm.getInstance().capturePopup.b(Integer
				.valueOf(4), comp);

		// height1 is measured before the c, d and a calls on the popup. Those calls may grow the
		// content, and the check further down compares against this value.
		int height1 = comp.A_();

		int t1 = ContactForm.getInstance().capturePopup.A_();

		int t2 = ContactForm.getInstance().capturePopup.u_();

		// With a chart width of 400 and a popup u_() of 200, x1 is (400 - 200 - 30) / 2 = 85, and
		// the same value is passed for both horizontal arguments.
		int x1 = (ContactForm.getInstance().chartForm.ae() - t2 - 30) / 2;

		// With a chart height of 800, a popup A_() of 100 and a dq() height of 100, y1 is 300. The
		// call below then receives 150 and 450.
		int y1 = (ContactForm.getInstance().chartForm.ah() - t1 - ContactForm.getInstance().chartForm
				.dq()
				.ah()) / 2;

		ContactForm.getInstance().capturePopup.c(true);

		ContactForm.getInstance().capturePopup
				.d(true);

		ContactForm.getInstance().capturePopup.a(y1 / 2, y1 / 2 + y1, x1,
				x1);

		int height2 = comp.A_();

		// Reposition once the content has grown after being shown.
		if (height2 != height1) {
			// In the example, if the content grows from 100 to 140, y2 is (800 - 140 - 100) / 2 =
			// 280. The second argument becomes 280 - 20 + 150 = 410, which is 2*(y1 - y2) less
			// than the first call's value.
			int y2 = (ContactForm.getInstance().chartForm.ah() - (t1 + (height2 - height1)) - ContactForm.getInstance().chartForm
					.dq()
					.ah()) / 2;

			// Any exception from the second placement is discarded, so the browser still receives
			// giveCanvas().
			try {
				if (ContactForm.getInstance().capturePopup != null) {
					ContactForm.getInstance().capturePopup
							.a(y1 / 2, y2 - (y1 - y2) + y1 / 2,
									x1, x1, false);
				}
			} catch (Exception e) {
			}
		}

		ContactForm.getInstance().browser.d("giveCanvas();");
	}

	private static class CaptureRelaRunnable implements Runnable {
		private final OptionsForm form;

		private CaptureRelaRunnable(OptionsForm j) {
			form = j;
		}

		public static Runnable create(OptionsForm l) {
			return new CaptureRelaRunnable(l);
		}

		@Override
		public void run() {
			captureRelaChart(form);
		}
	}

	/**
	 * The hierarchy counterpart of StopCaptureListener; it reads the popup from NetworkService
	 * instead.
	 */
	private static class StopHierCaptureListener implements b_2 {
		private static final StopHierCaptureListener instance = new StopHierCaptureListener();

		private StopHierCaptureListener() {
		}

		public static b_2 getInstance() {
			return instance;
		}

		@Override
		public void a(a_2 ev) {
			if (NetworkService.getInstance().capturePopup != null)
				NetworkService.getInstance().capturePopup.r();
		}
	}

	private static class CaptureHierRunnable implements Runnable {
		private final OptionsForm form;

		private CaptureHierRunnable(OptionsForm f) {
			form = f;
		}

		public static Runnable create(OptionsForm f) {
			return new CaptureHierRunnable(f);
		}

		@Override
		public void run() {
			// When a hierarchy background image setting exists, only an info message is shown and
			// no capture starts.
			if (AppSettings.getInstance().getSetting("hierBgImg") != null)
				AppLog.getInstance().showMessage("Info__", "RemoveBGImg2Capture");
			else {
				form.i(100);

				u.c().h(false);

				NetworkService.getInstance().capturePopup = new CapturePopup();
				NetworkService.getInstance().capturePopup
						.a(new com.codename1.y.e.a_2());

				r comp = new r(com.codename1.y.e.b_2
						.a());
				comp.r(new MessageLabel("Capturing__"));
				comp.r(new BusyIndicator());

				f_2 lab_1 = new DateField("Cancel__");
				lab_1
						.g(StopHierCaptureListener
								.getInstance());

				comp.r(lab_1);

				// Unlike the relationship capture, this popup gets one spacer, plus one more when
				// h_2.h() returns "ios". The placement arithmetic below is the same.
				comp.r(new ah(" "));

				if (h_2.h().equals(
						"ios"))
					comp.r(new ah(" "));

				NetworkService.getInstance().capturePopup
						.b(Integer
								.valueOf(4), comp);

				int height1 = comp.A_();

				int t1 = NetworkService
						.getInstance().capturePopup.A_();

				int t2 = NetworkService
						.getInstance().capturePopup.u_();

				int x1 = (NetworkService.getInstance().chartForm.ae() - t2 - 30) / 2;

				int y1 = (NetworkService
						.getInstance().chartForm.ah() - t1 - NetworkService
						.getInstance().chartForm.dq()
						.ah()) / 2;

				NetworkService.getInstance().capturePopup
						.c(true);

				NetworkService.getInstance().capturePopup
						.d(true);

				NetworkService.getInstance().capturePopup
						.a(y1 / 2, y1 / 2 + y1, x1, x1);

				int height2 = comp.A_();

				// Reposition once the content has grown after being shown.
				if (height2 != height1) {
					int y2 = (NetworkService.getInstance().chartForm.ah() - (t1 + (height2 - height1)) - NetworkService
							.getInstance().chartForm.dq()
							.ah()) / 2;

					try {
						if (NetworkService.getInstance().capturePopup != null) {
							NetworkService.getInstance().capturePopup
									.a(y1 / 2, y2 - (y1 - y2)
											+ y1 / 2, x1, x1, false);
						}
					} catch (Exception e) {
					}
				}

				// The capture is started by the page's translateAndCapture function instead of
				// giveCanvas().
				NetworkService.getInstance().browser
						.d("params.funcs.translateAndCapture();");
			}
		}
	}

	/**
	 * Looks up the current user at click time and has three outcomes. No match shows a message.
	 * More than one match opens a picker dialog. Exactly one match sends its id straight to
	 * findNodesSegment.
	 */
	static void showMeInRela(OptionsForm form) {
		ArrayList<SearchResult> matches = AppSettings.getInstance().findUsers(
				AppState.getInstance().userEmail, AppState.getInstance().userEmail, AppState.getInstance().userName,
				AppState.getInstance().groupName);

		if (matches.size() == 0) {
			AppLog.getInstance().showMessage("Info__", "NoResultsWithEmailOrName");

			form.i(100);
		} else if (matches.size() > 1) {
			final t dialog = new t();

			r menuBar = new r(com.codename1.y.e.b_2.a());
			menuBar.I(true);

			// The fallback avatar is the theme image man.png, or manDark.png in dark mode, encoded
			// as Base64 once and reused for every row.
			String sign = Base64Codec.encode(((w) AppState.getInstance().themePath
					.e(AppState.getInstance().darkMode ? "manDark.png" : "man.png"))
					.a());

			for (SearchResult match : matches) {
				StatusBar status = new StatusBar(match.name);

				// A result's own photo is used only when photoMode is 0 and the photo string is
				// non-empty. Any other combination falls back to the theme avatar.
				if (match.photoMode == 0 && !match.photo.isEmpty())
					status.setWestIconName(match.photo);
				else
					status.setWestIconName(sign);

				menuBar.r(status);

				// Each row gets its own SelectNodeRunnable that shares the single dialog, so
				// choosing any row calls cr() on that dialog.
				status.setAction(SelectNodeRunnable.create(form, dialog, match));
			}

			DialogUtil.showContentDialog("MultipleResultsWithEmailOrName",
					dialog, menuBar, true);
		} else {
			ContactForm.getInstance().browser
					.d("findNodesSegment('" + matches.get(0).id
							+ "')");

			form.i(100);
		}
	}

	private static class ShowMeRelaRunnable implements Runnable {
		private final OptionsForm form;

		private ShowMeRelaRunnable(OptionsForm j) {
			form = j;
		}

		public static Runnable create(OptionsForm l) {
			return new ShowMeRelaRunnable(l);
		}

		@Override
		public void run() {
			showMeInRela(form);
		}
	}

	/**
	 * Calls cr() on the picker dialog and i(100) on the options form before sending the chosen id
	 * to the relationship view's findNodesSegment.
	 */
	private static class SelectNodeRunnable implements Runnable {
		private final OptionsForm form;
		private final t dialog;
		private final SearchResult node;

		private SelectNodeRunnable(OptionsForm f, t d, SearchResult n) {
			form = f;
			dialog = d;
			node = n;
		}

		public static Runnable create(OptionsForm f, t d, SearchResult n) {
			return new SelectNodeRunnable(f, d, n);
		}

		@Override
		public void run() {
			dialog.cr();

			form.i(100);

			ContactForm.getInstance().browser.d("findNodesSegment('" + node.id
					+ "')");
		}
	}

	/**
	 * Creates a fresh CallbackDispatcher on each call and keeps no reference to it.
	 */
	static void editRelaStyles() {
		new CallbackDispatcher().editRelaStyles();
	}

	private static class EditRelaStylesRunnable implements Runnable {
		private static final EditRelaStylesRunnable instance = new EditRelaStylesRunnable();

		private EditRelaStylesRunnable() {
		}

		public static Runnable get() {
			return instance;
		}

		@Override
		public void run() {
			editRelaStyles();
		}
	}

	private static class EditHierStylesRunnable implements Runnable {
		private static final EditHierStylesRunnable instance = new EditHierStylesRunnable();

		private EditHierStylesRunnable() {
		}

		public static Runnable getInstance() {
			return instance;
		}

		@Override
		public void run() {
			new CallbackDispatcher().editHierStyles();
		}
	}

	/* ---------------------------------------- FindNodes View------------------------------------------------ */

	private static class FindNodesListener implements m {
		private final OptionsForm form;

		private FindNodesListener(OptionsForm f) {
			form = f;
		}

		public static m create(OptionsForm f) {
			return new FindNodesListener(f);
		}

		@Override
		public void a(Object value) {
			// The search text is escaped so quotes or backslashes in it cannot end the
			// single-quoted script argument. A null value becomes the literal text null.
			ContactForm.getInstance().browser
					.d("findNodesSegment('" + escapeJs((String) value)
							+ "')");

			form.s();
		}
	}

	/* ---------------------------------------- Locate Node View ------------------------------------------------- */

	private static class LocateNodeRunnable implements Runnable {
		private final OptionsForm form;
		private final t dialog;
		private final SearchResult node;

		private LocateNodeRunnable(OptionsForm f, t d, SearchResult n) {
			form = f;
			dialog = d;
			node = n;
		}

		public static Runnable create(OptionsForm f, t d, SearchResult n) {
			return new LocateNodeRunnable(f, d, n);
		}

		@Override
		public void run() {
			// Calls cr() and i(100) in the same order as SelectNodeRunnable, but targets
			// NetworkService's browser and locateById.
			dialog.cr();

			form.i(100);

			NetworkService.getInstance().browser
					.d("params.funcs.locateById('" + node.id
							+ "')");
		}
	}

	private static class LocateNodeListener implements m {
		private final OptionsForm form;

		private LocateNodeListener(OptionsForm f) {
			form = f;
		}

		public static m create(OptionsForm f) {
			return new LocateNodeListener(f);
		}

		@Override
		public void a(Object value) {
			// The typed text is not embedded directly. NetworkService.findId("Name", value) turns
			// it into an id first, and that result is placed in the script.
			NetworkService.getInstance().browser
					.d("params.funcs.locateById('" + NetworkService.findId("Name", (String) value)
							+ "')");

			form.s();
		}
	}

	/**
	 * A stateless hierarchy rotation toggle. Unlike toggleRelaRotation, it sends no
	 * setRotateTimeout or pause-image scripts, builds no dialog, and ends with bZ() on dq()
	 * instead of C(100).
	 */
	private static class ToggleRotateRunnable implements Runnable {
		private static final ToggleRotateRunnable instance = new ToggleRotateRunnable();

		private ToggleRotateRunnable() {
		}

		public static Runnable getInstance() {
			return instance;
		}

		@Override
		public void run() {
			// As in the relationship version, the value before the flip is passed, then rotated is
			// inverted.
			u.c().f(
					NetworkService.getInstance().rotated);

			NetworkService.getInstance().rotated = !NetworkService
					.getInstance().rotated;

			NetworkService.getInstance().browser
					.d("$('#rotateImg').css('visibility','visible');");
			NetworkService.getInstance().browser
					.d("$('#rotateImg').attr('src','data:image/png;base64,'+rotateIcon);");

			// toolbarHeight is saved before b_(0) and e(0) run on the same dq() component.
			NetworkService.getInstance().toolbarHeight = NetworkService
					.getInstance().chartForm.dq()
					.ah();

			NetworkService.getInstance().chartForm
					.dq()
					.b_(0);

			NetworkService.getInstance().chartForm
					.dq()
					.e(0);

			NetworkService.getInstance().chartForm
					.dq()
					.bZ();
		}
	}

	/* --------------------------------------- Hierarchy View Form --------------------------------------- */

	private static class ResetHierRunnable implements Runnable {
		private static final ResetHierRunnable instance = new ResetHierRunnable();

		private ResetHierRunnable() {
		}

		public static Runnable getInstance() {
			return instance;
		}

		@Override
		public void run() {
			// A stateless singleton that calls reset() on the NetworkService instance.
			NetworkService.getInstance().reset();
		}
	}

	/**
	 * The node count is fixed when the form is built, so nodes added later do not change whether
	 * the warning appears.
	 */
	private static class ExpandAllRunnable implements Runnable {
		private final OptionsForm form;
		private final int nodeCount;

		private ExpandAllRunnable(OptionsForm f, int n) {
			form = f;
			nodeCount = n;
		}

		public static Runnable create(OptionsForm f, int n) {
			return new ExpandAllRunnable(f, n);
		}

		@Override
		public void run() {
			// Below 50 nodes the expansion runs at once. At 50 or more it runs only if the confirm
			// dialog returns true; on cancel nothing happens and s() is not called.
			if (nodeCount < 50 || DialogUtil.showConfirmDialog(
					"Warning__", "ExtendHierWarning",
					"OK__", "Cancel__")) {
				NetworkService.getInstance().browser
						.d("params.funcs.expandAll();");

				form.s();
			}
		}
	}

	/**
	 * Receives the non-empty match list that was computed when the hierarchy options form was
	 * built.
	 */
	private static class ShowMeRunnable implements Runnable {
		private final OptionsForm form;
		private final ArrayList<SearchResult> list;

		private ShowMeRunnable(OptionsForm f, ArrayList<SearchResult> l) {
			form = f;
			list = l;
		}

		public static Runnable create(OptionsForm f, ArrayList<SearchResult> l) {
			return new ShowMeRunnable(f, l);
		}

		@Override
		public void run() {
			// Since the list is never empty, the else branch always has at least two results to
			// show in the picker.
			if (list.size() == 1) {
				NetworkService.getInstance().browser
						.d("params.funcs.locateById('"
								+ list.get(0).id + "')");

				form.i(100);
			} else {
				final t dialog = new t();

				r menuBar = new r(com.codename1.y.e.b_2.a());
				menuBar.I(true);

				String sign = Base64Codec.encode(((w) AppState.getInstance().themePath
						.e(AppState.getInstance().darkMode ? "manDark.png" : "man.png"))
						.a());

				// Uses the same photo-or-avatar rule as showMeInRela, but each row's action is a
				// LocateNodeRunnable for the hierarchy view.
				for (SearchResult match : list) {
					StatusBar status = new StatusBar(match.name);

					if (match.photoMode == 0 && !match.photo.isEmpty())
						status.setWestIconName(match.photo);
					else
						status.setWestIconName(sign);

					menuBar.r(status);

					status.setAction(LocateNodeRunnable.create(form, dialog,
							match));
				}

				DialogUtil.showContentDialog("MultipleResultsWithEmailOrName",
						dialog, menuBar, true);
			}
		}
	}
}
