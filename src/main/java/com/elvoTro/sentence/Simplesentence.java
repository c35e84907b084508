/*
 * Shows a fixed layout and, when the device is online and the layout has an ad container, adds a
 * banner ad to it.
 */
package com.elvoTro.sentence;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Simplesentence extends Activity  {
	public static final String ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";
	private AdView adView;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simplesentence);
		handler = new Handler();
		loadAd();
	}	
	/**
	 * Is true only for an active, connected network; a null network info yields false.
	 */
	public static boolean isOnline(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo!=null && netInfo.isConnected();
	
}
	 private void loadAd(){
		    //check for null container
		    ViewGroup container = findViewById(R.id.ad_layout);
		    // The container check runs before the network check. The banner is built, loaded and
		    // attached only when both pass; otherwise adView stays null.
		    if(container!=null && isOnline(this)) 
		    {	        
		        adView= new AdView(this);
		    	adView.setAdSize(AdSize.SMART_BANNER);
		        
		    	adView.setAdUnitId(ADMOB_ID);
		        
		        AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice("YOUR_TEST_DEVICE_ID")
		                  .build();
		        adView.loadAd(adRequest);
		         container.addView(adView);
		    }
		    }

}
