/*
 * Opens one of three social sites in an in-app WebView, picked by the integer "fce" extra that the
 * other screens send.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

public class WebActivity extends Activity {
	WebView browser;
	int siteCode;
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	 setContentView(R.layout.webactivity);
	 browser = (WebView)findViewById(R.id.webView1);
	 siteCode = getIntent().getIntExtra("fce",0);

	 // With no extra the code defaults to 0, and any value outside 1 to 3 loads nothing, leaving
	 // the view blank.
	 if (siteCode == 1)
	 browser.loadUrl("https://www.facebook.com/");
	 else if (siteCode== 2)
	 browser.loadUrl("https://twitter.com/login");
	 else if (siteCode == 3)
	 browser.loadUrl("https://in.linkedin.com/");

	 }
	}
