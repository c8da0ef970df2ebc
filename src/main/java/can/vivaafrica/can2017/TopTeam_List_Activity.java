/*
 * Shows the top teams as a list fetched as JSON from the network, each row with a team name and an
 * image value. onCreate loads a banner ad and wires the header icons. With a reported network it
 * then starts MyTask on the feed address; without one it shows a toast and an alert instead.
 * MyTask shows a progress dialog and downloads the text off the main thread. It then converts each
 * element of the "CricketAPI" array into an ItemAllTopTeam appended to arrayOfList, and binds the
 * list with a new adapter. pDialog is shared by the task and onDestroy, so either can dismiss it.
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

import net.brareria.adapter.AllTopTeamListAdapter;
import net.brareria.item.ItemAllTopTeam;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopTeam_List_Activity extends Activity{
ListView listView;
AllTopTeamListAdapter objAdapter; 
/**
 * Appended to only in MyTask.onPostExecute; the adapter is set after the loop, so every parsed row
 * shows up at once.
 */
List<ItemAllTopTeam> arrayOfList; 
private  ItemAllTopTeam obAllTeam;
ImageView imgback, imgnav, imgfacebook, imgtwitter, imglinked;
/**
 * Values for the "fce" extra read by WebActivity, where 1, 2 and 3 each select a site; changing
 * them here breaks that mapping.
 */
int facebookCode,twitterCode,linkedinCode;
//Advertizement
private AdView mAdView;

AlertDialogManager alert = new AlertDialogManager();
/**
 * Only onPreExecute assigns this, so it remains null when no network was found; later uses check
 * for null.
 */
ProgressDialog pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs to come before setContentView, because Android throws if a window feature is
		// requested after content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.topteam_list_activity);
		
		//Advertizement
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
		//initialise ListView         
        listView = (ListView) findViewById(R.id.list_topteam);	
        //initialize array list of objects
        arrayOfList = new ArrayList<ItemAllTopTeam>();
        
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
                Intent intabout = new Intent(TopTeam_List_Activity.this, AboutActivity.class);
                startActivity(intabout);
    		}
    	});   
    	
    	// perform click event on facebook        
    		facebookCode = 1; //create a id of facebook.
    		imgfacebook.setOnClickListener(new View.OnClickListener() {
    		
    			 @Override
    			 public void onClick(View v) {
    			 	Intent intfacebook = new Intent(TopTeam_List_Activity.this, WebActivity.class);
    			 	intfacebook.putExtra("fce", facebookCode); 
    			 	startActivity(intfacebook);
    		}
    	});    	    	    	   
           	 // perform click event on twitter
	    
		    twitterCode = 2; //create a id of twitter.
		    imgtwitter.setOnClickListener(new View.OnClickListener() {
		    		
		    	 @Override
		    	 public void onClick(View v) {
		    	 	Intent inttwitter = new Intent(TopTeam_List_Activity.this, WebActivity.class);
		    	 	inttwitter.putExtra("fce", twitterCode); 
		    	 	startActivity(inttwitter);
		     }					    		
		   });   
        
    	 // perform click event on linkedin
		   
		    linkedinCode = 3; //create a id of linkedin.
		    imglinked.setOnClickListener(new View.OnClickListener() {
		    		
		    	 @Override
		    	 public void onClick(View v) {
		    	 	Intent intlinked = new Intent(TopTeam_List_Activity.this, WebActivity.class);
		    	 	intlinked.putExtra("fce", linkedinCode); 
		    	 	startActivity(intlinked);
		    	}
							    		
		    });
           
           // If no connection is reported the task is never started, and the list stays empty with
           // no adapter set.
           if (JsonUtils.isNetworkAvailable(TopTeam_List_Activity.this)) {
   			//execute MyTask
   			new MyTask().execute("http://www.cricket-feed.example/android/can2017/api.php?top_teams");
   		} else {
   			showToast("No Network Connection!!!");
   			alert.showAlertDialog(TopTeam_List_Activity.this,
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
	        pDialog = new ProgressDialog(TopTeam_List_Activity.this);
			pDialog.setMessage("Loading...");
			// Not cancelable, so the dialog blocks the screen until onPostExecute or onDestroy
			// dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
	    }
	    /**
	     * Executes on a worker thread. params[0] is the single address passed to execute, and its
	     * result goes to onPostExecute, which guards against null or empty text.
	     */
	    @Override
	    protected String doInBackground(String... params) {
			// Fetch data from internet and return String JSON
			return JsonUtils.getJSONString(params[0]);
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			// Closed first, so the dialog disappears both when rows are shown and when the screen
			// finishes.
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();

			}            
				
			// A null or empty reply means no data: the user sees a toast and the activity closes.
			if (result != null && result.length() != 0) {
	 	        
			// If the body lacks a "CricketAPI" array, or an element lacks "Top_Teams" or
			// "Team_Image", the exception is logged. Items already parsed stay, and the adapter is
			// still set below, possibly over an empty list.
			try {
				// get JSONObject from the response
				JSONObject obj = new JSONObject(result);
				// fetch JSONArray named CricketAPI
				JSONArray userArray = obj.getJSONArray("CricketAPI");

				// Example: four array elements produce four items in the same order, each with a
				// team name and its "Team_Image" value.
				for (int i = 0; i < userArray.length(); i++) {

					JSONObject objJson = userArray.getJSONObject(i);
					ItemAllTopTeam objItem = new ItemAllTopTeam();
					
					objItem.setTopTeam(objJson.getString("Top_Teams"));
					objItem.setTopTeamImage(objJson.getString("Team_Image"));
					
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
					TopTeam_List_Activity.this.finish();
				}
				
		}
	}

	/**
	 * This method will set adapter to listview
	 */
	public void setAdapterToListview() {
		// Creates a new adapter over the shared list whenever a fetch returns data.
		objAdapter = new AllTopTeamListAdapter(TopTeam_List_Activity.this,
			R.layout.alltopteam_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}

	public void showToast(String msg) {
		Toast.makeText(TopTeam_List_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * The null check handles a screen closed before any fetch began, such as after the no-network
	 * alert.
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
