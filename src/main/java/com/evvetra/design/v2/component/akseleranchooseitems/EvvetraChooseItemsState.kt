/*
 * Holds a chooser's title, current selection, search placeholder and items, and flattens them into
 * an Android Parcel and back. writeToParcel and ParcelCreator must agree field by field: the three
 * strings in declared order, then the item count, then each item as a nested Parcelable.
 */
package com.evvetra.design.v2.component.akseleranchooseitems

import android.os.Parcel
import android.os.Parcelable

/**
 * @param selected selected value, null if nothing is selected yet
 * @param items items must be set when creating and can't be set dynamically.
 */
data class EvvetraChooseItemsState(val title: String, val selected: String?, val searchFieldPlaceHolder: String, val items: List<EvvetraChooseItemState>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing the count before the items tells the reader how many nested items to read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(selected)
            writeString(searchFieldPlaceHolder)
            writeInt(items.size)
            items.forEach {
                writeParcelable(it, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR=ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<EvvetraChooseItemsState> {
        override fun createFromParcel(parcel: Parcel): EvvetraChooseItemsState {
            return EvvetraChooseItemsState(
                title = parcel.readString()!!,
                selected = parcel.readString(),
                searchFieldPlaceHolder = parcel.readString()!!,
                items = mutableListOf<EvvetraChooseItemState>().apply {
                    // Reads exactly the count written earlier, so a count of zero leaves items
                    // empty; the !! calls throw if a null string is read for title or placeholder.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable<EvvetraChooseItemState>(EvvetraChooseItemState::class.java.classLoader)!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<EvvetraChooseItemsState?> {
            return arrayOfNulls(size)
        }
    }
}
