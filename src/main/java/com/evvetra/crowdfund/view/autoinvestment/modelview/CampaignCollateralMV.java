/*
 * Parcelable view model of a collateral option with a selection flag, so collateral choices can be
 * carried in Bundles or Intents and toggled with setSelected. The name is written first, then the
 * type, then the flag as one byte, and the Parcel constructor reads them back in exactly that
 * order.
 */
package com.evvetra.crowdfund.view.autoinvestment.modelview;

import android.os.Parcel;
import android.os.Parcelable;

public class CampaignCollateralMV implements Parcelable {

    private String collateralType;
    private String collateralName;
    private boolean selected;

    /**
     * The constructor takes the name before the type, the reverse of the field declaration order;
     * swapped arguments at a call site would silently exchange the two strings.
     */
    public CampaignCollateralMV(String collateralName, String collateralType, boolean selected) {
        this.collateralName = collateralName;
        this.collateralType = collateralType;
        this.selected = selected;
    }

    public String getCollateralType() {
        return collateralType;
    }

    public String getCollateralName() {
        return collateralName;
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
        // The name goes before the type to match the Parcel constructor; changing the order on
        // only one side would swap name and type on restore.
        dest.writeString(this.collateralName);
        dest.writeString(this.collateralType);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected CampaignCollateralMV(Parcel in) {
        this.collateralName = in.readString();
        this.collateralType = in.readString();
        // Any non-zero byte restores as true, matching the 1 written for a selected option.
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays when a Bundle or
     * Intent is unpacked.
     */
    public static final Parcelable.Creator<CampaignCollateralMV> CREATOR = new Parcelable.Creator<CampaignCollateralMV>() {
        @Override
        public CampaignCollateralMV createFromParcel(Parcel source) {
            return new CampaignCollateralMV(source);
        }

        @Override
        public CampaignCollateralMV[] newArray(int size) {
            return new CampaignCollateralMV[size];
        }
    };

}
