/*
 * Shows the players of one team, fetched from the web API with the team id passed in by the screen
 * that launched it. onCreate wires the header icons, loads a banner ad and reads the "box" extra.
 * When the device reports a network, it starts MyTask with a URL ending in that id. MyTask shows a
 * blocking progress dialog, downloads the JSON text on a worker thread, turns each array entry
 * into an ItemAllPlayer and binds arrayOfList to the ListView through setAdapterToListview. Rows
 * get no click handler, so the list is display only.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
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

public class Team_player_List extends Activity {

	ImageView imgback, imgnav, imgfacebook, imgtwitter, imglinked;
	private AdView mAdView;
	AlertDialogManager alert = new AlertDialogManager();
	ProgressDialog pDialog;
	
	/**
	 * Filled only in MyTask.onPostExecute, in the server's array order, and shown in that order by
	 * the adapter.
	 */
	List<ItemAllPlayer> arrayOfList;
	ListView listView;
	AllPlayerListAdapter objAdapter;
	
	int facebookCode,twitterCode,linkedinCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.team_player_lsv);
		
		// Ad
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
		
		listView = (ListView) findViewById(R.id.list_team_plyer);
		arrayOfList = new ArrayList<ItemAllPlayer>();
		
		imgback = (ImageView) findViewById(R.id.image_back);
		imgnav = (ImageView) findViewById(R.id.image_nav);
		imgfacebook = (ImageView) findViewById(R.id.image_facebook);
		imgtwitter = (ImageView) findViewById(R.id.image_tweeter);
		imglinked = (ImageView) findViewById(R.id.image_linkedin);
		
		imgback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		imgnav.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intabout = new Intent(Team_player_List.this, AboutActivity.class);
				startActivity(intabout);
			}
		});
		
		// The codes 1, 2 and 3 go to WebActivity as the integer extra "fce", which is all
		// WebActivity gets to tell the icons apart.
		facebookCode = 1;
		imgfacebook.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intfacebook = new Intent(Team_player_List.this, WebActivity.class);
				intfacebook.putExtra("fce", facebookCode);
				startActivity(intfacebook);
			}
		});
		
		twitterCode = 2;
		imgtwitter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent inttwitter = new Intent(Team_player_List.this, WebActivity.class);
				inttwitter.putExtra("fce", twitterCode);
				startActivity(inttwitter);
			}
		});
		
		linkedinCode = 3;
		imglinked.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intlinked = new Intent(Team_player_List.this, WebActivity.class);
				intlinked.putExtra("fce", linkedinCode);
				startActivity(intlinked);
			}
		});
		
		Intent intent = getIntent();
		// If "box" is absent, teamId is null and string concatenation puts the text "null" into
		// the URL.
		String teamId = intent.getStringExtra("box"); 

		// The id is appended as it stands, so a team id of "12" gives a query ending in
		// player_team_id=12.
		String player_Url = "http://www.cup-feed.example/android/can2017/api.php?player_team_id="+teamId;

		// Without a network no task starts, so the list stays empty behind the toast and the alert
		// dialog.
		if (JsonUtils.isNetworkAvailable(Team_player_List.this)) {
			new MyTask().execute(player_Url);
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(Team_player_List.this, "Internet Connection Error", "Please connect to working Internet connection", false);
		}
	}
	
	public void setAdapterToListview() {
		// Builds a fresh adapter over arrayOfList with the allplayer_lsv_item row layout; it is
		// called once, after parsing has finished.
		objAdapter = new AllPlayerListAdapter(
				Team_player_List.this , R.layout.allplayer_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}
	
	public void showToast(String msg) {
		Toast.makeText(Team_player_List.this, msg, Toast.LENGTH_LONG).show();
	}
	
	// -------------- Async Task ------------------//
		class MyTask extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// The dialog is created anew on each run and kept in the activity field, so
				// onDestroy can dismiss it.
				pDialog = new ProgressDialog(Team_player_List.this);
				pDialog.setMessage("Loading...");
				// The dialog cannot be cancelled, so it stays until onPostExecute or onDestroy
				// dismisses it.
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			protected String doInBackground(String... params) {
				// Runs on a worker thread and uses only the first URL given to execute; its text
				// reaches onPostExecute on the main thread.
				return JsonUtils.getJSONString(params[0]);
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);

				if (pDialog != null && pDialog.isShowing()) {
					pDialog.dismiss();
				}

				// A null or empty reply shows a toast and calls finish, sending the user back to
				// the screen that started this one.
				if (result != null && result.length() != 0) {
					try {

						JSONObject mainJson = new JSONObject(result);
						JSONArray jsonArray = mainJson
								.getJSONArray("CricketAPI");

						for (int i = 0; i < jsonArray.length(); i++) {

							JSONObject objJson = jsonArray.getJSONObject(i);

							ItemAllPlayer objItem = new ItemAllPlayer();
							// Each entry needs player_team_name, Player_Name and Player_Role as
							// strings and Player_Id as a number. getInt throws JSONException for a
							// value such as "abc", which ends the loop.
							objItem.setCategoryCountry(objJson.getString("player_team_name"));
							objItem.setCategoryName(objJson.getString("Player_Name"));
							objItem.setCategoryRole(objJson.getString("Player_Role"));
							objItem.setCategoryId(objJson.getInt("Player_Id"));

							arrayOfList.add(objItem);
						}

					} catch (JSONException e) {
						// Players parsed before a failing entry stay in the list and are still
						// shown by setAdapterToListview below. If the reply is not a JSON object,
						// the list is shown empty.
						e.printStackTrace();
					}
						setAdapterToListview();
					
				} else {
					showToast("No data found from web!!!");
					finish();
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
