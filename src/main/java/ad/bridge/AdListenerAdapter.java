/*
 * Bridges callbacks from the ad SDK, the image picker, a zoom gesture, OkHttp and several screens
 * to one adapter object. Each instance holds a type code and an untyped target, and its callbacks
 * cast target to the class that code implies and forward the call. Ad callbacks build a
 * SparseArray of event data and pass it to the callback stored on a loader or on an ad item. Load
 * callbacks create the item lazily, so later show, click and close events have an item whose
 * callback they can use. Banner results pass through a holder whose resultNotified flag lets only
 * the first success or failure through.
 */
package ad.bridge;

import app.ui.EditScheduleListener;
import app.ui.PictureSelectPermissionCallback;
import app.ui.ScheduleRecordListener;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.internal.A;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.q;
import com.blankj.utilcode.util.u;
import com.bumptech.glide.Glide;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import gdt.AdErrorWrapper;
import gdt.ExpressAdLoader;
import gdt.FullscreenAdItem;
import gdt.FullscreenAdLoader;
import gdt.InterstitialAdItem;
import gdt.InterstitialAdLoader;
import gdt.NativeAdEventHandler;
import gdt.NativeAdItem;
import gdt.NativeAdLoader;
import gdt.NativeFeedEventHandler;
import gdt.NativeFeedItem;
import gdt.NativeFeedLoader;
import gdt.RewardAdItem;
import gdt.RewardAdLoader;

import listener.OnItemClickListener;

import mediation.AdnInitializer;
import mediation.AlarmLossHolder;
import mediation.BannerAdLoader;
import mediation.NativeDrawAd;
import mediation.NativeFeedAd;

import flc.ast.databinding.DialogPunchBinding;
import flc.ast.dialog.PunchDialog;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import splash.SplashAdHandler;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import zoom.ZoomAttacher;

/**
 * One class implements all these listener interfaces so one instance can be handed to any of these
 * APIs, and the type code picks the branch. Codes read here: 8 native loader, 9 interstitial
 * loader, 10 fullscreen loader, 12 native feed loader, 14 and 15 mediation native ads, 21, 23 and
 * 24 picker screens, 22 route set, 6 permission activity, 0 the singleton. Methods with a default
 * branch send any other code to the last target kind they handle.
 */
public final class AdListenerAdapter implements ScheduleRecordListener, EditScheduleListener, SplashAdHandler, q, OnItemClickListener, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, EventListener.Factory {
    /**
     * Created lazily by getInstance. It is volatile so a thread that sees a non-null reference
     * also sees the target assigned before publication.
     */
    public static volatile AdListenerAdapter instance;
    // Selects which kind of target this instance forwards its callbacks to.
    public final int type;
    /**
     * Receives every forwarded call, and its runtime class must match what the type code's branch
     * casts it to, or the callback throws ClassCastException. It is public and mutable, so it can
     * be set after the one-argument constructor.
     */
    public Object target;

    /**
     * Leaves target null, so target has to be assigned before any callback that reads it.
     */
    public AdListenerAdapter(int type) {
        this.type = type;
    }

    private void handleError(AdError adError) {
    }

    private void handleFailure(AdError adError) {
    }

    private void onCleanup() {
    }

    private void onDestroy() {
    }

    private void onInit() {
    }

    private void onPause() {
    }

    private void onRelease() {
    }

    private void onResume() {
    }

    private void onSetup() {
    }

    private void onStart() {
    }

    private void onStop() {
    }

