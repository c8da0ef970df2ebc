/*
 * Shows a points table as a web page inside a WebView, with the same header buttons and banner ad
 * as the other screens. onCreate turns on JavaScript and DOM storage, loads a fixed page address,
 * and attaches a WebChromeClient. Its progress callback shows the ProgressBar while the page loads
 * and hides it when progress reaches 100. There is no download task and no list here; the header
 * buttons only start other activities.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Point_Table_Activity extends Activity {
	
	ImageView imgback,imgnav;
	ImageView imgfacebook;
	ImageView imgtwitter;
	ImageView imglinked;
	
	WebView webview;
	
	ProgressBar bar;
	
	/**
	 * Set to 1, 2 and 3 below and sent as the "fce" extra, so one WebActivity serves all three
	 * social buttons.
	 */
	int facebookId,twitterId,linkedinId;
	private AdView mAdView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The feature request comes before setContentView, the order the framework requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.point_table_activity);
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		imgback=(ImageView)findViewById(R.id.image_back);
		imgnav=(ImageView)findViewById(R.id.image_nav);
		
		imgfacebook=(ImageView)findViewById(R.id.image_facebook);
		imgtwitter=(ImageView)findViewById(R.id.image_tweeter);
		imglinked=(ImageView)findViewById(R.id.image_linkedin);
		
		webview=(WebView)findViewById(R.id.webView1);
		bar=(ProgressBar)findViewById(R.id.progressBar1);

		//WebView Section
		
		WebSettings websettings = webview.getSettings();
        // These settings are applied before loadUrl, so the first load already uses them.
        websettings.setJavaScriptEnabled(true);
        websettings.setDomStorageEnabled(true);
        // The cache is used only as the page's own headers allow, so the table is loaded again
        // once the cached copy is out of date.
        websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 8 * 1024 * 1024 is 8,388,608 bytes, an 8 MiB limit for the application cache.
        websettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webview.loadUrl("http://www.eurosport.fr/football/coupe-d-afrique-des-nations/group-phase.shtml");
        // Progress runs from 0 to 100. Because only exactly 100 hides the bar, any later
        // navigation inside the page, which reports a low value such as 10 again, shows it again.
        webview.setWebChromeClient(new WebChromeClient() {  
            
            public void onProgressChanged(WebView view, int newProgress)  
            {  
                   super.onProgressChanged(view, newProgress);  
                  
                   if (newProgress == 100)  
                   {  
                         
                         
                         bar.setVisibility(View.GONE);  
                   }  
                   else  
                   {  
                       
                         bar.setVisibility(View.VISIBLE);  
                   }          
            }  
      });
  
		

		
		
		// The back arrow calls onBackPressed, which is not overridden here, so it leaves the
		// screen like the system back key rather than stepping back through the page history.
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
				Intent intabout=new Intent(Point_Table_Activity.this,AboutActivity.class);
				startActivity(intabout);
				
			}
		});
		facebookId=1;
		imgfacebook.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				Intent intfacebook=new Intent(Point_Table_Activity.this,WebActivity.class);
				intfacebook.putExtra("fce", facebookId);
				startActivity(intfacebook);
				
			}
		});
		
		twitterId=2;
		imgtwitter.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent inttwitter=new Intent(Point_Table_Activity.this,WebActivity.class);
				inttwitter.putExtra("fce", twitterId);
				startActivity(inttwitter);
				
			}
		});
		
		linkedinId=3;
		imglinked.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent intlinked=new Intent(Point_Table_Activity.this,WebActivity.class);
				intlinked.putExtra("fce", linkedinId);
				startActivity(intlinked);
				
			}
		});
		
	}

}
