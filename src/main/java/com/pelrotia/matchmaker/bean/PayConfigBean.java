/*
 * Holds payment configuration as plain data: one list of recharge entries plus two nested entry
 * types, one with background, label and extra text and one with a name field instead. Every
 * accessor first calls PatchProxy.proxy with its arguments, this instance, its class's static
 * changeQuickRedirect and a fixed integer. When the returned result reports isSupported, a getter
 * returns that result and a setter returns without storing. Otherwise the plain field is read or
 * written. The classes share no state beyond each class's own static changeQuickRedirect, and no
 * call order is required.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * <p>支付配置
 */
public class PayConfigBean {
	/**
	 * Static hook passed to PatchProxy by both outer accessors; each nested class keeps its own
	 * separate hook.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Backing list for getRechargeList and setRechargeList, null until set; the same reference is
	 * stored and returned, so changes made through one caller's list are seen by every other
	 * caller.
	 */
	private List<RechargeListDTO> infos;

	/**
	 * When the patch result is supported, result.result is cast to List without any check of its
	 * element type, so a wrongly typed patch value only fails later when elements are used.
	 */
	public List<RechargeListDTO> getRechargeList() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2096, new Class[]{}, List.class);
		if (result.isSupported) {
			return (List<RechargeListDTO>) result.result;
		}
		return this.infos;
	}

	/**
	 * Stores the given list, null included, unless a patch handles the call, in which case the
	 * field keeps its previous value.
	 */
	public void setRechargeList(List<RechargeListDTO> rechargeList) {
		if (PatchProxy.proxy(new Object[]{rechargeList}, this, changeQuickRedirect, false, 2097, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		this.infos = rechargeList;
	}

	/**
	 * One recharge option with display fields bgUrl, label and extText, an int coin, an int
	 * isDefault, productId, a String price and an int sort, each reached through the same
	 * PatchProxy-first accessors.
	 */
	public static class RechargeListDTO {
		public static ChangeQuickRedirect changeQuickRedirect;

		private String bgUrl;
		/**
		 * Int fields default to 0 and String fields to null until set, and no setter here checks
		 * ranges or rejects null.
		 */
		private int coin;
		private String label;
		private int isDefault;
		private String extText;
		// 产品id
		private String productId;
		// 金额
		private String price;
		// 排序
		private int sort;

		public String getBgUrl() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2112, new Class[]{}, String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			return bgUrl;
		}

		public void setBgUrl(String bgUrl) {
			if (PatchProxy.proxy(new Object[]{bgUrl}, this, changeQuickRedirect, false, 2113, new Class[]{String.class}, Void.TYPE).isSupported) {
				return;
			}
			this.bgUrl = bgUrl;
		}

		/**
		 * A supported patch result is cast to Integer and unboxed, so it must be a non-null
		 * Integer or the unboxing throws NullPointerException; getIsDefault and getSort follow the
		 * same rule.
		 */
		public int getCoin() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2116, new Class[]{}, Integer.TYPE);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			return coin;
		}

		/**
		 * The int is autoboxed into the argument array before the patch check, and when the patch
		 * is supported coin keeps its old value.
		 */
		public void setCoin(int coin) {
			if (PatchProxy.proxy(new Object[]{coin}, this, changeQuickRedirect, false, 2117, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.coin = coin;
		}

		public String getLabel() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2114, new Class[]{}, String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			return label;
		}

		public void setLabel(String label) {
			if (PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 2115, new Class[]{String.class}, Void.TYPE).isSupported) {
				return;
			}
			this.label = label;
		}

		public int getIsDefault() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2118, new Class[]{}, Integer.TYPE);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			return isDefault;
		}

		public void setIsDefault(int isDefault) {
			if (PatchProxy.proxy(new Object[]{isDefault}, this, changeQuickRedirect, false, 2119, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.isDefault = isDefault;
		}

		public String getExtText() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2120, new Class[]{}, String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			return extText;
		}

		public void setExtText(String extText) {
			if (PatchProxy.proxy(new Object[]{extText}, this, changeQuickRedirect, false, 2121, new Class[]{String.class}, Void.TYPE).isSupported) {
				return;
			}
			this.extText = extText;
		}

		/**
		 * Price stays a String here, so any parsing to a number or currency formatting is left to
		 * callers.
		 */
		public String getPrice() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2122, new Class[]{}, String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			return price;
		}

		public void setPrice(String price) {
			if (PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 2123, new Class[]{String.class}, Void.TYPE).isSupported) {
				return;
			}
			this.price = price;
		}

		public String getProductId() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2124, new Class[]{}, String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			return productId;
		}

		public void setProductId(String productId) {
			if (PatchProxy.proxy(new Object[]{productId}, this, changeQuickRedirect, false, 2125, new Class[]{String.class}, Void.TYPE).isSupported) {
				return;
			}
			this.productId = productId;
		}

		/**
		 * Only reads the stored value; nothing in this class sorts entries by it.
		 */
		public int getSort() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2126, new Class[]{}, Integer.TYPE);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			return sort;
		}

		public void setSort(int sort) {
			if (PatchProxy.proxy(new Object[]{sort}, this, changeQuickRedirect, false, 2127, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.sort = sort;
		}
	}

	/**
	 * Second entry shape with coin, isDefault, name, productId, sort and price but no bgUrl, label
	 * or extText; its accessors use its own static changeQuickRedirect, not RechargeListDTO's.
	 */
	public static class IosRechargeListDTO {
		public static ChangeQuickRedirect changeQuickRedirect;

		private int coin;
		private int isDefault;
		private String name;
		private String productId;
		private int sort;
		private String price;

		/**
		 * As in RechargeListDTO, a supported patch result is unboxed from Integer and must not be
		 * null.
		 */
		public int getCoin() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2099, new Class[]{}, Integer.TYPE);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			return coin;
		}

		public void setCoin(int coin) {
			if (PatchProxy.proxy(new Object[]{coin}, this, changeQuickRedirect, false, 2100, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.coin = coin;
		}

		public int getIsDefault() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2101, new Class[]{}, Integer.TYPE);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			return isDefault;
		}

		public void setIsDefault(int isDefault) {
			if (PatchProxy.proxy(new Object[]{isDefault}, this, changeQuickRedirect, false, 2102, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.isDefault = isDefault;
		}

		public String getName() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2103, new Class[]{}, String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			return name;
		}

		/**
		 * Stores name, null included, unless a patch handles the call.
		 */
		public void setName(String name) {
			if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 2104, new Class[]{String.class}, Void.TYPE).isSupported) {
				return;
			}
			this.name = name;
		}

		/**
		 * Qualifying with this changes nothing here, since no local variable shadows the price
		 * field.
		 */
		public String getPrice() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2105, new Class[]{}, String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			return this.price;
		}

		public void setPrice(String price) {
			if (PatchProxy.proxy(new Object[]{price}, this, changeQuickRedirect, false, 2106, new Class[]{String.class}, Void.TYPE).isSupported) {
				return;
			}
			this.price = price;
		}

		public String getProductId() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2107, new Class[]{}, String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			return productId;
		}

		public void setProductId(String productId) {
			if (PatchProxy.proxy(new Object[]{productId}, this, changeQuickRedirect, false, 2108, new Class[]{String.class}, Void.TYPE).isSupported) {
				return;
			}
			this.productId = productId;
		}

		public int getSort() {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2109, new Class[]{}, Integer.TYPE);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			return sort;
		}

		/**
		 * Any int is accepted, negatives included; a supported patch leaves the old value in
		 * place.
		 */
		public void setSort(int sort) {
			if (PatchProxy.proxy(new Object[]{sort}, this, changeQuickRedirect, false, 2110, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.sort = sort;
		}
	}
}
