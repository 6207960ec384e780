/*
 * Shows one chip per weekday label and tracks which chips are selected by their positions. After
 * every change, it reports the sorted selection through the constructor callback. Each chip's
 * click listener toggles its position in the shared set and then rebinds only that chip. bind
 * reads the set to choose both the styling and the next click action. setSelectedDates replaces
 * the whole set and redraws every chip.
 */
package vn.ralrerio.mfamily.presentation.location.zone

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDayChipBinding
import app.util.DateFormats
import vn.ralrerio.mfamily.R

class NotificationDayChipAdapter(
    private val onSelectedSetChanged: (List<Int>) -> Unit = {}
) : RecyclerView.Adapter<NotificationDayChipAdapter.DayChipViewHolder>() {

    // These are string resource ids passed to getString. The selection stores positions in this
    // list, not the ids themselves.
    private val allDays: List<Int> = DateFormats.getDayOfWeekLabels()
    // All days start out selected.
    private val selectedDays: MutableSet<Int> = allDays.indices.toMutableSet()

    private fun addDay(index: Int) {
        selectedDays.add(index)
        // The callback fires after the change and gets a fresh sorted copy. Adding a position that
        // is already selected changes nothing, but it still notifies.
        onSelectedSetChanged(getSelectedDates())
    }

    private fun removeDay(index: Int) {
        selectedDays.remove(index)
        onSelectedSetChanged(getSelectedDates())
    }

    fun getSelectedDates(): List<Int> {
        // Sorting makes the result independent of click order: selecting 3 and then 1 reports [1,
        // 3].
        return selectedDays.toList().sorted()
    }

    // Values are stored without range checks. A position outside allDays stays in the set and is
    // reported, but no chip shows it. Duplicates collapse into one entry.
    fun setSelectedDates(dates: List<Int>) {
        selectedDays.clear()
        selectedDays.addAll(dates)
        // Every chip is rebound because any of them may have changed. The callback then fires even
        // if the new selection equals the old one.
        notifyItemRangeChanged(0, itemCount)
        onSelectedSetChanged(getSelectedDates())
    }

    inner class DayChipViewHolder(private val binding: ItemDayChipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is replaced on each bind, so a chip's click action always matches the
         * selection state it was last drawn with.
         */
        fun bind(index: Int) {
            binding.tvChipLabel.text = itemView.context.getString(allDays[index])
            if (selectedDays.contains(index)) {
                binding.layoutChip.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EEF5FF"))
                binding.tvChipLabel.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.secondary_blue_02)
                )
                binding.imgChipIcon.visibility = View.VISIBLE
                binding.layoutChip.setOnClickListener {
                    removeDay(index)
                    // removeDay only updates the set. This rebind swaps the styling and the
                    // listener, so the next click adds the day back.
                    notifyItemChanged(index)
                }
            } else {
                binding.layoutChip.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F9FCFF"))
                binding.tvChipLabel.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.text_neutral_05)
                )
                binding.imgChipIcon.visibility = View.GONE
                binding.layoutChip.setOnClickListener {
                    addDay(index)
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayChipViewHolder {
        return DayChipViewHolder(
            ItemDayChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: DayChipViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = allDays.size
}
