package can.vivaafrica.can2017;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubs.ApiServer;

/**
 * The host's part of a start, not a test (it is left out of the default test run). Under
 * Robolectric, the app's host here, it starts the API stand-in on -Ddata (the shipped
 * stubs/data/cup.json by default) and points the JVM's proxy at it, unless -Dhttp.proxyHost is
 * given; launches the launcher activity and lets the splash hand over; then clicks each word of
 * -Dclicks on the current screen (a view's id name, a list row as listId:N, or back for the
 * device's back key) and prints what the screen shows after each step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class StartApp {

	private final Deque<Activity> screens = new ArrayDeque<Activity>();
	private final PausedExecutorService tasks = new PausedExecutorService();
	private int toasts;
	private volatile boolean done;

	@Test
	public void start() throws Exception {
		ApiServer server = null;
		if (System.getProperty("http.proxyHost") == null) {
			server = new ApiServer(new File(System.getProperty("data", "stubs/data/cup.json")), 0);
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(server.port()));
		}
		ShadowPausedAsyncTask.overrideExecutor(tasks);
		// Back on the match, result and today screens ends the process, as the app means it to.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				if (!done) {
					System.out.println("== (the app ended its process)");
				}
			}
		});
		try {
			String app = RuntimeEnvironment.getApplication().getPackageName();
			launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
			settle();
			print();
			// The splash hands over from a thread of its own after about two seconds: it closes,
			// then starts the home screen.
			for (int waited = 0; waited < 5000 && (!handOver() || screens.isEmpty()); waited += 100) {
				Thread.sleep(100);
			}
			settle();
			print();
			for (String word : System.getProperty("clicks", "").trim().split("\\s+")) {
				if (word.isEmpty() || screens.isEmpty()) {
					continue;
				}
				System.out.println("\n>>> click " + word);
				click(screens.peek(), word);
				settle();
				while (handOver()) {
					settle();
				}
				print();
			}
		} finally {
			done = true;
			if (server != null) {
				server.stop();
				System.clearProperty("http.proxyHost");
				System.clearProperty("http.proxyPort");
			}
		}
	}

	private void launch(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		screens.push(Robolectric.buildActivity(screen, intent).setup().get());
	}

	/**
	 * Opens the screen the app last started and drops the screens that closed; true when either
	 * happened.
	 */
	private boolean handOver() throws ClassNotFoundException {
		shadowOf(Looper.getMainLooper()).idle();
		boolean changed = false;
		while (!screens.isEmpty() && screens.peek().isFinishing()) {
			screens.pop();
			changed = true;
		}
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (next != null) {
			launch(next);
			changed = true;
		}
		return changed;
	}

	/**
	 * Runs the app's background tasks and the main looper, and gives the image loads a moment. The
	 * display is tall, so that the layout binds every list row.
	 */
	private void settle() {
		for (int round = 0; round < 20; round++) {
			tasks.runAll();
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private static void click(Activity screen, String word) {
		if (word.equals("back")) {
			screen.onBackPressed();
			return;
		}
		String[] parts = word.split(":");
		int id = screen.getResources().getIdentifier(parts[0], "id", screen.getPackageName());
		View view = id == 0 ? null : screen.findViewById(id);
		if (view == null) {
			System.out.println("(no view " + parts[0] + " on this screen)");
		} else if (parts.length > 1) {
			ListView list = (ListView) view;
			int row = Integer.parseInt(parts[1]);
			list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		} else {
			view.performClick();
		}
	}

	private void print() {
		if (screens.isEmpty()) {
			System.out.println("== (the app has closed)");
			return;
		}
		Activity screen = screens.peek();
		System.out.println("== " + screen.getClass().getSimpleName());
		List<String> lines = new ArrayList<String>();
		describe(screen.getWindow().getDecorView(), lines);
		for (String line : lines) {
			System.out.println("  " + line);
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
		}
	}

	private static void describe(View view, List<String> lines) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		if (view instanceof ListView) {
			ListView list = (ListView) view;
			int rows = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
			lines.add("list " + name + ": " + rows + " rows");
			for (int i = 0; i < list.getChildCount(); i++) {
				List<String> cells = new ArrayList<String>();
				describe(list.getChildAt(i), cells);
				lines.add("  " + name + ":" + i + "  " + String.join(" | ", cells));
			}
		} else if (view instanceof WebView) {
			String url = shadowOf((WebView) view).getLastLoadedUrl();
			lines.add("web " + name + ": " + (url != null ? url : shadowOf((WebView) view).getLastLoadData() != null ? "(page from the app's own data)" : "(nothing loaded)"));
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			lines.add(((TextView) view).getText().toString());
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			lines.add("[" + name + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				describe(((ViewGroup) view).getChildAt(i), lines);
			}
		}
	}
}
