package app.core;

// Left out of the build (pom <excludes>, README): the ads SDK, Crashlytics, WorkManager and consent
// internals that were merged into EquationHolder, moved here unchanged. Nothing calls
// them; the formula tables stay in EquationHolder.

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.util.Log;
import android.webkit.WebSettings;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.json.*;

import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.gj0;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.gu0;
import com.google.android.gms.internal.ads.h21;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.jj0;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.ke0;
import com.google.android.gms.internal.ads.kj0;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.m31;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.oh0;
import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.rt0;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.vt0;
import com.google.android.gms.internal.ads.w00;
import com.google.android.gms.internal.ads.yd0;
import com.google.android.gms.internal.ads.yi0;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.measurement.k2_2;
import adsruntime.AdsRuntime;
import adsutil.AdsUtil;
import appinfo.AppDescriptor;
import concurrent.ResultFuture;
import consent.ConsentException;
import consent.ConsentResponse;
import consent.DebugParam;
import consent.ScreenInsets;
import device.DeviceDescriptor;
import executor.TaskRunner;
import extras.LaunchExtras;
import foreground.ForegroundHandler;
import future.SettableResult;
import report.DeviceInfo;
import report.ProcessInfo;
import screen.ScreenDescriptor;
import sdk.SdkDescriptor;
import settings.Settings;
import settings.SettingsJson;
import time.Clock;
import util.Outlines;
import work.FailureResult;
import work.WorkConfig;

final class EquationHolderSdkInternals {

