/*
 * Renders wallet transactions in a RecyclerView, with one CardItemBinding3 card for each DataBean
 * in the transactions list. bindTransaction looks up a TransactionType from the record's type
 * name. When a type is found, it supplies the icon, label, arrow visibility, amount text and
 * colour. When none is found, the card shows a blank icon, the raw type name and plain rupiah
 * formatting. Clicks go to an AdapterView.OnItemClickListener with a null parent and an id of 0.
 */
package com.evvetra.lender.ui.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvetra.crowdfund.view.wallet.model.transactionhistory.DataBean
import com.evvetra.lender.ui.wallet.type.TransactionType
import app.binding.CardItemBinding3
import format.formatRupiah
import com.evvetra.crowdfund.R
import app.ui.DateUtils2
import ui.view.ViewVisibility

class TransactionHistoryAdapter() : RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder>() {

  /**
   * The list is public and mutable, and getItemCount and bindTransaction read it directly, so the
   * adapter must be notified after the list changes.
   */
  val transactions = ArrayList<DataBean>()
  private var onItemClickListener: AdapterView.OnItemClickListener? = null

  fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
    onItemClickListener = listener
  }

  inner class TransactionViewHolder(val binding: CardItemBinding3) : RecyclerView.ViewHolder(binding.root)

  override fun getItemCount() = transactions.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
    val binding = CardItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
    return TransactionViewHolder(binding)
  }

  override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
    bindTransaction(holder, position)
  }

  private fun onItemClicked(position: Int, view: View) {
    onItemClickListener?.onItemClick(null, view, position, 0)
  }

  /**
   * A status of exactly "Success" shows no text, and any other status string is shown as it is.
   */
  fun getStatusMessage(data: DataBean): String {
    if (data.status == "Success") {
      return ""
    }
    return data.status
  }

  fun bindTransaction(holder: TransactionViewHolder, position: Int) {

    val data = transactions[position]
    val transactionType = TransactionType.findByTransactionName(data.transactionType)
    transactionType?.let {
      holder.binding.cardIcon.setImageResource(it.icon)
    } ?: holder.binding.cardIcon.setImageResource(0)

    holder.binding.cardTitle.text = DateUtils2.reformatDateTimeDmy(
      data.date,
      "dd/MM/yy"
    )

    holder.binding.cardSubtitle.text = transactionType?.let {
      holder.binding.cardSubtitle.context.getString(it.displayName) ?: data.transactionType
    } ?: data.transactionType

    holder.binding.itemTitle.text = data.transactionBalance.formatRupiah()

    holder.binding.itemSubtitle.text = getStatusMessage(data)
    // Both branches set a colour because holders are reused, and a "Failed" colour would otherwise
    // carry over to other rows.
    if (data.status == "Failed") {
      holder.binding.itemSubtitle.setTextColor(
        ContextCompat.getColor(
          holder.itemView.context,
          R.color.failedText
        )
      )
    } else {
      holder.binding.itemSubtitle.setTextColor(
        ContextCompat.getColor(
          holder.itemView.context,
          R.color.defaultText
        )
      )
    }

    ViewVisibility.setVisible(
      holder.binding.bookingIcon,
      transactionType?.isArrowVisible == true
    )

    // With a matched type, its getAmount decides the text. Without one, the raw amount only goes
    // through formatRupiah.
    val amount = transactionType?.getAmount(data.amount) ?: data.amount.formatRupiah()
    holder.binding.itemSubInfo.text = amount

    if (transactionType?.isAddBalance == true) {
      holder.binding.itemSubInfo.setTextColor(
        ContextCompat.getColor(
          holder.itemView.context,
          R.color.addBalanceText
        )
      )
    } else {
      holder.binding.itemSubInfo.setTextColor(
        ContextCompat.getColor(
          holder.itemView.context,
          R.color.defaultText
        )
      )
    }

    // The listener receives the position captured when this row was bound.
    holder.itemView.setOnClickListener { onItemClicked(position, it) }
  }
}
