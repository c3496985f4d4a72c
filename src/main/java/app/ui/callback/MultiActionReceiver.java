/*
 * Dispatches each received broadcast to one of several delegate objects, choosing how to handle it
 * by the integer kind fixed at construction. The constructors only store kind and delegate.
 * onReceive switches on kind and casts delegate to the type that branch expects. Depending on the
 * branch, it forwards the intent, updates state on the delegate, classifies the active network
 * into a type code, or logs and schedules work for a measurement service. Kind and the delegate's
 * runtime type have to agree, since every branch casts without checking.
 */
package app.ui.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.bumptech.glide.manager.r_2;
import com.bumptech.glide.manager.s_2;
import com.google.android.gms.internal.ads.cb_2;
import com.google.android.gms.internal.ads.jr0;
import com.google.android.gms.internal.ads.lx0;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.u9_2;
import com.google.android.gms.internal.measurement.ca_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import measurement.MeasurementFlags;
import measurement.MeasurementService;
import measurement.ServiceLog;
import measurement.TaskScheduler;
import tasks.ServiceTask;
import app.work.model.Logger;

/**
 * Broadcast receiver shared by several components; {@code kind} selects how the broadcast is handled.
 */
public final class MultiActionReceiver extends BroadcastReceiver {

    /**
     * Selects the branch in onReceive. Values 0 to 8 have their own cases, and every other value,
     * including the 9 set by the MeasurementService constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its expected type differs per kind and is fixed only by
     * the casts in onReceive.
     */
    public final Object delegate;

