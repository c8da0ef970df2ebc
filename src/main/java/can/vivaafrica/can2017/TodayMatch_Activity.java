/*
 * Shows the matches scheduled for the current day, fetched from the web API by date, and shows an
 * interstitial ad when the user leaves. onCreate loads an interstitial and a banner ad, wires the
 * header icons and formats today's date. When the device reports a network, it starts MyTask with
 * a URL carrying that date. MyTask shows a blocking progress dialog, downloads the JSON text on a
 * worker thread, turns each array entry into an ItemAllTodayMatch and binds arrayOfList to the
 * ListView. Leaving, by the system back key or the header back icon, goes through onBackPressed,
 * which also ends the app's process.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.brareria.adapter.AllTodayMatchListAdapter;
import net.brareria.item.ItemAllTodayMatch;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TodayMatch_Activity extends Activity {

	ImageView imgback, imgnav, imgfacebook, imgtwitter, imglinked;
	private AdView mAdView;
	AlertDialogManager alert = new AlertDialogManager();
	ProgressDialog pDialog;
	/**
	 * Loaded once in onCreate and shown only from onBackPressed, so it has the whole visit to
	 * finish loading.
	 */
	private InterstitialAd mInterstitial;
	
	List<ItemAllTodayMatch> arrayOfList;
	ListView listView;
	AllTodayMatchListAdapter objAdapter;
	
	int facebookCode,twitterCode,linkedinCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
        // requestWindowFeature must run before setContentView. Here it runs even before
        // super.onCreate, which keeps that order as well.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.todaymatch_activity);
		
		// Ad
		mInterstitial = new InterstitialAd(TodayMatch_Activity.this);
		// The ad unit id comes from the string resource admob_publisher_interstitial_id, so
		// changing the unit needs no code change.
		mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
		AdRequest request = new AdRequest.Builder().build();
		mInterstitial.loadAd(request);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
		
		listView = (ListView) findViewById(R.id.list_today_match);
		arrayOfList = new ArrayList<ItemAllTodayMatch>();
		
		imgback = (ImageView) findViewById(R.id.image_back);
		imgnav = (ImageView) findViewById(R.id.image_nav);
		imgfacebook = (ImageView) findViewById(R.id.image_facebook);
		imgtwitter = (ImageView) findViewById(R.id.image_tweeter);
		imglinked = (ImageView) findViewById(R.id.image_linkedin);
		
		imgback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// This calls the overridden onBackPressed below, so the header back icon also
				// shows the interstitial and ends the process.
				onBackPressed();
			}
		});
		
		imgnav.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intabout = new Intent(TodayMatch_Activity.this, AboutActivity.class);
				startActivity(intabout);
			}
		});
		
		// The codes 1, 2 and 3 are passed to WebActivity as the integer extra "fce", the only
		// thing that tells it which icon was tapped.
		facebookCode = 1;
		imgfacebook.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intfacebook = new Intent(TodayMatch_Activity.this, WebActivity.class);
				intfacebook.putExtra("fce", facebookCode);
				startActivity(intfacebook);
			}
		});
		
		twitterCode = 2;
		imgtwitter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent inttwitter = new Intent(TodayMatch_Activity.this, WebActivity.class);
				inttwitter.putExtra("fce", twitterCode);
				startActivity(inttwitter);
			}
		});
		
		linkedinCode = 3;
		imglinked.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intlinked = new Intent(TodayMatch_Activity.this, WebActivity.class);
				intlinked.putExtra("fce", linkedinCode);
				startActivity(intlinked);
			}
		});
		
		// The date uses the device's default time zone with the pattern MM/dd/yyyy and ASCII digits
		// whatever the device's language, so 1 February 2017 becomes "02/01/2017". The server is
		// queried with that exact text.
		String currentDateTimeString 
		  = new SimpleDateFormat("MM/dd/yyyy", Locale.US)
		         .format(new Date());
		
		Log.e("cat_date", ""+currentDateTimeString);
		// The formatted date goes into the query unchanged, slashes included; on 1 February 2017
		// the query ends in matches_date=02/01/2017.
		String schedule_Url = "http://www.cup-feed.example/android/can2017/api.php?matches_date="+currentDateTimeString;

		// Without a network no task starts, so the list stays empty and only the toast and the
		// alert dialog appear.
		if (JsonUtils.isNetworkAvailable(TodayMatch_Activity.this)) {
			new MyTask().execute(schedule_Url);
		} else {
			showToast("No Network Connection!!!");
			alert.showAlertDialog(TodayMatch_Activity.this, "Internet Connection Error", "Please connect to working Internet connection", false);
		}
	}
	
	public void setAdapterToListview() {
		// Builds a fresh adapter over arrayOfList with the alltodaymatch_lsv_item row layout,
		// after all parsing is done.
		objAdapter = new AllTodayMatchListAdapter(
				TodayMatch_Activity.this , R.layout.alltodaymatch_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}
	
	public void showToast(String msg) {
		Toast.makeText(TodayMatch_Activity.this, msg, Toast.LENGTH_LONG).show();
	}
	
	// -------------- Async Task ------------------//
		class MyTask extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(TodayMatch_Activity.this);
				pDialog.setMessage("Loading...");
				// The dialog cannot be cancelled, so it stays until onPostExecute or onDestroy
				// dismisses it.
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			protected String doInBackground(String... params) {
				// Runs on a worker thread and uses only the first URL given to execute; the text
				// is passed to onPostExecute on the main thread.
				return JsonUtils.getJSONString(params[0]);
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);

				if (pDialog != null && pDialog.isShowing()) {
					pDialog.dismiss();
				}

				// A null or empty reply shows a toast and finishes the screen. A valid reply with
				// an empty "CricketAPI" array takes the other branch, so the list is simply empty
				// with no message.
				if (result != null && result.length() != 0) {
					try {

						JSONObject mainJson = new JSONObject(result);
						JSONArray jsonArray = mainJson
								.getJSONArray("CricketAPI");

						for (int i = 0; i < jsonArray.length(); i++) {

							JSONObject objJson = jsonArray.getJSONObject(i);

							// Each match needs eight string fields: Match_Id, Match_Team_1,
							// Match_Team_2, Ground_Name, Match_Date, Match_Time and both team flag
							// keys. A missing field makes getString throw JSONException.
							ItemAllTodayMatch objItem = new ItemAllTodayMatch();
							objItem.setTodayId(objJson.getString("Match_Id"));
							objItem.setTodayTeam1(objJson.getString("Match_Team_1"));
							objItem.setTodayTeam2(objJson.getString("Match_Team_2"));
							objItem.setTodayGround(objJson.getString("Ground_Name"));
							objItem.setTodayDate(objJson.getString("Match_Date"));
							objItem.setTodayTime(objJson.getString("Match_Time"));
							objItem.setTodayFlag1(objJson.getString("Match_Team_1_Flag"));
							objItem.setTodayFlag2(objJson.getString("Match_Team_2_Flag"));

							arrayOfList.add(objItem);
						}

					} catch (JSONException e) {
						// The loop stops at the failing entry, but the matches added before it
						// stay in the list and are still shown by setAdapterToListview.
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
	public void onBackPressed() {
		// The interstitial is asked to show first. Then super.onBackPressed finishes this activity
		// and System.exit(0) ends the app's process, so leaving this screen closes the whole app
		// rather than returning to an earlier one.
		mInterstitial.show();
		super.onBackPressed();
		System.exit(0);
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
