/*
 * Shows a list of match results fetched as JSON over the network, with banner and interstitial
 * ads, a back button, an about button and three share buttons that open WebActivity. onCreate
 * wires the views and, when a network is available, starts MyTask. MyTask shows a blocking
 * progress dialog, downloads the text in the background, parses each entry of the "CricketAPI"
 * array into an ItemAllResult in arrayOfList, and then hands that list to setAdapterToListview.
 * pDialog is shared between the task and onDestroy, which closes it if the screen goes away first.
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
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import net.brareria.adapter.AllResultListAdapter;
import net.brareria.item.ItemAllResult;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Result_Activity extends Activity{
	ImageView imgback;
	ImageView imgnav;
	ImageView imgfacebook;
	ImageView imgtwitter;
	ImageView imglinked;
	
	/**
	 * Codes passed to WebActivity under the "fce" extra to tell it which share button was tapped:
	 * 1, 2 and 3, as set in onCreate.
	 */
	int facebookShareCode;
	int twitterShareCode;
	int linkedinShareCode;
	ListView listView;
	/**
	 * Created empty in onCreate, filled by MyTask.onPostExecute, and shown through objAdapter.
	 */
	List<ItemAllResult> arrayOfList;
   AllResultListAdapter objAdapter;
   AlertDialogManager alert = new AlertDialogManager();
   /**
    * Created in MyTask.onPreExecute, so it stays null until the first load starts; this is why
    * onPostExecute and onDestroy check it before use.
    */
   ProgressDialog pDialog;
   
   
   private InterstitialAd mInterstitial;
   private AdView mAdView;
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Create an Interstitial Ad and set it to your InterstitialAd object
								mInterstitial = new InterstitialAd(this);
								// The interstitial is requested here so that it can be shown
								// later, when the user leaves through onBackPressed.
								mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
			 
								// Create ad request Request interstitial ad
								mInterstitial.loadAd(new AdRequest.Builder().build());
		setContentView(R.layout.result_activity);

		
		   // Start an Ad Request. Requesting a banner ad
			   mAdView = (AdView) findViewById(R.id.adView);
			   mAdView.loadAd(new AdRequest.Builder().build());

		imgback=(ImageView)findViewById(R.id.image_back);
		imgnav=(ImageView)findViewById(R.id.image_nav);
		imgfacebook=(ImageView)findViewById(R.id.image_facebook);
		imgtwitter=(ImageView)findViewById(R.id.image_tweeter);
		imglinked=(ImageView)findViewById(R.id.image_linkedin);
	
		imgback.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Goes through this activity's own onBackPressed, so the back image also shows the
				// interstitial and ends the process.
				onBackPressed();
			}
		});
		
		imgnav.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent intabout=new Intent(Result_Activity.this,AboutActivity.class);
				startActivity(intabout);
			}
		});
		
      //facebook

		facebookShareCode = 1;	
		imgfacebook.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			
				@SuppressWarnings("deprecation")
				Intent intfacebook = new Intent(Result_Activity.this,WebActivity.class);
				// WebActivity reads this extra to decide what to open; this button sends 1.
				intfacebook.putExtra("fce", facebookShareCode);
				startActivity(intfacebook);
			}
		});
		twitterShareCode = 2;
		imgtwitter.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				@SuppressWarnings("deprecation")
				Intent inttwitter = new Intent(Result_Activity.this,WebActivity.class);
				inttwitter.putExtra("fce", twitterShareCode);
				startActivity(inttwitter);
			}
		});
		
		linkedinShareCode = 3;
		imglinked.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				@SuppressWarnings("deprecation")
				Intent intlinked = new Intent(Result_Activity.this,WebActivity.class);
				intlinked.putExtra("fce", linkedinShareCode);
				startActivity(intlinked);
			}
		});
		
		//all result list
		
		listView = (ListView) findViewById(R.id.list_result);
		// The list must exist before MyTask runs, because onPostExecute appends to it.
		arrayOfList = new ArrayList<>();
		if (JsonUtils.isNetworkAvailable(Result_Activity.this)) {
			new MyTask().execute("http://api.example/android/can2017/api.php?results");
		} else {

			showToast("No Network Connection!!!");
			
			

    		// Without a network no task is started, so the list stays empty and no adapter is set.
    		alert.showAlertDialog(Result_Activity.this,"Internet Connection Error","Please connect to working Internet connection", false);
		}
		
		
	}
	

	class MyTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(Result_Activity.this);
			pDialog.setMessage("Loading...");
			// The dialog cannot be dismissed by the user; it closes only in onPostExecute or
			// onDestroy.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {

			// Runs off the UI thread; params[0] is the URL passed to execute, and the returned
			// text goes to onPostExecute.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// dismiss the dialog once got all details
			if ((pDialog != null) && pDialog.isShowing()) {
				pDialog.dismiss();
			}

			// A null or empty response means nothing was loaded, so the screen closes instead of
			// showing an empty list.
			if (result != null && result.length() != 0) {
				
			

				try {
				
					// Creating JSON Parser instance
					JSONObject obj = new JSONObject(result);
					// The response must be a top-level object that holds the array under
					// "CricketAPI". Each element needs all six keys, because getInt and getString
					// throw JSONException when a key is missing.
					JSONArray jsonArray = obj.getJSONArray("CricketAPI");

					// looping through All result available.
					for (int i = 0; i < jsonArray.length(); i++) {

						JSONObject objJson = jsonArray.getJSONObject(i);

						ItemAllResult objItem = new ItemAllResult();
						objItem.setResultId(objJson.getInt("Results_id"));
						objItem.setResultTeam1(objJson.getString("Team_1"));
						objItem.setResultTeam2(objJson.getString("Team_2"));
						objItem.setResultWinner(objJson.getString("Winner_team"));												
						objItem.setResultMom(objJson.getString("MOM"));
						
						objItem.setResultDate(objJson.getString("Date"));
						
						arrayOfList.add(objItem);
					}

				} catch (JSONException e) {
					// A parse error stops the loop, but the items added before it stay in the list
					// and are still shown by the adapter call below.
					e.printStackTrace();
				}
				// set adapter once got all data

				setAdapterToListview();
			} else {
				showToast("No data found from web!!!");
				finish();
			}
		}
	}

	public void setAdapterToListview() {
		// Each call builds a new adapter over arrayOfList, using allresult_lsv_item as the layout
		// for each row.
		objAdapter = new AllResultListAdapter(this,
				R.layout.allresult_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
	 @Override
	    public void onBackPressed() {
		  // The interstitial is shown before the normal back handling, and System.exit(0) then
		  // ends the whole process, not just this screen.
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
