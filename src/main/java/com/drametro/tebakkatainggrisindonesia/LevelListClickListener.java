/*
 * Turns a tap on a page row into a LevelItemActivity launch that carries the record's number as an
 * int under KEY_INDEX.
 */
package com.drametro.tebakkatainggrisindonesia;

import android.content.Intent;

import app.data.HistoryRecord;

// Membuka halaman level yang terbuka; halaman terkunci tidak melakukan apa-apa
public class LevelListClickListener implements LevelAdapter.OnItemClickListener {

    private final LevelListActivity activity;

    public LevelListClickListener(LevelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        HistoryRecord record = activity.levels.get(position);
        // Only open == 1 counts as open; any other value, not just 0, leaves the tap unhandled.
        if (record.open == 1) {
            Intent i = new Intent(activity, LevelItemActivity.class);
            i.putExtra("KEY_INDEX", record.number.intValue());
            activity.startActivity(i);
        }
    }
}
