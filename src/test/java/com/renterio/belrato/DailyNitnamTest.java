/*
 * Robolectric tests that drive the app through MainActivity's tabs and HelperActivity's command
 * intents. They check the tabs, the pages, the list, the player readout, the notification
 * commands, navigation, mute, close and open. setUp resets the static state shared between classes
 * and gives every audio asset a fake duration. start and send each idle the main looper afterward,
 * so posted work has run before the asserts.
 */
package com.renterio.belrato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrato.dailynitnem.R;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DailyNitnamTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		// The static fields would otherwise carry values over from an earlier test.
		MainActivity.mTabHost = null;
		PlayDownloadActivity.mPlayer = null;
		PlayDownloadActivity.mediaPos = PlayDownloadActivity.mediaMax = 0;
		player.playerid = 0;
		// Robolectric decodes no audio: it is told that bani i lasts 3 + i seconds, as its
		// placeholder does, knowing each asset by its offset in the package.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
		// The seven assets last 3000 to 9000 ms, so a duration identifies which bani is playing.
		for (int i = 0; i < 7; i++)
			try (AssetFileDescriptor asset = context.getAssets().openFd(i + ".mp3")) {
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("asset@" + asset.getStartOffset()), new MediaInfo((3 + i) * 1000, 0));
			}
	}

	private MainActivity start() {
		// setup drives the activity through create, start and resume so that its tabs exist.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		return main;
	}

	private HelperActivity send(Intent intent) {
		// Only create is driven, so this activity is never resumed; idling then runs whatever it
		// posted.
		HelperActivity helper = Robolectric.buildActivity(HelperActivity.class, intent).create().get();
		ShadowLooper.idleMainLooper();
		return helper;
	}

	private HelperActivity send(String action) {
		return send(new Intent(context, HelperActivity.class).putExtra("DO", action));
	}

	private View tab(MainActivity main, int index) {
		MainActivity.mTabHost.setCurrentTab(index);
		ShadowLooper.idleMainLooper();
		// Each tab's fragment is looked up by the tab's tag.
		return main.getSupportFragmentManager().findFragmentByTag(MainActivity.mTabHost.getCurrentTabTag()).getView();
	}

	private Notification controls() {
		return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(548853);
	}

	private void assertPlaying(int bani) {
		assertEquals("player", MainActivity.mTabHost.getCurrentTabTag());
		assertEquals(bani, player.playerid);
		assertTrue(PlayDownloadActivity.mPlayer.isPlaying());
		// Bani 2 must report 5000 ms, which ties the playing asset to the index.
		assertEquals((3 + bani) * 1000, PlayDownloadActivity.mediaMax);
	}

	@Test
	public void startsWithTitleAndFourTabs() {
		MainActivity main = start();
		assertEquals("Daily Nitnam", main.getActionBar().getTitle());
		List<String> tags = new ArrayList<String>();
		for (int i = 0; i < 4; i++) {
			MainActivity.mTabHost.setCurrentTab(i);
			tags.add(MainActivity.mTabHost.getCurrentTabTag());
		}
		// The tab order is playlist, player, share, then about.
		assertEquals(Arrays.asList("playlist", "player", "share", "aboutus"), tags);
	}

	@Test
	public void aboutTabShowsBundledPage() {
		MainActivity main = start();
		WebView page = (WebView) tab(main, 3);
		assertEquals("About US", main.getActionBar().getTitle());
		assertEquals("file:///android_asset/one.html", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void shareTabLoadsItsPage() {
		WebView page = (WebView) tab(start(), 2);
		assertEquals("https://www.facebook.com/examplepage/?ref=hl", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void tappingARowPlaysThatBaniOnThePlayerTab() {
		MainActivity main = start();
		ListView list = (ListView) tab(main, 0).findViewById(R.id.listview);
		assertEquals("Tav Prasad Savaiye", list.getItemAtPosition(2));
		// The click only records a started intent, so sending that intent to HelperActivity is
		// what makes it play.
		list.performItemClick(null, 2, 2);
		send(shadowOf(main).getNextStartedActivity());
		assertPlaying(2);
	}

	@Test
	public void playerTabShowsPositionAndDuration() {
		MainActivity main = start();
		player.playerid = 2;
		send("rep");
		// Idling 2500 ms fires the update at 0, 1000 and 2000 ms. The position is then at least
		// 2000, shown as "0:02", against a total of 5000, shown as "0:05".
		ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
		View view = main.getSupportFragmentManager().findFragmentByTag("player").getView();
		assertEquals("0:02", ((TextView) view.findViewById(R.id.currenttime)).getText().toString());
		assertEquals("0:05", ((TextView) view.findViewById(R.id.totaltime)).getText().toString());
		ProgressBar prog = (ProgressBar) view.findViewById(R.id.prog);
		assertEquals(PlayDownloadActivity.mediaPos, prog.getProgress());
		assertTrue(prog.getProgress() >= 2000);
		assertEquals(5000, prog.getMax());
	}

	@Test
	public void notificationButtonsSendTheirCommands() {
		MainActivity main = start();
		Notification notification = controls();
		assertEquals("open", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("DO"));
		// Inflating the RemoteViews gives real buttons whose clicks fire their pending intents.
		View buttons = notification.contentView.apply(main, null);
		List<String> sent = new ArrayList<String>();
		for (int id : new int[] { R.id.bk, R.id.playlisten, R.id.fr, R.id.rep, R.id.close }) {
			buttons.findViewById(id).performClick();
			sent.add(shadowOf(main).getNextStartedActivity().getStringExtra("DO"));
		}
		assertEquals(Arrays.asList("bk", "playlisten", "fr", "rep", "close"), sent);
	}

	@Test
	public void backNextAndRepeatPlayOnThePlayerTabWrappingRound() {
		start();
		send("bk");
		// Starting from 0, "bk" wraps to 6, and "fr" from 6 wraps back to 0.
		assertPlaying(6);
		send("fr");
		assertPlaying(0);
		MediaPlayer first = PlayDownloadActivity.mPlayer;
		send("rep");
		// "rep" replaces the player instead of restarting the same one.
		assertNotSame(first, PlayDownloadActivity.mPlayer);
		assertPlaying(0);
	}

	@Test
	public void commandsOpenMainActivityWithoutTabs() {
		for (String action : new String[] { "bk", "fr", "rep" })
			assertEquals(MainActivity.class.getName(), shadowOf(send(action)).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void playlistenTogglesMuteAndRestoresWhenNotPlaying() {
		start();
		send("rep");
		// Each "playlisten" while playing flips the volume, first to 0 and then back to 1. The
		// third call mutes again, and after the pause the fourth restores 1.
		send("playlisten");
		assertEquals(0f, shadowOf(PlayDownloadActivity.mPlayer).getLeftVolume(), 0);
		send("playlisten");
		assertEquals(1f, shadowOf(PlayDownloadActivity.mPlayer).getLeftVolume(), 0);
		send("playlisten");
		PlayDownloadActivity.mPlayer.pause();
		send("playlisten");
		assertEquals(1f, shadowOf(PlayDownloadActivity.mPlayer).getLeftVolume(), 0);
	}

	@Test
	public void closeCancelsReleasesAndEndsTheProcess() {
		start();
		send("rep");
		MediaPlayer playing = PlayDownloadActivity.mPlayer;
		// This SecurityManager allows every permission but turns System.exit into an exception, so
		// the test JVM survives the close.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			send("close");
			fail("close did not end the process");
		} catch (RuntimeException e) {
			Throwable cause = e;
			// The exception may arrive wrapped, so the loop walks the cause chain to find it.
			while (!(cause instanceof SecurityException))
				cause = cause.getCause();
			assertEquals("exit 0", cause.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		assertNull(controls());
		// The END state shows that the player which was playing has been released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
	}

	@Test
	public void openCancelsTheNotificationAndOpensMainActivity() {
		start();
		HelperActivity helper = send("open");
		assertNull(controls());
		assertEquals(MainActivity.class.getName(), shadowOf(helper).getNextStartedActivity().getComponent().getClassName());
		assertTrue(helper.isFinishing());
	}

	@Test
	public void rebootStaysOpenAndUnknownCommandsFinish() {
		// "reboot" leaves the activity open, while an unknown command finishes it.
		assertFalse(send("reboot").isFinishing());
		assertTrue(send("unknown").isFinishing());
	}
}
