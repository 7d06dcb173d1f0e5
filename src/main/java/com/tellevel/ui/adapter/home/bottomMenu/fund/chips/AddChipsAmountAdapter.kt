/*
 * Shows preset fund amounts as chips, each formatted as rupees and styled as selected or not from
 * the model's isSelected flag. A tap reports the chip's position and model to the callback.
 * onChipSelect is the path that pushes an amount into the hosting add-fund screen.
 */
package com.tellevel.ui.adapter.home.bottomMenu.fund.chips

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.fund.addFund.chips.AddChipsAmountModel
import app.recycler.MoneyFormatting
import app.binding.AddFundChipsBinding
import com.tellevel.ui.activity.dashboard.fund.AddFundActivity

/**
 * onChipSelect casts activity to AddFundActivity without a check, so that method may only be
 * called when the adapter is hosted there.
 */
class AddChipsAmountAdapter(val activity: Activity,
                            val adapterList: ArrayList<AddChipsAmountModel>,
                            val callBack: (Int, AddChipsAmountModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    class ViewHolder(val binding: AddFundChipsBinding) : RecyclerView.ViewHolder(binding.rootLayout)
    {
        companion object
        {
            const val DEFAULT_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val view = AddFundChipsBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val model = adapterList[position]
        val formattedAmount: String =
            MoneyFormatting.formatRupees(model.chipsAmount.toString())
        // colour is a val assigned exactly once in each branch. A selected chip gets the
        // white-dark colour and every other chip gets the default chip text colour.
        val colour: Int
        with(holder as ViewHolder)
        {
            binding.addFundChipsText.text = formattedAmount

            // Background and text colour are both set in each branch, so a recycled chip never
            // keeps the selected look of an earlier row.
            if (model.isSelected)
            {
                binding.addFundChipsText.setBackgroundResource(R.drawable.bg_add_fund_chips_selected)
                colour = R.color.color_white_dark
            } else
            {
                binding.addFundChipsText.setBackgroundResource(R.drawable.bg_add_fund_chips_default)
                colour = R.color.chip_default_amount_txt
            }


            binding.addFundChipsText.setTextColor(ContextCompat.getColor(activity, colour))

            // A tap does not change isSelected itself. The callback's owner must update the flags
            // and refresh the list before the new selection shows.
            binding.addFundChipsText.setOnClickListener {
                callBack(position, model)
            }
        }
    }

    override fun getItemCount(): Int
    {
        return adapterList.size
    }

    /**
     * Puts the chip's amount into the add-fund amount field; the field's watcher then validates it
     * and marks the matching chip.
     */
    fun onChipSelect(position: Int)
    {
        (activity as AddFundActivity).binding.incEnterAmount.amountInput.setText(adapterList[position].chipsAmount.toString())
    }
}
