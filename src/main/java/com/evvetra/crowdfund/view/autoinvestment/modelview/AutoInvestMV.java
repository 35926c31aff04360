package com.evvetra.crowdfund.view.autoinvestment.modelview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * UI state for one auto-investment criterion opened from the list: its id, name, creation date
 * and whether it is active. It is Parcelable so the detail screen can receive it as an extra.
 */
public class AutoInvestMV implements Parcelable {

    private int id;
    private String title;
    private String date;
    private boolean active;

    public AutoInvestMV(int id, String title, String date, boolean active) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.active = active;
    }

    public int id() {
        return id;
    }

    public String title() {
        return title;
    }

    public String date() {
        return date;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.date);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
    }

    protected AutoInvestMV(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.date = in.readString();
        this.active = in.readByte() != 0;
    }

    public static final Creator<AutoInvestMV> CREATOR = new Creator<AutoInvestMV>() {
        @Override
        public AutoInvestMV createFromParcel(Parcel source) {
            return new AutoInvestMV(source);
        }

        @Override
        public AutoInvestMV[] newArray(int size) {
            return new AutoInvestMV[size];
        }
    };
}
