/*
 * Holds one sticker's id, its tag list and a timestamp, and makes it a Parcelable so Android can
 * pass it between components.
 */
package com.jalvavio.manager.emoji;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Sticker implements Parcelable {
    public final String id;
    public final List<String> tags;
    /**
     * The constructor does not set this, so it stays 0 until a caller assigns it.
     */
    public long timestamp;

    public Sticker(String id, List<String> tags) {
        this.id = id;
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order id, tags, timestamp. The Parcel constructor reads in that same
        // order, so the two must always change together.
        dest.writeString(this.id);
        dest.writeStringList(this.tags);
        dest.writeLong(this.timestamp);
    }

    private Sticker(Parcel in) {
        this.id = in.readString();
        this.tags = in.createStringArrayList();
        this.timestamp = in.readLong();
    }

    public static final Parcelable.Creator<Sticker> CREATOR = new Parcelable.Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel source) {
            return new Sticker(source);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };
}
