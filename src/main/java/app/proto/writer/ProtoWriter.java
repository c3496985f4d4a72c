/*
 * Bundles many small callbacks and protobuf field writers around one untyped target object. The
 * real type of that target depends on which constructor built the instance and which method is
 * called. Each method casts target to the type it needs, so calling a method on an instance made
 * for a different target fails with ClassCastException. The field writers pass each field number
 * with a protobuf wire type to the output and then write the payload. Nested messages and groups
 * go through a schema that receives output.c, which the writing constructor points back at this
 * instance, and the no-argument constructor creates a one-count latch that signalDone, onFailure
 * and onResult all release.
 */
package app.proto.writer;

import android.content.Context;
import android.graphics.Typeface;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import accessibility.AccessibilityCommand;

import advertising.AdFormat;
import advertising.EquationAdapter;

import analytics.EventListener;

import api.ApiClient;
import api.BaseApiClient;
import api.NetworkType;

import base.LoggingComponent;

import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.ta_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.LayoutHelper;
import compat.QueryTask;
import compat.ViewHelper;

import config.FlagRegistry;

import font.FontCallback;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import metrics.EventInterceptor;
import metrics.EventRecorder;
import metrics.LogChannel;
import metrics.LogLevels;
import metrics.Logger;
import metrics.MeasurementComponent;
import metrics.MeasurementService;
import metrics.UploadHandler;
import metrics.UploadListener;

import net.RequestListener;

import parcel.ParcelCodec;

import query.QueryCallback;

import sync.LockState;

import tasks.CancelListener;
import tasks.ContentUriTriggers;
import tasks.FailureListener;
import tasks.ItemClickHandler;
import tasks.TaskContinuation;
import tasks.TaskSource;

import telemetry.TelemetryClient;
import telemetry.TelemetryProxy;

import text.TextStyleDrawable;

import time.DefaultClock;

import work.Constraints;

