/*
 * Shows scores read from an XML feed as a list. onCreate binds the views and click handlers and,
 * when a network is reported, starts MyTask with Constant.SCORE_URL. The task shows a progress
 * dialog that cannot be cancelled and downloads a DOM Document on a worker thread. Back on the UI
 * thread it turns each item element under the first channel element into an ItemScore, appends it
 * to scoreList, and setAdapterToListview wraps that list in a ScoreAdapter. The pDialog field is
 * shared by the task and onDestroy, which dismisses it if the screen goes away first.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import net.brareria.adapter.ScoreAdapter;
import net.brareria.item.ItemScore;
import net.brareria.util.AlertDialogManager;
import net.brareria.util.Constant;
import net.brareria.util.JsonUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LiveScore_Activity extends Activity 
{
	
	ImageView imgback,imgnav;
	ListView listView;
	List<ItemScore> scoreList;
	ScoreAdapter objAdapter;
	/**
	 * Set in onCreate to 1, 2 and 3 and sent as the "fce" extra, so one WebActivity serves all
	 * three social buttons and only this number differs.
	 */
	int facebookId,twitterId,linkedinId;
	
	ImageView imgfacebook;
	ImageView imgtwitter;
	ImageView imglinked;
	
	 AlertDialogManager alert = new AlertDialogManager();
	 ProgressDialog pDialog;
		private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Window features must be requested before setContentView or the framework throws; here
		// the request comes even before super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.livescore_activity);
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		listView=(ListView)findViewById(R.id.lsv_score);
		imgback=(ImageView)findViewById(R.id.image_back);
		imgnav=(ImageView)findViewById(R.id.image_nav);
		imgfacebook=(ImageView)findViewById(R.id.image_facebook);
		imgtwitter=(ImageView)findViewById(R.id.image_tweeter);
		imglinked=(ImageView)findViewById(R.id.image_linkedin);
		
		// Created empty before the task starts, so the parser and the adapter share this one list.
		scoreList= new ArrayList<ItemScore>();
		
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3)
			{
				// Every row opens the same screen with no extras, so the clicked position is not
				// passed on.
				Intent intentscore=new Intent(getApplicationContext(),FullScore_Activity.class);
				startActivity(intentscore);
				
			}
		});
		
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
				Intent intabout=new Intent(LiveScore_Activity.this,AboutActivity.class);
				startActivity(intabout);
				
			}
		});
		facebookId=1;
		imgfacebook.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				Intent intfacebook=new Intent(LiveScore_Activity.this,WebActivity.class);
				intfacebook.putExtra("fce", facebookId);
				startActivity(intfacebook);
				
			}
		});
		
		twitterId=2;
		imgtwitter.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent inttwitter=new Intent(LiveScore_Activity.this,WebActivity.class);
				inttwitter.putExtra("fce", twitterId);
				startActivity(inttwitter);
				
			}
		});
		
		linkedinId=3;
		imglinked.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent intlinked=new Intent(LiveScore_Activity.this,WebActivity.class);
				intlinked.putExtra("fce", linkedinId);
				startActivity(intlinked);
				
			}
		});
		
		
		// Without a network no task runs, so scoreList stays empty, no adapter is set, and the
		// user gets a toast plus an alert dialog.
		if(JsonUtils.isNetworkAvailable(this))
		{
			new MyTask().execute(Constant.SCORE_URL
					
					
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
		// Called once after parsing; each call builds a new adapter over the same list and
		// replaces the earlier one.
		objAdapter = new ScoreAdapter(this,R.layout.livescore_item,scoreList);
		listView.setAdapter(objAdapter);
	
	}
	
	public void showToast(String msg)
	{
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Joins the values of all child nodes of the first descendant named tagName, so text split
	 * across several text or CDATA nodes comes back whole: "2" and "-1" give "2-1". If the tag is
	 * absent, item(0) is null, the loop throws, and the catch returns the empty string. A throw
	 * partway through returns whatever was joined before it.
	 */
	String getValueFromNode(Element childNode, String tagName) 
	{

		String strValue="";
		try
		{
			Element node = (Element)childNode.getElementsByTagName(tagName).item(0);
			
			for (int i=0; i<node.getChildNodes().getLength();i++)
			{
				strValue = strValue.concat(node.getChildNodes().item(i).getNodeValue());
			}
			return strValue;
		}
		catch(Exception err)
		{
			
		}
		return strValue;

	}
	
	class MyTask extends AsyncTask<String, Void, Document>
	{
		
		
		@Override
		protected void onPreExecute() 
		{
			
			super.onPreExecute();
			pDialog = new ProgressDialog(LiveScore_Activity.this);
			pDialog.setMessage("Loading...");
			// Not cancelable, so the dialog covers the screen until onPostExecute or onDestroy
			// dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Document doInBackground(String... params) 
		{
		
			// Runs on a worker thread, and only params[0] is used.
			return JsonUtils.performGet(params[0]);
			
		}

		@Override
		protected void onPostExecute(Document result)
		{
			super.onPostExecute(result);
			
			// The dialog is closed before the result is checked, so it goes away on both the
			// failure path and the success path.
			if (pDialog != null && pDialog.isShowing())
			{
					pDialog.dismiss();
			}
			
			if (result == null)
			{
				showToast("No data found from web!!!");
				// A null Document, meaning nothing was fetched, closes the screen instead of
				// showing an empty list.
				finish();
				 
			}
			else
			{
				if(result != null){
					
					
					// Only the first channel element is read, and item elements are gathered from
					// any depth beneath it.
					Element docEle = (Element)result.getElementsByTagName("channel").item(0);
					NodeList nlist = docEle.getElementsByTagName("item");
				
				
					for (int j = 0; j < nlist.getLength(); j++) {
						Element childNode = (Element) nlist.item(j);
						
						
						 
						
						
						ItemScore objItem=new ItemScore();
						
						// The item title goes into the category id and the description into the
						// category name; a missing tag gives an empty string rather than an error.
						objItem.setCategoryId(getValueFromNode(childNode,"title"));
						objItem.setCategoryName(getValueFromNode(childNode,"description"));
						
						scoreList.add(objItem);
						
					}
					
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
