/*
 * Lists all matches and leads to each match's results. onCreate loads a banner and an interstitial
 * ad, wires the header buttons and the row click, and, when a network is reported, starts MyTask
 * against the matches feed. The task shows a progress dialog that cannot be cancelled, fetches
 * text on a worker thread, and parses the CricketAPI array into ItemAllMatch rows in matchList,
 * shown by AllMatchListAdapter. A row click stores the match id in the static
 * Constant.CATEGORYCID. Unless the row's match_result is "1", it then opens MatchResult_Activity
 * with that id as the "box" extra, which that screen uses to build its own request.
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
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import net.brareria.adapter.AllMatchListAdapter;
import net.brareria.item.ItemAllMatch;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.Constant;
import net.brareria.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Match_Activity extends Activity {
	ListView listView;
	List<ItemAllMatch> matchList;
	AllMatchListAdapter objAdapter;
	/**
	 * Holds the most recently clicked row, and only the click handler writes it.
	 */
	private ItemAllMatch objAllBean;
	int facebookId,twitterId,linkedinId;
	ImageView imgback,imgnav;
	ImageView imgfacebook;
	ImageView imgtwitter;
	ImageView imglinked;
	
	 AlertDialogManager alert = new AlertDialogManager();
	 ProgressDialog pDialog;
		private AdView mAdView;
		 /**
		  * Loaded in onCreate and shown from onBackPressed.
		  */
		 private InterstitialAd mInterstitial;
			
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.match_activity);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		 //create the interstitial 
		 // and set the adUnit ID 
		 mInterstitial = new InterstitialAd(this); 
		 // The ad unit id comes from a string resource, and loading starts right away so the ad
		 // has time to arrive before the user leaves.
		 mInterstitial.setAdUnitId(getResources().getString(
				 R.string.admob_publisher_interstitial_id
				 ));

		 
			//load the interstitial ad
			AdRequest adRequest1 = new AdRequest.Builder().build();	
			mInterstitial.loadAd(adRequest1);
		
		// matchList starts empty and is filled only when the download succeeds.
		listView=(ListView)findViewById(R.id.list_match);
		matchList=new ArrayList<ItemAllMatch>();
		imgback=(ImageView)findViewById(R.id.image_back);
		imgnav=(ImageView)findViewById(R.id.image_nav);
		imgfacebook=(ImageView)findViewById(R.id.image_facebook);
		imgtwitter=(ImageView)findViewById(R.id.image_tweeter);
		imglinked=(ImageView)findViewById(R.id.image_linkedin);
		
		
		imgback.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				onBackPressed();
				
			}
		});
		
		imgnav.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				Intent intabout=new Intent(Match_Activity.this,AboutActivity.class);
				startActivity(intabout);
				
			}
		});
		
		facebookId=1;
		imgfacebook.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				Intent intfacebook=new Intent(Match_Activity.this,WebActivity.class);
				intfacebook.putExtra("fce", facebookId);
				startActivity(intfacebook);
				
			}
		});
		
		twitterId=2;
		imgtwitter.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent inttwitter=new Intent(Match_Activity.this,WebActivity.class);
				inttwitter.putExtra("fce", twitterId);
				startActivity(inttwitter);
				
			}
		});
		
		linkedinId=3;
		imglinked.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent intlinked=new Intent(Match_Activity.this,WebActivity.class);
				intlinked.putExtra("fce", linkedinId);
				startActivity(intlinked);
				
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
	                @Override
	                public void onItemClick(AdapterView<?> parent, final View view,
	                    int position, long id) 
	                {
	                	// The position indexes matchList directly, because the adapter is built
	                	// over that same list.
	                	objAllBean = matchList.get(position);
	            		// The id is also kept in a static field, so it stays readable from outside
	            		// this screen after the click.
	            		Constant.CATEGORYCID=objAllBean.getCategoryId();
	            		Log.e("cat-id",""+ Constant.CATEGORYCID);
	            		Log.e("result-id",""+ objAllBean.getCategoryResult());
	            		
	            		// Only a match_result of exactly "1" stops here with a "No Result" toast;
	            		// any other value, such as "0", opens the results screen.
	            		if(objAllBean.getCategoryResult().equals("1"))
	            		{
	            			Toast.makeText(getApplication(), "No Result", Toast.LENGTH_SHORT).show();	
	            		}else
	            		{
		            		Intent intcat=new Intent(Match_Activity.this,MatchResult_Activity.class);
	                	
	            		// MatchResult_Activity reads this with getStringExtra("box") and appends
	            		// it to its request address.
	            		intcat.putExtra("box", Constant.CATEGORYCID);
	            		startActivity(intcat);
	            		}
	                }
        });
		
		if(JsonUtils.isNetworkAvailable(this))
		{
			// A fixed address with no parameters from the intent, unlike the results screen.
			new MyTask().execute("http://www.sports-feed.example/android/can2017/api.php?matches"
			
					);
			
		}
		else
		{
			showToast("No Network Connection!!!");
			 alert.showAlertDialog(this, "Internet Connection Error", "Please connect to working Internet connection", false);
		}
	}
	
	public void setAdapterToListview()
	{
		objAdapter = new AllMatchListAdapter(this,R.layout.allmatch_lsv_item,matchList);
		listView.setAdapter(objAdapter);
		
	}
	
	public void showToast(String msg)
	{
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
	
	class MyTask extends AsyncTask<String, Void,String>
	{
		

	
		protected void onPreExecute() 
		{
			
			super.onPreExecute();
			pDialog = new ProgressDialog(Match_Activity.this);
			pDialog.setMessage("Loading...");
			// Not cancelable, so the list cannot be touched until onPostExecute or onDestroy
			// dismisses the dialog.
			pDialog.setCancelable(false);
			pDialog.show();
		}
	
		@Override
		protected String doInBackground(String... params) {
		
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			
			super.onPostExecute(result);
			
			
			if (pDialog != null && pDialog.isShowing()) {
					pDialog.dismiss();
			}
			
			// Null and empty responses are handled alike: a toast, then the screen closes.
			if (result == null || result.length() == 0)
			{
				showToast("No data found from web!!!");
				finish();
				 
			}
			else
			{
				if(result != null && result.length() > 0){
					try {
						JSONObject objJson = new JSONObject(result);
						
						JSONArray jsonArray = objJson.getJSONArray("CricketAPI");
						
						// Each entry needs all nine keys; the first missing one throws and ends
						// the loop, while the rows already added stay and are still shown.
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject objJson2 = jsonArray.getJSONObject(i);
							
							ItemAllMatch objItem = new ItemAllMatch();
							objItem.setCategoryId(objJson2.getString("Match_Id"));
							objItem.setCategoryTeam1(objJson2.getString("Match_Team_1"));
							objItem.setCategoryTeam2(objJson2.getString("Match_Team_2"));
							objItem.setCategoryGround(objJson2.getString("Ground_Name"));
							objItem.setCategoryDate(objJson2.getString("Match_Date"));
							objItem.setCategoryTime(objJson2.getString("Match_Time"));
							objItem.setCategoryFlag1(objJson2.getString("Match_Team_1_Flag"));
							objItem.setCategoryFlag2(objJson2.getString("Match_Team_2_Flag"));
							// This value drives the "1" check in the row click handler.
							objItem.setCategoryResult(objJson2.getString("match_result"));
							matchList.add(objItem);
						}
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
					setAdapterToListview();
					
				}
			}
		
		
		
		}
		
	}
	@Override
	public void onBackPressed() {
		

		// show the interstitial when leaving the screen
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
