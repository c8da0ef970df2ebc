/*
 * Builds the home menu: onCreate inflates the layout, then wires nine buttons through open, each
 * to start one screen by an explicit intent. AppTest clicks them in this same order and checks the
 * class each one starts.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

/**
 * The menu that the splash opens: each button starts one screen.
 */
public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home_activity);

		open(R.id.btn_match, Match_Activity.class);
		open(R.id.btn_today, TodayMatch_Activity.class);
		open(R.id.btn_teams, Team_List_Activity.class);
		open(R.id.btn_group, Group_Activity.class);
		open(R.id.btn_venues, Ground_Activity.class);
		open(R.id.btn_result, Result_Activity.class);
		open(R.id.btn_top_plyr, Top_Player_Activity.class);
		open(R.id.btn_point_tbl, Point_Table_Activity.class);
		open(R.id.btn_livescore, LiveScore_Activity.class);
	}

	/**
	 * The screen class is final so the anonymous listener can capture it, and the intent takes
	 * HomeActivity.this because inside the listener plain this is the listener.
	 */
	private void open(int buttonId, final Class<? extends Activity> screen) {
		findViewById(buttonId).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeActivity.this, screen));
			}
		});
	}
}
