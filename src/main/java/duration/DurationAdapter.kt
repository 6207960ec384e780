/*
 * Shows a list of history days as rows and keeps one selected index among them. submitList
 * replaces the days and clears the selection. select can be reached from a row tap or from
 * outside; it stores the index, redraws every row, then reports the choice through onSelected.
 * Each row reads the item at its bound position and colours its title by comparing that position
 * with the stored index.
 */
package duration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPositionHistoryBinding
import app.model.PositionHistoryDuration
import app.util.DateFormats
import vn.ralrerio.mfamily.R

/**
 * The day chips of the location history; selecting one (tap or select) calls onSelected with its
 * index and the day's points.
 */
class DurationAdapter(
    private val onSelected: (Int, PositionHistoryDuration) -> Unit,
) : RecyclerView.Adapter<DurationAdapter.DayHolder>() {
    private var items: List<PositionHistoryDuration> = emptyList()
    /**
     * NO_POSITION means nothing is picked, so getSelected returns null because getOrNull finds no
     * item at that index.
     */
    private var selected = RecyclerView.NO_POSITION

    fun submitList(list: List<PositionHistoryDuration>) {
        items = list
        // A new list clears the selection, so an index from the old list never points at an
        // unrelated day.
        selected = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun getSelected(): PositionHistoryDuration? = items.getOrNull(selected)

    fun select(index: Int) {
        // An out-of-range index, such as 5 on a three-day list, returns here without changing the
        // selection or calling back.
        val item = items.getOrNull(index) ?: return
        selected = index
        // A full redraw updates the title colour of both the previously selected row and the new
        // one.
        notifyDataSetChanged()
        onSelected(index, item)
    }

    inner class DayHolder(private val binding: ItemPositionHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(index: Int) {
            val item = items[index]
            binding.titleText.text = item.title
            // The date comes from the first point; a day with no points gets null here, which
            // leaves the date text empty.
            binding.dateText.text = item.positions.firstOrNull()?.let { DateFormats.formatDate(it.time, "dd/MM/yyyy") }
            // The number shown is the count of points in the day.
            binding.durationText.text = item.positions.size.toString()
            binding.titleText.setTextColor(
                ContextCompat.getColor(itemView.context, if (index == selected) R.color.secondary_blue else R.color.text_neutral_01)
            )
            // The listener captures the bound index, so a tap selects the position this row had
            // when it was last bound.
            binding.cardRoot.setOnClickListener { select(index) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DayHolder(ItemPositionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) = holder.bind(position)

    override fun getItemCount() = items.size
}