    public MultiActionReceiver(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Same as the other two-argument constructor with the parameters swapped, so either argument
     * order gives an identical receiver.
     */
    public MultiActionReceiver(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Uses kind 9, which has no case of its own and so reaches the default branch that handles the
     * measurement app-receiver actions.
     */
    public MultiActionReceiver(MeasurementService service) {
        this.kind = 9;
        this.delegate = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind){
            case 0 -> ((BroadcastListener)delegate).onBroadcast();
            case 1 -> {
                // Null intents are dropped here rather than forwarded to the tracker.
                if (intent != null) ((trackers.BroadcastTracker)delegate).onBroadcastReceive(intent);
            }
            case 2 -> {
                // Only connectivity-change broadcasts refresh the tracker; other actions and null
                // intents are ignored. The new state is read back from the tracker itself, not
                // from the intent's extras.
                if (intent != null && intent.getAction() != null &&
                        intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    Logger.get().debug(trackers.NetworkStateTracker.TAG, "Network broadcast received");
                    ((trackers.NetworkStateTracker)delegate).setState(((trackers.NetworkStateTracker) delegate).getActiveNetworkState());
                }
            }
            case 3 -> {
                s_2 monitor = ((s_2) delegate);
                // The work is handed to s_2.A's execute rather than run directly on the broadcast
                // thread.
                s_2.A.execute(new r_2(monitor, 2));
            }
            case 4 -> {
                device.ReceiverRegistry registry = (device.ReceiverRegistry)delegate;
                // Holding the registry's lock keeps the receivers map stable both while it is
                // scanned and while the matches are notified.
                synchronized (registry) {
                    // Matches are collected first and dispatched afterwards, so no receiver's
                    // onReceive runs while the entry set is being iterated.
                    ArrayList list = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) registry.receivers).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            list.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) list.get(i)).onReceive(context, intent);
                    }
                }
            }
            case 5 -> {
                // Only user-present sets the flag true and only screen-off sets it false; any
                // other action leaves it unchanged.
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    ((device.ScreenStateTracker) delegate).userPresent = true;
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    ((device.ScreenStateTracker) delegate).userPresent = false;
                }
            }
            case 6 -> ((u9_2)delegate).c();
            case 7 -> ((cb_2)delegate).c(3);
            case 8 -> {
                // Maps the active connection to a network type code; 0 when it cannot be determined.
                int networkType = 0;
                ConnectivityManager networkManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (networkManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean infoAvailable;
                    // A SecurityException when reading the active network leaves infoAvailable
                    // false, which maps to code 0 instead of failing the broadcast.
                    try {
                        networkInfo = networkManager.getActiveNetworkInfo();
                        infoAvailable = true;
                    } catch (SecurityException e) {
                        infoAvailable = false;
                    }
                    // Resulting codes: 0 when the lookup threw, 1 when no network is connected, 2
                    // for Wi-Fi, 5 for WiMAX, 7 for Ethernet and 8 for other non-mobile types.
                    // Mobile connections are refined by subtype below.
                    if (!infoAvailable) {
                        networkType = 0;
                    } else if (networkInfo == null || !networkInfo.isConnected()) {
                        networkType = 1;
                    } else {
                        int type = networkInfo.getType();
                        if (type == ConnectivityManager.TYPE_WIFI) {
                            networkType = 2;
                        } else {
                            if (type != ConnectivityManager.TYPE_MOBILE
                                    && type != ConnectivityManager.TYPE_MOBILE_DUN
                                    && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                if (type == ConnectivityManager.TYPE_WIMAX) {
                                    networkType = 5;
                                } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                                    networkType = 7;
                                } else {
                                    networkType = 8;
                                }
                            } else {
                                // Subtypes 1 and 2 give 3, the listed group gives 4, 13 gives 5,
                                // 18 gives 2, 20 gives 9 or 0 depending on lx0.a, and any unlisted
                                // subtype gives 6. For example, subtype 13 yields 5, which can
                                // then take the telephony-callback route below.
                                switch (networkInfo.getSubtype()) {
                                    case 1, 2: networkType = 3; break;
                                    case 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17: networkType = 4; break;
                                    case 13: networkType = 5; break;
                                    case 18: networkType = 2; break;
                                    case 20:
                                        if (lx0.a >= 29) {
                                            networkType = 9;
                                        } else {
                                            networkType = 0;
                                        }
                                        break;
                                    default: networkType = 6;
                                }
                            }
                        }
                    }
                }
                // For code 5 with lx0.a at 31 or above, a jr0 callback is registered on the main
                // executor and then unregistered, and the method returns without calling os0.f.
                // Only a RuntimeException from that sequence makes it fall back to reporting 5
                // directly.
                if (lx0.a >= 31 && networkType == 5) {
                    os0 tracker = (os0) delegate;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context
                                .getSystemService(Context.TELEPHONY_SERVICE);
                        jr0 callback = new jr0(tracker);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException ignored) {
                    }
                    os0.f(5, tracker);
                } else {
                    // Every other code, including 0 when no ConnectivityManager is available, goes
                    // straight to os0.f with the delegate.
                    os0.f(networkType, (os0) delegate);
                }
            }
            default -> {
                // A null intent, a null action and an unrecognized action each set a message that
                // is logged as an error at the end. Only the triggers-available action returns
                // early, and each path checks the log or scheduler with checkInitialized before
                // using it.
                ServiceLog serviceLog = null;
                String message;
                MeasurementService owner = (MeasurementService) delegate;
                if (intent == null) {
                    serviceLog = owner.log;
                    MeasurementService.checkInitialized(serviceLog);
                    message = "App receiver called with null intent";
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        serviceLog = owner.log;
                        MeasurementService.checkInitialized(serviceLog);
                        message = "App receiver called with null action";
                    } else {
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            ca_2.a();
                            // With the triggers flag disabled, this action is ignored silently,
                            // with no log entry and no task.
                            if (!owner.config.isEnabled(null, MeasurementFlags.TRIGGERS_ENABLED)) {
                                return;
                            }
                            ServiceLog triggerLog = owner.log;
                            MeasurementService.checkInitialized(triggerLog);
                            triggerLog.verbose.log("App receiver notified triggers are available");
                            TaskScheduler scheduler = owner.scheduler;
                            MeasurementService.checkInitialized(scheduler);
                            // The follow-up work is posted to the service's scheduler as a
                            // ServiceTask of kind 4 instead of being done on the receiver thread.
                            scheduler.post(new ServiceTask(4, owner));
                            return;
                        }
                        serviceLog = owner.log;
                        MeasurementService.checkInitialized(serviceLog);
                        message = "App receiver called with unknown action";
                    }
                }
                serviceLog.error.log(message);
            }
        }
    }
}
