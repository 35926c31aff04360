/*
 * Shows bank entries as image-and-text cards in a RecyclerView. Each bound row gets a logo chosen
 * from the bank's code, text that is visible only for the "Bank Lain" entry, and a click handler
 * that reports the row's position to an AdapterView.OnItemClickListener. getBanks exposes the
 * backing list itself rather than a copy.
 */
package view.paymentmethod

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.DrawableRes
import app.ui.binding.CardImageTextBinding
import com.evvetra.crowdfund.view.master.paymentmethod.model.AvailableBanks
import ui.view.ViewVisibility

class BankAdapter : RecyclerView.Adapter<BankAdapter.ViewHolder>() {

    /**
     * Backing store for every row; getItemCount and onBindViewHolder both read it.
     */
    private val banks = mutableListOf<AvailableBanks>()

    private var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Returns the same list object, so reads reflect the current contents.
     */
    fun getBanks(): List<AvailableBanks> {
        return banks
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CardImageTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    /**
     * The logo is chosen by exact, case-sensitive match on bankCode. For example, "bca" or "Bank
     * Lain" falls to ic_bank_other.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.let { binding ->
            banks[position].let { bank ->
                binding.image.setImageResource(
                    when(bank.bankCode) {
                        "BCA" -> DrawableRes.ic_bank_bca
                        "BNI" -> DrawableRes.ic_bank_bni
                        "BRI" -> DrawableRes.ic_bank_bri
                        "CIMB" -> DrawableRes.ic_bank_cimb
                        "Mandiri" -> DrawableRes.ic_bank_mandiri
                        "Mandiri Bill Payment" -> DrawableRes.ic_bank_mandiri_bill_payment
                        "Permata" -> DrawableRes.ic_bank_permata
                        else -> DrawableRes.ic_bank_other
                    }
                )

                // The label is filled for every row but shown only when the code is "Bank Lain".
                // Hidden rows therefore still carry their code as text.
                binding.text.also { text ->
                    ViewVisibility.setVisible(text,
                        bank.bankCode == "Bank Lain")
                    text.text = bank.bankCode
                }

                // The listener is read when the click happens, so setting one after binding still
                // takes effect. The position, however, is the one captured when the row was bound.
                binding.root.setOnClickListener {
                    // No AdapterView exists here, so the parent is passed as null and the id as 0.
                    itemClickListener?.onItemClick(null, it, position, 0)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    /**
     * Passing null stops clicks from being forwarded.
     */
    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    inner class ViewHolder(val binding: CardImageTextBinding) : RecyclerView.ViewHolder(binding.root)
}
