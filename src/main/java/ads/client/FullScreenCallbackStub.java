/*
 * Receives full-screen callbacks in W3 and routes them to a FullScreenHandler whose variant field
 * picks the reaction. For variant 0 the handler state is a VolumeState. Showing the ad sets the
 * music stream to the ad volume, dismissing it restores the saved volume and clears the AdHolder's
 * current ad, and a failed show only clears it. Other variants call into the owner as an nw. Click
 * and impression do nothing.
 */
package ads.client;

import android.media.AudioManager;
import android.os.Parcel;

import callbacks.EventListener;

import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.ua_2;
import com.google.android.gms.internal.ads.va_2;

import media.VolumeState;
import player.AdHolder;
import player.FullScreenHandler;
import sdk.ContentCallback;

public final class FullScreenCallbackStub extends ua_2 implements FullScreenContentCallback {

    /**
     * The constructor only ever assigns a FullScreenHandler, so the casts in each callback
     * succeed. The field may still be null, in which case every callback returns without effect.
     */
    public final ContentCallback callback;

    public FullScreenCallbackStub(FullScreenHandler callbackImpl) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = callbackImpl;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissed() {
        ContentCallback cb = this.callback;
        if (cb != null) {
            FullScreenHandler handler = (FullScreenHandler) cb;
            int variant = handler.variant;
            Object owner = handler.owner;
            switch (variant) {
                case 0: {
                    // For example, with savedVolume 7 and adVolume 3, onAdShown sets the stream to
                    // 3. On dismissal it returns to 7 only if the stream still reads 3, so a level
                    // the user changed during the ad is kept.
                    VolumeState volume = (VolumeState) handler.state;
                    // Restore the music stream only if it still has the level set while the ad was shown
                    if (volume.enabled && volume.adjustVolume && volume.adVolume == ((AudioManager) volume.audioManager).getStreamVolume(3)) {
                        ((AudioManager) volume.audioManager).setStreamVolume(3, volume.savedVolume, 0);
                    }
                    ((AdHolder) owner).current = null;
                    break;
                }
                default:
                    ((nw) (EventListener) owner).c();
                    break;
            }
        }
    }

    @Override
    public final void onAdFailedToShow(AdErrorParcel adError) {
        ContentCallback cb = this.callback;
        if (cb != null) {
            adError.toAdError();
            FullScreenHandler handler = (FullScreenHandler) cb;
            switch (handler.variant) {
                case 0:
                    ((AdHolder) handler.owner).current = null;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onAdShown() {
        ContentCallback cb = this.callback;
        if (cb != null) {
            FullScreenHandler handler = (FullScreenHandler) cb;
            switch (handler.variant) {
                case 0: {
                    VolumeState volume = (VolumeState) handler.state;
                    // Both flags must be set. The flags argument 0 changes the level without
                    // showing the system volume UI.
                    if (volume.enabled && volume.adjustVolume) {
                        ((AudioManager) volume.audioManager).setStreamVolume(3, volume.adVolume, 0);
                    }
                    break;
                }
                default:
                    ((nw) (EventListener) handler.owner).l();
                    break;
            }
        }
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final boolean W3(int code, Parcel data, Parcel reply) {
        // Codes match FullScreenCallbackProxy. Codes 4 and 5 are acknowledged without calling the
        // empty onAdClicked or onAdImpression, and any other code returns false with reply
        // untouched.
        switch (code) {
            case 1:
                AdErrorParcel adError = (AdErrorParcel) va_2.a(data, AdErrorParcel.CREATOR);
                va_2.b(data);
                onAdFailedToShow(adError);
                break;
            case 2:
                onAdShown();
                break;
            case 3:
                onAdDismissed();
                break;
            case 4:
            case 5:
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