    // Reads an identifier from the vivo id provider; null when the type is unknown or the query fails.
    public String queryVivoId(int idType, String appId) {
        String uriString;
        // Codes 1, 2 and 4 append appId to the path; for example idType 1 with appId "abc" gives
        // .../IdentifierId/VAID_abc. Codes 0, 3 and 5 ignore appId, and any other code gives a
        // null URI and an immediate null return.
        switch (idType) {
            case 0:
                uriString = "content://com.vivo.vms.IdProvider/IdentifierId/OAID";
                break;
            case 1:
                uriString = "content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + appId;
                break;
            case 2:
                uriString = "content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + appId;
                break;
            case 3:
                uriString = "content://com.vivo.vms.IdProvider/IdentifierId/UDID";
                break;
            case 4:
                uriString = "content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + appId;
                break;
            case 5:
                uriString = "content://com.vivo.abe.exidentifier/guid";
                break;
            default:
                uriString = null;
                break;
        }
        if (uriString == null) {
            return null;
        }
        Uri uri = Uri.parse(uriString);
        Cursor cursor = null;
        String value = null;
        try {
            // target must be a Context here. Only the first row's "value" column is read, so an
            // empty cursor leaves value null.
            cursor = ((Context) this.target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            // Any exception from the resolver or the cursor is logged and reported as null, and
            // the finally block still closes the cursor.
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Synchronized on this adapter because the route set is a plain LinkedHashSet. target must be
     * the set made by the no-argument constructor.
     */
    public synchronized void removeRoute(Route route) {
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * General constructor that pairs a target with the type code the callbacks switch on.
     */
    public AdListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The ad is skipped when appConfig.d(activity) is true, appConfig.q() is false, or
     * isRealUserDevice() is false. The skip runs on listener, so that listener must have been
     * built with the splash activity as its target, because skipToMain casts target to that
     * activity.
     */
    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout frameLayout, String adId, AdListenerAdapter listener) {
        stark.common.core.appconfig.a_2 appConfig = stark.common.core.appconfig.a_2.n();
        if (appConfig.d(activity) || !appConfig.q() || !DeviceCheckUtil.isRealUserDevice()) {
            listener.skipToMain();
        } else {
            ((SplashAdHandler) this.target).showSplashAd(activity, frameLayout, adId, listener);
        }
    }

    /**
     * Type 22 owns a fresh insertion-ordered route set, which is the structure removeRoute edits.
     */
    public AdListenerAdapter() {
        this.type = 22;
        this.target = new LinkedHashSet<>();
    }

    /**
     * permissionRequest is not kept. Only the activity is stored, and u() later uses it to request
     * permissions or to finish.
     */
    public AdListenerAdapter(com.blankj.utilcode.util.r_2 permissionRequest, UtilsTransActivity utilsTransActivity) {
        this.type = 6;
        this.target = utilsTransActivity;
    }

    /**
     * Double-checked locking. The first null test skips the lock once the instance exists, and the
     * second stops two threads that both passed the first test from each creating an instance.
     */
    public static AdListenerAdapter getInstance() {
        if (instance == null) {
            synchronized (AdListenerAdapter.class) {
                if (instance == null) {
                    AdListenerAdapter adListenerAdapter = new AdListenerAdapter(0);
                    // The cache is sized at one eighth of the maximum heap; for example a
                    // 536870912-byte heap gives 67108864. target is filled in before instance is
                    // published, so no thread sees the singleton without it.
                    adListenerAdapter.target = new MemoryCache((int) (Runtime.getRuntime().maxMemory() / 8));
                    instance = adListenerAdapter;
                }
            }
        }
        return instance;
    }

    /**
     * Pure delegation, so target must implement SplashAdHandler.
     */
    @Override
    public boolean isSplashReady() {
        return ((SplashAdHandler) this.target).isSplashReady();
    }

    /**
     * showSplashAd calls this on the listener it was given, so this adapter's target must be the
     * splash activity.
     */
    public void skipToMain() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    /**
     * Type 21 refreshes the activity's positions and ignores position. Types 23 and 24 open a
     * preview from the fragment's host activity with first arguments 0 and 2. Every other code is
     * treated as the video fragment and uses 1. The host activity must be a PictureSelectActivity,
     * or the cast fails.
     */
    public void onItemClick(int position, Object item) {
        switch (this.type) {
            case 21:
                ((PictureSelectActivity) this.target).refreshAllPosition();
                return;
            case 23:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).goPreview(0, position);
                return;
            case 24:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).goPreview(2, position);
                return;
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).goPreview(1, position);
                return;
        }
    }

