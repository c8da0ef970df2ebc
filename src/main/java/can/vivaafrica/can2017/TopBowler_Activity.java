/*
 * Shows the top bowler of each team as a list fetched as JSON from the network. onCreate loads a
 * banner ad and wires the header icons. If a network is reported, it then runs MyTask on the feed
 * address; without one it shows a toast and an alert and skips the fetch. MyTask shows a progress
 * dialog and reads the text on a worker thread. It then maps each element of the "CricketAPI"
 * array to an ItemAllTopBowler appended to arrayOfList, and binds the list through a new adapter.
 * The task and onDestroy share pDialog, so either can close it.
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

import net.brareria.adapter.AllTopBowlerListAdapter;
import net.brareria.item.ItemAllTopBowler;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopBowler_Activity extends Activity{
ListView listView;
AllTopBowlerListAdapter objAdapter; 
/**
 * Only MyTask.onPostExecute adds to this list, and the adapter is attached after its loop ends, so
 * rows appear together.
 */
List<ItemAllTopBowler> arrayOfList; 
ImageView imgback, imgnav, imgfacebook, imgtwitter, imglinked;
/**
 * Sent to WebActivity as the "fce" extra, where 1, 2 and 3 each pick a site; the numbers here must
 * match those checks.
 */
int facebookCode,twitterCode,linkedinCode;
//Advertizement
private AdView mAdView;

AlertDialogManager alert = new AlertDialogManager();
/**
 * Created only in onPreExecute, so it is still null if no fetch was started; onPostExecute and
 * onDestroy check for that.
 */
ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, since Android refuses window feature requests after
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.topbowlere_lsv);
		
		//Advertizement
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
		//initialise ListView         
        listView = (ListView) findViewById(R.id.list_topbowler);	
        //initialize array list of objects
        arrayOfList = new ArrayList<ItemAllTopBowler>();
        
        imgback= (ImageView)findViewById(R.id.image_back);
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
                Intent intabout = new Intent(TopBowler_Activity.this, AboutActivity.class);
                startActivity(intabout);
    		}
    	});   
    	
    	// perform click event on facebook        
    		facebookCode = 1; //create a id of facebook.
    		imgfacebook.setOnClickListener(new View.OnClickListener() {
    		
    			 @Override
    			 public void onClick(View v) {
    			 	Intent intfacebook = new Intent(TopBowler_Activity.this, WebActivity.class);
    			 	intfacebook.putExtra("fce", facebookCode); 
    			 	startActivity(intfacebook);
    		}
    	});    	    	    	   
           	 // perform click event on twitter
	    
		    twitterCode = 2; //create a id of twitter.
		    imgtwitter.setOnClickListener(new View.OnClickListener() {
		    		
		    	 @Override
		    	 public void onClick(View v) {
		    	 	Intent inttwitter = new Intent(TopBowler_Activity.this, WebActivity.class);
		    	 	inttwitter.putExtra("fce", twitterCode); 
		    	 	startActivity(inttwitter);
		     }					    		
		   });   
        
    	 // perform click event on linkedin
		   
		    linkedinCode = 3; //create a id of linkedin.
		    imglinked.setOnClickListener(new View.OnClickListener() {
		    		
		    	 @Override
		    	 public void onClick(View v) {
		    	 	Intent intlinked = new Intent(TopBowler_Activity.this, WebActivity.class);
		    	 	intlinked.putExtra("fce", linkedinCode); 
		    	 	startActivity(intlinked);
		    	}
							    		
		    });
           
           Intent data = getIntent();         
           data.getStringExtra("box");
                       
           // Without a reported connection no task runs, the list stays empty and no adapter is
           // attached.
           if (JsonUtils.isNetworkAvailable(TopBowler_Activity.this)) {
   			//execute MyTask
   			new MyTask().execute("http://www.cricket-feed.example/android/can2017/api.php?top_bowler");
   		} else {
   			showToast("No Network Connection!!!");
   			alert.showAlertDialog(TopBowler_Activity.this,
   					"Internet Connection Error",
   					"Please connect to working Internet connection", false);
   		}			           
	}

	// AsyncTask to get json
	class MyTask extends AsyncTask<String, Void, String> {
	    
		            	    		    
	    @Override
	    protected void onPreExecute()
	    {
	        super.onPreExecute();
	        pDialog = new ProgressDialog(TopBowler_Activity.this);
			pDialog.setMessage("Loading...");
			// Back cannot close the dialog; only onPostExecute or onDestroy dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
	    }
	    /**
	     * Runs off the main thread. params[0] is the one address passed to execute, and the
	     * returned text is handed to onPostExecute, which deals with null or empty values.
	     */
	    @Override
	    protected String doInBackground(String... params) {
			// Fetch data from internet and return String JSON
			return JsonUtils.getJSONString(params[0]);
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			// Dismissed before the result is examined, so the dialog closes whether the list is
			// shown or the screen finishes.
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();

			}            
				
			// A null or empty reply is treated as no data: a toast appears and the activity
			// finishes.
			if (result != null && result.length() != 0) {
	 	        
			// A body that is not an object with a "CricketAPI" array, or an element missing
			// "Team_Name" or "Top_Bowler", makes the exception get logged. Items added before the
			// failure remain, and the adapter is still attached below.
			try {
				// get JSONObject from the response
				JSONObject obj = new JSONObject(result);
				// fetch JSONArray named CricketAPI
				JSONArray userArray = obj.getJSONArray("CricketAPI");

				// Example: a two-element array gives two items in array order, each with a team
				// name and its top bowler.
				for (int i = 0; i < userArray.length(); i++) {

					JSONObject objJson = userArray.getJSONObject(i);
					ItemAllTopBowler objItem = new ItemAllTopBowler();
					
					objItem.setTopBowlerTeam(objJson.getString("Team_Name"));
					objItem.setTopBowler(objJson.getString("Top_Bowler"));
					
					arrayOfList.add(objItem);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Set the adapter to listview
			setAdapterToListview();
			} 
				
				else {
					showToast("No data found from web!!!");
					TopBowler_Activity.this.finish();
				}
				
		}
	}

	/**
	 * This method will set adapter to listview
	 */
	public void setAdapterToListview() {
		// A new adapter wraps the shared list each time a fetch returns data.
		objAdapter = new AllTopBowlerListAdapter(TopBowler_Activity.this,
			R.layout.alltopbowler_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}

	public void showToast(String msg) {
		Toast.makeText(TopBowler_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * The null check covers closing the screen before any fetch began, as when no network was
	 * available.
	 */
	@Override
	protected void onDestroy() {
		// The loading dialog closes with the screen, so that its window does not outlive it.
		if (pDialog != null) {
			pDialog.dismiss();
		}
		super.onDestroy();
	}
}
