/*
 * Parcelable view model of a campaign category with a selection flag, so category choices can be
 * carried in Bundles or Intents and toggled with setSelected. writeToParcel and the Parcel
 * constructor must use the same field order: id, then name, then selected as one byte.
 */
package com.evvetra.crowdfund.view.autoinvestment.modelview;

import android.os.Parcel;
import android.os.Parcelable;

public class CampaignCategoriesMV implements Parcelable {

    private int categoryId;
    private String categoryName;
    private boolean selected;

    public CampaignCategoriesMV(int categoryId, String categoryName, boolean selected) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.selected = selected;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.categoryId);
        dest.writeString(this.categoryName);
        // The flag is written as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; reordering only one side would
     * misread the data.
     */
    protected CampaignCategoriesMV(Parcel in) {
        this.categoryId = in.readInt();
        this.categoryName = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<CampaignCategoriesMV> CREATOR = new Parcelable.Creator<CampaignCategoriesMV>() {
        @Override
        public CampaignCategoriesMV createFromParcel(Parcel source) {
            return new CampaignCategoriesMV(source);
        }

        @Override
        public CampaignCategoriesMV[] newArray(int size) {
            return new CampaignCategoriesMV[size];
        }
    };
}
