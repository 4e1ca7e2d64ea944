/*
 * Handles one command passed in the "DO" extra, acting on the player that PlayDownloadActivity
 * keeps in static fields, and then finishes at once. The commands mute or unmute, step back or
 * forward, replay, close the app or reopen the main screen. The back, forward and replay commands
 * switch the main tab host to the player tab and call play to load a fresh player. If a step
 * throws, for example because MainActivity.mTabHost has not been set yet, the main activity is
 * started instead.
 */
package com.renterio.belrato;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.widget.Toast;

public class HelperActivity extends Activity {
	/**
	 * Static so the mute state carries over between separate launches of this short-lived
	 * activity; play resets it to false because each new player starts at full volume.
	 */
	private static boolean muted;
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String action = (String) getIntent().getExtras().get("DO");
		 if (action.equals("playlisten"))
		 {
			 try{
				 
				 // Mutes while playing unmuted and restores full volume otherwise; playback itself
				 // never pauses here.
				 if(PlayDownloadActivity.mPlayer.isPlaying() && !muted){
						
						PlayDownloadActivity.mPlayer.setVolume(0, 0);
						muted=true;
					}
					else{
						
						PlayDownloadActivity.mPlayer.setVolume(1, 1);
						muted=false;
						
					}
			    	
			    }catch(Exception e){}
		 }        
		 else if (action.equals("bk"))
	     {   try{
	    	// Steps back in the track order and then shows tab 1, which is the Player tab because
	    	// MainActivity adds Playlist at index 0 and Player at index 1.
	    	PlayDownloadActivity.back();
	    	MainActivity.mTabHost.setCurrentTab(1);
	    	play();
	    	}
	    	catch(Exception e)
	    	{
	    		startActivity(new Intent(this,MainActivity.class));
	    	}
	    }
		
		else if (action.equals("fr")){
			 try{
		    
					    	PlayDownloadActivity.next();
					    	MainActivity.mTabHost.setCurrentTab(1);
					    	play();
					    	}
					    	catch(Exception e)
					    	{
					    		startActivity(new Intent(this,MainActivity.class));
					    	}
					    }
	   else if (action.equals("rep")){
	    	
			 try{
				 MainActivity.mTabHost.setCurrentTab(1);
			    	play();
					    	}
					    	catch(Exception e)
					    	{
					    		startActivity(new Intent(this,MainActivity.class));
					    	}
	      }
			 	
	      else if (action.equals("close"))
		    {   
				Toast.makeText(getApplicationContext(), "Close", Toast.LENGTH_LONG).show();
				NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			    // Removes the notification with id 548853; the open branch cancels the same id.
			    notificationManager.cancel(548853);
			   
				try {
				if(PlayDownloadActivity.mPlayer!=null && PlayDownloadActivity.mPlayer.isPlaying())
				{
					PlayDownloadActivity.mPlayer.stop();
					PlayDownloadActivity.mPlayer.release();
				} 
				else if(PlayDownloadActivity.mPlayer!=null)
				{
					PlayDownloadActivity.mPlayer.release();
				}
					}catch (Exception e){}
				
				// Ends the whole process, so the finish call below is never reached on this path.
				System.exit(0);
			}
		   else if (action.equals("open"))
		   	{
			   	NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			    notificationManager.cancel(548853);
				startActivity(new Intent(this,MainActivity.class));
				finish();
		   	}
		   // Every action except "reboot", including unrecognised ones, finishes this activity so
		   // that no screen is left behind.
		   if(!action.equals("reboot")){
		    finish();
		   }
	
	}
	
	/**
	 * Releases the shared player and replaces it with a new, unmuted one for the asset named by
	 * player.playerid plus ".mp3"; playback starts only once preparation completes.
	 */
	void play()
	{
		try {
			if(PlayDownloadActivity.mPlayer!=null && PlayDownloadActivity.mPlayer.isPlaying())
				PlayDownloadActivity.mPlayer.stop();
			if(PlayDownloadActivity.mPlayer!=null)
		    PlayDownloadActivity.mPlayer.release();
		} catch (Exception e) {
		}
		// A new instance is needed each time because the previous one was released above and
		// cannot be reused.
		PlayDownloadActivity.mPlayer = new MediaPlayer();
		muted=false;
		PlayDownloadActivity.mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		try {
			AssetFileDescriptor descriptor = getResources().getAssets().openFd(player.playerid+".mp3");
			PlayDownloadActivity.mPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
		
			descriptor.close();
		}catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Cannot play", Toast.LENGTH_LONG).show();
			return;
		}
		try {
			PlayDownloadActivity.mPlayer.prepareAsync();
		} catch (IllegalStateException e) {
		}
		// Once asynchronous preparation ends, stores the starting position and the track length in
		// PlayDownloadActivity's static fields.
		PlayDownloadActivity.mPlayer.setOnPreparedListener(new OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				PlayDownloadActivity.mPlayer.start();
				PlayDownloadActivity.mediaPos = mp.getCurrentPosition();
				PlayDownloadActivity.mediaMax = mp.getDuration();
			}
		});
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
}
