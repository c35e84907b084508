/*
 * Builds a twelve-question multiple-choice quiz and grades each question when its button is
 * pressed. onCreate sets the layout, tries to add a banner ad, then calls generate(), which
 * inflates one question view per row of q and tags each check button with its row index.
 * onBtnClick uses that tag both to reach the matching child of the question container and to index
 * ans. The twelve rows of q, the twelve entries of ans and the container's child order must
 * therefore stay in step; for example, row 0 with ans 2 makes "optative" the correct option.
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

public class Practice_3 extends Activity  {
	public static final String ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";
	private AdView adView;
		
	/**
	 * Every row needs the sentence plus exactly four labels. The trailing comma after
	 * "Exclamatory" in row 2 is allowed in a Java array initializer and adds no element, so that
	 * row still has five entries.
	 */
	String [][] q = {

		{"1.May you be happy.",
		"simple","optative", "complex", "compound/complex"},
		{"2.Watch the TV.",
			"Imperative","Declarative","Interrogative","Exclamatory",},
		{"3.I live in india.",
			"simple","compound","complex","compound/complex"},
			{"4.If the doctor prescribes antibiotics, follow directions and take all of the medicine." ,
				"simple", "compound", "complex", "compound/complex"},
		{"5.Not taking the medicine as prescribed could allow the infection to re-establish itself in your body and become more resistant to the drugs later. ",
			"simple", "compound", "complex", "compound/complex"},
		{"6.How interesting the book is!",
			"Exclmatory", "compound", "complex", "compound/complex"},
		{"7.Keep current with your vaccinations; this can prevent you from getting infectious diseases and needing the antibiotics.",
			"simple", "compound", "complex", "compound/complex"},
		{"8.Remember to practice personal cleanliness as simple hand washing and proper food handling can help protect you from infectious diseases.","simple", "compound", "complex", "compound/complex"},
		{"9.Improper use of antibiotics helps develop drug resistance, so many medicines that were strongly effective a few decades ago don't work at all in the present. ","simple", "compound", "complex", "compound/complex"},
		{"10.When bacteria is resistant to antibiotics, the only option may be to remove the infection with surgery.","simple", "compound", "complex", "compound/complex"},
		{"11.Germs are smart, and if you use a lot of one drug in many patients, the germs will find a way to become immune to it.","simple", "compound", "complex", "compound/complex"},
		{"12.Go home at once","Imperative","compound", "complex", "compound/complex"},
		};

	// 1-based index of the correct option for each question
	int [] ans = {2,1,1,3,1,1,2,3,4,3,4,1};

	Handler handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// generate and loadAd look up the question and ad_layout ids, so this layout must contain
		// both for the quiz and the banner to appear.
		setContentView(R.layout.activity_practice_two);
		handler = new Handler();
		loadAd();
		generate();
	}	
	/**
	 * Returns false when there is no active network, because the null check runs before
	 * isConnected is called. It returns true only when a network is active and connected.
	 */
	public static boolean isOnline(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo!=null && netInfo.isConnected();
	
}
	 /**
	  * Leaves adView null and adds nothing when either the container is absent or the device is
	  * offline.
	  */
	 private void loadAd(){
		    //check for null container
		    ViewGroup container = findViewById(R.id.ad_layout);
		    // The null check on the container comes first, so no network query is made for layouts
		    // without an ad slot.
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

	/**
	 * Appends views in row order, so the child at index i of the container always shows q[i]; any
	 * view already in the container would shift this mapping.
	 */
	private void generate() {
		LinearLayout ll = findViewById(R.id.question);
		
		LayoutInflater li = LayoutInflater.from(this);

		
		for (int i=0;i<q.length;i++) {
			// With a null root the view stays detached until addView attaches it as the next
			// child.
			View v = li.inflate(R.layout.question, null);
			
			ll.addView(v);
			((TextView)v.findViewById(R.id.tv_question)).setText(q[i][0]);
			// The tag carries the row index as an Integer into onBtnClick, which casts it back and
			// uses it for both the child lookup and ans.
			v.findViewById(R.id.button2).setTag(i);
			
			RadioGroup rg = v.findViewById(R.id.rg);
			// Fills the group's first four children in order, so option j shows q[i][j+1].
			for (int j=0; j<4;j++)
				 ((RadioButton)rg.getChildAt(j)).setText(q[i][j+1]);
		}
	}	

	/**
	 * The button is disabled so each answer is checked once. For example, tag 9 gives ans[9]=3, so
	 * child 2, "complex", counts as correct for the tenth sentence.
	 */
	public void onBtnClick(View v) {
		v.setEnabled(false);

		// The 1-based answer is shifted to a 0-based child index; a checked correct button reveals
		// the correct label.
		if (((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.rg)).getChildAt(ans[(Integer)v.getTag()]-1)).isChecked())
			((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.tv_correct).setVisibility(View.VISIBLE); 
		else {
			// A value of -1 means no option was chosen, so only the incorrect label is shown and
			// no button is tinted.
			if (((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.rg)).getCheckedRadioButtonId() != -1) {
				// highlight the wrong choice in red
				((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.rg).findViewById(((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.rg)).getCheckedRadioButtonId()).setBackgroundColor(Color.parseColor("#87ff0000"));
			}
			((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.tv_incorrect).setVisibility(View.VISIBLE); 
		}
		((RadioButton)((RadioGroup)((ViewGroup)findViewById(R.id.question)).getChildAt((Integer)v.getTag()).findViewById(R.id.rg)).getChildAt(ans[(Integer)v.getTag()]-1)).setChecked(true);
		
	}	

}
