package com.drametro.tebakkatainggrisindonesia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.HistoryRecord;

import java.util.ArrayList;

/**
 * One row per HistoryRecord: puzzle is the label, answer the open or locked text, helpIntUsedExtra
 * the score and helpIntUsed the background drawable.
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.RowHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ArrayList<HistoryRecord> levels;
    public OnItemClickListener onItemClickListener;

    public LevelAdapter(ArrayList<HistoryRecord> levels) {
        this.levels = levels;
    }

    // Memberi tahu RecyclerView bahwa baris pada posisi ini berubah
    public void c(int position) {
        notifyItemChanged(position);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        HistoryRecord record = levels.get(position);
        holder.puzzle.setText(record.puzzle);
        holder.answer.setText(record.answer);
        holder.score.setText(record.helpIntUsedExtra == null ? "" : record.helpIntUsedExtra.toString());
        holder.itemView.setBackgroundResource(record.helpIntUsed);
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    public class RowHolder extends RecyclerView.ViewHolder {
        public TextView puzzle, answer, score;

        public RowHolder(View view) {
            super(view);
            puzzle = (TextView) view.findViewById(R.id.puzzle);
            answer = (TextView) view.findViewById(R.id.answer);
            score = (TextView) view.findViewById(R.id.score);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
