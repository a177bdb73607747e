package com.cyrano;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The song list: one row per heading. A tap on a row opens the player with that row's index as
 * the "position" extra.
 */
public class Home_Activity extends Activity implements AdapterView.OnItemClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		ListView songList = new ListView(this);
		songList.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, SongPlay_Activity.song_heading));
		songList.setOnItemClickListener(this);
		setContentView(songList);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, SongPlay_Activity.class);
		intent.putExtra("position", position);
		startActivity(intent);
	}
}
