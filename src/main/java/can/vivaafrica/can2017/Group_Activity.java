/*
 * Lists tournament groups from the feed and opens the teams of the group a user taps. onCreate
 * sets up the ad, the header icons and the item click listener, then starts MyTask with the
 * group_list query if a network is available. MyTask downloads the JSON off the UI thread and
 * turns each CricketAPI entry into an ItemAllVideos holding the group name and id. It then binds
 * the list with an AllVideosListAdapter. A tap stores the chosen group id in Constant.CATEGORYCID
 * and passes it as the box extra to Group_team_List, which uses it to build its own query.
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

import net.brareria.adapter.AllVideosListAdapter;
import net.brareria.item.ItemAllVideos;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.Constant;
import net.brareria.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Group_Activity extends Activity {

	ImageView imgback, imgnav, imgfacebook, imgtwitter, imglinked;
	ListView listView;
	AllVideosListAdapter objAdapter;
	List<ItemAllVideos> arrayOfList;
	AlertDialogManager alert = new AlertDialogManager();
	ProgressDialog pDialog;
	/**
	 * Holds the last tapped row; only the click listener writes and reads it.
	 */
	private ItemAllVideos objAllBean;

	/**
	 * Codes sent to WebActivity under the key fce: 1 for facebook, 2 for twitter, 3 for linkedin.
	 */
	int facebookCode,twitterCode,linkedinCode;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, or Android refuses the window feature.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.group_activity);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		listView = (ListView) findViewById(R.id.list_group);
		arrayOfList = new ArrayList<ItemAllVideos>();
		imgback = (ImageView) findViewById(R.id.image_back);
		imgnav = (ImageView) findViewById(R.id.image_nav);
		imgfacebook = (ImageView) findViewById(R.id.image_facebook);
		imgtwitter = (ImageView) findViewById(R.id.image_tweeter);
		imglinked = (ImageView) findViewById(R.id.image_linkedin);

		imgback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Group_Activity.this.onBackPressed();
			}
		});

		imgnav.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intabout = new Intent(Group_Activity.this,AboutActivity.class);
				startActivity(intabout);
			}
		});

		facebookCode=1;
		imgfacebook.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intfacebook = new Intent(Group_Activity.this,WebActivity.class);
				intfacebook.putExtra("fce", facebookCode);
				startActivity(intfacebook);
			}
		});
		twitterCode=2;
		imgtwitter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttwitter = new Intent(Group_Activity.this,WebActivity.class);
				inttwitter.putExtra("fce", twitterCode);
				startActivity(inttwitter);
			}
		});
		linkedinCode=3;
		imglinked.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intlinked = new Intent(Group_Activity.this,WebActivity.class);
				intlinked.putExtra("fce", linkedinCode);
				startActivity(intlinked);
			}
		});

		// Position indexes arrayOfList directly, which matches the rows because the adapter is
		// built over that same list.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				objAllBean = arrayOfList.get(position);
				// Constant.CATEGORYCID is shared static state; Group_team_List also overwrites it
				// on its own taps, so a reader sees the most recent tap from either screen.
				Constant.CATEGORYCID = objAllBean.getCategoryId();
				Log.e("cat_id", "" + Constant.CATEGORYCID);

				Intent intcat = new Intent(Group_Activity.this, Group_team_List.class);
				// Group_team_List reads this with getStringExtra, so the value has to arrive as a
				// String; here it comes from Group_id, read with getString.
				intcat.putExtra("box", Constant.CATEGORYCID);
				startActivity(intcat);

			}
		});
		// With no network the task is skipped and the list stays without an adapter, so it shows
		// no rows.
		if (JsonUtils.isNetworkAvailable(Group_Activity.this)) {
			new MyTask().execute("http://www.can-feed.example/android/can2017/api.php?group_list");
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(Group_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}
	}

	public void setAdapterToListview() {
		objAdapter = new AllVideosListAdapter(Group_Activity.this,
				R.layout.allvideos_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);

	}

	public void showToast(String msg) {
		Toast.makeText(Group_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

	class MyTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Group_Activity.this);
			pDialog.setMessage("Loading...");
			// The dialog is not cancelable, so it stays up until onPostExecute or onDestroy
			// dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... params) {
			// Executes off the UI thread; a null or empty return is handled in onPostExecute.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if ((pDialog != null) && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// Empty or missing text closes the screen after the toast.
			if ((result == null) || (result.length() == 0)) {
				showToast("No data found from web!!!");
				Group_Activity.this.finish();
			} else {

				try {
					JSONObject mainJson = new JSONObject(result);
					// A missing key or field throws JSONException; entries parsed before it stay
					// in arrayOfList, and the rest are dropped.
					JSONArray jsonArray = mainJson.getJSONArray("CricketAPI");
					JSONObject objJson = null;
					ItemAllVideos objItem;
					for (int i = 0; i < jsonArray.length(); i++) {
						objJson = jsonArray.getJSONObject(i);

						objItem = new ItemAllVideos();
						objItem.setCategoryName(objJson
								.getString("Group_Name"));
						// Group_id is read as text, unlike the ids that the ground and player
						// screens read with getInt.
						objItem.setCategoryId(objJson.getString("Group_id"));
						arrayOfList.add(objItem);
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Called even after a caught exception, so a partial list can appear.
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