    public void onResult(Object result) {
        // result must be a non-empty list of SelectMediaEntity. Only the first entry is used, and
        // an empty list throws at get(0).
        List list = (List) result;
        PunchDialog punchDialog = ((PictureSelectPermissionCallback) this.target).dialog;
        // The path is stored on the dialog first and then read back for Glide, so the path the
        // dialog keeps and the image it shows come from the same value.
        PunchDialog.setSelectPath(punchDialog, ((SelectMediaEntity) list.get(0)).getPath());
        Glide.with(punchDialog.getContext()).load(PunchDialog.getSelectPath(punchDialog)).into(((DialogPunchBinding) punchDialog.mContentDataBinding).ivPunchPhoto);
        ((DialogPunchBinding) punchDialog.mContentDataBinding).ivClose.setVisibility(View.VISIBLE);
    }

    public void onScale(float scaleFactor, float focusX, float focusY) {
        ZoomAttacher zoomAttacher = (ZoomAttacher) this.target;
        // Zooming in is allowed only while the current scale is below maxScale, and zooming out is
        // always allowed. The check uses the scale before this step. With maxScale 3.0, a scale of
        // 2.9 and a factor of 1.1 is still applied and lands near 3.19. At 3.0 the same factor is
        // dropped, but a factor of 0.9 is applied.
        if (zoomAttacher.getScale() < zoomAttacher.maxScale || scaleFactor < 1.0f) {
            // Scaling pivots on the gesture focus point, so that point stays in place while the
            // rest of the image grows or shrinks around it.
            zoomAttacher.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            zoomAttacher.applyMatrix();
        }
    }

    /**
     * A true flag requests the permissions held in u.j.f_3 with request code 1. A false flag
     * finishes the stored activity instead of leaving it open.
     */
    public void u(boolean granted) {
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.target;
        if (granted) {
            utilsTransActivity.requestPermissions((String[]) u.j.f_3.toArray(new String[0]), 1);
        } else {
            utilsTransActivity.finish();
        }
    }

    /**
     * Returns the same target listener for every Call, so all calls created through this factory
     * share one EventListener instance.
     */
    @Override
    public EventListener create(Call call) {
        return (EventListener) this.target;
    }

    /**
     * Reward events after loading go to the callback on the ad item, not on the loader. They are
     * dropped while no item exists or its callback is unset; in this class the item is created by
     * onADLoad or onVideoCached.
     */
    @Override
    public void onADClick() {
        AdLog.log("adn onADClick");
        RewardAdItem rewardAdItem = ((RewardAdLoader) this.target).adItem;
        if (rewardAdItem == null || rewardAdItem.callback == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        // The array is passed to A.i with code 60004 and keys -99999987 and -99999985 before it
        // reaches the callback. The other reward events here differ only in the code they pass.
        A.i(60004, sparseArray, -99999987, -99999985, Void.class);
        rewardAdItem.callback.apply(sparseArray);
    }

    @Override
    public void onADClicked() {
        // Routes a click for interstitial (9), fullscreen (10) and the two mediation native ad
        // kinds (14, 15), and by default for a banner holder. The loader-based kinds send code
        // 60004 to the item's callback. The banner path sends code 1009 through mGMAd instead.
        switch (this.type) {
            case 9:
                AdLog.log("onADClicked");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) this.target).adItem;
                if (interstitialAdItem == null || interstitialAdItem.callback == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                A.i(60004, sparseArray, -99999987, -99999985, Void.class);
                interstitialAdItem.callback.apply(sparseArray);
                return;
            case 10:
                AdLog.log("onADClicked");
                FullscreenAdItem fullscreenAdItem = ((FullscreenAdLoader) this.target).adItem;
                if (fullscreenAdItem == null || fullscreenAdItem.callback == null) {
                    return;
                }
                SparseArray<Object> fullscreenEvent = new SparseArray<>();
                A.i(60004, fullscreenEvent, -99999987, -99999985, Void.class);
                fullscreenAdItem.callback.apply(fullscreenEvent);
                return;
            case 14:
                ((NativeFeedAd) this.target).notifyOnClickAd();
                return;
            case 15:
                ((NativeDrawAd) this.target).notifyOnClickAd();
                return;
            default:
                // The holder is used through its MediationBaseAdBridge type, and nothing is sent
                // while mGMAd is null.
                MediationBaseAdBridge adBridge = (AlarmLossHolder) this.target;
                if (adBridge.mGMAd != null) {
                    SparseArray<Object> bannerEvent = new SparseArray<>();
                    A.i(1009, bannerEvent, -99999987, -99999985, Void.class);
                    adBridge.mGMAd.apply(bannerEvent);
                }
                return;
        }
    }

