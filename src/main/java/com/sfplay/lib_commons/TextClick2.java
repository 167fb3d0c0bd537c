/*
 * Same span, but the initializer repoints url to the agreement page.
 */
package com.sfplay.lib_commons;

public class TextClick2 extends TextClick {
    public static final String AGREEMENT_URL = "https://example.com/agreement";

    {
        url = AGREEMENT_URL;
    }
}
