/*
 * A RecyclerView adapter for the home screen that shows group members in one of two row layouts.
 * TELECOM members get package usage bars; all other members get zone and last-update details.
 * updateMembers replaces the whole list. getItemViewType picks a layout from the member type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the member to that
 * holder's bind. Taps on the member row, the position area or the activation area go to the three
 * constructor callbacks, while phone taps dial directly through dialNumber. Both holders build
 * their "last updated" text from the current clock at bind time, so that text only changes when a
 * row is rebound.
 */
package vn.ralrerio.mfamily.presentation.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import app.databinding.HomeDeviceMemberItemBinding
import app.databinding.ItemHomeTelecomMemberBinding
import app.model.GroupModel
import app.model.Zone
import app.util.DateFormats
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.MemberType
import vn.ralrerio.mfamily.utils.dialNumber
import vn.ralrerio.mfamily.utils.setUpProgressBar

/**
 * Row taps are reported through the three callbacks. onMemberClicked fires for a whole-row tap,
 * onToPosition for a tap on the position area, and onActivatePosition (telecom rows only) for a
 * tap on the activation area when the member has no device.
 */
class HomeMemberAdapter(
    private val onMemberClicked: (GroupModel.Member) -> Unit,
    private val onToPosition: (GroupModel.Member) -> Unit,
    private val onActivatePosition: (GroupModel.Member) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type values returned by getItemViewType and read back in onCreateViewHolder. Only
     * MemberType.TELECOM maps to TYPE_TELECOM, and any other type value falls through to
     * TYPE_MEMBER.
     */
    companion object {
        private const val TYPE_TELECOM = 0
        private const val TYPE_MEMBER = 1
    }

    /**
     * The adapter keeps its own list and fills it only in updateMembers, so later changes to a
     * list the caller passed in do not reach the rows until the next update.
     */
    private val members = mutableListOf<GroupModel.Member>()

    /**
     * Indexes members directly, so position must be within 0 until getItemCount().
     */
    override fun getItemViewType(position: Int): Int {
        return if (members[position].type == MemberType.TELECOM) TYPE_TELECOM else TYPE_MEMBER
    }

    /**
     * Clears and refills the list, then asks for a full rebind with no per-item change
     * information. Passing an empty list empties the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateMembers(data: List<GroupModel.Member>) {
        members.clear()
        members.addAll(data)
        notifyDataSetChanged()
    }

    //region ViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull keeps a stale position from throwing; the holder then keeps whatever it showed
        // before.
        val member = members.getOrNull(position) ?: return
        when (holder) {
            is TelecomViewHolder -> {
                holder.bind(member)
            }
            is MemberViewHolder -> {
                holder.bind(member)
            }
        }
    }

    /**
     * Any viewType other than TYPE_TELECOM gets the member layout. Inflating with attachToParent
     * false leaves attaching to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TELECOM -> {
                val binding = ItemHomeTelecomMemberBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TelecomViewHolder(binding)
            }
            else -> {
                val binding = HomeDeviceMemberItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MemberViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = members.size

    //endregion ViewHolder

    inner class MemberViewHolder(private val binding: HomeDeviceMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every listener, color and visibility is set again on each bind
         * rather than relying on what the view held before.
         */
        fun bind(model: GroupModel.Member) = with(binding) {
            root.setOnClickListener { onMemberClick(model, it) }

            Picasso.get().load(model.picture)
                .placeholder(R.drawable.img_default_profile)
                .into(imagePicture)
            phoneText.setText(model.name)
            emailText.setText(model.phone)

            // A member with a phone gets an enabled details area that dials on tap, plus a green
            // avatar tint and name color. Without a phone, the area is disabled, so a listener
            // left from an earlier bind does not respond, and both tints are set to the neutral
            // color.
            if (model.phone != null) {
                binding.layoutDetails.isEnabled = true
                layoutDetails.setOnClickListener { onPhoneClick(it, model) }
                imageAvatar.setColorFilter(
                    ContextCompat.getColor(
                        getItemContext(),
                        R.color.sematic_green_04
                    )
                )
                nameText.setTextColor(ContextCompat.getColor(getItemContext(), R.color.sematic_green_04))
            } else {
                binding.layoutDetails.isEnabled = false
                imageAvatar.setColorFilter(
                    ContextCompat.getColor(
                        getItemContext(),
                        R.color.text_neutral_05
                    )
                )
                nameText.setTextColor(ContextCompat.getColor(getItemContext(), R.color.text_neutral_05))
            }

            detailText.apply {
                // Each branch sets background, tint, text color and text together, so a recycled
                // row never keeps another state's styling. InZone clears the tint so the gradient
                // drawable shows unchanged and uses the zone's own name as the label.
                when (val positionType = model.getZoneStatus()) {
                    is Zone.InZone -> {
                        setBackgroundResource(R.drawable.bg_gradient_button)
                        backgroundTintList = null
                        setTextColor(Color.WHITE)
                        text = positionType.name
                        setPadding(20, 10, 20, 10)
                    }

                    is Zone.Unknown -> {
                        setBackgroundResource(R.drawable.bg_rounded_corner_solid)
                        backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.color_layout_out_zone)
                        setTextColor(Color.parseColor("#5A4A04"))
                        text = context.getString(R.string.label_position_type_out_zone)
                    }

                    is Zone.OutOfZone -> {
                        setBackgroundResource(R.drawable.bg_rounded_corner_solid)
                        backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.color_layout_not_set_zone)
                        setTextColor(
                            ContextCompat.getColor(context, R.color.text_neutral_03)
                        )
                        text = context.getString(R.string.label_position_type_not_set_zone)
                    }

                    is Zone.Everywhere -> {
                        setBackgroundResource(R.drawable.bg_rounded_corner_solid)
                        backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.color_layout_state)
                        setTextColor(ContextCompat.getColor(context, R.color.primary_red))
                        text = context.getString(R.string.label_position_type_lost_connection)
                    }
                }
            }
            // A null lastPosition gives the "update not exist" string rather than a time.
            timeText.text = formatUpdateTime(model.lastPosition?.time)
            statusText.text = buildSpannedString {
                append(getItemContext().getString(R.string.label_used_device))
                append(": ")
                append("TODO")
                append("/")
                append("TODO")
            }

            // The position area is shown and clickable only when a last position exists; otherwise
            // it is removed from layout with GONE.
            if (model.lastPosition != null) {
                rootLayout.visibility = View.VISIBLE
                rootLayout.setOnClickListener { onToPositionClick(model, it) }
            } else {
                rootLayout.visibility = View.GONE
            }
        }

        /**
         * Picks the coarsest unit that fits the elapsed time. For example, 12,000,000 ms elapsed
         * is more than HOUR_IN_MILLIS (3,600,000), so it shows 12,000,000 / 3,600,000 = 3 hours by
         * integer division. The comparisons are strict, so exactly one day elapsed lands in the
         * hour branch as 24. A timestamp in the future makes timeElapse negative and falls to the
         * minute branch, where -30,000 / 60,000 truncates to 0.
         */
        private fun formatUpdateTime(timeInMillis: Long?): String {
            if (timeInMillis == null) return getItemContext().getString(R.string.label_update_not_exist)
            val timeElapse = System.currentTimeMillis() - timeInMillis
            return when {
                timeElapse > DateUtils.DAY_IN_MILLIS ->
                    getItemContext().getString(
                        R.string.label_update_date,
                        DateFormats.format(timeInMillis, "dd/MM/yyyy")
                    )
                timeElapse > DateUtils.HOUR_IN_MILLIS ->
                    getItemContext().getString(
                        R.string.label_update_hour,
                        (timeElapse / DateUtils.HOUR_IN_MILLIS).toString()
                    )
                else -> getItemContext().getString(
                    R.string.label_update_minute,
                    (timeElapse / DateUtils.MINUTE_IN_MILLIS).toString()
                )
            }
        }

        private fun onMemberClick(model: GroupModel.Member, view: View) {
            onMemberClicked(model)
        }

        private fun onPhoneClick(view: View, member: GroupModel.Member) {
            // The listener is only attached when phone is non-null, but the elvis return still
            // keeps a null phone from reaching dialNumber.
            dialNumber(binding.root.context, member.phone ?: return)
        }

        private fun onToPositionClick(member: GroupModel.Member, view: View) {
            onToPosition(member)
        }

        /**
         * The item view's context is used to resolve every string and color in this holder.
         */
        private fun getItemContext(): Context {
            return itemView.context
        }
    }

    /**
     * Binds a TELECOM member. It shows call and data usage from packageInfo, and then either zone
     * details or an activation prompt, depending on whether a device is attached.
     */
    inner class TelecomViewHolder(private val binding: ItemHomeTelecomMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: GroupModel.Member) = with(binding) {
            root.setOnClickListener { onMemberClick(model, it) }

            Picasso.get().load(model.picture)
                .placeholder(R.drawable.img_default_profile)
                .into(icon5)
            labelSeven.text = model.name
            labelEight.text = model.phone
            labelFive.visibility = View.GONE
            linearFirst.visibility = View.VISIBLE

            // Clearing the listener first stops a recycled row from dialing the previous member's
            // number when this member has no phone. The lambda captures the phone string, not the
            // model.
            linearFirst.setOnClickListener(null)
            model.phone?.let { phone ->
                linearFirst.setOnClickListener { onPhoneClick(it, phone) }
            }

            // Minute counts and onnetUsed are truncated with toInt, so 12.9 minutes shows as 12,
            // while data in GB is shown with its full toString value.
            val packageInfo = model.packageInfo
            if (packageInfo != null) {
                memberFirst.setUpProgressBar(
                    packageInfo.internalCall.used,
                    packageInfo.internalCall.total,
                    { it.toInt().toString() },
                    getItemContext().getString(R.string.minute).lowercase(),
                    getItemContext().getString(R.string.label_internal_net)
                )
                memberSecond.setUpProgressBar(
                    packageInfo.externalCall.used,
                    packageInfo.externalCall.total,
                    { it.toInt().toString() },
                    getItemContext().getString(R.string.minute).lowercase(),
                    getItemContext().getString(R.string.label_external_net)
                )
                memberThird.setUpProgressBar(
                    packageInfo.data.used,
                    packageInfo.data.total,
                    { it.toString() },
                    getItemContext().getString(R.string.unit_gb),
                    getItemContext().getString(R.string.label_data)
                )
                labelFour.text = getItemContext().getString(
                    R.string.format_group_call,
                    packageInfo.onnetUsed.toInt().toString()
                )
            } else {
                // Without package info, each bar gets -1 for used and total, with the same units
                // and labels as the filled branch, and the group call count shows "0".
                memberFirst.setUpProgressBar(
                    -1,
                    -1,
                    { it.toString() },
                    getItemContext().getString(R.string.minute).lowercase(),
                    getItemContext().getString(R.string.label_internal_net)
                )
                memberSecond.setUpProgressBar(
                    -1,
                    -1,
                    { it.toString() },
                    getItemContext().getString(R.string.minute).lowercase(),
                    getItemContext().getString(R.string.label_external_net)
                )
                memberThird.setUpProgressBar(
                    -1,
                    -1,
                    { it.toString() },
                    getItemContext().getString(R.string.unit_gb),
                    getItemContext().getString(R.string.label_data)
                )
                labelFour.text = getItemContext().getString(
                    R.string.format_group_call,
                    "0"
                )
            }

            // With a device, the zone and update-time area (layoutSecond) is shown. Without one,
            // only the activation area (layoutFirst) is shown, and a tap there goes to
            // onActivatePosition.
            if (model.device != null) {
                layoutFirst.visibility = View.GONE
                layoutSecond.visibility = View.VISIBLE

                // The same zone styling as in MemberViewHolder.bind. Each branch resets
                // background, tint, text color and text for the recycled view.
                labelTen.apply {
                    when (val positionType = model.getZoneStatus()) {
                        is Zone.InZone -> {
                            setBackgroundResource(R.drawable.bg_gradient_button)
                            backgroundTintList = null
                            setTextColor(Color.WHITE)
                            text = positionType.name
                            setPadding(20, 10, 20, 10)
                        }

                        is Zone.Unknown -> {
                            setBackgroundResource(R.drawable.bg_rounded_corner_solid)
                            backgroundTintList =
                                ContextCompat.getColorStateList(context, R.color.color_layout_out_zone)
                            setTextColor(Color.parseColor("#5A4A04"))
                            text = context.getString(R.string.label_position_type_out_zone)
                        }

                        is Zone.OutOfZone -> {
                            setBackgroundResource(R.drawable.bg_rounded_corner_solid)
                            backgroundTintList =
                                ContextCompat.getColorStateList(context, R.color.color_layout_not_set_zone)
                            setTextColor(
                                ContextCompat.getColor(context, R.color.text_neutral_03)
                            )
                            text = context.getString(R.string.label_position_type_not_set_zone)
                        }

                        is Zone.Everywhere -> {
                            setBackgroundResource(R.drawable.bg_rounded_corner_solid)
                            backgroundTintList =
                                ContextCompat.getColorStateList(context, R.color.color_layout_state)
                            setTextColor(ContextCompat.getColor(context, R.color.primary_red))
                            text = context.getString(R.string.label_position_type_lost_connection)
                        }
                    }
                }
                labelSix.text = formatUpdateTime(model.lastPosition?.time)
                labelThree.text = buildSpannedString {
                    append(getItemContext().getString(R.string.label_used_device))
                    append(": ")
                    append("TODO")
                    append("/")
                    append("TODO")
                }
                // Unlike MemberViewHolder, this area is clickable whenever a device exists, even
                // if lastPosition is null.
                layoutSecond.setOnClickListener { onToPositionClick(model, it) }
            } else {
                layoutFirst.visibility = View.VISIBLE
                layoutSecond.visibility = View.GONE
                layoutFirst.setOnClickListener { onActivatePositionClick(model, it) }
            }
        }

        /**
         * Same logic and thresholds as MemberViewHolder.formatUpdateTime, written as a separate
         * copy, so a change to one does not carry over to the other.
         */
        private fun formatUpdateTime(timeInMillis: Long?): String {
            if (timeInMillis == null) return getItemContext().getString(R.string.label_update_not_exist)
            val timeElapse = System.currentTimeMillis() - timeInMillis
            return when {
                timeElapse > DateUtils.DAY_IN_MILLIS ->
                    getItemContext().getString(
                        R.string.label_update_date,
                        DateFormats.format(timeInMillis, "dd/MM/yyyy")
                    )
                timeElapse > DateUtils.HOUR_IN_MILLIS ->
                    getItemContext().getString(
                        R.string.label_update_hour,
                        (timeElapse / DateUtils.HOUR_IN_MILLIS).toString()
                    )
                else -> getItemContext().getString(
                    R.string.label_update_minute,
                    (timeElapse / DateUtils.MINUTE_IN_MILLIS).toString()
                )
            }
        }

        private fun onMemberClick(model: GroupModel.Member, view: View) {
            onMemberClicked(model)
        }

        /**
         * Receives a phone string that bind has already checked for null.
         */
        private fun onPhoneClick(view: View, phone: String) {
            dialNumber(binding.root.context, phone)
        }

        private fun onToPositionClick(member: GroupModel.Member, view: View) {
            onToPosition(member)
        }

        private fun onActivatePositionClick(member: GroupModel.Member, view: View) {
            onActivatePosition(member)
        }

        private fun getItemContext(): Context {
            return itemView.context
        }
    }
}
