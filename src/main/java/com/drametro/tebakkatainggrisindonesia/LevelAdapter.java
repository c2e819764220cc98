/*
 * Binds a list of HistoryRecord rows into item_level views for a RecyclerView and reports row
 * clicks by position to an optional listener. The caller owns the list and decides what a click
 * does; the adapter only displays.
 */
package com.drametro.tebakkatainggrisindonesia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.HistoryRecord;

import java.util.ArrayList;

/**
 * One row per HistoryRecord: its label, its open or locked status, its score and its background
 * drawable.
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.RowHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Kept by reference, not copied, so the caller's later edits appear after the matching notify
     * call.
     */
    public ArrayList<HistoryRecord> levels;
    public OnItemClickListener onItemClickListener;

    public LevelAdapter(ArrayList<HistoryRecord> levels) {
        this.levels = levels;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        HistoryRecord record = levels.get(position);
        holder.puzzle.setText(record.label);
        holder.answer.setText(record.status);
        // A null score becomes empty text rather than the string "null".
        holder.score.setText(record.score == null ? "" : record.score.toString());
        // background holds a drawable resource id, applied to the whole row.
        holder.itemView.setBackgroundResource(record.background);
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    public class RowHolder extends RecyclerView.ViewHolder {
        public TextView puzzle, answer, score;

        public RowHolder(View view) {
            super(view);
            puzzle = view.findViewById(R.id.puzzle);
            answer = view.findViewById(R.id.answer);
            score = view.findViewById(R.id.score);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that arrive before a listener is set are ignored.
                    if (onItemClickListener != null) {
                        // The position is read at click time, not bind time, so it follows rows
                        // that have moved since they were bound.
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
