/*
 * Shows progress for the shared static MediaPlayer and provides the wrap-around moves behind back
 * and next. A Handler runnable is posted in onResume and removed in onPause. While it runs, it
 * copies the player position into mediaPos once a second and renders both times and the progress
 * bar. The views are found in onCreateView, which runs before onResume, so they are set before the
 * runnable first uses them.
 */
package com.renterio.belrato;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrato.dailynitnem.R;

/**
 * The Player tab. The player and its position and duration (in milliseconds) are static so that
 * HelperActivity can drive them; while the tab shows, the position is read about once a second.
 */
public class PlayDownloadActivity extends Fragment {
	public static MediaPlayer mPlayer;
	public static int mediaPos, mediaMax;

	private final Handler handler = new Handler();
	private TextView currenttime, totaltime;
	private ProgressBar prog;

	/**
	 * The runnable reposts itself, so each resume starts one chain, and removeCallbacks ends it.
	 */
	private final Runnable update = new Runnable() {
		@Override
		public void run() {
			// When the player is null or paused, the last stored mediaPos is shown instead.
			if (mPlayer != null && mPlayer.isPlaying())
				mediaPos = mPlayer.getCurrentPosition();
			currenttime.setText(time(mediaPos));
			totaltime.setText(time(mediaMax));
			// The max is set before the progress so that an older, smaller max cannot clamp the
			// new position.
			prog.setMax(mediaMax);
			prog.setProgress(mediaPos);
			handler.postDelayed(this, 1000);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.playdownload, container, false);
		currenttime = (TextView) v.findViewById(R.id.currenttime);
		totaltime = (TextView) v.findViewById(R.id.totaltime);
		prog = (ProgressBar) v.findViewById(R.id.prog);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		handler.post(update);
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.removeCallbacks(update);
	}

	static String time(int ms) {
		// For example, 65432 ms gives 65432/60000 = 1 minute and 65 % 60 = 5 seconds, shown as
		// "1:05". Minutes are not capped, so an hour shows as "60:00".
		return String.format("%d:%02d", ms / 60000, ms / 1000 % 60);
	}

	/** Moves to the previous bani, from the first to the last. */
	public static void back() {
		// Adding length - 1 instead of subtracting 1 keeps the value non-negative: 0 becomes (0 +
		// 6) % 7 = 6.
		player.playerid = (player.playerid + ListActivity.BANIS.length - 1) % ListActivity.BANIS.length;
	}

	/** Moves to the next bani, from the last to the first. */
	public static void next() {
		// From the last index, 6 becomes 7 % 7 = 0.
		player.playerid = (player.playerid + 1) % ListActivity.BANIS.length;
	}
}
