/*
 * Lists the teams of one group and opens the player list of a tapped team. The group id comes in
 * the box extra from Group_Activity and is appended to a teams_group_id query, which MyTask
 * fetches when a network is available. MyTask shows a loading dialog and reads the JSON off the UI
 * thread. It builds an ItemAllTeam with name, id and image for each CricketAPI entry and binds the
 * list with an AllTeamListAdapter. A tap overwrites Constant.CATEGORYCID with the team id and
 * passes it as box to Group_Team_Player_list, the same key this screen reads.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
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

public class Group_team_List extends Activity {

	private AdView mAdView;
	ImageView imgback, imgnav, imgfacebook, imgtwitter, imglinked;
	ListView listView;
	AllTeamListAdapter objAdapter;
	List<ItemAllTeam> arrayOfList;
	/**
	 * Last tapped team, set and used only inside the click listener.
	 */
	private ItemAllTeam itemAllTeam;
	AlertDialogManager alert = new AlertDialogManager();
	ProgressDialog pDialog;

	/**
	 * Codes for WebActivity under fce: 1 facebook, 2 twitter, 3 linkedin.
	 */
	int facebookCode,twitterCode,linkedinCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since features cannot be requested once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.group_team_list);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		listView = (ListView) findViewById(R.id.list_group_team);
		arrayOfList = new ArrayList<ItemAllTeam>();
		imgback = (ImageView) findViewById(R.id.image_back);
		imgnav = (ImageView) findViewById(R.id.image_nav);
		imgfacebook = (ImageView) findViewById(R.id.image_facebook);
		imgtwitter = (ImageView) findViewById(R.id.image_tweeter);
		imglinked = (ImageView) findViewById(R.id.image_linkedin);

		imgback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Group_team_List.this.onBackPressed();
			}
		});

		imgnav.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intabout = new Intent(Group_team_List.this,
						AboutActivity.class);
				startActivity(intabout);
			}
		});

		facebookCode=1;
		imgfacebook.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intfacebook = new Intent(Group_team_List.this,WebActivity.class);
				intfacebook.putExtra("fce", facebookCode);
				startActivity(intfacebook);
			}
		});
		twitterCode=2;
		imgtwitter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttwitter = new Intent(Group_team_List.this,WebActivity.class);
				inttwitter.putExtra("fce", twitterCode);
				startActivity(inttwitter);
			}
		});
		linkedinCode=3;
		imglinked.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intlinked = new Intent(Group_team_List.this,WebActivity.class);
				intlinked.putExtra("fce", linkedinCode);
				startActivity(intlinked);
			}
		});

		// The row position maps straight into arrayOfList, because the adapter was built over that
		// list.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				itemAllTeam = arrayOfList.get(position);
				// Overwrites the group id that Group_Activity stored here, so after this tap the
				// shared value holds a team id.
				Constant.CATEGORYCID = itemAllTeam.getCategoryId();
				Log.e("cat_id", "" + Constant.CATEGORYCID);

				Intent intcat = new Intent(Group_team_List.this, Group_Team_Player_list.class);
				// Group_Team_Player_list reads this with getStringExtra, so it must be a String;
				// Team_Id is read with getString for that reason.
				intcat.putExtra("box", Constant.CATEGORYCID);
				startActivity(intcat);

			}
		});
		Intent intcat = getIntent();
		// A missing extra gives null here, and concatenation puts the text null into the query,
		// e.g. teams_group_id=null.
		String groupId = intcat.getStringExtra("box");
		// Without a network nothing is fetched; the alert appears and the list stays empty.
		if (JsonUtils.isNetworkAvailable(Group_team_List.this)) {
			new MyTask().execute("http://www.can-feed.example/android/can2017/api.php?teams_group_id="+groupId);
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(Group_team_List.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}

	}

	public void setAdapterToListview() {
		objAdapter = new AllTeamListAdapter(Group_team_List.this,
				R.layout.allteam_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);

	}

	public void showToast(String msg) {
		Toast.makeText(Group_team_List.this, msg, Toast.LENGTH_LONG).show();
	}

	class MyTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Group_team_List.this);
			pDialog.setMessage("Loading...");
			// The dialog is not cancelable, so it stays up until onPostExecute or onDestroy
			// dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... params) {
			// Runs on a background thread and returns the raw text for onPostExecute.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if ((pDialog != null) && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// Null or empty text shows a toast and closes the screen.
			if ((result == null) || (result.length() == 0)) {
				showToast("No data found from web!!!");
				Group_team_List.this.finish();
			} else {

				try {
					JSONObject mainJson = new JSONObject(result);
					// A missing CricketAPI key or field throws JSONException; teams added before
					// it remain in the list.
					JSONArray jsonArray = mainJson.getJSONArray("CricketAPI");
					JSONObject objJson = null;
					ItemAllTeam objItem;
					for (int i = 0; i < jsonArray.length(); i++) {
						objJson = jsonArray.getJSONObject(i);

						objItem = new ItemAllTeam();
						objItem.setCategoryName(objJson
								.getString("Team_Name"));
						objItem.setCategoryId(objJson.getString("Team_Id"));
						// Team_Image is required like the other fields; an entry without it throws
						// and stops the loop there.
						objItem.setCategoryImage(objJson.getString("Team_Image"));
						arrayOfList.add(objItem);

					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Binds the list even after a caught exception, showing whatever teams were
				// parsed.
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