public final class ProtoWriter
        implements RequestListener,
        Constraints, EventInterceptor,
        UploadListener, ContentUriTriggers,
        FailureListener, CancelListener, AccessibilityCommand, FontCallback,
        TaskContinuation {
    /**
     * Set once by a constructor and never reassigned. A null target from the Object constructor is
     * handled only by transactRequest, which sends a 0 presence flag instead of data; getResult
     * never reads it.
     */
    public final Object target;

    public ProtoWriter(m5_2 output) {
        Charset charset = x5_2.a;
        // Rejects a null output up front, before the back reference below is set.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // Stores this writer in output.c. writeGroupField and writeMessageField hand output.c to
        // schema.b, so nested bodies are written through this same writer as long as that field is
        // not replaced.
        output.c = this;
    }

    public ProtoWriter() {
        // The count is 1, so the first of signalDone, onFailure or onResult releases any waiter,
        // and later calls leave the count at zero.
        this.target = new CountDownLatch(1);
    }

    public ProtoWriter(Object target) {
        this.target = target;
    }


    public static void generateQueryInfo(Context context, EquationAdapter adapter, QueryCallback callback) {
        AdFormat BANNER = AdFormat.BANNER;
        df.a(context);
        // Because && short-circuits, the registry flag is read only when cg.j.m() is true, and the
        // registry must then hold a Boolean for df.x9, since a null would fail on unboxing. When
        // both are true, a banner QueryTask goes to qs.b.execute; otherwise a qo built from
        // adapter.request receives the callback through P.
        if (((Boolean) cg.j.m()).booleanValue() && ((Boolean) FlagRegistry.instance.flags.get(df.x9)).booleanValue()) {
            qs.b.execute(new QueryTask(context, BANNER, adapter, null, callback, 2, 0));
        } else {
            new qo(context, BANNER, adapter.request, null, 0).P(callback);
        }
    }

    /**
     * Wire type 1 is the protobuf fixed 64-bit type, so the value is sent in its eight-byte fixed
     * form rather than as a varint.
     */
    public final void writeFixed64Field(int fieldNumber, long value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 1);
        output.P(value);
    }

    /**
     * Wire type 5 is the protobuf fixed 32-bit type, the four-byte fixed form.
     */
    public final void writeFixed32Field(int fieldNumber, int value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 5);
        output.O(value);
    }

    public final void writeSInt64Field(int fieldNumber, long value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 0);
        // ZigZag maps signed values to unsigned ones so that small magnitudes stay short: -1 gives
        // (-1)^(-2)=1, 1 gives 0^2=2, and -2 gives 3. The arithmetic shift by 63 yields all ones
        // for negatives and zero otherwise.
        output.Z((value >> 63) ^ (value << 1));
    }

    public final void writeSInt32Field(int fieldNumber, int value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 0);
        // Same ZigZag mapping at 32 bits; for example -3 gives (-1)^(-6)=5.
        output.c0((value >> 31) ^ (value << 1));
    }

    public final void writeInt64Field(int fieldNumber, long value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 0);
        // Wire type 0 is the varint; the value goes to Z unchanged, so a negative number keeps its
        // full two's-complement pattern.
        output.Z(value);
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 0);
        // A negative value is sign-extended to 64 bits, as int64 readers expect.
        if (value >= 0) {
            // Non-negative values take the path through c0, the same call the ZigZag int32 writer
            // uses.
            output.c0(value);
        } else {
            output.Z(value);
        }
    }

    @Override
    public final void onLogEvent(String str, int status, Throwable th, byte[] bArr, Map map) {
        ((UploadHandler) this.target).onResponse(str, status, th, bArr, map);
    }

    @Override
    public final void signalDone() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // Only an empty or null name is accepted here. A non-empty one first makes getClass
        // null-check the recorder's service and then always throws.
        if (!TextUtils.isEmpty(str)) {
            ((MeasurementService) ((EventRecorder) this.target).service).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventRecorder recorder = (EventRecorder) this.target;
        ((DefaultClock) recorder.getClock()).getClass();
        recorder.record("auto", str2, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final boolean dismissView(View view) {
        boolean rtl;
        int offset;
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        // When behavior.w(view) returns false, the view is left untouched and false is returned.
        if (behavior.w(view)) {
            WeakHashMap weakHashMap = ViewHelper.registry;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (LayoutHelper.getLayoutDirection(view) == 1) {
                rtl = true;
            } else {
                rtl = false;
            }
            int direction = behavior.x;
            // Slide the view out towards the side matching the swipe direction and layout direction
            if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                // For a view 300 pixels wide, direction 0 in RTL or direction 1 in LTR gives -300,
                // while direction 0 in LTR gives +300.
                offset = -view.getWidth();
            } else {
                offset = view.getWidth();
            }
            ViewHelper.offsetLeftAndRight(view, offset);
            // The view is made fully transparent after the shift; it is not removed from its
            // parent.
            view.setAlpha(0.0f);
            behavior.getClass();
            return true;
        }
        return false;
    }

    @Override
    public final void transactRequest(ApiClient client, Object obj) {
        try {
            // The target is the payload and may be null; obj must be the TaskSource that is
            // completed on success.
            Parcelable data = (NetworkType) this.target;
            BaseApiClient baseClient = (TelemetryClient) client;
            TaskSource taskSource = (TaskSource) obj;
            ta_2 proxy = (TelemetryProxy) baseClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.w);
            int marker = ParcelCodec.marker;
            // The presence flag is written as in AIDL: 0 for null, or 1 followed by the object's
            // own parcel form, so the receiver knows whether data follows.
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            // One-way binder call, no reply parcel
            try {
                // Code 1 equals IBinder.FIRST_CALL_TRANSACTION and flag 1 equals
                // IBinder.FLAG_ONEWAY.
                proxy.v.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel is returned even when transact throws.
                parcel.recycle();
            }
            // Reached only after transact returns; a failure skips it, so the task is not
            // completed here.
            taskSource.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, including a checked RemoteException, is rethrown as is rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void releaseLock() {
        LockState state = (LockState) this.target;
        // Cleared under state.lock so that code synchronizing on the same lock sees the change.
        synchronized (state.lock) {
            state.held = false;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        TextStyleDrawable drawable = (TextStyleDrawable) this.target;
        // Sends the change notice, with false, only when updateTypeface reports a change.
        if (drawable.updateTypeface(typeface)) {
            drawable.notifyChanged(false);
        }
    }

    @Override
    public final Object getResult(ItemClickHandler task) {
        // Never reads target or the task and always returns null.
        return null;
    }

    @Override
    public final void onResult(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    public final void addEventListener(EventListener listener) {
        e1_2 client = (e1_2) this.target;
        client.getClass();
        ArrayList arrayList = client.e;
        c1_2 wrapper;
        // The duplicate scan and the add share one lock on client.e, so two threads cannot both
        // register the same listener. Equality uses the listener's equals against each pair's
        // first element.
        synchronized (arrayList) {
            for (int index = 0; index < client.e.size(); index++) {
                if (listener.equals(((Pair) client.e.get(index)).first)) {
                    Log.w(client.a, "OnEventListener already registered.");
                    return;
                }
            }
            // The wrapper is made once per listener and kept in the pair, which links the caller's
            // listener to the object actually registered.
            wrapper = new c1_2(listener);
            client.e.add(new Pair(listener, wrapper));
        }
        // Registers directly only when client.i is set. When it is null, or direct registration
        // throws one of the listed exceptions, the wrapper is handed to client.f inside a g1_2,
        // which the warning text describes as a retry on another thread.
        if (client.i != null) {
            try {
                client.i.registerOnMeasurementEventListener(wrapper);
                // Returns on success so the fallback below does not register the wrapper a second
                // time.
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(client.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        client.f(new g1_2(client, wrapper, 2));
    }


    /**
     * Takes the value first and the field number second, the reverse of every other writer here.
     * Raw bits keep NaN payloads; 1.0 becomes 0x3FF0000000000000 and is sent with wire type 1.
     */
    public final void writeDoubleField(double value, int fieldNumber) {
        m5_2 output = (m5_2) this.target;
        output.getClass();
        long doubleToRawLongBits = Double.doubleToRawLongBits(value);
        output.d0(fieldNumber, 1);
        output.P(doubleToRawLongBits);
    }

    public final void writeFloatField(int fieldNumber, float value) {
        m5_2 output = (m5_2) this.target;
        output.getClass();
        // For example, 1.0f becomes 0x3F800000 and is sent with wire type 5.
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        output.d0(fieldNumber, 5);
        output.O(floatToRawIntBits);
    }

    public final void writeUInt32Field(int fieldNumber, int value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 0);
        // Uses the same wire type 0 as writeInt32Field, but the value goes straight to Y with no
        // sign branch.
        output.Y(value);
    }

    /**
     * Makes the same calls as writeFixed64Field: wire type 1, then P.
     */
    public final void writeFixed64Value(int fieldNumber, long value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 1);
        output.P(value);
    }

    public final void writeBytesField(int fieldNumber, k5_2 bytes) {
        m5_2 output = (m5_2) this.target;
        // Wire type 2 is length-delimited, and the bytes object goes to Q as the payload.
        output.d0(fieldNumber, 2);
        output.Q(bytes);
    }

    public final void writeGroupField(int fieldNumber, h7_2 schema, Object obj) {
        m5_2 output = (m5_2) this.target;
        v6_2 message = (v6_2) obj;
        // The start-group marker 3 and end-group marker 4 carry the same field number around the
        // body. schema.b writes the body through output.c, so it must finish before the end
        // marker.
        output.d0(fieldNumber, 3);
        schema.b(message, output.c);
        output.d0(fieldNumber, 4);
    }

    public final void logDiagnostic(int level, String str, List list, boolean service, boolean monitored) {
        LogChannel channel;
        int[] ordinals = LogLevels.ordinals;
        // The level is one-based: 0 throws NullPointerException through throw null, and level n
        // reads ordinals[n - 1], so a level past the table's length throws
        // ArrayIndexOutOfBoundsException.
        if (level == 0) {
            throw null;
        }
        int levelIndex = ordinals[level - 1];
        Object obj = this.target;
        // Mapped index 1 is critical, 2 error, 3 warning, 4 info, and anything else debug.
        switch (levelIndex) {
            case 1:
                channel = ((MeasurementComponent) obj).getLogger().critical;
                break;
            case 2:
                Logger errorLogger = ((MeasurementComponent) obj).getLogger();
                // Service takes precedence over monitored: service true picks the service channel;
                // otherwise monitored false picks the unmonitored channel and monitored true the
                // plain one. The warning branch below follows the same rule.
                if (service) {
                    channel = errorLogger.serviceError;
                    break;
                } else if (!monitored) {
                    channel = errorLogger.unmonitoredError;
                    break;
                } else {
                    channel = errorLogger.error;
                    break;
                }
            case 3:
                Logger warningLogger = ((MeasurementComponent) obj).getLogger();
                if (service) {
                    channel = warningLogger.serviceWarning;
                    break;
                } else if (!monitored) {
                    channel = warningLogger.unmonitoredWarning;
                    break;
                } else {
                    channel = warningLogger.warning;
                    break;
                }
            default:
                LoggingComponent component = (MeasurementComponent) obj;
                switch (levelIndex) {
                    case 4:
                        channel = component.getLogger().info;
                        break;
                    default:
                        channel = component.getLogger().debug;
                        break;
                }
        }
        // The list must be non-null. One to three items use the matching arity, while zero or four
        // or more items log str alone and drop any arguments.
        int size = list.size();
        switch (size) {
            default:
                channel.message(str);
                return;
            case 1:
                channel.messageWithArg(list.get(0), str);
                return;
            case 2:
                channel.messageWithTwoArgs(list.get(0), list.get(1), str);
                return;
            case 3:
                // This overload takes the message first, unlike the other two.
                channel.messageWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                return;
        }
    }

    public final void writeBoolField(int fieldNumber, boolean value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 0);
        // Wire type 0 with a single byte: 1 for true and 0 for false.
        output.N(value ? (byte) 1 : (byte) 0);
    }

    /**
     * Closes a group with wire type 4; the field number must match the one given to
     * writeStartGroup.
     */
    public final void writeEndGroup(int fieldNumber) {
        ((m5_2) this.target).d0(fieldNumber, 4);
    }

    /**
     * Opens a group with wire type 3; a writeEndGroup with the same field number must follow the
     * group's fields.
     */
    public final void writeStartGroup(int fieldNumber) {
        ((m5_2) this.target).d0(fieldNumber, 3);
    }

    /**
     * Makes the same calls as writeFixed32Field.
     */
    public final void writeFixed32Value(int fieldNumber, int value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 5);
        output.O(value);
    }

    public final void writeUInt64Field(int fieldNumber, long value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 0);
        // Same call as writeInt64Field; the long's bits carry the unsigned value, so 2^64 - 1
        // arrives as -1.
        output.Z(value);
    }

    public final void writeMessageField(int fieldNumber, h7_2 schema, Object obj) {
        m5_2 output = (m5_2) this.target;
        v6_2 message = (v6_2) obj;
        output.d0(fieldNumber, 2);
        // Length-delimited: the prefix handed to c0 comes from ((c5_2) message).a(schema), and for
        // the encoding to parse it must equal the number of bytes schema.b then writes for the
        // body.
        output.c0(((c5_2) message).a(schema));
        schema.b(message, output.c);
    }

    /**
     * Despite the name, this makes the same calls as writeUInt32Field: wire type 0, then Y.
     */
    public final void writeInt32Value(int fieldNumber, int value) {
        m5_2 output = (m5_2) this.target;
        output.d0(fieldNumber, 0);
        output.Y(value);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed. The
        // RuntimeException return type only lets callers write throw rethrow(t); the method never
        // returns.
        throw (T) thrown;
    }

}
