/*
 * Clickable text span that opens url in a browser through the static activity, which must be set
 * before any click.
 */
package com.sfplay.lib_commons;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextClick extends ClickableSpan {
    public static final String PRIVACY_URL = "https://example.com/privacy";
    public static Activity activity;
    String url = PRIVACY_URL;

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
