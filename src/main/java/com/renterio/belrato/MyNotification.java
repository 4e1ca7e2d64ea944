/*
 * Builds and posts a custom notification when the object is constructed. Its five buttons and its
 * body each launch HelperActivity with a command string in the "DO" extra. A button's command is
 * its resource entry name, so R.id.bk sends "bk".
 */
package com.renterio.belrato;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.belrato.dailynitnem.R;

/**
 * Posts the control notification 548853. Each button starts HelperActivity with the DO extra set
 * to its id's name; tapping the notification itself sends "open".
 */
public class MyNotification {
	private static final int[] BUTTONS = { R.id.bk, R.id.playlisten, R.id.fr, R.id.rep, R.id.close };

	public MyNotification(Context context) {
		RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
		// The buttons get request codes 1 to 5 and the body gets 0, so all six pending intents
		// stay distinct.
		for (int i = 0; i < BUTTONS.length; i++)
			view.setOnClickPendingIntent(BUTTONS[i],
					command(context, context.getResources().getResourceEntryName(BUTTONS[i]), i + 1));
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.icon)
				.setContent(view)
				.setContentIntent(command(context, "open", 0))
				.build();
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting again with the same id replaces the shown notification instead of adding a
		// second one.
		notificationManager.notify(548853, notification);
	}

	// The intents differ only in their extra, so each needs its own request code.
	private static PendingIntent command(Context context, String action, int requestCode) {
		Intent intent = new Intent(context, HelperActivity.class).putExtra("DO", action);
		// With flags 0, a matching pending intent that already exists is returned unchanged and
		// keeps its first extra.
		return PendingIntent.getActivity(context, requestCode, intent, 0);
	}
}
