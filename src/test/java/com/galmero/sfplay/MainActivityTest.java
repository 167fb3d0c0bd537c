/*
 * Robolectric tests of MainActivity's privacy prompt: launch builds the activity and returns the
 * dialog it showed, or null, and next runs pending main-looper work and returns the activity start
 * it recorded. They check that back leaves the dialog open, that each link opens its page, that
 * confirm starts the game and is remembered across launches, and that decline finishes without
 * being remembered.
 */
package com.galmero.sfplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.sfplay.lib_commons.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private PrivacyDialog launch() {
        // Reset so that getLatestDialog reflects only this launch and gives null when no dialog is
        // shown.
        ShadowDialog.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (PrivacyDialog) ShadowDialog.getLatestDialog();
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchDialogStaysOnBackAndEachLinkOpensItsPage() {
        PrivacyDialog dialog = launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        assertNotNull(message.getMovementMethod());
        // Relies on offset 7 lying inside the privacy span and 14 inside the agreement span.
        text.getSpans(7, 7, ClickableSpan.class)[0].onClick(message);
        assertEquals(TextClick.PRIVACY_URL, next().getDataString());
        text.getSpans(14, 14, ClickableSpan.class)[0].onClick(message);
        assertEquals(TextClick2.AGREEMENT_URL, next().getDataString());
    }

    @Test
    public void confirmOpensGameAndLaterLaunchSkipsDialog() {
        launch().getButton(PrivacyDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(next().getComponent());
        assertTrue(activity.isFinishing());
        // Stored consent persists within a test, so this second launch skips the dialog and starts
        // the game directly.
        assertNull(launch());
        assertNotNull(next().getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declineFinishesAndNextLaunchAsksAgain() {
        launch().getButton(PrivacyDialog.BUTTON_NEGATIVE).performClick();
        assertNull(next());
        assertTrue(activity.isFinishing());
        assertNotNull(launch());
    }
}
