/*
 * Carries a video's title, dimensions, rotation, type, position, status, file size, and start and
 * end times across Android component or process boundaries as a Parcelable. All fields are public
 * and mutable.
 */
package jptv.android.gpuimage.video.connect;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoHolder implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor and to size arrays
     * of them.
     */
    public static final Creator<VideoHolder> CREATOR = new Creator<VideoHolder>() {
        @Override
        public VideoHolder createFromParcel(Parcel in) {
            return new VideoHolder(in);
        }

        @Override
        public VideoHolder[] newArray(int size) {
            return new VideoHolder[size];
        }
    };
    public String title;
    public int width;
    public int height;
    public int rotation;
    public int type;
    public int position;
    public int status;
    public long fileSize;
    public long startTime;
    public long endTime;

    public VideoHolder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int arg1) {
        // The write order must match the read order in VideoHolder(Parcel) field for field,
        // because the parcel stores values without names. A null title is written and read back as
        // null.
        parcel.writeString(title);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(rotation);
        parcel.writeInt(type);
        parcel.writeInt(position);
        parcel.writeInt(status);
        parcel.writeLong(fileSize);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
    }

    public VideoHolder(Parcel parcel) {
        title = parcel.readString();
        width = parcel.readInt();
        height = parcel.readInt();
        rotation = parcel.readInt();
        type = parcel.readInt();
        position = parcel.readInt();
        status = parcel.readInt();
        fileSize = parcel.readLong();
        startTime = parcel.readLong();
        endTime = parcel.readLong();

    }

}
