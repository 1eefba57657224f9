/*
 * Gson data holder for the gift-list response: the account balance, the gift lists, the red-dot
 * and operation flags, and the operation entries. Only fields marked @Expose take part when Gson
 * is set to require that annotation. @SerializedName maps JSON keys that differ from the field
 * names. The two nested types are non-static inner classes, so building one in code needs an
 * enclosing CommonGetGiftResult instance.
 */
package com.talvetra.baseroom.gift.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonGetGiftResult {

    @Expose private long balance;
    @Expose private GiftAndPackageData list;
    @Expose private int reddot_package;//是否展示礼物背包的红点 1展示 0 不展示
    @Expose private int is_operation;//是否有运营位标志  默认为0 1 有 其他无
    @Expose private long operation_version;
    /**
     * Left null when the response carries no operations key, so callers must check before
     * iterating.
     */
    @Expose private List<OperationData> operations;
    @Expose private String token;
    /**
     * The class has an implicit no-arg constructor, which Gson uses, so this initializer runs and
     * 0 remains when the response has no cache_ttl key.
     */
    @Expose @SerializedName("cache_ttl") private int cacheTtl = 0; // 礼物缓存时间

    public int getCacheTtl() {
        return this.cacheTtl;
    }

    public void setCacheTtl(int cacheTtl) {
        this.cacheTtl = cacheTtl;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public GiftAndPackageData getList() {
        return list;
    }

    public void setList(GiftAndPackageData list) {
        this.list = list;
    }

    public int getReddot_package() {
        return reddot_package;
    }

    public void setReddot_package(int reddot_package) {
        this.reddot_package = reddot_package;
    }

    public int getIs_operation() {
        return is_operation;
    }

    /**
     * True only when the flag is exactly 1; the default 0, or any other value such as 2, reads as
     * false. getIs_operation returns the raw value.
     */
    public boolean isIs_operation() {
        return is_operation == 1;
    }

    public void setIs_operation(int is_operation) {
        this.is_operation = is_operation;
    }

    public long getOperation_version() {
        return operation_version;
    }

    public void setOperation_version(long operation_version) {
        this.operation_version = operation_version;
    }

    public List<OperationData> getOperations() {
        return operations;
    }

    public void setOperations(List<OperationData> operations) {
        this.operations = operations;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * One operation entry, made of an icon and a link target.
     */
    public class OperationData{

        @Expose private String icon;
        /**
         * The JSON key is goto, a reserved word in Java, so it is mapped onto the url field.
         */
        @Expose @SerializedName("goto") private String url;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Groups the gift lists found under the keys rich, package and custom, plus package_num.
     */
    public class GiftAndPackageData {

        @Expose @SerializedName("rich") private List<BaseGift> bigRichGiftList; //大额礼物
        /**
         * package is also a Java keyword, so the JSON key is mapped onto package_gift.
         */
        @Expose @SerializedName("package") private List<BaseGift> package_gift; // 包包礼物列表
        @Expose private List<BaseGift> custom;
        @Expose private int package_num;

        public List<BaseGift> getBigRichGiftList() {
            return bigRichGiftList;
        }

        public List<BaseGift> getCustom() {
            return custom;
        }

        public void setCustom(List<BaseGift> custom) {
            this.custom = custom;
        }

        public void setPackage_gift(List<BaseGift> package_gift) {
            this.package_gift = package_gift;
        }

        public List<BaseGift> getPackage_gift() {
            return package_gift;
        }

        public void setPackage_num(int package_num) {
            this.package_num = package_num;
        }

        public int getPackage_num() {
            return package_num;
        }
    }
}
