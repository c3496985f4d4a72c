package com.alpha.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.alpha.physics.billing.BillingRepository;
import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.ui.proversion.ProVersionActivity;
import com.alpha.physics.ui.settings.SettingsActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.billing.ProStatus;
import app.di.SingletonComponentImpl;
import com.alpha.physics.billing.localdb.LocalBillingDatabase;

/** The pro version: its screen over the unpaid billing stand-in, and the premium state kept in Room. */
@RunWith(RobolectricTestRunner.class)
public class ProVersionTest {

    /** A purchase as the store would report it, signed with no key the app accepts. */
    static Purchase storePurchase() throws Exception {
        return new Purchase("{\"productId\":\"pro_version\",\"purchaseState\":0,\"purchaseToken\":\"token-1\"}", "c2lnbmF0dXJl");
    }

    /** Test-side only: makes the billing stand-in's store report that the user owns the pro product. */
    @Implements(className = "com.android.billingclient.api.BillingClient$UnpaidClient")
    public static class ShadowPaidStore {
        @Implementation
        protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) throws Exception {
            BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
            listener.onQueryPurchasesResponse(ok, Collections.singletonList(storePurchase()));
        }
    }

    /** Runs the main looper until the condition holds, giving the background work time (20 ms a round). */
    static void settle(BooleanSupplier done) {
        settle(done, 250);
    }

    static void settle(BooleanSupplier done, int rounds) {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static LocalBillingDatabase database() {
        PhysicsApp app = (PhysicsApp) RuntimeEnvironment.getApplication();
        return (LocalBillingDatabase) ((SingletonComponentImpl) app.generatedComponent()).localBillingDatabaseProvider.get();
    }

    /** Runs Room work off the main thread, as Room requires. */
    static void offMain(Runnable work) {
        Thread thread = new Thread(work);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The stored purchase state, or null while nothing is stored. */
    static ProStatus stored() {
        ProStatus[] row = new ProStatus[1];
        offMain(() -> {
            Cursor cursor = database().query("SELECT purchased FROM premium_version", null);
            if (cursor.moveToFirst()) {
                row[0] = new ProStatus(cursor.getInt(0) != 0);
            }
            cursor.close();
        });
        return row[0];
    }

    /** Stores the premium state as the billing repository does after an acknowledged purchase. */
    static void storePremium(boolean purchased) {
        offMain(() -> database().premiumDao().insert(new ProStatus(purchased)));
    }

    static String drawerTitle(MainActivity main) {
        return main.navHeaderBinding.titleText.getText().toString();
    }

    static ProVersionActivity openNext(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ProVersionActivity.class.getName(), intent.getComponent().getClassName());
        ProVersionActivity pro = Robolectric.buildActivity(ProVersionActivity.class, intent).setup().get();
        settle(() -> !pro.binding.priceView.getText().toString().isEmpty());
        return pro;
    }

    @Test
    public void proScreenFromHomeAndSettingsShowsTheFallbackPriceAndTheUnpaidAnswers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> stored() != null);
        assertFalse(stored().purchased);
        assertEquals("Physics", drawerTitle(main));

        shadowOf(main).clickMenuItem(R.id.nav_home_remove_ad);
        ProVersionActivity pro = openNext(main);
        assertEquals("$0.99", pro.binding.priceView.getText().toString());

        pro.binding.primaryButton.performClick();
        settle(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong, please try later", ShadowToast.getTextOfLatestToast());
        pro.binding.secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No purchase found", ShadowToast.getTextOfLatestToast());

        shadowOf(main).clickMenuItem(R.id.nav_home_set);
        Intent settingsIntent = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
        settings.binding.removeAds.performClick();
        assertEquals("$0.99", openNext(settings).binding.priceView.getText().toString());
    }

    @Test
    @Config(shadows = ShadowPaidStore.class, instrumentedPackages = "com.android.billingclient.api")
    public void premiumStateIsKeptInRoomAndShownInTheDrawerTitleAfterARestart() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        settle(() -> first.get().billingRepository.playStoreBillingClient.isReady());
        settle(() -> false, 50);
        assertEquals("Physics", drawerTitle(first.get()));
        storePremium(true);
        settle(() -> "Physics Pro".equals(drawerTitle(first.get())));
        assertEquals("Physics Pro", drawerTitle(first.get()));
        first.pause().stop().destroy();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> "Physics Pro".equals(drawerTitle(again)));
        assertEquals("Physics Pro", drawerTitle(again));
        shadowOf(again).clickMenuItem(R.id.nav_home_remove_ad);
        ProVersionActivity pro = openNext(again);
        settle(() -> !pro.binding.primaryButton.isEnabled());
        assertEquals("Purchased", pro.binding.primaryButton.getText().toString());
        assertEquals("Pro version activated", pro.binding.headlineView.getText().toString());
    }

    @Test
    public void aPurchaseWhoseSignatureFailsIsNotStoredAsPremium() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> stored() != null);
        BillingRepository billing = main.billingRepository;
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        billing.onPurchasesUpdated(ok, new java.util.ArrayList<>(Collections.singletonList(storePurchase())));
        settle(() -> false, 50);
        assertFalse(stored().purchased);
        assertEquals("Physics", drawerTitle(main));
    }
}
