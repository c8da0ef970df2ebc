/*
 * Shows a scrollable list of teams fetched from a web API and opens the player list for a tapped
 * team. onCreate wires the header icons, loads a banner ad and, when the device reports a network,
 * starts MyTask with the team-list URL. MyTask shows a blocking progress dialog and downloads the
 * JSON text on a worker thread. It then fills arrayOfList and binds it to the ListView through
 * setAdapterToListview. The item click handler reads the same arrayOfList by position, so taps
 * only find teams after the task has added them.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import net.brareria.adapter.AllTeamListAdapter;
import net.brareria.item.ItemAllTeam;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.Constant;
import net.brareria.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Team_List_Activity extends Activity {

	ImageView imgback, imgnav, imgfacebook, imgtwitter, imglinked;
	private AdView mAdView;
	AlertDialogManager alert = new AlertDialogManager();
	ProgressDialog pDialog;
	
	/**
	 * Filled only by MyTask.onPostExecute, in the order of the server's array; that order is also
	 * the ListView row order, which the item click handler relies on.
	 */
	List<ItemAllTeam> arrayOfList;
	ListView listView;
	AllTeamListAdapter objAdapter;
	private ItemAllTeam obAllTeam;
	
	int facebookCode,twitterCode,linkedinCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.team_list_activity);
		
		// Ad
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
		
		listView = (ListView) findViewById(R.id.list_team);
		arrayOfList = new ArrayList<ItemAllTeam>();
		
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
				Intent intabout = new Intent(Team_List_Activity.this, AboutActivity.class);
				startActivity(intabout);
			}
		});
		
		// The codes 1, 2 and 3 are sent to WebActivity as the integer extra "fce", so that value
		// alone tells WebActivity which icon was tapped.
		facebookCode = 1;
		imgfacebook.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intfacebook = new Intent(Team_List_Activity.this, WebActivity.class);
				intfacebook.putExtra("fce", facebookCode);
				startActivity(intfacebook);
			}
		});
		
		twitterCode = 2;
		imgtwitter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent inttwitter = new Intent(Team_List_Activity.this, WebActivity.class);
				inttwitter.putExtra("fce", twitterCode);
				startActivity(inttwitter);
			}
		});
		
		linkedinCode = 3;
		imglinked.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intlinked = new Intent(Team_List_Activity.this, WebActivity.class);
				intlinked.putExtra("fce", linkedinCode);
				startActivity(intlinked);
			}
		});
		
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// position can index arrayOfList directly because setAdapterToListview built
					// the adapter over this very list.
					obAllTeam = arrayOfList.get(position);
					// The team id is stored in the shared static Constant.CATEGORYCID and also
					// sent as the "box" extra, which Team_player_List reads with getStringExtra to
					// build its query.
					Constant.CATEGORYCID = obAllTeam.getCategoryId();
					Log.e("cat_id", ""+Constant.CATEGORYCID);
					Intent intcat = new Intent(Team_List_Activity.this, Team_player_List.class);
					intcat.putExtra("box", Constant.CATEGORYCID);
					startActivity(intcat);
				}
			});
		
		
			String team_Url = "http://www.cup-feed.example/android/can2017/api.php?teams_list";

			// Without a network no task is started, so the list stays empty and the user only sees
			// the toast and the alert dialog.
			if (JsonUtils.isNetworkAvailable(Team_List_Activity.this)) {
				new MyTask().execute(team_Url);
			} else {
				showToast("No Network Connection!!!");
				alert.showAlertDialog(Team_List_Activity.this, "Internet Connection Error", "Please connect to working Internet connection", false);
			}
	}
	
	public void setAdapterToListview() {
		// Builds a fresh adapter over arrayOfList with the allteam_lsv_item row layout and
		// replaces whatever adapter the ListView had.
		objAdapter = new AllTeamListAdapter(
				Team_List_Activity.this , R.layout.allteam_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}
	
	public void showToast(String msg) {
		Toast.makeText(Team_List_Activity.this, msg, Toast.LENGTH_LONG).show();
	}
	
	// -------------- Async Task ------------------//
		class MyTask extends AsyncTask<String, Void, String> {

			/**
			 * onPreExecute runs on the main thread before doInBackground starts, so the dialog is
			 * already visible for the whole download.
			 */
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(Team_List_Activity.this);
				pDialog.setMessage("Loading...");
				// The dialog cannot be cancelled, so it stays until onPostExecute or onDestroy
				// dismisses it.
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			protected String doInBackground(String... params) {
				// Runs on a worker thread and uses only the first URL given to execute; the
				// returned text is handed to onPostExecute on the main thread.
				return JsonUtils.getJSONString(params[0]);
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);

				if (pDialog != null && pDialog.isShowing()) {
					pDialog.dismiss();
				}

				// A null or empty reply counts as no data: the screen shows a toast and closes
				// itself with finish, returning to the screen that started it.
				if (result != null && result.length() != 0) {
					try {

						JSONObject mainJson = new JSONObject(result);
						// Teams are read from the array under the key "CricketAPI"; each entry
						// must have Team_Name, Team_Id and Team_Image, or getString throws
						// JSONException.
						JSONArray jsonArray = mainJson
								.getJSONArray("CricketAPI");

						for (int i = 0; i < jsonArray.length(); i++) {

							JSONObject objJson = jsonArray.getJSONObject(i);

							ItemAllTeam objItem = new ItemAllTeam();
							objItem.setCategoryName(objJson.getString("Team_Name"));
							objItem.setCategoryId(objJson.getString("Team_Id"));
							objItem.setCategoryImage(objJson.getString("Team_Image"));

							arrayOfList.add(objItem);
						}

					} catch (JSONException e) {
						// A JSONException ends the loop but keeps the teams already added, and
						// setAdapterToListview still runs. For example, if the third entry lacks
						// "Team_Id", the first two teams are shown. If the reply is not a JSON
						// object at all, the list is empty.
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
