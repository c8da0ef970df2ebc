/*
 * Base for Robolectric tests of the app's screens. A test first calls serve to start a local HTTP
 * server on data it writes, then open or openNext to build an activity, and then reads or clicks
 * its lists. Every AsyncTask waits on a paused executor, and finishWork drains it and then the
 * main looper, so loaded data is on screen before a test checks it. The server and the JVM-wide
 * proxy properties last for one test, and stopServer clears both.
 */
package can.vivaafrica.can2017;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.ApiServer;

/**
 * What the tests share: screens opened as the app opens them, their background work run to the
 * end, and the API stand-in on data that a test writes, reached through the JVM's proxy.
 */
public abstract class Screens {

	/**
	 * Each test gets a fresh folder, so one test's data file and flags never reach another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Queued tasks run only when runAll is called, never on a thread of their own.
	 */
	protected PausedExecutorService tasks = new PausedExecutorService();
	/**
	 * Stays null unless serve ran, which stopServer checks.
	 */
	private ApiServer server;

	@Before
	public void pauseTasks() {
		// Set before each test, so every AsyncTask a screen starts lands in tasks.
		ShadowPausedAsyncTask.overrideExecutor(tasks);
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
		// These properties hold for the whole JVM, so clearing them stops a later test from
		// reaching a server that has stopped.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/**
	 * Serves the data file's text, and a square flag image of the given width for each
	 * name=width.
	 */
	protected void serve(String json, String... flags) throws Exception {
		// The new subfolder puts cup.json beside its upload folder, where ApiServer looks for flag
		// images.
		File data = new File(folder.newFolder(), "cup.json");
		Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
		File upload = new File(data.getParentFile(), "upload");
		upload.mkdir();
		for (String flag : flags) {
			// "a.png=32" gives a black 32×32 PNG named a.png, and an entry without "=" throws.
			String[] nameWidth = flag.split("=");
			int width = Integer.parseInt(nameWidth[1]);
			ImageIO.write(new BufferedImage(width, width, BufferedImage.TYPE_INT_RGB),
					"png", new File(upload, nameWidth[0]));
		}
		// Port 0 lets the system choose a free port, which is read back for the proxy.
		server = new ApiServer(data, 0);
		proxy(server.port());
	}

	protected static void proxy(int port) {
		// Only the http properties are set, so plain-HTTP URLs on any host reach the local server,
		// but https ones are not routed through it.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	protected static void offline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, code that asks getActiveNetworkInfo sees no connection.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	protected <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	protected <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup takes the activity through create, start and resume. Tasks started meanwhile are
		// still queued, so finishWork runs them before the activity is returned.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		finishWork();
		return activity;
	}

	/**
	 * Opens the screen that the app started last, as the system would.
	 */
	protected Activity openNext() throws ClassNotFoundException {
		// With no started screen, next gives null, and an intent without a component also throws
		// here.
		Intent intent = next();
		return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	protected void finishWork() {
		// Tasks go first because their results are posted to the main looper, and idling then runs
		// those callbacks. A task started during idle waits for the next call.
		tasks.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	protected static void click(Activity activity, int id) {
		// An id missing from the layout gives null here and throws.
		activity.findViewById(id).performClick();
	}

	protected static void clickRow(Activity activity, int listId, int row) {
		ListView list = (ListView) activity.findViewById(listId);
		// The row view is built fresh from the adapter, so it needn't be on screen. The row number
		// serves as both position and id.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
	}

	/**
	 * Each row's texts, joined with " | ".
	 */
	protected static List<String> rows(Activity activity, int listId) {
		ListView list = (ListView) activity.findViewById(listId);
		List<String> rows = new ArrayList<String>();
		// A list with no adapter yet gives an empty result instead of throwing.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			List<String> texts = new ArrayList<String>();
			// A row holding the texts "X" and "2" becomes "X | 2".
			texts(list.getAdapter().getView(i, null, list), texts);
			rows.add(String.join(" | ", texts));
		}
		return rows;
	}

	/**
	 * Texts are collected depth-first in child order, and views that are neither TextView nor
	 * ViewGroup add nothing.
	 */
	private static void texts(View view, List<String> texts) {
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
