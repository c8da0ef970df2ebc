/*
 * Serves as a menu screen for player and team lists and fetches no data itself. onCreate loads a
 * banner ad and wires every control. The batsman label opens TopBatsman_Activity, and the team
 * label opens TopTeam_List_Activity, which starts its own fetch. The header icons go back, open
 * AboutActivity, or open WebActivity with a site code. Every listener only starts another screen
 * or goes back, so this activity holds no data.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Top_Player_Activity extends Activity{

	TextView txtbat, txttm;
	ImageView imgback, imgnav, imgfacebook, imgtwitter, imglinked;
	/**
	 * Passed to WebActivity under the "fce" extra, where 1, 2 and 3 each select a site; they must
	 * match its checks.
	 */
	int facebookCode,twitterCode,linkedinCode;
    //Advertizement
	private AdView mAdView;
	
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Must precede setContentView, because Android rejects feature requests after content
	        // is set.
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.top_player_activity);
	        
	    	//Advertizement
	        mAdView = (AdView) findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
	        
	        txtbat= (TextView)findViewById(R.id.txt_bat);
	        txttm= (TextView)findViewById(R.id.txt_tm);
	        imgback= (ImageView)findViewById(R.id.image_back);
	        imgnav = (ImageView) findViewById(R.id.image_nav);
	    	imgfacebook = (ImageView) findViewById(R.id.image_facebook);
	    	imgtwitter = (ImageView) findViewById(R.id.image_tweeter);
	    	imglinked = (ImageView) findViewById(R.id.image_linkedin);
	    	
	    	// Runs the default back behaviour, which returns to the previous screen as the system
	    	// back key does.
	    	imgback.setOnClickListener(new View.OnClickListener() {
	    	
	            @Override
	            public void onClick(View v) {
	            	onBackPressed();
	    		}
	    	});
	        imgnav.setOnClickListener(new View.OnClickListener() {
	    	
	            @Override
	            public void onClick(View v) {
	                Intent intabout = new Intent(Top_Player_Activity.this, AboutActivity.class);
	                startActivity(intabout);
	    		}
	    	});    	 
	   	
	    // perform click event on facebook        
	    		facebookCode = 1; //create a id of facebook.
	    		imgfacebook.setOnClickListener(new View.OnClickListener() {
	    		
	    			 @Override
	    			 public void onClick(View v) {
	    			 	Intent intfacebook = new Intent(Top_Player_Activity.this, WebActivity.class);
	    			 	intfacebook.putExtra("fce", facebookCode); 
	    			 	startActivity(intfacebook);
	    		}
	    	});    	    	    	   
	           	 // perform click event on twitter
		    
			    twitterCode = 2; //create a id of twitter.
			    imgtwitter.setOnClickListener(new View.OnClickListener() {
			    		
			    	 @Override
			    	 public void onClick(View v) {
			    	 	Intent inttwitter = new Intent(Top_Player_Activity.this, WebActivity.class);
			    	 	inttwitter.putExtra("fce", twitterCode); 
			    	 	startActivity(inttwitter);
			     }					    		
			   });   
	        
	    	 // perform click event on linkedin
			   
			    linkedinCode = 3; //create a id of linkedin.
			    imglinked.setOnClickListener(new View.OnClickListener() {
			    		
			    	 @Override
			    	 public void onClick(View v) {
			    	 	Intent intlinked = new Intent(Top_Player_Activity.this, WebActivity.class);
			    	 	intlinked.putExtra("fce", linkedinCode); 
			    	 	startActivity(intlinked);
			    	}
								    		
			    });
        
        // Opens the batsman list with no extras; that screen starts its own network fetch as it is
        // created.
        txtbat.setOnClickListener(new View.OnClickListener() {
    	
            @Override
            public void onClick(View v) {
                Intent intlinked = new Intent(Top_Player_Activity.this, TopBatsman_Activity.class);
                startActivity(intlinked);
    		}
            
    })	;
        
        // Opens the team list; it loads its rows from the network when it starts and closes itself
        // if the reply is empty.
        txttm.setOnClickListener(new View.OnClickListener() {
        	
            @Override
            public void onClick(View v) {
                Intent intlinked = new Intent(Top_Player_Activity.this, TopTeam_List_Activity.class);
                startActivity(intlinked);
    		}
            
    })	;
	        
    
}
}
