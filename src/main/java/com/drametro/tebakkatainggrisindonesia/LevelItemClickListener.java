/*
 * Turns a tap on a level row into a GameActivity launch that carries the record's number as an int
 * under KEY_LEVEL. GameActivity reads that extra to pick its level.
 */
package com.drametro.tebakkatainggrisindonesia;

import android.content.Intent;

import app.data.HistoryRecord;

// Membuka level yang terbuka di GameActivity; level terkunci tidak melakukan apa-apa
public class LevelItemClickListener implements LevelAdapter.OnItemClickListener {

    private final LevelItemActivity activity;

    public LevelItemClickListener(LevelItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the activity's levels list, so that list must be in the same order the
        // adapter shows.
        HistoryRecord record = activity.levels.get(position);
        if (record.open == 1) {
            Intent i = new Intent(activity, GameActivity.class);
            i.putExtra("KEY_LEVEL", record.number.intValue());
            activity.startActivity(i);
        }
    }
}
