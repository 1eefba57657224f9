/*
 * Stores a string array as a single comma-joined column and splits it back on read. Null or empty
 * column text reads back as null, not as an empty array.
 */
package com.talvetra.downloader.database;

import android.text.TextUtils;

import com.talvetra.mmutil.StringUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringArrayConverter implements PropertyConverter<String[], String> {

    @Override
    public String convertToDatabaseValue(String[] entityProperty) {
        return StringUtils.join(entityProperty, ",");
    }

    @Override
    public String[] convertToEntityProperty(String databaseValue) {
        if (!TextUtils.isEmpty(databaseValue)) {
            return StringUtils.split(databaseValue, ",");
        }
        return null;
    }

}
