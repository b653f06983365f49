/*
 * Flattens sections into one list in which each section is a header row followed by its items.
 * sections maps a header's adapter position to its Section, whose start must equal that key.
 * Counts, view types and position lookups all derive from this map, so sections must be
 * contiguous: each start equals the previous start plus that section's item count plus one.
 */
package pl.zennoro.mobile.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedAdapter<DATA, VIEW_HOLDER extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public SectionedAdapter(Context context) {
        this.context = context;
        this.sections = new SparseArray<>();
    }

    /**
     * The header sits at start, so the first item is at start + 1 and gets index 0.
     */
    private int getSectionItemIndex(Section<DATA> section, int position) {
        return position - section.start - 1;
    }

    /**
     * Walks the sections from the highest key down and returns the first start below position,
     * which is the section that owns the row. With sections at 0 (3 items) and 4 (2 items),
     * position 5 gives 4 and position 2 gives 0. When nothing matches it returns 0, which needs a
     * section at 0.
     */
    private int getSectionStart(int position) {
        for (int i = sections.size() - 1; i >= 0; --i) {
            if (position > sections.valueAt(i).start) return sections.valueAt(i).start;
        }
        return 0;
    }

    private boolean isSectionHeader(int position) {
        return sections.get(position) != null;
    }

    /**
     * One row per item plus one header row per section; for example, 3 + 2 items in two sections
     * gives 7.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        int sectionCount = sections.size();
        for (int i = 0; i < sectionCount; ++i) {
            count += sections.valueAt(i).getItemCount();
        }
        return count + sectionCount;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewType == TYPE_HEADER
                ? createHeaderViewHolder(parent, inflater)
                : createItemViewHolder(parent, inflater);
    }

    protected abstract RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, LayoutInflater inflater);
    protected abstract VIEW_HOLDER createItemViewHolder(ViewGroup parent, LayoutInflater inflater);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeader(position))
            bindHeaderViewHolder(holder, position);
        else {
            int sectionStart = getSectionStart(position);
            Section<DATA> section = sections.get(sectionStart);
            // Non-header rows always get their holder from createItemViewHolder, which makes this
            // cast hold. The section's start is passed as the position argument. Position 5 in the
            // example above binds index 0 of the section at 4.
            bindItemViewHolder((VIEW_HOLDER)holder, section, sectionStart, getSectionItemIndex(section, position));
        }
    }

    protected abstract void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void bindItemViewHolder(VIEW_HOLDER holder, Section<DATA> section,
                                               int position, int sectionItemIndex);

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    protected SparseArray<Section<DATA>> sections;
    protected final Context context;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Base for one section: data for its header and items, start as the header's adapter position,
     * and an item count defined by the subclass.
     */
    public static abstract class Section<DATA> {
        protected Section(DATA data, int start) {
            this.data = data;
            this.start = start;
        }

        protected abstract int getItemCount();

        public final DATA data;
        public final int start;
    }

}
