/*
 * Checks the app's start and navigation under Robolectric: the launcher intent opens the splash,
 * which later starts HomeActivity and finishes; each home button starts its screen; every screen
 * header starts the about page and the three social web pages; the web screens load their pages
 * and drive their progress bar; and a list screen with no network warns by toast and alert without
 * queuing any background work.
 */
package can.vivaafrica.can2017;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, the home menu, the headers and the web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest extends Screens {

	@Test
	public void launcherSplashOpensHomeAndCloses() throws Exception {
		String app = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
		// The launcher intent is resolved from the package itself, so this also checks that the
		// splash is the app's launcher entry.
		assertEquals(SplaceActivity.class.getName(), launch.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(SplaceActivity.class, launch).setup().get();
		// Nothing is started right after setup, so the hand-over comes later and not from
		// onCreate.
		assertNull(next());
		Intent home = null;
		// The hand-over needs real time to pass, so the test polls every 100 ms for up to five
		// seconds, idling the main looper each round so posted work runs; if nothing arrives, home
		// stays null and the next assertion fails.
		for (int waited = 0; home == null && waited < 5000; waited += 100) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			home = next();
		}
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeButtonsOpenTheirScreens() {
		Activity home = open(HomeActivity.class);
		int[] buttons = { R.id.btn_match, R.id.btn_today, R.id.btn_teams, R.id.btn_group, R.id.btn_venues,
				R.id.btn_result, R.id.btn_top_plyr, R.id.btn_point_tbl, R.id.btn_livescore };
		Class<?>[] screens = { Match_Activity.class, TodayMatch_Activity.class, Team_List_Activity.class,
				Group_Activity.class, Ground_Activity.class, Result_Activity.class, Top_Player_Activity.class,
				Point_Table_Activity.class, LiveScore_Activity.class };
		// buttons and screens are parallel arrays: index i pairs a button with the class its click
		// must start, e.g. index 4, btn_venues, expects Ground_Activity.
		for (int i = 0; i < buttons.length; i++) {
			click(home, buttons[i]);
			assertEquals(screens[i].getName(), next().getComponent().getClassName());
		}
	}

	@Test
	public void everyHeaderOpensAboutAndTheSocialPagesAndGoesBack() {
		offline();
		Class<?>[] screens = { Match_Activity.class, MatchResult_Activity.class, TodayMatch_Activity.class,
				Team_List_Activity.class, Team_player_List.class, Group_Activity.class, Group_team_List.class,
				Group_Team_Player_list.class, Ground_Activity.class, Result_Activity.class,
				Top_Player_Activity.class, TopBatsman_Activity.class, TopBowler_Activity.class,
				TopTeam_List_Activity.class, Point_Table_Activity.class, LiveScore_Activity.class };
		for (Class<?> screen : screens) {
			Activity activity = open(screen.asSubclass(Activity.class));
			click(activity, R.id.image_nav);
			// The screen's class name is the assertion message, so a failure names the screen that
			// broke.
			assertEquals(screen.getName(), AboutActivity.class.getName(), next().getComponent().getClassName());
			int[] icons = { R.id.image_facebook, R.id.image_tweeter, R.id.image_linkedin };
			// code runs from 1 to 3 and indexes icons at code - 1, so the facebook, tweeter and
			// linkedin icons must send fce extras 1, 2 and 3 in that order.
			for (int code = 1; code <= 3; code++) {
				click(activity, icons[code - 1]);
				Intent web = next();
				assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
				assertEquals(screen.getName(), code, web.getIntExtra("fce", 0));
			}
			// Match, Result and Today end the process on back, so only the others are pressed.
			if (screen != Match_Activity.class && screen != Result_Activity.class
					&& screen != TodayMatch_Activity.class) {
				click(activity, R.id.image_back);
				assertTrue(screen.getName(), activity.isFinishing());
			}
		}
	}

	@Test
	public void webActivityLoadsTheSiteOfItsCodeOnly() {
		// sites is indexed by the fce code: codes 1 to 3 must load their page, while 0 and 4,
		// outside that range, must load no URL at all.
		String[] sites = { null, "https://www.facebook.com/", "https://twitter.com/login", "https://in.linkedin.com/", null };
		for (int code = 0; code < sites.length; code++) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("fce", code);
			WebView web = (WebView) open(WebActivity.class, intent).findViewById(R.id.webView1);
			assertEquals(sites[code], shadowOf(web).getLastLoadedUrl());
		}
	}

	@Test
	public void pointTableAndFullScoreLoadTheirPageAndHideTheBarWhenDone() {
		Activity table = open(Point_Table_Activity.class);
		assertPage(table, "http://www.eurosport.fr/football/coupe-d-afrique-des-nations/group-phase.shtml");
		// A table cached on an earlier visit is loaded again once it is out of date.
		WebView web = (WebView) table.findViewById(R.id.webView1);
		assertEquals(WebSettings.LOAD_DEFAULT, web.getSettings().getCacheMode());
		assertPage(open(FullScore_Activity.class), "http://www.matchendirect.fr/");
	}

	/**
	 * Checks the loaded address, then drives the view's WebChromeClient by hand: a report of 40
	 * must leave the bar visible and 100 must hide it.
	 */
	private static void assertPage(Activity activity, String url) {
		WebView web = (WebView) activity.findViewById(R.id.webView1);
		View bar = activity.findViewById(R.id.progressBar1);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void aboutPageOpensOffline() {
		offline();
		WebView web = (WebView) open(AboutActivity.class).findViewById(R.id.webView1);
		// The page arrives as load data rather than a URL, so the check reads the data, and it
		// passes with the network off.
		assertTrue(shadowOf(web).getLastLoadData().data.contains("CAN 2017"));
	}

	@Test
	public void offlineListScreenWarnsAndSendsNoRequest() {
		offline();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ground_Activity.class);
		Robolectric.buildActivity(Ground_Activity.class, intent).setup();
		// Zero tasks run shows that the screen queued no background load while offline.
		assertEquals(0, tasks.runAll());
		assertEquals("No Network Connection!!!", ShadowToast.getTextOfLatestToast());
		// Both the toast and the alert are required, not one or the other.
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(alert);
		assertEquals("Internet Connection Error", shadowOf(alert).getTitle());
		assertEquals("Please connect to working Internet connection", shadowOf(alert).getMessage());
	}
}
