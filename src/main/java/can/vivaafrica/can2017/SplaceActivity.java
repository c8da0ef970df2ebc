/*
 * Shows the splash layout for about two seconds, then closes itself and opens HomeActivity. The
 * wait runs on a separate thread, so the UI thread stays free to draw the layout.
 */
package can.vivaafrica.can2017;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class SplaceActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splace);
		 Thread splaceThread =new Thread(){
			 public void run(){
				 try{
					 int waited=0;
					 // Sleeps in 100 ms steps until 2000 ms have passed, which takes 20
					 // iterations.
					 while(waited<2000){
						 sleep(100);
						 waited+=100;
					 }
					 
				 }
				 catch(InterruptedException e){
					 // an interrupted wait still opens the home screen below
				 }
				 finally{
					 finish();
					 Intent i = new Intent(SplaceActivity.this, HomeActivity.class);
		                startActivity(i);
				 }
			 }
		 };
		 splaceThread.start();

	}

}
