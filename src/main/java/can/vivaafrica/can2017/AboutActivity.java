/*
 * Shows a bundled HTML page with no title bar: the whole raw resource is read as one UTF-8 string
 * and handed to the WebView as page data, so nothing is fetched.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the about page shipped in res/raw, so it opens without a network.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.aboutactivity);
		WebView webview = (WebView) findViewById(R.id.webView1);
		InputStream in = getResources().openRawResource(R.raw.about);
		// The \A delimiter matches only at the start of input, so next() returns the entire
		// resource as one token.
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		webview.loadData(scanner.next(), "text/html; charset=utf-8", "UTF-8");
		scanner.close();
	}
}