    /**
     * Uses the same guard as onADClick and sends code 60006.
     */
    @Override
    public void onADClose() {
        AdLog.log("adn onADClose");
        RewardAdItem rewardAdItem = ((RewardAdLoader) this.target).adItem;
        if (rewardAdItem == null || rewardAdItem.callback == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        A.i(60006, sparseArray, -99999987, -99999985, Void.class);
        rewardAdItem.callback.apply(sparseArray);
    }

    @Override
    public void onADClosed() {
        // Close follows the click routing. Codes 9 and 10 send 60006 to the item's callback, and
        // the default branch sends 1014 through the banner's mGMAd.
        switch (this.type) {
            case 9:
                AdLog.log("onADClose");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) this.target).adItem;
                if (interstitialAdItem == null || interstitialAdItem.callback == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                A.i(60006, sparseArray, -99999987, -99999985, Void.class);
                interstitialAdItem.callback.apply(sparseArray);
                return;
            case 10:
                AdLog.log("onADClose");
                FullscreenAdItem fullscreenAdItem = ((FullscreenAdLoader) this.target).adItem;
                if (fullscreenAdItem == null || fullscreenAdItem.callback == null) {
                    return;
                }
                SparseArray<Object> fullscreenEvent = new SparseArray<>();
                A.i(60006, fullscreenEvent, -99999987, -99999985, Void.class);
                fullscreenAdItem.callback.apply(fullscreenEvent);
                return;
            default:
                MediationBaseAdBridge adBridge = (AlarmLossHolder) this.target;
                if (adBridge.mGMAd != null) {
                    SparseArray<Object> bannerEvent = new SparseArray<>();
                    A.i(1014, bannerEvent, -99999987, -99999985, Void.class);
                    adBridge.mGMAd.apply(bannerEvent);
                }
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
        switch (this.type) {
        }
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposed() {
        // Code 14 reports the show to the feed ad, and every other code is cast to the draw ad.
        switch (this.type) {
            case 14:
                ((NativeFeedAd) this.target).notifyOnShowAd();
                return;
            default:
                ((NativeDrawAd) this.target).notifyOnShowAd();
                return;
        }
    }

    @Override
    public void onADExposure() {
        // Exposure sends 60009 for interstitial and fullscreen items and 1008 for the banner, with
        // the same null guards as the click path.
        switch (this.type) {
            case 9:
                AdLog.log("onADExposure");
                InterstitialAdItem interstitialAdItem = ((InterstitialAdLoader) this.target).adItem;
                if (interstitialAdItem == null || interstitialAdItem.callback == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                A.i(60009, sparseArray, -99999987, -99999985, Void.class);
                interstitialAdItem.callback.apply(sparseArray);
                return;
            case 10:
                AdLog.log("onADExposure");
                FullscreenAdItem fullscreenAdItem = ((FullscreenAdLoader) this.target).adItem;
                if (fullscreenAdItem == null || fullscreenAdItem.callback == null) {
                    return;
                }
                SparseArray<Object> fullscreenEvent = new SparseArray<>();
                A.i(60009, fullscreenEvent, -99999987, -99999985, Void.class);
                fullscreenAdItem.callback.apply(fullscreenEvent);
                return;
            default:
                MediationBaseAdBridge adBridge = (AlarmLossHolder) this.target;
                if (adBridge.mGMAd != null) {
                    SparseArray<Object> bannerEvent = new SparseArray<>();
                    A.i(1008, bannerEvent, -99999987, -99999985, Void.class);
                    adBridge.mGMAd.apply(bannerEvent);
                }
                return;
        }
    }

    @Override
    public void onADLeftApplication() {
        // Code 9 does nothing, 10 sends 60012 to the fullscreen item's callback, and any other
        // code sends 1016 through the banner's mGMAd.
        switch (this.type) {
            case 9:
                break;
            case 10:
                AdLog.log("onADLeftApplication");
                FullscreenAdItem fullscreenAdItem = ((FullscreenAdLoader) this.target).adItem;
                if (fullscreenAdItem != null && fullscreenAdItem.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    A.i(60012, sparseArray, -99999987, -99999985, Void.class);
                    fullscreenAdItem.callback.apply(sparseArray);
                }
                break;
            default:
                MediationBaseAdBridge adBridge = (AlarmLossHolder) this.target;
                if (adBridge.mGMAd != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    A.i(1016, sparseArray, -99999987, -99999985, Void.class);
                    adBridge.mGMAd.apply(sparseArray);
                }
                return;
        }
    }

    @Override
    public void onADLoad() {
        // Load success for a reward ad. Without a loader callback nothing happens, and no item is
        // created either.
        AdLog.log("adn onADLoad");
        RewardAdLoader rewardAdLoader = (RewardAdLoader) this.target;
        if (rewardAdLoader.callback == null) {
            return;
        }
        // The item wrapping loader.ad is made only once. onADLoad and onVideoCached therefore hand
        // out the same object, and a callback set on it earlier is kept.
        if (rewardAdLoader.adItem == null) {
            RewardAdItem rewardAdItem = new RewardAdItem();
            rewardAdItem.ad = rewardAdLoader.ad;
            rewardAdLoader.adItem = rewardAdItem;
        }
        // Result layout shared by the load paths: the code under -99999987 (60000 here), null
        // under -99999985, and the payload under 50005.
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(-99999987, 60000);
        sparseArray.put(-99999985, null);
        sparseArray.put(50005, rewardAdLoader.adItem);
        rewardAdLoader.callback.apply(sparseArray);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // Code 8 wraps each entry as a NativeAdItem, and every other code wraps it as a
        // NativeFeedItem. A null list sends nothing, while an empty list still sends a result with
        // an empty list.
        switch (this.type) {
            case 8:
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.callback != null && list != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    sparseArray.put(-99999987, 60000);
                    sparseArray.put(-99999985, null);
                    ArrayList arrayList = new ArrayList(list.size());
                    for (NativeUnifiedADData nativeUnifiedADData : list) {
                        // Each item starts with closed false, gets an event handler bound to
                        // itself, and keeps the SDK data in adData.
                        NativeAdItem nativeAdItem = new NativeAdItem();
                        nativeAdItem.closed = false;
                        nativeAdItem.eventHandler = new NativeAdEventHandler(nativeAdItem);
                        nativeAdItem.adData = nativeUnifiedADData;
                        arrayList.add(nativeAdItem);
                    }
                    sparseArray.put(50015, arrayList);
                    nativeAdLoader.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeFeedLoader nativeFeedLoader = (NativeFeedLoader) this.target;
                if (nativeFeedLoader.callback == null || list == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                ArrayList arrayList = new ArrayList(list.size());
                for (NativeUnifiedADData nativeUnifiedADData : list) {
                    NativeFeedItem nativeFeedItem = new NativeFeedItem();
                    nativeFeedItem.closed = false;
                    nativeFeedItem.eventHandler = new NativeFeedEventHandler(nativeFeedItem);
                    nativeFeedItem.adData = nativeUnifiedADData;
                    arrayList.add(nativeFeedItem);
                }
                sparseArray.put(50015, arrayList);
                // Uses the same keys as the code 8 branch, written after the list; SparseArray
                // lookups do not depend on insertion order.
                sparseArray.put(-99999987, 60000);
                sparseArray.put(-99999985, null);
                nativeFeedLoader.callback.apply(sparseArray);
                return;
        }
    }

    @Override
    public void onADOpened() {
        // Code 9 ignores opening. Any other code treats target as a fullscreen loader and sends
        // 60011 to its item's callback.
        switch (this.type) {
            case 9:
                break;
            default:
                AdLog.log("onADOpened");
                FullscreenAdItem fullscreenAdItem = ((FullscreenAdLoader) this.target).adItem;
                if (fullscreenAdItem != null && fullscreenAdItem.callback != null) {
                    SparseArray<Object> sparseArray = new SparseArray<>();
                    A.i(60011, sparseArray, -99999987, -99999985, Void.class);
                    fullscreenAdItem.callback.apply(sparseArray);
                }
                break;
        }
    }

    @Override
    public void onADReceive() {
        // Receipt for interstitial (9) and fullscreen (10) answers the loader callback with code
        // 60008 and the lazily created item under 50005. Any other code treats target as a banner
        // holder.
        switch (this.type) {
            case 9:
                AdLog.log("adn onADReceive");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback == null) {
                    return;
                }
                if (interstitialAdLoader.adItem == null) {
                    InterstitialAdItem interstitialAdItem = new InterstitialAdItem();
                    interstitialAdItem.ad = interstitialAdLoader.ad;
                    interstitialAdLoader.adItem = interstitialAdItem;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                sparseArray.put(-99999987, 60008);
                sparseArray.put(-99999985, null);
                sparseArray.put(50005, interstitialAdLoader.adItem);
                interstitialAdLoader.callback.apply(sparseArray);
                return;
            case 10:
                AdLog.log("adn onADReceive");
                FullscreenAdLoader fullscreenAdLoader = (FullscreenAdLoader) this.target;
                if (fullscreenAdLoader.callback == null) {
                    return;
                }
                if (fullscreenAdLoader.adItem == null) {
                    FullscreenAdItem fullscreenAdItem = new FullscreenAdItem();
                    fullscreenAdItem.ad = fullscreenAdLoader.ad;
                    fullscreenAdLoader.adItem = fullscreenAdItem;
                }
                SparseArray<Object> fullscreenEvent = new SparseArray<>();
                fullscreenEvent.put(-99999987, 60008);
                fullscreenEvent.put(-99999985, null);
                fullscreenEvent.put(50005, fullscreenAdLoader.adItem);
                fullscreenAdLoader.callback.apply(fullscreenEvent);
                return;
            default:
                AlarmLossHolder alarmLossHolder = (AlarmLossHolder) this.target;
                // onNoAD shares resultNotified, so only the first of success or failure reaches
                // the adapter, and later calls return here.
                if (alarmLossHolder.resultNotified) {
                    return;
                }
                alarmLossHolder.resultNotified = true;
                UnifiedBannerView unifiedBannerView = alarmLossHolder.bannerView;
                BannerAdLoader bannerAdLoader = alarmLossHolder.loader;
                if (unifiedBannerView != null) {
                    // Client bidding reports the eCPM with values at or below zero set to 0, so -1
                    // becomes 0 and 150 stays 150. Otherwise multi bidding reports the eCPM level.
                    // Client bidding is checked first, so if both are true only the price is set.
                    // Without a banner view no price is set, but success is still reported.
                    if (bannerAdLoader.adapter.isClientBidding()) {
                        int ecpm = alarmLossHolder.bannerView.getECPM();
                        if (ecpm <= 0) {
                            ecpm = 0;
                        }
                        alarmLossHolder.setCpm(ecpm);
                    } else if (bannerAdLoader.adapter.isMultiBidding()) {
                        alarmLossHolder.setCpmLevel(alarmLossHolder.bannerView.getECPMLevel());
                    }
                }
                bannerAdLoader.adapter.notifyAdSuccess(alarmLossHolder, alarmLossHolder.mGMAd);
                return;
        }
    }

    @Override
    public void onADShow() {
        // Show event for the reward item, sent with code 60002.
        AdLog.log("adn onADShow");
        RewardAdItem rewardAdItem = ((RewardAdLoader) this.target).adItem;
        if (rewardAdItem == null || rewardAdItem.callback == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        A.i(60002, sparseArray, -99999987, -99999985, Void.class);
        rewardAdItem.callback.apply(sparseArray);
    }

    @Override
    public void onADStatusChanged() {
        switch (this.type) {
        }
    }

    @Override
    public void onButtonClick(int button) {
        // Dialog button presses are passed to the mediation init callback with code 8212 and the
        // button value under key 8095. Nothing is sent until initConfig and its callback exist.
        AdnInitializer adnInitializer = (AdnInitializer) this.target;
        MediationInitConfig mediationInitConfig = adnInitializer.initConfig;
        if (mediationInitConfig == null || mediationInitConfig.getInitCallback() == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        A.i(8212, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8095, button);
        adnInitializer.initConfig.getInitCallback().apply(sparseArray);
    }

    @Override
    public void onError(AdError adError) {
        // Reward load failure sends code 60001 to the loader callback, with the AdError wrapped
        // under 50006. No item is created or touched.
        AdLog.log("adnOnError adError = " + adError);
        RewardAdLoader rewardAdLoader = (RewardAdLoader) this.target;
        if (rewardAdLoader.callback == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(-99999987, 60001);
        sparseArray.put(-99999985, null);
        sparseArray.put(50006, new AdErrorWrapper(adError));
        rewardAdLoader.callback.apply(sparseArray);
    }

    /**
     * The title bar's left button behaves like the system back key in the info screen.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    @Override
    public void onNoAD(AdError adError) {
        // Load failure routing: 8, 9 and 10 send code 60001 with a wrapped error to their loader's
        // callback, 12 hands off to NativeFeedLoader.notifyLoadFailed, and any other code fails
        // the banner load.
        switch (this.type) {
            case 8:
                AdLog.log("onNoAD adError = " + adError);
                NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
                if (nativeAdLoader.callback == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                sparseArray.put(-99999987, 60001);
                sparseArray.put(-99999985, null);
                sparseArray.put(50006, new AdErrorWrapper(adError));
                nativeAdLoader.callback.apply(sparseArray);
                return;
            case 9:
                AdLog.log("adnOnError adError = " + adError);
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback == null) {
                    return;
                }
                SparseArray<Object> interstitialEvent = new SparseArray<>();
                interstitialEvent.put(-99999987, 60001);
                interstitialEvent.put(-99999985, null);
                interstitialEvent.put(50006, new AdErrorWrapper(adError));
                interstitialAdLoader.callback.apply(interstitialEvent);
                return;
            case 10:
                AdLog.log("adnOnError adError = " + adError);
                FullscreenAdLoader fullscreenAdLoader = (FullscreenAdLoader) this.target;
                if (fullscreenAdLoader.callback == null) {
                    return;
                }
                SparseArray<Object> fullscreenEvent = new SparseArray<>();
                fullscreenEvent.put(-99999987, 60001);
                fullscreenEvent.put(-99999985, null);
                fullscreenEvent.put(50006, new AdErrorWrapper(adError));
                fullscreenAdLoader.callback.apply(fullscreenEvent);
                return;
            case 12:
                AdLog.log("onNoAD adError = " + adError);
                NativeFeedLoader.notifyLoadFailed((NativeFeedLoader) this.target, adError);
                return;
            default:
                AlarmLossHolder alarmLossHolder = (AlarmLossHolder) this.target;
                if (alarmLossHolder.resultNotified) {
                    return;
                }
                alarmLossHolder.resultNotified = true;
                // A null AdError is reported as code -1 with a fixed message, so the adapter
                // always receives both a code and a text.
                alarmLossHolder.loader.adapter.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                return;
        }
    }

    @Override
    public void onRenderFail() {
        switch (this.type) {
        }
    }

    @Override
    public void onRenderSuccess() {
        switch (this.type) {
        }
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // Reward granted sends code 60007, with the SDK's map passed on under 50010.
        A.w("adn onReward map = ", map);
        RewardAdItem rewardAdItem = ((RewardAdLoader) this.target).adItem;
        if (rewardAdItem == null || rewardAdItem.callback == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        A.i(60007, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(50010, map);
        rewardAdItem.callback.apply(sparseArray);
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoCached() {
        // Video cached reuses the load result layout with code 60003. Code 9 handles the
        // interstitial, 10 is ignored, and every other code handles the reward loader.
        switch (this.type) {
            case 9:
                AdLog.log("adn onVideoCached");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                if (interstitialAdLoader.callback == null) {
                    return;
                }
                if (interstitialAdLoader.adItem == null) {
                    InterstitialAdItem interstitialAdItem = new InterstitialAdItem();
                    interstitialAdItem.ad = interstitialAdLoader.ad;
                    interstitialAdLoader.adItem = interstitialAdItem;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                sparseArray.put(-99999987, 60003);
                sparseArray.put(-99999985, null);
                sparseArray.put(50005, interstitialAdLoader.adItem);
                interstitialAdLoader.callback.apply(sparseArray);
                return;
            case 10:
                return;
            default:
                AdLog.log("adn onVideoCached");
                RewardAdLoader rewardAdLoader = (RewardAdLoader) this.target;
                if (rewardAdLoader.callback == null) {
                    return;
                }
                if (rewardAdLoader.adItem == null) {
                    RewardAdItem rewardAdItem = new RewardAdItem();
                    rewardAdItem.ad = rewardAdLoader.ad;
                    rewardAdLoader.adItem = rewardAdItem;
                }
                SparseArray<Object> rewardEvent = new SparseArray<>();
                rewardEvent.put(-99999987, 60003);
                rewardEvent.put(-99999985, null);
                rewardEvent.put(50005, rewardAdLoader.adItem);
                rewardAdLoader.callback.apply(rewardEvent);
                return;
        }
    }

    @Override
    public void onVideoComplete() {
        AdLog.log("adn onVideoComplete");
        RewardAdItem rewardAdItem = ((RewardAdLoader) this.target).adItem;
        if (rewardAdItem == null || rewardAdItem.callback == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        A.i(60005, sparseArray, -99999987, -99999985, Void.class);
        rewardAdItem.callback.apply(sparseArray);
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        // The end of an express ad video reaches the loader's callback with code 60005, not a
        // per-item callback.
        AdLog.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdLoader expressAdLoader = (ExpressAdLoader) this.target;
        if (expressAdLoader.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            A.i(60005, sparseArray, -99999987, -99999985, Void.class);
            expressAdLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        // A video error sends 60010 with the wrapped error under 50006; here Void.class, not null,
        // is stored under -99999985.
        AdLog.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdLoader expressAdLoader = (ExpressAdLoader) this.target;
        if (expressAdLoader.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(50006, new AdErrorWrapper(adError));
            expressAdLoader.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long time) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }
}
