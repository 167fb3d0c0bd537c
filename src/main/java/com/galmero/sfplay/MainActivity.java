/*
 * Gates app launch behind a privacy-consent dialog, then hands off to AppActivity once the user
 * has agreed. Both onCreate and onResume read a stored flag through DataCache; "-1", which is also
 * the default when nothing is stored, means consent is still pending. Any other value sends the
 * user straight on. Accepting stores "1" and finishes this activity, while declining only finishes
 * it.
 */
package com.galmero.sfplay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;

import com.kjybd.sfplay.R;
import com.sfplay.lib_commons.DataCache;
import com.sfplay.lib_commons.PrivacyDialog;
import com.sfplay.lib_commons.TextClick;
import com.sfplay.lib_commons.TextClick2;

import org.cocos2dx.javascript.AppActivity;

public class MainActivity extends AppCompatActivity {
    /**
     * Guards against a second dialog, since onResume runs right after onCreate and repeats the
     * same check.
     */
    private boolean privacyShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Static fields on both span classes are pointed at this activity before the spans are
        // created below.
        TextClick.activity=this;
        TextClick2.activity=this;
        DataCache.getInstance().initSdk(this);
        // A missing key returns the default "-1", so a first launch shows the dialog.
        if ("-1".equals(DataCache.getInstance().getString("com.kjybd.sfplay", "-1"))) {
            showPrivacyDialog(this);
        } else {
            Intent intent = new Intent(this, AppActivity.class);
            startActivity(intent);
            finish();
        }
    }
    private void showPrivacyDialog(final Context context) {
        if (privacyShown) {
            return;
        }
        privacyShown = true;
        onPause();

        SpannableStringBuilder ss = new SpannableStringBuilder("我们将通过《隐私政策》和《用户协议》帮助您了解我们收集、使用、保存、共享个人新的情况，特别是我们所采集的个人信息类型与用途对应。此外，您还能了解 您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。\n\n如您同意，请点击下方按钮开始接受我们的服务");
        // Offsets 5 to 11 (end exclusive) cover the first bracketed title, 《隐私政策》; offsets 12 to
        // 18 cover the second, 《用户协议》.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new TextClick(), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new TextClick2(), 12, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableStringBuilder ssCancel = new SpannableStringBuilder("不同意并退出");
        ssCancel.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssCancel.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        final PrivacyDialog privacyDialog = new PrivacyDialog(context, "隐私条款提示", ss, "同意", ssCancel);
        privacyDialog.show();
        // With cancel disabled, back presses and outside taps cannot close the dialog, so only its
        // two buttons leave it.
        privacyDialog.setCancelable(false);
        privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {
            @Override
            public void doCofirm() {
                //记录状态
                DataCache.getInstance().setString("com.kjybd.sfplay", "1");
                // The flag is already stored, so later launches go straight to AppActivity.
                privacyDialog.dismiss();
                //进入
                Intent intent = new Intent(MainActivity.this, AppActivity.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void doCancel() {
                privacyDialog.dismiss();
                // Declining leaves the flag at "-1", so the next launch asks again.
                finish();

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();

        DataCache.getInstance().initSdk(this);
        // Repeats the onCreate check on every resume; unlike onCreate, this branch starts
        // AppActivity without finishing this one.
        if ("-1".equals(DataCache.getInstance().getString("com.kjybd.sfplay", "-1"))) {
            showPrivacyDialog(this);
        } else {
            Intent intent = new Intent(this, AppActivity.class);
            startActivity(intent);
        }
    }
}
