/*
 * Shows the players of one team, whose id arrives in the box extra from Group_team_List. onCreate
 * sets up the ad and the header icons, then, with a network, starts MyTask on a player_team_id
 * query carrying that id. MyTask shows a loading dialog and fetches the JSON off the UI thread. It
 * maps each CricketAPI entry to an ItemAllPlayer with team name, player name, role and id, then
 * binds arrayOfList to an AllPlayerListAdapter. Rows have no click handling.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import net.brareria.adapter.AllPlayerListAdapter;
import net.brareria.item.ItemAllPlayer;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Group_Team_Player_list extends Activity {

	private AdView mAdView;
	ImageView imgback, imgnav, imgfacebook, imgtwitter, imglinked;
	ListView listView;
	AllPlayerListAdapter objAdapter;
	/**
	 * Appended to by onPostExecute only; the adapter wraps this same list.
	 */
	List<ItemAllPlayer> arrayOfList;
	AlertDialogManager alert = new AlertDialogManager();
	ProgressDialog pDialog;

	/**
	 * Values passed to WebActivity under fce: 1 facebook, 2 twitter, 3 linkedin.
	 */
	int facebookCode,twitterCode,linkedinCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, else Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.group_team_player_list);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		listView = (ListView) findViewById(R.id.list_grup_tm_plyr);
		arrayOfList = new ArrayList<ItemAllPlayer>();
		imgback = (ImageView) findViewById(R.id.image_back);
		imgnav = (ImageView) findViewById(R.id.image_nav);
		imgfacebook = (ImageView) findViewById(R.id.image_facebook);
		imgtwitter = (ImageView) findViewById(R.id.image_tweeter);
		imglinked = (ImageView) findViewById(R.id.image_linkedin);

		imgback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Group_Team_Player_list.this.onBackPressed();
			}
		});

		imgnav.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intabout = new Intent(Group_Team_Player_list.this,AboutActivity.class);
				startActivity(intabout);
			}
		});

		facebookCode=1;
		imgfacebook.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intfacebook = new Intent(Group_Team_Player_list.this,WebActivity.class);
				intfacebook.putExtra("fce", facebookCode);
				startActivity(intfacebook);
			}
		});
		twitterCode=2;
		imgtwitter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttwitter = new Intent(Group_Team_Player_list.this,WebActivity.class);
				inttwitter.putExtra("fce", twitterCode);
				startActivity(inttwitter);
			}
		});
		linkedinCode=3;
		imglinked.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intlinked = new Intent(Group_Team_Player_list.this,WebActivity.class);
				intlinked.putExtra("fce", linkedinCode);
				startActivity(intlinked);
			}
		});
		Intent intcat = getIntent();
		// getStringExtra yields null when the extra is missing or was put as another type; string
		// concatenation then writes the text null into the query, as in player_team_id=null.
		String teamId = intcat.getStringExtra("box");
		// No network means no request and no adapter, only the toast and the alert.
		if (JsonUtils.isNetworkAvailable(Group_Team_Player_list.this)) {
			new MyTask().execute("http://www.can-feed.example/android/can2017/api.php?player_team_id="+teamId);
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(Group_Team_Player_list.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

	}

	public void setAdapterToListview() {
		objAdapter = new AllPlayerListAdapter(Group_Team_Player_list.this,
				R.layout.allplayer_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);

	}

	public void showToast(String msg) {
		Toast.makeText(Group_Team_Player_list.this, msg, Toast.LENGTH_LONG).show();
	}

	class MyTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Group_Team_Player_list.this);
			pDialog.setMessage("Loading...");
			// The dialog is not cancelable, so it stays up until onPostExecute or onDestroy
			// dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... params) {
			// Worker-thread fetch; its result, possibly null or empty, is checked in
			// onPostExecute.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if ((pDialog != null) && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// No data finishes this screen and returns to the team list.
			if ((result == null) || (result.length() == 0)) {
				showToast("No data found from web!!!");
				Group_Team_Player_list.this.finish();
			} else {

				try {
					JSONObject mainJson = new JSONObject(result);
					// JSONException from a missing key stops the loop; players already added
					// remain and are shown.
					JSONArray jsonArray = mainJson.getJSONArray("CricketAPI");
					JSONObject objJson = null;
					ItemAllPlayer objItem;
					for (int i = 0; i < jsonArray.length(); i++) {
						objJson = jsonArray.getJSONObject(i);

						objItem = new ItemAllPlayer();
						objItem.setCategoryCountry(objJson.getString("player_team_name"));
						objItem.setCategoryName(objJson.getString("Player_Name"));
						objItem.setCategoryRole(objJson.getString("Player_Role"));
						// Player_Id goes through getInt, so a non-numeric value throws and ends
						// parsing at that entry.
						objItem.setCategoryId(objJson.getInt("Player_Id"));
						arrayOfList.add(objItem);

					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Runs after the try block regardless of failure, so a partial list can appear.
				setAdapterToListview();
			}

		}

	}

	@Override
	protected void onDestroy() {
		// The loading dialog closes with the screen, so that its window does not outlive it.
		if (pDialog != null) {
			pDialog.dismiss();
		}
		super.onDestroy();
	}
}
