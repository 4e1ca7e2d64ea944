/*
 * Builds the playlist tab, a list of the seven bani titles. Tapping a row stores its position as
 * the current bani in player.playerid, then starts HelperActivity with the "rep" command.
 */
package com.renterio.belrato;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrato.dailynitnem.R;

/**
 * The PlayList tab: the daily banis in their order; row i plays the asset i + ".mp3".
 */
public class ListActivity extends Fragment {
	/**
	 * The order is fixed: a title's index is its row position and its asset number, and
	 * PlayDownloadActivity.back and next wrap on this array's length.
	 */
	static final String[] BANIS = { "Japji Sahib", "Jaap Sahib", "Tav Prasad Savaiye", "Chaupai Sahib",
			"Anand Sahib", "Rehras Sahib", "Kirtan Sohila" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is not attached here, because the fragment manager adds it to the container.
		View v = inflater.inflate(R.layout.list, container, false);
		ListView list = (ListView) v.findViewById(R.id.listview);
		list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, BANIS));
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The index is set before the activity starts, so the command reads the row just
				// tapped.
				player.playerid = position;
				// HelperActivity's "rep" shows the Player tab and plays player.playerid.
				startActivity(new Intent(getActivity(), HelperActivity.class).putExtra("DO", "rep"));
			}
		});
		return v;
	}
}
