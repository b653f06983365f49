/*
 * Flat adapter that shows one class row per session in a plain list without day headers, passing
 * the click listener into each row.
 */
package pl.zennoro.mobile.ui.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.schedule.ClassSession;
import pl.ez.myFitnessPlace.R;

public class ClassesAdapter extends RecyclerView.Adapter<ClassesViewHolder> {
    private List<ClassSession> items = new ArrayList<>();
    private OnClassClickListener clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it must be followed
     * by a notify call to reach the screen.
     */
    public void setItems(@NonNull List<ClassSession> classes) {
        items = classes;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ClassesViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Read only in onCreateViewHolder, so rows already created keep the listener they were given.
     */
    public void setOnClickListener(@Nullable OnClassClickListener listener) {
        clickListener = listener;
    }

    @Override
    @NonNull
    public ClassesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class, parent, false);
        return new ClassesViewHolder(view, clickListener);
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ClassSession> getItems() {
        return items;
    }

}
