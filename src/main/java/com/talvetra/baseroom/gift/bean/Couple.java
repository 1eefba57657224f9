/*
 * Holds three strings (momoid, name, avatar) and carries them over three routes: Gson through the
 * @Expose fields, a JSONObject built by toJson, and Android Parcel round trips through
 * writeToParcel, readFromParcel and CREATOR, where writing and reading must visit the fields in
 * the same order.
 */
package com.talvetra.baseroom.gift.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Couple implements Serializable, Parcelable {

    @Expose private String momoid;
    @Expose private String name;
    @Expose private String avatar;

    public Couple() {

    }

    public String getMomoid() {
        return momoid;
    }



    public void setMomoid(String momoid) {
        this.momoid = momoid;
    }



    public String getName() {
        return name;
    }



    public void setName(String name) {
        this.name = name;
    }



    public String getAvatar() {
        return avatar;
    }



    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * putOpt skips a null value, so a null field is left out of the object rather than written as
     * JSON null; any JSONException is caught and the object built so far is returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("momoid", momoid);
            json.putOpt("name", name);
            json.putOpt("avatar", avatar);
        } catch (JSONException e) {
        }
        return json;
    }





    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order readFromParcel reads them; changing one order without the other
        // would shift values between fields.
        dest.writeString(momoid);
        dest.writeString(name);
        dest.writeString(avatar);
    }

    public void readFromParcel(Parcel in) {
        momoid = in.readString();
        name = in.readString();
        avatar = in.readString();
    }

    public static final Parcelable.Creator<Couple> CREATOR = new Parcelable.Creator<Couple>() {
        public Couple createFromParcel(Parcel in) {
            Couple r = new Couple();
            r.readFromParcel(in);
            return r;
        }

        public Couple[] newArray(int size) {
            return new Couple[size];
        }
    };
}
