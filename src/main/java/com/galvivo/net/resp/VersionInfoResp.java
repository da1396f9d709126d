package com.galvivo.net.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The server's answer to a version check. It travels to the update dialog in an Intent, so it is
 * Parcelable.
 */
public class VersionInfoResp implements Parcelable {

    private int type;
    private boolean enable;
    private String verCode;
    private String verName;
    private String detail;
    private String downloadUrl;
    private String md5;

    public VersionInfoResp() {
    }

    protected VersionInfoResp(Parcel in) {
        type = in.readInt();
        enable = in.readByte() != 0;
        verCode = in.readString();
        verName = in.readString();
        detail = in.readString();
        downloadUrl = in.readString();
        md5 = in.readString();
    }

    public static final Creator<VersionInfoResp> CREATOR = new Creator<VersionInfoResp>() {
        @Override
        public VersionInfoResp createFromParcel(Parcel in) {
            return new VersionInfoResp(in);
        }

        @Override
        public VersionInfoResp[] newArray(int size) {
            return new VersionInfoResp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByte((byte) (enable ? 1 : 0));
        dest.writeString(verCode);
        dest.writeString(verName);
        dest.writeString(detail);
        dest.writeString(downloadUrl);
        dest.writeString(md5);
    }

    public int getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getVerCode() {
        return verCode;
    }

    public String getVerName() {
        return verName;
    }

    public String getDetail() {
        return detail;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMd5() {
        return md5;
    }
}