    /**
     * Writes only when debug level (3) is loggable for the log tag. The JSON is still turned into
     * a string on every call, and a null json throws.
     */
    public static void logJson(String str, JSONObject json) {
        StringBuilder sb = Outlines.builderOf(str);
        sb.append(json.toString());
        String stringBuilder = sb.toString();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", stringBuilder, null);
        }
    }

    /**
     * Returns "" when the input is not a JSON object or has no request_id. A present value is
     * returned as a string, since optString converts non-string values.
     */
    public static final String extractRequestId(String str) {
        try {
            return new JSONObject(str).optString("request_id", "");
        } catch (JSONException unused) {
            return "";
        }
    }

    /**
     * Copies the holder's fields into a new WorkerRunner, cast to the worker roles. The result
     * starts as a FailureResult with a fresh SettableResult, and workerFuture stays null until set
     * elsewhere.
     */
    public final WorkerRunner createWorkerRequest() {
        WorkerRunner runner = new WorkerRunner();
        runner.result = new FailureResult();
        runner.future = new SettableResult();
        runner.workerFuture = null;
        runner.appContext = (Context) this.mainFormulas;
        runner.taskRunner = (TaskRunner) this.fieldFormulas;
        runner.foregroundHandler = (ForegroundHandler) this.waveFormulas;
        runner.workSpecId = (String) this.rotationFormulas;
        runner.schedulers = (List) this.snellFormulas;
        runner.extras = (LaunchExtras) this.electricFormulas;
        runner.worker = (ListenableWorker) this.heatFormulas;
        runner.config = (WorkConfig) this.relativityFormulas;
        // motionFormulas must hold a non-null WorkDatabase, since the three DAOs below are taken
        // from it at once. All three therefore come from the same database instance.
        WorkDatabase workDatabase = (WorkDatabase) this.motionFormulas;
        runner.workDatabase = workDatabase;
        runner.workSpecDao = workDatabase.t();
        runner.dependencyDao = workDatabase.o();
        runner.workTagDao = workDatabase.u();
        return runner;
    }

    /**
     * Every required value is checked before anything is built, so one exception lists all missing
     * names. With pid and processName null, the message is "Missing required properties: pid
     * processName". electricFormulas and snellFormulas are optional and may stay null.
     */
    public final ProcessInfo buildProcessInfo() {
        String str = "";
        if (this.mainFormulas == null) {
            str = str.concat(" pid");
        }
        if (this.rotationFormulas == null) {
            str = str.concat(" processName");
        }
        if (this.heatFormulas == null) {
            str = k2_2.j(str, " reasonCode");
        }
        if (this.waveFormulas == null) {
            str = k2_2.j(str, " importance");
        }
        if (this.fieldFormulas == null) {
            str = k2_2.j(str, " pss");
        }
        if (this.relativityFormulas == null) {
            str = k2_2.j(str, " rss");
        }
        if (this.motionFormulas == null) {
            str = k2_2.j(str, " timestamp");
        }
        if (str.isEmpty()) {
            // The casts fix the roles: mainFormulas Integer pid, rotationFormulas String,
            // heatFormulas and waveFormulas Integer, fieldFormulas, relativityFormulas and
            // motionFormulas Long.
            return new ProcessInfo((Integer) this.mainFormulas, (String) this.rotationFormulas, (Integer) this.heatFormulas, (Integer) this.waveFormulas, (Long) this.fieldFormulas, (Long) this.relativityFormulas, (Long) this.motionFormulas, (String) this.electricFormulas, (List) this.snellFormulas);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Same pattern as buildProcessInfo, but all nine fields are required here. With arch and model
     * null, the message is "Missing required properties: arch model".
     */
    public final DeviceInfo buildDeviceInfo() {
        String str = "";
        if (this.mainFormulas == null) {
            str = str.concat(" arch");
        }
        if (this.rotationFormulas == null) {
            str = str.concat(" model");
        }
        if (this.heatFormulas == null) {
            str = k2_2.j(str, " cores");
        }
        if (this.waveFormulas == null) {
            str = k2_2.j(str, " ram");
        }
        if (this.fieldFormulas == null) {
            str = k2_2.j(str, " diskSpace");
        }
        if (this.relativityFormulas == null) {
            str = k2_2.j(str, " simulator");
        }
        if (this.motionFormulas == null) {
            str = k2_2.j(str, " state");
        }
        if (this.snellFormulas == null) {
            str = k2_2.j(str, " manufacturer");
        }
        if (this.electricFormulas == null) {
            str = k2_2.j(str, " modelClass");
        }
        if (str.isEmpty()) {
            // Roles here: waveFormulas and fieldFormulas are Long, relativityFormulas is Boolean,
            // motionFormulas is Integer, and snellFormulas and electricFormulas are Strings.
            return new DeviceInfo((Integer) this.mainFormulas, (String) this.rotationFormulas, (Integer) this.heatFormulas, (Long) this.waveFormulas, (Long) this.fieldFormulas, (Boolean) this.relativityFormulas, (Integer) this.motionFormulas, (String) this.snellFormulas, (String) this.electricFormulas);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Returns the cached Settings or null. Null comes back when the sameValue(2, i) check holds,
     * when nothing is cached, when parsing fails, when the entry has expired, or when any step
     * throws. Reading uses the SettingsJson in relativityFormulas and parsing uses the one in
     * waveFormulas.
     */
    public final Settings loadCachedSettings(int i) {
        Settings settings = null;
        try {
            // When this holds, the cache is not read at all.
            if (Outlines.sameValue(2, i)) {
                return settings;
            }
            JSONObject json = ((SettingsJson) this.relativityFormulas).readCached();
            if (json == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return settings;
            }
            Settings cached = ((SettingsJson) this.waveFormulas).parse(json);
            if (cached == null) {
                Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", null);
                return settings;
            }
            logJson("Loaded cached settings: ", json);
            ((Clock) this.fieldFormulas).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // When sameValue(3, i) holds, expired settings are still returned.
            if (!Outlines.sameValue(3, i)) {
                // Strictly less than: settings that expire at 5000 are still returned when the
                // time is exactly 5000, and dropped at 5001.
                if (cached.expiresAtMillis < currentTimeMillis) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                    }
                    return settings;
                }
            }
            // Only the logging can throw here. Even then the cached settings are returned, not
            // null.
            try {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
                }
                settings = cached;
            } catch (Exception e) {
                settings = cached;
                Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
                return settings;
            }
            return settings;
        } catch (Exception e2) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e2);
            return settings;
        }
    }

    /**
     * snellFormulas must hold an AtomicReference. The result is null while nothing has been stored
     * in it.
     */
    public final Settings getCachedSettings() {
        return (Settings) ((AtomicReference) this.snellFormulas).get();
    }

    /**
     * Runs the request flow at most once per holder. The AtomicBoolean in rotationFormulas flips
     * to true on the first call, and later calls only return the same m31 from motionFormulas. The
     * method is synchronized, so two first calls cannot both pass the check.
     */
    public final synchronized m31 processRequest(final mr0 request) {
        if (!((AtomicBoolean) this.rotationFormulas).getAndSet(true)) {
            // An empty list in request.b.v is handed to the shared result at once, and no yi0 is
            // built and nothing is scheduled.
            if (((List) request.b.v).isEmpty()) {
                ((m31) this.motionFormulas).g(new jj0(3, kj0.a(request)));
            }
            else {
                // Stored before anything is scheduled, because scheduleRequest reads the mr0 back
                // from electricFormulas for every config.
                this.electricFormulas = request;
                final gj0 tracker = (gj0) this.fieldFormulas;
                final m31 result = (m31) this.motionFormulas;

                this.snellFormulas = new yi0(request, tracker, result);
                ((gj0) this.fieldFormulas).e((List) request.b.v);
                // Drains the yi0: every config it yields goes through scheduleRequest on this
                // thread. scheduleRequest also locks on this, which Java monitors allow because
                // they are reentrant.
                while (((yi0) this.snellFormulas).e()) {
                    gr0 next = ((yi0) this.snellFormulas).a();
                    this.scheduleRequest(next);
                }
            }
        }
        // The same m31 instance is returned on every call, whether this call started the flow or
        // not.
        return (m31) this.motionFormulas;
    }
    
    /**
     * Returns a new map, and neither input is modified. Keys from base keep their positions, and
     * keys found only in overrides are appended in override order. Every override key goes through
     * the gf stored for that key in the fieldFormulas map, or gf.a when there is none.
     */
    public final LinkedHashMap mergeMaps(final LinkedHashMap base, final LinkedHashMap overrides) {
        final LinkedHashMap merged = new LinkedHashMap<>(base);
        for (final Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
            final String key = (String) entry.getKey();
            final String value = (String) entry.getValue();
            // Null when base lacks the key, so the merger must accept a null first argument.
            final String existing = (String) merged.get(key);
            gf merger = (gf) ((Map) this.fieldFormulas).get(key);
            if (merger == null) {
                merger = gf.a;
            }
            // A key present in both maps keeps base's position but takes the merged value.
            merged.put(key, merger.a(existing, value));
        }
        return merged;
    }

    
    /**
     * Builds a chain of three bs0.z2 steps on top of bs0.b2(""), each run on the Executor in
     * relativityFormulas. The steps are the a10 with the ad unit and info, then the normalizer
     * from the engine, then the ke0 bound to this holder. The returned h21 is the end of that
     * chain.
     */
    public final h21 fetchAdResponse(final String adUnitId, final String adInfo) {
        final rt0 tracker = bs0.j((Context) this.mainFormulas, 11);
        // g() is called on the rt0 before the chain is built, and X1 later ties the same rt0 and
        // the vt0 in motionFormulas to the finished response.
        tracker.g();
        final qo engines = AdsRuntime.instance.engines;
        final mw versionSource = (mw) this.heatFormulas;
        // The engine is picked using the Context, the ys in waveFormulas and the value from d() on
        // the mw in heatFormulas.
        final kl engine = engines.a((Context) this.mainFormulas, (ys) this.waveFormulas, versionSource.d());
        final il identity = jl.b;
        final ml normalizer = engine.a("google.afma.response.normalize", identity, identity);
        final h21 response = bs0.z2(bs0.z2(bs0.z2(bs0.b2(""), new a10(this, adUnitId, adInfo, 2), (Executor) this.relativityFormulas), new ke0(0, normalizer), (Executor) this.relativityFormulas), new ke0(12, this), (Executor) this.relativityFormulas);
        bs0.X1(response, (vt0) this.motionFormulas, tracker, false);
        return response;
    }

    /**
     * When ad_types starts with "unknown", the whole array is replaced by a single element holding
     * the string in rotationFormulas. For example, ["unknown","banner"] becomes
     * [rotationFormulas]. Only index 0 is checked, so ["banner","unknown"] is left as is.
     */
    public final String updateAdTypes(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // A missing ad_types key, an empty array or unparsable input all throw JSONException
            // here, and the original string comes back unchanged.
            final JSONArray jsonArray = jsonObject.getJSONArray("ad_types");
            if (jsonArray != null && "unknown".equals(jsonArray.getString(0))) {
                jsonObject.put("ad_types", new JSONArray().put((String) this.rotationFormulas));
            }
            return jsonObject.toString();
        }
        catch (JSONException ex) {
            vs.g("Failed to update the ad types for rendering. ".concat(ex.toString()));
            return s;
        }
    }



    /**
     * Sends one consent request as a JSON object and parses the reply. Only non-null values are
     * written, and empty maps and lists are left out. Timeouts surface as ConsentException code 4;
     * any other I/O failure, including a non-200 status, surfaces as code 2.
     */
    public final ConsentResponse postConsentRequest(final ir request) throws ConsentException {
        try {
            final HttpURLConnection httpURLConnection = (HttpURLConnection) new URL("https://fundingchoicesmessages.google.com/a/consent").openConnection();
            httpURLConnection.setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent((Application) this.mainFormulas));
            // 10000 ms for connecting and 30000 ms for reading, so a stalled server fails after at
            // most about 10 s plus 30 s.
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(30000);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            // The body is always encoded as UTF-8, matching the Content-Type set above.
            final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8");
            try {
                final JsonWriter jsonWriter = new JsonWriter(outputStreamWriter);
                try {
                    jsonWriter.beginObject();
                    final String appId = (String) request.u;
                    if (appId != null) {
                        jsonWriter.name("admob_app_id");
                        jsonWriter.value(appId);
                    }
                    final String adId = (String) request.v;
                    if (adId != null) {
                        jsonWriter.name("adid");
                        jsonWriter.value(adId);
                    }
                    final DeviceDescriptor device = (DeviceDescriptor) request.w;
                    if (device != null) {
                        jsonWriter.name("device_info");
                        jsonWriter.beginObject();
                        int osType = device.osType;
                        // osType 1 leaves os_type out entirely. After the decrement, 2 is sent as
                        // "UNKNOWN" and 3 as "ANDROID".
                        if (osType != 1) {
                            jsonWriter.name("os_type");
                            String osName;
                            if (--osType != 0) {
                                if (osType == 1) {
                                    osName = "ANDROID";
                                    jsonWriter.value(osName);
                                }
                            } else {
                                osName = "UNKNOWN";
                                jsonWriter.value(osName);
                            }
                        }
                        final String model = (String) device.model;
                        if (model != null) {
                            jsonWriter.name("model");
                            jsonWriter.value(model);
                        }
                        final Integer apiLevel = (Integer) device.apiLevel;
                        if (apiLevel != null) {
                            jsonWriter.name("android_api_level");
                            jsonWriter.value((Number) apiLevel);
                        }
                        jsonWriter.endObject();
                    }
                    final String languageCode = (String) request.x;
                    if (languageCode != null) {
                        jsonWriter.name("language_code");
                        jsonWriter.value(languageCode);
                    }
                    final Boolean underAge = (Boolean) request.y;
                    if (underAge != null) {
                        jsonWriter.name("tag_for_under_age_of_consent");
                        jsonWriter.value(underAge.booleanValue());
                    }
                    // request.z must not be null, because isEmpty is called on it unguarded. An
                    // empty map simply omits stored_infos_map.
                    final Map storedInfos = (Map) request.z;
                    if (!storedInfos.isEmpty()) {
                        jsonWriter.name("stored_infos_map");
                        jsonWriter.beginObject();
                        for (final Map.Entry entry : (Set<Map.Entry>) storedInfos.entrySet()) {
                            jsonWriter.name((String) entry.getKey());
                            jsonWriter.value((String) entry.getValue());
                        }
                        jsonWriter.endObject();
                    }
                    final ScreenDescriptor screen = (ScreenDescriptor) request.A;
                    if (screen != null) {
                        jsonWriter.name("screen_info");
                        jsonWriter.beginObject();
                        final Integer width = (Integer) screen.width;
                        if (width != null) {
                            jsonWriter.name("width");
                            jsonWriter.value((Number) width);
                        }
                        final Integer height = (Integer) screen.height;
                        if (height != null) {
                            jsonWriter.name("height");
                            jsonWriter.value((Number) height);
                        }
                        final Double density = (Double) screen.density;
                        if (density != null) {
                            jsonWriter.name("density");
                            jsonWriter.value((Number) density);
                        }
                        // screen.insets must not be null once screen_info is written. Each
                        // ScreenInsets becomes one object that holds only its non-null sides.
                        final List insetsList = (List) screen.insets;
                        if (!insetsList.isEmpty()) {
                            jsonWriter.name("screen_insets");
                            jsonWriter.beginArray();
                            for (final ScreenInsets insets : (List<ScreenInsets>) insetsList) {
                                jsonWriter.beginObject();
                                final Integer top = insets.top;
                                if (top != null) {
                                    jsonWriter.name("top");
                                    jsonWriter.value((Number) top);
                                }
                                final Integer left = insets.left;
                                if (left != null) {
                                    jsonWriter.name("left");
                                    jsonWriter.value((Number) left);
                                }
                                final Integer right = insets.right;
                                if (right != null) {
                                    jsonWriter.name("right");
                                    jsonWriter.value((Number) right);
                                }
                                final Integer bottom = insets.bottom;
                                if (bottom != null) {
                                    jsonWriter.name("bottom");
                                    jsonWriter.value((Number) bottom);
                                }
                                jsonWriter.endObject();
                            }
                            jsonWriter.endArray();
                        }
                        jsonWriter.endObject();
                    }
                    final AppDescriptor app = (AppDescriptor) request.B;
                    if (app != null) {
                        jsonWriter.name("app_info");
                        jsonWriter.beginObject();
                        final String packageName = app.packageName;
                        if (packageName != null) {
                            jsonWriter.name("package_name");
                            jsonWriter.value(packageName);
                        }
                        final String publisherName = app.publisherName;
                        if (publisherName != null) {
                            jsonWriter.name("publisher_display_name");
                            jsonWriter.value(publisherName);
                        }
                        final String appVersion = app.version;
                        if (appVersion != null) {
                            jsonWriter.name("version");
                            jsonWriter.value(appVersion);
                        }
                        jsonWriter.endObject();
                    }
                    final SdkDescriptor sdk = (SdkDescriptor) request.C;
                    if (sdk != null) {
                        jsonWriter.name("sdk_info");
                        jsonWriter.beginObject();
                        final String sdkVersion = sdk.version;
                        if (sdkVersion != null) {
                            jsonWriter.name("version");
                            jsonWriter.value(sdkVersion);
                        }
                        jsonWriter.endObject();
                    }
                    // request.D must not be null, for the same reason as request.z.
                    final List list = (List) request.D;
                    if (!list.isEmpty()) {
                        jsonWriter.name("debug_params");
                        jsonWriter.beginArray();
                        for (final DebugParam param : (List<DebugParam>) list) {
                            // Names are chosen by enum position, so reordering DebugParam
                            // constants changes what is sent. Ordinals 0 to 4 map to the five
                            // names below, and any higher ordinal writes nothing for that entry.
                            final int ordinal = param.ordinal();
                            String paramName;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                continue;
                                            }
                                            paramName = "PREVIEWING_DEBUG_MESSAGES";
                                        }
                                        else {
                                            paramName = "GEO_OVERRIDE_NON_EEA";
                                        }
                                    }
                                    else {
                                        paramName = "GEO_OVERRIDE_EEA";
                                    }
                                }
                                else {
                                    paramName = "ALWAYS_SHOW";
                                }
                            }
                            else {
                                paramName = "DEBUG_PARAM_UNKNOWN";
                            }
                            jsonWriter.value(paramName);
                        }
                        jsonWriter.endArray();
                    }
                    jsonWriter.endObject();
                }
                catch (Throwable t) {
                    // On a failure the writer is closed and the original Throwable is rethrown. A
                    // second failure from close is passed to bs0.f0 together with the first, so
                    // the close error never replaces the original one.
                    try {
                        jsonWriter.close();
                    }
                    catch (Throwable t2) {
                        bs0.f0(t, t2);
                    }
                    throw t;
                }
                jsonWriter.close();
            }
            catch (Throwable t) {
                try {
                    outputStreamWriter.close();
                }
                catch (Throwable t2) {
                    bs0.f0(t, t2);
                }
                throw t;
            }
            // The writer must be closed, flushing the whole body, before getResponseCode. That
            // call completes the request, and output cannot be written after it.
            outputStreamWriter.close();
            final int responseCode = httpURLConnection.getResponseCode();
            if (responseCode != 200) {
                // The error body is read whole: the \A delimiter matches only at input start, so
                // next() returns everything. It ends up in the IOException message, and the catch
                // below turns that into ConsentException code 2.
                final String next = new Scanner(httpURLConnection.getErrorStream()).useDelimiter("\\A").next();
                throw new IOException("Http error code - " + responseCode + ".\n" + next);
            }
            // When this header is present, the response metadata comes from the header's JSON and
            // the raw body is kept as a string. Otherwise the body itself is parsed as JSON.
            final String headerField = httpURLConnection.getHeaderField("x-ump-using-header");
            if (headerField != null) {
                final ConsentResponse response = ConsentResponse.parse(new JsonReader(new StringReader(headerField)));
                response.body = new Scanner(httpURLConnection.getInputStream()).useDelimiter("\\A").next();
                return response;
            }
            // Both readers are closed on every path, with the same rethrow-the-first-error pattern
            // as the writer above.
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "UTF-8"));
            ConsentResponse response;
            try {
                // The first line of the body is skipped before the JSON is parsed.
                bufferedReader.readLine();
                final JsonReader jsonReader = new JsonReader(bufferedReader);
                try {
                    response = ConsentResponse.parse(jsonReader);
                }
                catch (Throwable t) {
                    try {
                        jsonReader.close();
                    }
                    catch (Throwable t2) {
                        bs0.f0(t, t2);
                    }
                    throw t;
                }
                jsonReader.close();
            }
            catch (Throwable t) {
                try {
                    bufferedReader.close();
                }
                catch (Throwable t2) {
                    bs0.f0(t, t2);
                }
                throw t;
            }
            bufferedReader.close();
            return response;
        }
        catch (SocketTimeoutException ex) {
            throw new ConsentException(4, "The server timed out.", ex);
        }
        catch (IOException ex) {
            throw new ConsentException(2, "Error making request.", ex);
        }
    }
    
    /**
     * A null config is ignored. Otherwise the loaders are tried in the order of the names in
     * adConfig.a. The first loader that w00 returns non-null and whose b accepts the request is
     * used. When no name qualifies, a future from bs0.U1 with a yd0 built from 3 takes its place.
     * Only this choice is made under the lock; the gj0 call and callback registration run outside
     * it.
     */
    public final void scheduleRequest(final gr0 adConfig) {
        if (adConfig == null) {
            return;
        }
        ResultFuture future;
        synchronized (this) {
            final Iterator iterator = adConfig.a.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    future = bs0.U1(new yd0(3));
                    break;
                }
                final String s = (String) iterator.next();
                final oh0 loader = ((w00) this.waveFormulas).a(adConfig.b, s);
                // A name with no loader, or whose loader declines this request and config, is
                // skipped rather than ending the search.
                if (loader == null || !loader.b((mr0) this.electricFormulas, adConfig)) {
                    continue;
                }
                final ResultFuture loaded = loader.a((mr0) this.electricFormulas, adConfig);
                // adConfig.R is read as milliseconds, so a value of 2500 limits the loaded future
                // to 2.5 seconds on the scheduler held in heatFormulas.
                final int timeout = adConfig.R;
                final ScheduledExecutorService scheduler = (ScheduledExecutorService) this.heatFormulas;
                future = bs0.B2(loaded, timeout, TimeUnit.MILLISECONDS, scheduler);
                break;
            }
        }
        ((gj0) this.fieldFormulas).b((mr0) this.electricFormulas, adConfig, future, (gu0) this.relativityFormulas);
        // The p70 callback runs on the Executor held in mainFormulas, not on the thread that
        // scheduled it.
        bs0.E2(future, new p70(this, adConfig, 29), (Executor) this.mainFormulas);
    }

    /**
     * Builds one report URL from the map, adding the optional it and blat values. It is either
     * sent through AdsUtil.reportUrl, or appended as one line to a file when the AtomicBoolean in
     * snellFormulas is set.
     */
    public final void sendCsiReport(final LinkedHashMap linkedHashMap, final if_ csiParams) {
        final String s = "CsiReporter: Cannot close file: ";
        final Uri.Builder buildUpon = Uri.parse((String) this.rotationFormulas).buildUpon();
        // Parameters are added in the map's iteration order, which is insertion order for a
        // LinkedHashMap. Uri.Builder encodes each key and value.
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            buildUpon.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        String url = buildUpon.build().toString();
        if (csiParams != null) {
            final StringBuilder sb = new StringBuilder(url);
            // Both switches read csiParams.v for every value of u, so u does not change what is
            // appended.
            final int u = csiParams.u;
            String v;
            switch (u) {
                case 0:
                    v = csiParams.v;
                    break;
                default:
                    v = csiParams.v;
                    break;
            }
            if (!TextUtils.isEmpty(v)) {
                // Appended after the builder has encoded the query, so these values go in exactly
                // as stored and must already be valid in a URL. With map {a=1, b=2}, v "x" and w
                // "y", the tail is "?a=1&b=2&it=x&blat=y".
                sb.append("&it=");
                String tagValue;
                switch (u) {
                    case 0:
                        tagValue = csiParams.v;
                        break;
                    default:
                        tagValue = csiParams.v;
                        break;
                }
                sb.append(tagValue);
            }
            if (!TextUtils.isEmpty(csiParams.w)) {
                sb.append("&blat=");
                sb.append(csiParams.w);
            }
            url = sb.toString();
        }
        if (!((AtomicBoolean) this.snellFormulas).get()) {
            final AdsUtil adsUtil = AdsRuntime.instance.util;
            // Network mode: relativityFormulas holds the string passed to reportUrl alongside the
            // URL.
            AdsUtil.reportUrl((Context) this.mainFormulas, (String) this.relativityFormulas, url);
            return;
        }
        final File file = (File) this.electricFormulas;
        // File mode with no file set drops the report after logging, and nothing is sent over the
        // network either.
        if (file == null) {
            vs.g("CsiReporter: File doesn't exist. Cannot write CSI data to file.");
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            // Opened in append mode, so earlier reports are kept. Each report becomes one line
            // ending in byte 10, a newline.
            fileOutputStream = new FileOutputStream(file, true);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            fileOutputStream.write(url.getBytes());
            fileOutputStream.write(10);
        }
        catch (IOException ex) {
            vs.h("CsiReporter: Cannot write to file: sdk_csi_data.txt.", ex);
        }
        finally {
            // Closed in finally, so the stream is released whether the write succeeded or not. A
            // failure on close is only logged.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (IOException ex2) {
                    vs.h(s + "sdk_csi_data.txt.", ex2);
                }
            }
        }
    }
}
