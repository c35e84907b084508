/*
 * Builds a ten-question multiple-choice quiz and grades each question when its button is pressed.
 * onCreate sets the layout, tries to add a banner ad, then calls generate(). generate() inflates
 * one question view per row of q, fills in its text and options, and tags its check button with
 * the row index. onBtnClick reads that tag to find the same row's view in the container and the
 * matching entry of ans, so q, ans and the order of the container's children must stay aligned.
 */
package com.elvoTro.sentence;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Practice_2 extends Activity  {
	public static final String ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";
	private AdView adView;
		
	/**
	 * Each row holds the sentence at index 0 and four option labels at 1 to 4. generate reads
	 * indices 1 to 4, so a row with fewer than five entries throws ArrayIndexOutOfBoundsException.
	 */
	String [][] q = { {"1.Did you finish your work last night?",
		"Interrogative","Imperative","Exclamatory","Declarative"},
		{"2.When you go to the doctor with a cold or the flu, don't automatically ask for antibiotics.","simple", "compound", "complex", "compound/complex"},
		{"3.Karim can be very strict.","Interrogative","Exclamatory","Imperative","Declarative"},
		{"4.Nadia never finishes her homework on time.","Exclamatory","Imperative","Declarative","Interrogative"},
		{"5.Who helped you feed the cats?","Declarative","Exclamatory","Imperative","Interrogative"},
		{"6.I can't believe they won the game!","Imperative", "Exclamatory", "Declarative", "Interrogative"},
		{"7.Wash the dishes before Lunch.","Imperative","Interrogative","Declarative","Exclamatory"},
		{"8.I am so excited, we are going to India!","Declarative","Imperative","Interrogative","Exclamatory"},
		{"9.Did you see that Cricket game?","Declarative","Imperative","Interrogative","Exclamatory"},
		{"10.He got up, walked over to the window, and jumped out." ,"Simple", "Compound", "Complex", "Compound-complex"},
		};

	// 1-based index of the correct option for each question
	int [] ans = {1,3,4,3,4,2,1,4,3,1};

	Handler handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because loadAd and generate both look up views by id
		// inside it.
		setContentView(R.layout.activity_practice_2);
		handler = new Handler();
		loadAd();
		generate();
	}	
	/**
	 * Returns true only when an active network exists and reports itself connected. With no active
	 * network, getActiveNetworkInfo gives null and the result is false rather than an exception.
	 */
	public static boolean isOnline(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo!=null && netInfo.isConnected();
	
}
	 /**
	  * Adds a banner only when the layout has an ad container and the device is online. Otherwise
	  * adView stays null and the screen shows no ad.
	  */
	 private void loadAd(){
		    //check for null container
		    ViewGroup container = findViewById(R.id.ad_layout);
		    // Because of short-circuit evaluation, isOnline is not called at all when the
		    // container is missing.
		    if(container!=null && isOnline(this)) 
		    {	        
		        adView= new AdView(this);
		    	adView.setAdSize(AdSize.SMART_BANNER);
		        
		    	adView.setAdUnitId(ADMOB_ID);
		        
		        AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice("YOUR_TEST_DEVICE_ID")
		                  .build();
		        adView.loadAd(adRequest);
		         // Attaching the ad view to the container is what places the banner in the layout.
		         container.addView(adView);
		    }
		    }

	/**
	 * Row i becomes child i of the question container. onBtnClick depends on this, so the
	 * container must hold no other children ahead of these views.
	 */
	private void generate() {
		LinearLayout ll = findViewById(R.id.question);
		
		LayoutInflater li = LayoutInflater.from(this);

		
		for (int i=0;i<q.length;i++) {
			// The view is inflated without a parent and becomes attached only through the addView
			// call that follows.
			View v = li.inflate(R.layout.question, null);
			
			ll.addView(v);
			((TextView)v.findViewById(R.id.tv_question)).setText(q[i][0]);
			// The row index is stored as an Integer tag, and onBtnClick casts it back to Integer,
			// so the tag must keep that type.
			v.findViewById(R.id.button2).setTag(i);
			
			RadioGroup rg = v.findViewById(R.id.rg);
			// Assumes the first four children of the group are RadioButtons; child j gets the
			// label q[i][j+1].
			for (int j=0; j<4;j++)
				 ((RadioButton)rg.getChildAt(j)).setText(q[i][j+1]);
		}
	}	

	/**
	 * Disabling the button stops a question from being graded twice. For example, tag 2 gives
	 * ans[2]=4, so child 3, "Declarative", is the correct option.
	 */
	public void onBtnClick(View v) {
		v.setEnabled(false);

		// ans is 1-based, so the correct button is child ans[tag]-1; if that button is checked,
		// the correct label is shown.
		if (((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.rg)).getChildAt(ans[(Integer)v.getTag()]-1)).isChecked())
			((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.tv_correct).setVisibility(View.VISIBLE); 
		else {
			// getCheckedRadioButtonId returns -1 when nothing is selected. In that case no button
			// is tinted, but the incorrect label is still shown.
			if (((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.rg)).getCheckedRadioButtonId() != -1) {
				// highlight the wrong choice in red
				((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.rg).findViewById(((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.rg)).getCheckedRadioButtonId()).setBackgroundColor(Color.parseColor("#87ff0000"));
			}
			((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.tv_incorrect).setVisibility(View.VISIBLE); 
		}
		((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.rg)).getChildAt(ans[(Integer)v.getTag()]-1)).setChecked(true);
		
	}	

}
