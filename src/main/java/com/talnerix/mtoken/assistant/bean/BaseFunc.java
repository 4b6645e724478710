/*
 * Describes a function entry with an id, display name and icon URL that Android components can
 * pass to each other as a Parcelable. Running an entry is delegated: execuFunction hands the
 * Context and the entry itself to the OwnerExecuListenner that was set, so the owner decides what
 * the entry does. Only fid, name and iconUrl travel through a parcel; the listener does not.
 */
package com.talnerix.mtoken.assistant.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class BaseFunc implements Parcelable {
    /**
     * Returns only the display name, so any text built through toString shows just the name.
     */
    @Override
    public String toString() {
        return name;
    }

    public String TAG=getClass().getSimpleName();
    public int fid;
    public String name = "";
    public String iconUrl = null;
    /**
     * Stays null until setOnOwnerExecuListenner is called, and is null again on any instance
     * rebuilt from a parcel.
     */
    public OwnerExecuListenner l = null;

    public BaseFunc() {

    }

    public interface OwnerExecuListenner {
        boolean execuOwner(Context context, BaseFunc obj);
    }

    public void setOnOwnerExecuListenner(OwnerExecuListenner l) {
        this.l = l;
    }

    /**
     * Returns the listener's result, or false when no listener is set, for example on an instance
     * read back from a parcel.
     */
    public boolean execuFunction(Context context) {
        return l != null ? l.execuOwner(context, this) : false;
    }

    public BaseFunc(String fName, String fIconUrl) {
        this(0, fName, fIconUrl);
    }

    public BaseFunc(int id, String fName, String fIconUrl) {
        this();
        fid = id;
        name = fName;
        iconUrl = fIconUrl;
    }

    public static final Creator<BaseFunc> CREATOR = new Creator<BaseFunc>() {
        @Override
        public BaseFunc createFromParcel(Parcel source) {
            return new BaseFunc(source);
        }

        @Override
        public BaseFunc[] newArray(int size) {
            return new BaseFunc[size];
        }
    };

    /**
     * Reads the int and then the two strings in the same order that writeToParcel writes them;
     * changing one order without the other misreads the parcel.
     */
    protected BaseFunc(Parcel in) {
        this.fid = in.readInt();
        this.name = in.readString();
        this.iconUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fid);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
    }
}
