/*
 * Builds the main screen: a bottom tab host with four tabs, Playlist, Player, Share and About US,
 * each backed by a fragment class and given an argument bundle under "key". The tab host is kept
 * in a static field so HelperActivity can switch to the Player tab, index 1, from a command. That
 * field is set only once onCreate has run.
 */
package com.renterio.belrato;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;

import com.belrato.dailynitnem.R;

public class MainActivity extends FragmentActivity {

	public static FragmentTabHost mTabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_tabs);
        
         
        mTabHost = (FragmentTabHost)findViewById(android.R.id.tabhost);
      
        
        // setup must come before any addTab call; R.id.realtabcontent is the container that holds
        // the selected tab's fragment.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        
        
        ActionBar bar = getActionBar();
       
		bar.setTitle("Daily Nitnam");
        
		Bundle b = new Bundle();
		b.putString("key", "Simple");
		
        mTabHost.addTab(mTabHost.newTabSpec("playlist").setIndicator("PlayList"),
                ListActivity.class, b);
		
        Bundle b1 = new Bundle();
		b1.putString("key", "Contacts");
		
        mTabHost.addTab(mTabHost.newTabSpec("player").setIndicator("Player"),
        		PlayDownloadActivity.class, b1);
        
        Bundle b2 = new Bundle();
		b2.putString("key", "Custom");
		
		  
        mTabHost.addTab(mTabHost.newTabSpec("share").setIndicator("Share"),
        		FacebookFragment.class, b2);
        
        Bundle b3 = new Bundle();
		b3.putString("key", "Custom");
		   
        mTabHost.addTab(mTabHost.newTabSpec("aboutus").setIndicator("About US"),
        		Aboutus.class, b3);
        
        new MyNotification(this);
	}
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	};
	
}
