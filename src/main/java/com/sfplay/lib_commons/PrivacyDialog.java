/*
 * Alert dialog with a title, a message that may hold clickable spans, and confirm and cancel
 * buttons that both forward to a ClickInterface. The button lambdas read clickInterface only when
 * clicked, so setClickListener must run before the user can press either button.
 */
package com.sfplay.lib_commons;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class PrivacyDialog extends AlertDialog {
    private ClickInterface clickInterface;

    public PrivacyDialog(Context context, String title, CharSequence content, String confirm, CharSequence cancel) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_POSITIVE, confirm, (dialog, which) -> clickInterface.doCofirm());
        setButton(BUTTON_NEGATIVE, cancel, (dialog, which) -> clickInterface.doCancel());
    }

    @Override
    public void show() {
        // The message TextView exists only once show has built the dialog, so LinkMovementMethod
        // is attached afterwards; without it, taps on spans in the message do nothing.
        super.show();
        ((TextView) findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setClickListener(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface ClickInterface {
        void doCofirm();

        void doCancel();
    }
}
