/*
 * Shows a list of grounds fetched from the feed server, with a banner ad and header icons that
 * open the about screen or a web screen. onCreate wires the views and starts MyTask with the
 * ground_list query only when JsonUtils reports a network. MyTask shows a loading dialog and
 * downloads the JSON text off the UI thread. It then parses each entry of the CricketAPI array
 * into an ItemAllGround, appends it to arrayOfList and hands that list to an AllGroundListAdapter.
 * The pDialog field is shared between MyTask and onDestroy.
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

import net.brareria.adapter.AllGroundListAdapter;
import net.brareria.item.ItemAllGround;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ground_Activity extends Activity {

	ImageView imgback, imgnav, imgfacebook, imgtwitter, imglinked;
	ListView listView;
	AllGroundListAdapter objAdapter;
	/**
	 * Filled only by MyTask.onPostExecute and never cleared, so parsed grounds are appended after
	 * any earlier ones; the adapter is built over this same list.
	 */
	List<ItemAllGround> arrayOfList;
	AlertDialogManager alert = new AlertDialogManager();
	ProgressDialog pDialog;

	/**
	 * Codes handed to WebActivity under the extra key fce: 1 for the facebook icon, 2 for twitter,
	 * 3 for linkedin; onCreate sets each one before the listener that reads it can run.
	 */
	int facebookCode,twitterCode,linkedinCode;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ground_activity);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		listView = (ListView) findViewById(R.id.list_ground);
		arrayOfList = new ArrayList<ItemAllGround>();

		imgback = (ImageView) findViewById(R.id.image_back);
		imgnav = (ImageView) findViewById(R.id.image_nav);
		imgfacebook = (ImageView) findViewById(R.id.image_facebook);
		imgtwitter = (ImageView) findViewById(R.id.image_tweeter);
		imglinked = (ImageView) findViewById(R.id.image_linkedin);

		imgback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Ground_Activity.this.onBackPressed();
			}
		});
		imgnav.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intabout = new Intent(Ground_Activity.this,AboutActivity.class);
				startActivity(intabout);
			}
		});

		facebookCode=1;
		imgfacebook.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intfacebook = new Intent(Ground_Activity.this,WebActivity.class);
				intfacebook.putExtra("fce", facebookCode);
				startActivity(intfacebook);
			}
		});
		twitterCode=2;
		imgtwitter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttwitter = new Intent(Ground_Activity.this,WebActivity.class);
				inttwitter.putExtra("fce", twitterCode);
				startActivity(inttwitter);
			}
		});
		linkedinCode=3;
		imglinked.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intlinked = new Intent(Ground_Activity.this,WebActivity.class);
				intlinked.putExtra("fce", linkedinCode);
				startActivity(intlinked);
			}
		});
		// Without a network no task starts, so no adapter is ever set and the list stays empty
		// behind the alert.
		if (JsonUtils.isNetworkAvailable(Ground_Activity.this)) {
			new MyTask().execute("http://www.can-feed.example/android/can2017/api.php?ground_list");
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(Ground_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		}
	}

	/**
	 * Builds a fresh adapter over arrayOfList on each call; it runs once per load, after parsing,
	 * on the UI thread.
	 */
	public void setAdapterToListview() {
		objAdapter = new AllGroundListAdapter(Ground_Activity.this,
				R.layout.allground_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);

	}

	public void showToast(String msg) {
		Toast.makeText(Ground_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

	class MyTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Ground_Activity.this);
			pDialog.setMessage("Loading...");
			// The dialog is not cancelable, so it stays up until onPostExecute or onDestroy
			// dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... params) {
			// Runs on a worker thread; the returned text, which may be null or empty, goes
			// straight to onPostExecute.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Dismissing first closes the dialog on every path, including the early finish below.
			if ((pDialog != null) && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// Null or empty text ends the screen instead of showing an empty list.
			if ((result == null) || (result.length() == 0)) {
				showToast("No data found from web!!!");
				Ground_Activity.this.finish();
			} else {

				try {
					JSONObject mainJson = new JSONObject(result);
					// A missing CricketAPI key or a missing field throws JSONException, caught
					// below; if the third entry lacks Ground_Name, for example, the first two
					// items stay in arrayOfList and are still shown.
					JSONArray jsonArray = mainJson.getJSONArray("CricketAPI");
					JSONObject objJson = null;
					ItemAllGround objItem;
					for (int i = 0; i < jsonArray.length(); i++) {
						objJson = jsonArray.getJSONObject(i);

						objItem = new ItemAllGround();
						objItem.setCategoryCountry(objJson
								.getString("Ground_Country"));
						objItem.setCategoryName(objJson
								.getString("Ground_Name"));
						// Ground_Id is read with getInt, so it must be a number or a numeric
						// string, or the entry throws.
						objItem.setCategoryId(objJson
								.getInt("Ground_Id"));

						arrayOfList.add(objItem);

					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Runs whether or not parsing threw, so the list shows whatever entries were added
				// before any exception.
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
