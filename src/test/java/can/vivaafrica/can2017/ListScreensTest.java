/*
 * Checks the screens fed by a local server on one JSON document: matches, today's matches, teams,
 * groups, venues, results, top lists and the feed, with row clicks that open the next screen,
 * flags loaded into rows, loading dialogs closed on leaving, and screens that close on an empty or
 * failed reply. Before each test the server serves DATA with flag images of known widths, so a
 * flag is told apart by its bitmap width.
 */
package can.vivaafrica.can2017;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens fed by the API and the feed, through the stand-in server on this data.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest extends Screens {

	/**
	 * Formatted once at class load with the MM/dd/yyyy pattern of the match dates in DATA; the
	 * first match gets this date so it counts as today's.
	 */
	private static final String TODAY = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
	/**
	 * The %s is filled with TODAY by formatted. Ids link the tables: a team names its group, a
	 * player its team, a match its two teams and ground, a result its match. Player, ground and
	 * result ids are numbers, the others strings.
	 */
	private static final String DATA = """
			{"groups": [{"id": "g1", "name": "Group A"}, {"id": "g2", "name": "Group B"}],
			 "teams": [{"id": "1", "group": "g1", "name": "Gabon", "image": "gab.png"},
			           {"id": "2", "group": "g1", "name": "Cameroon", "image": "cmr.png"},
			           {"id": "3", "group": "g2", "name": "Senegal", "image": "sen.png"}],
			 "players": [{"id": 10, "team": "1", "name": "Ovono", "role": "Goalkeeper"},
			             {"id": 11, "team": "2", "name": "Ondoa", "role": "Goalkeeper"},
			             {"id": 12, "team": "2", "name": "Moukandjo", "role": "Forward"}],
			 "grounds": [{"id": 7, "name": "Amitie", "country": "Libreville"}],
			 "matches": [{"id": "1", "team1": "1", "team2": "2", "ground": "7", "date": "%s", "time": "17:00"},
			             {"id": "2", "team1": "2", "team2": "3", "ground": "7", "date": "01/15/2017", "time": "20:00"}],
			 "results": [{"id": 5, "match": "2", "winner": "3", "mom": "Mane"}],
			 "top_batsman": [{"team": "2", "player": "Moukandjo"}],
			 "top_bowler": [{"team": "1", "player": "Ovono"}],
			 "top_teams": [{"team": "3"}],
			 "feed": [{"title": "Burkina 1-2 Cameroon", "description": "Semi-final <b>&</b> extra time"}]}
			""".formatted(TODAY);

	@Before
	public void serveData() throws Exception {
		// Each name=number pair serves a flag image; the flag tests expect bitmaps 2500, 22 and 33
		// wide for Gabon, Cameroon and Senegal, so the width shows which flag arrived.
		serve(DATA, "gab.png=2500", "cmr.png=22", "sen.png=33");
	}

	@Test
	public void matchesShowScoreLinkAndOpenOnlyPlayedMatches() throws Exception {
		Activity matches = open(Match_Activity.class);
		// Only match 2 has a result, so it alone shows the score link and match 1 shows a dash.
		assertEquals(asList("Gabon | Cameroon | Amitie | " + TODAY + " | 17:00 | -",
				"Cameroon | Senegal | Amitie | 01/15/2017 | 20:00 | Voir score"), rows(matches, R.id.list_match));
		// Clicking the unplayed match starts nothing and toasts instead; the played one opens the
		// result screen with the match id "2" as its box extra.
		clickRow(matches, R.id.list_match, 0);
		assertNull(next());
		assertEquals("No Result", ShadowToast.getTextOfLatestToast());
		clickRow(matches, R.id.list_match, 1);
		Activity result = openNext();
		assertEquals("2", result.getIntent().getStringExtra("box"));
		// The result row shows both teams of match 2, the winner id 3 resolved to Senegal, the man
		// of the match and the match date.
		assertEquals(asList("Cameroon | Senegal | Senegal | Mane | 01/15/2017"), rows(result, R.id.list_matchresult));
	}

	@Test
	public void todayListsOnlyTodaysMatches() {
		assertEquals(asList("Gabon | Cameroon | Amitie | " + TODAY + " | 17:00"),
				rows(open(TodayMatch_Activity.class), R.id.list_today_match));
		// A language with digits of its own still asks for the date in ASCII digits.
		Locale language = Locale.getDefault();
		// The default locale is JVM-wide, so the finally puts the old one back even when the
		// assertion fails and later tests are unaffected.
		Locale.setDefault(Locale.forLanguageTag("ar-EG"));
		try {
			assertEquals(1, rows(open(TodayMatch_Activity.class), R.id.list_today_match).size());
		} finally {
			Locale.setDefault(language);
		}
	}

	@Test
	public void leavingAListWhileItLoadsClosesItsLoadingDialog() {
		Class<?>[] screens = { Match_Activity.class, MatchResult_Activity.class, TodayMatch_Activity.class,
				Team_List_Activity.class, Team_player_List.class, Group_Activity.class, Group_team_List.class,
				Group_Team_Player_list.class, Ground_Activity.class, Result_Activity.class,
				TopBatsman_Activity.class, TopBowler_Activity.class, TopTeam_List_Activity.class,
				LiveScore_Activity.class };
		for (Class<?> screen : screens) {
			// setup runs through create, start and resume, so the loading dialog is already
			// showing before any queued background task runs; destroy must then dismiss it.
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
			Dialog loading = ShadowDialog.getLatestDialog();
			assertTrue(screen.getName(), loading.isShowing());
			controller.destroy();
			assertFalse(screen.getName(), loading.isShowing());
			finishWork();
		}
	}

	@Test
	public void teamsOpenTheirPlayers() throws Exception {
		Activity teams = open(Team_List_Activity.class);
		// Teams come in feed order; row 1 is Cameroon, team "2", whose two players fill the next
		// screen.
		assertEquals(asList("Gabon", "Cameroon", "Senegal"), rows(teams, R.id.list_team));
		clickRow(teams, R.id.list_team, 1);
		assertEquals(asList("Cameroon | Ondoa | Goalkeeper", "Cameroon | Moukandjo | Forward"),
				rows(openNext(), R.id.list_team_plyer));
	}

	@Test
	public void groupsOpenTheirTeamsAndTheirPlayers() throws Exception {
		Activity groups = open(Group_Activity.class);
		assertEquals(asList("Group A", "Group B"), rows(groups, R.id.list_group));
		clickRow(groups, R.id.list_group, 0);
		Activity teams = openNext();
		assertEquals(asList("Gabon", "Cameroon"), rows(teams, R.id.list_group_team));
		// Group A holds teams 1 and 2; row 0 is Gabon, which has one player.
		clickRow(teams, R.id.list_group_team, 0);
		assertEquals(asList("Gabon | Ovono | Goalkeeper"), rows(openNext(), R.id.list_grup_tm_plyr));
	}

	@Test
	public void venuesAndResultsAndTopListsShowTheirRows() {
		// Each list resolves ids to names: the top batsman's team 2 is Cameroon, the bowler's team
		// 1 is Gabon, the top team 3 is Senegal.
		assertEquals(asList("Amitie | Libreville"), rows(open(Ground_Activity.class), R.id.list_ground));
		assertEquals(asList("Cameroon | Senegal | Senegal | Mane | 01/15/2017"),
				rows(open(Result_Activity.class), R.id.list_result));
		assertEquals(asList("Cameroon | Moukandjo"), rows(open(TopBatsman_Activity.class), R.id.list_topbatsman));
		assertEquals(asList("Gabon | Ovono"), rows(open(TopBowler_Activity.class), R.id.list_topbowler));
		assertEquals(asList("Senegal"), rows(open(TopTeam_List_Activity.class), R.id.list_topteam));
	}

	@Test
	public void topPlayersLinkToBatsmenAndTeams() {
		Activity top = open(Top_Player_Activity.class);
		click(top, R.id.txt_bat);
		assertEquals(TopBatsman_Activity.class.getName(), next().getComponent().getClassName());
		click(top, R.id.txt_tm);
		assertEquals(TopTeam_List_Activity.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void liveScoreListsFeedItemsAndOpensFullScore() {
		Activity live = open(LiveScore_Activity.class);
		// The row shows the feed's title and description verbatim, tags and ampersand included.
		assertEquals(asList("Burkina 1-2 Cameroon | Semi-final <b>&</b> extra time"), rows(live, R.id.lsv_score));
		clickRow(live, R.id.lsv_score, 0);
		assertEquals(FullScore_Activity.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void rowFlagsLoadAndARecycledRowKeepsItsLastFlag() throws Exception {
		ListView teams = (ListView) open(Team_List_Activity.class).findViewById(R.id.list_team);
		// The row asks for Gabon's large flag first, then is recycled for Senegal's small one,
		// which comes in first.
		View row = teams.getAdapter().getView(0, null, teams);
		// The same row view is rebound to position 2, so expecting Senegal's 33-wide flag means
		// the Gabon load, when it finishes, must not replace it: the view's latest request is
		// Senegal's.
		teams.getAdapter().getView(2, row, teams);
		assertEquals(33, flagWidth(row, R.id.image_flag));
		ListView matches = (ListView) open(Match_Activity.class).findViewById(R.id.list_match);
		View match = matches.getAdapter().getView(0, null, matches);
		// A match row carries two flags, team1 Gabon and team2 Cameroon, each loaded into its own
		// view.
		assertEquals(2500, flagWidth(match, R.id.image_flag1));
		assertEquals(22, flagWidth(match, R.id.image_flag2));
	}

	/**
	 * The width of the image that the loader has set on the view, once every load has had time
	 * to come in.
	 */
	private static int flagWidth(View row, int imageId) throws InterruptedException {
		ImageView image = (ImageView) row.findViewById(imageId);
		// Polls every 20 ms for up to five seconds until a first image is set, idling the main
		// looper so posted bitmaps are applied; the extra 1.5 s wait then lets any later load
		// land, so an image that would wrongly replace the first shows up in the width.
		for (int waited = 0; image.getDrawable() == null && waited < 5000; waited += 20) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void emptyOrFailedReplyClosesTheScreenWithItsToast() throws Exception {
		// The server is replaced by one serving an empty object, so the venue screen gets no
		// grounds.
		stopServer();
		serve("{}");
		Activity venues = open(Ground_Activity.class);
		assertEquals("No data found from web!!!", ShadowToast.getTextOfLatestToast());
		assertTrue(venues.isFinishing());
		// Binding port 0 takes a free port; closing it right after proxying to it leaves nothing
		// listening there, so the feed request fails to connect.
		ServerSocket closed = new ServerSocket(0);
		proxy(closed.getLocalPort());
		closed.close();
		Activity live = open(LiveScore_Activity.class);
		// A second toast shows the failed request raised its own toast after the empty-reply one,
		// and the live screen closed as well.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(live.isFinishing());
	}
}
