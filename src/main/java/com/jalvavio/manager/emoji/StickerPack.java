/*
 * Describes a sticker pack: its identity, publisher and legal links, image file names, flags and
 * its list of Sticker objects. Being Parcelable, a whole pack can be parcelled with its stickers
 * included. The constructor fills only the final descriptive fields; callers set stickers,
 * imageDataVersion, lastUpdated, version and enabled afterwards. writeToParcel and the private
 * Parcel constructor together form one wire format, which CREATOR exposes to Android.
 */
package com.jalvavio.manager.emoji;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StickerPack implements Parcelable {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String imageFile;
    public final String publisherEmail;
    public final String publisherWebsite;
    public final String privacyPolicyWebsite;
    public final String licenseAgreementWebsite;
    public final String trayImageFile;
    public final boolean animated;
    public final boolean avoidCache;
    /**
     * Null until a caller assigns it. writeTypedList and createTypedArrayList both accept a null
     * list and carry it through as null.
     */
    public List<Sticker> stickers;
    public String imageDataVersion;
    public long lastUpdated;
    public String version;
    public boolean enabled;
    public String androidPlayStoreLink;

    public StickerPack(String identifier, String name, String publisher, String imageFile, String publisherEmail, String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite, String trayImageFile, boolean animated, boolean avoidCache) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.imageFile = imageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.trayImageFile = trayImageFile;
        this.animated = animated;
        this.avoidCache = avoidCache;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here differs from the declaration order, with the tray image and the
        // flags last. It must match the Parcel constructor exactly, because any mismatch shifts
        // every later read.
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        dest.writeString(this.publisher);
        dest.writeString(this.imageFile);
        dest.writeString(this.publisherEmail);
        dest.writeString(this.publisherWebsite);
        dest.writeString(this.privacyPolicyWebsite);
        dest.writeString(this.licenseAgreementWebsite);
        dest.writeString(this.imageDataVersion);
        // Each sticker is written through its own writeToParcel and read back through
        // Sticker.CREATOR.
        dest.writeTypedList(this.stickers);
        dest.writeLong(this.lastUpdated);
        dest.writeString(this.version);
        // Each boolean is written as one byte, 1 or 0, and read back as true for any non-zero
        // byte.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.trayImageFile);
        dest.writeByte(this.animated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.avoidCache ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the sequence writeToParcel writes. Because it is private, only CREATOR
     * builds packs from a parcel.
     */
    private StickerPack(Parcel in) {
        this.identifier = in.readString();
        this.name = in.readString();
        this.publisher = in.readString();
        this.imageFile = in.readString();
        this.publisherEmail = in.readString();
        this.publisherWebsite = in.readString();
        this.privacyPolicyWebsite = in.readString();
        this.licenseAgreementWebsite = in.readString();
        this.imageDataVersion = in.readString();
        this.stickers = in.createTypedArrayList(Sticker.CREATOR);
        this.lastUpdated = in.readLong();
        this.version = in.readString();
        this.enabled = in.readByte() != 0;
        this.trayImageFile = in.readString();
        this.animated = in.readByte() != 0;
        this.avoidCache = in.readByte() != 0;
    }

    public static final Parcelable.Creator<StickerPack> CREATOR = new Parcelable.Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel source) {
            return new StickerPack(source);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
