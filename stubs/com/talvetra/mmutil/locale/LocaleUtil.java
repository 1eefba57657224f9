// Stand-in for the utility library's locale helper: the language and country of the device.
package com.talvetra.mmutil.locale;

import java.util.Locale;

public class LocaleUtil {
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }
}
