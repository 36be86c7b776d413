/*
 * Carries a sticker page's id and title as a Parcelable. The only constructor reads from a Parcel,
 * so every instance comes from unparcelling, and its public fields can be changed afterwards.
 */
package com.jalvavio.manager.emoji;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class StickerPageInfo implements Parcelable {
    public String id;

    public String title;

    public StickerPageInfo(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    public static final Creator<StickerPageInfo> CREATOR = new Creator<StickerPageInfo>() {
        @Override
        public StickerPageInfo createFromParcel(Parcel in) {
            return new StickerPageInfo(in);
        }

        @Override
        public StickerPageInfo[] newArray(int size) {
            return new StickerPageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // id is written before title, the same order the Parcel constructor reads them.
        dest.writeString(id);
        dest.writeString(title);
    }
}
