/*
 * Carries one photo as a guid, an image URL and an int isSelected value, usable with Gson through
 * @Expose and with Android Parcel through writeToParcel, the Parcel constructor and CREATOR.
 * Identity rests on guid and imgUrl: equals and hashCode both use those two and ignore isSelected.
 * Most methods first ask PatchProxy and return its result when it is supported; hashCode and the
 * constructors do not.
 */
package com.pelrotia.matchmaker.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.StringUtils;

/**
 * <pre>
 * 解析用的bean
 * </pre>
 */
public class PersonPhotoBean implements Parcelable {
	public static ChangeQuickRedirect changeQuickRedirect;
	@Expose
	public String guid;
	@Expose
	public String imgUrl;
	@Expose
	public int isSelected;

	/**
	 * Leaves guid and imgUrl null and isSelected 0.
	 */
	public PersonPhotoBean() {
	}

	/**
	 * isSelected stays 0 with this constructor.
	 */
	public PersonPhotoBean(String guid, String imgUrl) {
		this.guid = guid;
		this.imgUrl = imgUrl;
	}

	/**
	 * Returns 0 because the parcel holds only strings and an int, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2146, new Class[]{}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return 0;
	}

	/**
	 * True only when obj is a PersonPhotoBean, StringUtils.isNotEmpty accepts this bean's guid,
	 * and both guid and imgUrl match by TextUtils.equals. A bean whose guid fails that check
	 * therefore equals nothing, not even itself.
	 */
	@Override
	public boolean equals(Object obj) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 2152, new Class[]{Object.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (!(obj instanceof PersonPhotoBean)) {
			return false;
		} else if (StringUtils.isNotEmpty(guid)) {
			return TextUtils.equals(guid, ((PersonPhotoBean) obj).guid) && TextUtils.equals(imgUrl, ((PersonPhotoBean) obj).imgUrl);
		}
		return false;
	}

	/**
	 * Combines guid and imgUrl with factor 31, counting null as 0; for example guid "a" and imgUrl
	 * "u" give 31*97+117 = 3124, and beans that pass equals share both strings and so this hash.
	 */
	@Override
	public int hashCode() {
		int h = guid == null ? 0 : guid.hashCode();
		return 31 * h + (imgUrl == null ? 0 : imgUrl.hashCode());
	}

	public String getGuid() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2147, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return guid;
	}

	public String getImgUrl() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2149, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return imgUrl;
	}

	public int getIsSelected() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2148, new Class[]{}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return isSelected;
	}

	/**
	 * Copies all three fields from photo; a null photo or this same instance is ignored, and a
	 * supported patch skips the copy.
	 */
	public void setPhoto(PersonPhotoBean photo) {
		if (PatchProxy.proxy(new Object[]{photo}, this, changeQuickRedirect, false, 2150, new Class[]{PersonPhotoBean.class}, Void.TYPE).isSupported) {
			return;
		}
		if (photo == null) {
			return;
		}
		if (photo == this) {
			return;
		}
		guid = photo.guid;
		imgUrl = photo.imgUrl;
		isSelected = photo.isSelected;
	}

	/**
	 * For example guid "a", isSelected 0 and imgUrl "u" yield Photo{guid=aisSelected=0, imgUrl=u}.
	 */
	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2151, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		final StringBuilder sb = new StringBuilder("Photo{");
		sb.append("guid=").append(guid);
		sb.append("isSelected=").append(isSelected);
		sb.append(", imgUrl=").append(imgUrl);
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Writes guid, then imgUrl, then isSelected; the Parcel constructor reads in exactly this
	 * order, so adding or reordering a field must change both together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 2145, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		dest.writeString(guid);
		dest.writeString(imgUrl);
		dest.writeInt(isSelected);
	}

	/**
	 * Android finds this static field by name to rebuild beans; createFromParcel delegates to the
	 * Parcel constructor, and newArray returns an array of the given size filled with nulls.
	 */
	public static final Parcelable.Creator<PersonPhotoBean> CREATOR = new Parcelable.Creator<PersonPhotoBean>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public PersonPhotoBean createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 2154, new Class[]{Parcel.class}, PersonPhotoBean.class);
			if (result.isSupported) {
				return (PersonPhotoBean) result.result;
			}
			return new PersonPhotoBean(source);
		}

		@Override
		public PersonPhotoBean[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 2155, new Class[]{Integer.TYPE}, PersonPhotoBean[].class);
			if (result.isSupported) {
				return (PersonPhotoBean[]) result.result;
			}
			return new PersonPhotoBean[size];
		}
	};

	/**
	 * Reads the three values back in writeToParcel's order, so the Parcel must be positioned at
	 * the start of such a record.
	 */
	public PersonPhotoBean(Parcel in) {
		this.guid = in.readString();
		this.imgUrl = in.readString();
		this.isSelected = in.readInt();
	}
}
