/*
 * Profile data for one mic-list entry that Android can pass between components through a Parcel.
 */
package com.pelrotia.matchmaker.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MicListBean implements Parcelable
{
	public String name;
	public String avatar;
	public String age   ;
	public String height;
	public String city  ;
	public String province;
	public String loveValue;
	public String sex;
	public int    cost   ;

	public MicListBean() {}
	
	@Override public int describeContents() { return 0; }

	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(avatar);
		dest.writeString(age);
		dest.writeString(height);
		dest.writeString(city);
		dest.writeString(province);
		dest.writeString(loveValue);
		dest.writeString(sex);
		dest.writeInt(cost);
	}
	
	/**
	 * Reads in exactly the order writeToParcel writes, eight strings and then the int cost; a
	 * field added to one method but not the other shifts every later value.
	 */
	public MicListBean(Parcel in) {
		name = in.readString();
		avatar = in.readString();
		age = in.readString();
		height = in.readString();
		city = in.readString();
		province = in.readString();
		loveValue = in.readString();
		sex = in.readString();
		cost = in.readInt();
	}

	/**
	 * Android's Parcelable contract looks up this static CREATOR to rebuild instances; newArray
	 * returns an array of nulls of the given size.
	 */
	public static final Creator<MicListBean> CREATOR = new Creator<MicListBean>() {
		@Override public MicListBean createFromParcel(Parcel in) { return new MicListBean(in); }
		@Override public MicListBean[] newArray(int size) { return new MicListBean[size]; }
	};
}
