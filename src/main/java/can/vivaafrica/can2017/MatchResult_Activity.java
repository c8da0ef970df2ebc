/*
 * Lists the results for one match. onCreate reads the match id from the "box" extra, appends it to
 * the result_match_id query of the feed address and, when a network is reported, starts MyTask.
 * The task shows a progress dialog that cannot be cancelled and fetches the response text on a
 * worker thread. It then parses the CricketAPI array into ItemAllMatchResult objects in
 * matchResultList and shows them through AllMatchResultListAdapter. A null or empty response
 * closes the screen, and pDialog is shared with onDestroy, which dismisses it.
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

import net.brareria.adapter.AllMatchResultListAdapter;
import net.brareria.item.ItemAllMatchResult;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchResult_Activity extends Activity {
	
	ListView listView;
	List<ItemAllMatchResult> matchResultList;
	AllMatchResultListAdapter objAdapter;
	/**
	 * Fixed at 1, 2 and 3 in onCreate and sent as the "fce" extra, so the three social buttons
	 * open the same WebActivity and differ only in this number.
	 */
	int facebookId,twitterId,linkedinId;
	ImageView imgback,imgnav;
	ImageView imgfacebook;
	ImageView imgtwitter;
	ImageView imglinked;
	
	 AlertDialogManager alert = new AlertDialogManager();
	 ProgressDialog pDialog;
		private AdView mAdView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The feature request still comes before setContentView, which is the order the framework
		// requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.matchresult_activity);
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		
		
		listView=(ListView)findViewById(R.id.list_matchresult);
		// Filled only by onPostExecute, so it stays empty when the network check fails.
		matchResultList=new ArrayList<ItemAllMatchResult>();
		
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
				Intent intabout=new Intent(MatchResult_Activity.this,AboutActivity.class);
				startActivity(intabout);
				
			}
		});
		
		facebookId=1;
		imgfacebook.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				Intent intfacebook=new Intent(MatchResult_Activity.this,WebActivity.class);
				intfacebook.putExtra("fce", facebookId);
				startActivity(intfacebook);
				
			}
		});
		
		twitterId=2;
		imgtwitter.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent inttwitter=new Intent(MatchResult_Activity.this,WebActivity.class);
				inttwitter.putExtra("fce", twitterId);
				startActivity(inttwitter);
				
			}
		});
		
		linkedinId=3;
		imglinked.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent intlinked=new Intent(MatchResult_Activity.this,WebActivity.class);
				intlinked.putExtra("fce", linkedinId);
				startActivity(intlinked);
				
			}
		});
		
		 // A missing "box" extra leaves matchId null, and string concatenation then sends the
		 // text "null" as the id.
		 Intent intent = getIntent();
	        String matchId = intent.getStringExtra("box");
	        
		
		if(JsonUtils.isNetworkAvailable(this))
		{
			// The id is appended as-is: a "box" extra of "7" makes the request end in
			// result_match_id=7.
			new MyTask().execute("http://www.sports-feed.example/android/can2017/api.php?result_match_id="+matchId
					
					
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
		// Called after parsing, whether or not parsing finished, and builds the adapter over the
		// same list the parser filled.
		objAdapter = new AllMatchResultListAdapter(this, R.layout.allmatchresult_lsv_item, matchResultList);
		listView.setAdapter(objAdapter);
		
	}
	
	public void showToast(String msg)
	{
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
	
	class MyTask extends AsyncTask<String, Void,String>
	{
		

	
		/**
		 * Runs on the UI thread before doInBackground; it overrides the AsyncTask method even
		 * without the annotation, because the signature matches.
		 */
		protected void onPreExecute() 
		{
			
			super.onPreExecute();
			pDialog = new ProgressDialog(MatchResult_Activity.this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
		}
	
		@Override
		protected String doInBackground(String... params) 
		{
		
			// Runs on a worker thread, and the returned text goes straight to onPostExecute.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) 
		{
			
			super.onPostExecute(result);
			
			
			if (pDialog != null && pDialog.isShowing()) 
			{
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
				if(result != null && result.length() > 0)
				{
					try {
						// Any JSONException stops the loop, whether the text is not an object,
						// CricketAPI is missing, or one field is absent, but the rows added before
						// it stay. For example, if the third entry lacks "MOM", the first two are
						// still shown.
						JSONObject objJson = new JSONObject(result);
						
						JSONArray jsonArray = objJson.getJSONArray("CricketAPI");
						
						for (int i = 0; i < jsonArray.length(); i++) 
						{
							JSONObject objJson2 = jsonArray.getJSONObject(i);
							
							ItemAllMatchResult objItem = new ItemAllMatchResult();
							// getInt also accepts a numeric string such as "12"; any other text
							// throws and ends the loop.
							objItem.setMatchResultId(objJson2.getInt("Results_id"));
							objItem.setMatchResultTeam1(objJson2.getString("Team_1"));
							objItem.setMatchResultTeam2(objJson2.getString("Team_2"));
							objItem.setMatchResultWinner(objJson2.getString("Winner_team"));
							objItem.setMatchResultMom(objJson2.getString("MOM"));
							objItem.setMatchResultDate(objJson2.getString("Date"));
							
							matchResultList.add(objItem);
						}
						
					} 
					
					catch (JSONException e) 
					{
						e.printStackTrace();
					}
					// Runs after the catch as well, so a partial or empty list is still attached
					// to the view.
					setAdapterToListview();
					
				}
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
