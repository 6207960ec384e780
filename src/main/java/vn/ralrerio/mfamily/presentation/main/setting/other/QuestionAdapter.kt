/*
 * Feeds FAQ entries into a RecyclerView; each row has text and an arrow icon that expands or
 * collapses it. The adapter keeps its own copy of the submitted list. The expanded flag lives on
 * each QuestionModel, so tapping the icon flips the flag and rebinds that row, and the state
 * survives view recycling.
 */
package vn.ralrerio.mfamily.presentation.main.setting.other

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.SerializedName
import app.databinding.ItemFrequentQuestionBinding
import vn.ralrerio.mfamily.R

class QuestionAdapter : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    /**
     * submitQuestions replaces this list's contents instead of keeping the caller's list.
     */
    private val questions = mutableListOf<QuestionModel>()

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // getOrNull makes a position outside the list bind nothing instead of throwing.
        questions.getOrNull(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(
            ItemFrequentQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitQuestions(data: List<QuestionModel>) {
        this.questions.clear()
        this.questions.addAll(data)
        // There is no diffing, so the whole list is redrawn; the lint warning for this is
        // suppressed above.
        notifyDataSetChanged()
    }

    inner class QuestionViewHolder(private val binding: ItemFrequentQuestionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: QuestionModel, position: Int) {
            binding.tvAnswer.text = item.question
            binding.tvQuestion.text = item.answer
            // Expanded rows show tvQuestion with an up arrow. Collapsed rows set it to GONE, so it
            // takes no space, and show a down arrow.
            if (item.expanded){
                binding.tvQuestion.visibility = View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_arrow_up)
            } else {
                binding.tvQuestion.visibility = View.GONE
                binding.imgIcon.setImageResource(R.drawable.ic_arrow_down)
            }

            binding.imgIcon.setOnClickListener {
                // The state is flipped on the model rather than the view, so it stays correct when
                // this holder is recycled for another row.
                item.expanded = !item.expanded
                notifyItemChanged(position)
            }
        }
    }

    /**
     * expanded is declared in the body, outside the constructor, so it is left out of equals,
     * hashCode, toString and copy.
     */
    data class QuestionModel(
        @SerializedName("question") var question: String,
        @SerializedName("answer") var answer: String,
    ) { var expanded: Boolean = false }
}
