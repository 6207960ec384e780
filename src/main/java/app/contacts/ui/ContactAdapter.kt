/*
 * Shows group members in a RecyclerView with photo, name and phone, and dials the member's number
 * when their call area is tapped. setItems replaces the whole list and redraws every row, and each
 * row binds from the adapter's own copy of the members.
 */
package app.contacts.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import app.databinding.ItemChildHomeMemberBinding
import app.model.GroupModel
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.dialNumber

class ContactAdapter : RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    private val items = mutableListOf<GroupModel.Member>()

    inner class ContactViewHolder(private val binding: ItemChildHomeMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: GroupModel.Member) = with(binding) {
            Picasso.get()
                .load(model.picture)
                .placeholder(R.drawable.img_default_profile)
                .into(memberImage)
            memberName.text = model.name
            memberNumber.text = model.phone
            val phoneNumber = model.phone
            // Rows are recycled, so the listener is cleared for members without a phone; otherwise
            // a reused row would still dial the previous member's number.
            if (phoneNumber != null)
                callLayout.setOnClickListener { callPhone(binding, phoneNumber, it) }
            else
                callLayout.setOnClickListener(null)
            Unit
        }

        private fun callPhone(binding: ItemChildHomeMemberBinding, phone: String, view: View){
            val context = binding.root.context
            dialNumber(context,phone)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContactViewHolder(
        ItemChildHomeMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // getOrNull leaves the row unbound, rather than throwing, when the position is out of
        // range.
        items.getOrNull(position)?.let(holder::bind)
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<GroupModel.Member>) {
        // Members are copied into items, so later changes to the caller's list stay hidden until
        // setItems is called again.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

}
