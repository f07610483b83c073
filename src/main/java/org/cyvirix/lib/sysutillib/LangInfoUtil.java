package org.cyvirix.lib.sysutillib;

import java.util.Locale;

/**
 * Chinese variant of the default locale: mainland for simplified, Taiwan and Hong Kong for
 * traditional.
 */
public class LangInfoUtil {

    public static boolean isLangSimpleChinese() {
        Locale locale = Locale.getDefault();
        // The country must match exactly, so plain zh with no country is neither simplified nor
        // traditional.
        return "zh".equals(locale.getLanguage()) && "CN".equals(locale.getCountry());
    }

    public static boolean isLangTraditionalChinese() {
        Locale locale = Locale.getDefault();
        return "zh".equals(locale.getLanguage())
                && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()));
    }
}
