/*
 * Supplies sticky section headers for a list of contact blocks. Each row position maps to its
 * block's group string; the string's hash is the header id, and an item_section view shows the
 * string. The adapter reads the same list object the caller passed to the constructor, and
 * setBlocks refills that list in place instead of replacing it.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.List;

import vn.ralrerio.main.models.ContactBlock;
import vn.ralrerio.mfamily.R;

public class BlockSectionAdapter implements StickyHeadersAdapter<BlockSectionAdapter.BlockSectionViewHolder> {
    private List<ContactBlock> blocks;

    public BlockSectionAdapter(List<ContactBlock> blocks) {
        this.blocks = blocks;
    }

    @Override
    public long getHeaderId(int position) {
        // A position past the end of the list gets id 0 instead of throwing, and binding such a
        // position leaves the header as it was.
        if (position < blocks.size()) {
            return blocks.get(position).getGroup().hashCode();
        }
        return 0;
    }

    @Override
    public BlockSectionViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_section, parent, false);
        return new BlockSectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BlockSectionViewHolder holder, int position) {
        if (position < blocks.size()) {
            holder.sectionText.setText(blocks.get(position).getGroup());
            holder.itemView.setTag(blocks.get(position).getGroup());
        }

    }

    public void setBlocks(List<ContactBlock> blocks) {
        // Because the held list is cleared first, passing the very list the adapter already holds
        // leaves it empty.
        this.blocks.clear();
        this.blocks.addAll(blocks);
    }

    public static class BlockSectionViewHolder extends RecyclerView.ViewHolder {
        TextView sectionText;

        public BlockSectionViewHolder(View itemView) {
            super(itemView);
            sectionText = itemView.findViewById(R.id.section_text);
        }
    }
}
