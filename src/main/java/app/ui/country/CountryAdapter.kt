/*
 * A RecyclerView adapter that shows each country's name in a single-text row. Clicks are reported
 * through the older AdapterView.OnItemClickListener interface. The backing list is private, and
 * getCountries returns that list itself rather than a copy. Nothing here adds items, so the list
 * stays empty, and the adapter reports zero rows, unless a caller changes it through that
 * reference.
 */
package app.ui.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleTextBinding
import com.evvetra.crowdfund.view.master.country.Country

class CountryAdapter : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    inner class CountryViewHolder(val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var itemClickListener: AdapterView.OnItemClickListener? = null
    private val countries = mutableListOf<Country>()

    private fun onItemClicked(position: Int, view: View) {
        // The listener receives a null parent and an id of 0, so it should rely only on the
        // position and the view.
        this.itemClickListener?.onItemClick(null, view, position, 0)
    }

    fun getCountries(): List<Country> {
        return this.countries
    }

    private fun bindCountry(vh: CountryViewHolder, position: Int) {
        val country = this.countries[position]
        vh.binding.titleText.text = country.country_name
        // Each bind replaces the click listener, so the position it reports is the one from the
        // latest bind of that row.
        vh.itemView.setOnClickListener {
            onItemClicked(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SingleTextBinding.inflate(layoutInflater, parent, false)
        return CountryViewHolder(binding)
    }

    fun setOnItemClickListener(itemClickListener: AdapterView.OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        return this.countries.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        bindCountry(holder, position)
    }
}
