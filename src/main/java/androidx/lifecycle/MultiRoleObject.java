/*
 * Backs many callback interfaces with a single target object: a CountDownLatch released by task
 * completion, in-app billing buy launches and paged purchase queries, menu presenter and toolbar
 * menu callbacks, a forwarding binary messenger, an MP4 WebVTT sample parser and a subtitle with
 * one event at time 0. Purchase queries never return data; every outcome leaves through the
 * CallbackDispatcher in target as an IndexedAction or a QueryErrorTask. The buy launches report a
 * bad response through the request's callbacks and hand a found intent to one of the request's
 * launchers.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentMenuProvider;
import androidx.work.impl.WorkDatabase;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.internal.play_billing.BillingResultHelper;

import io.flutter.plugin.editing.a_2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import actions.IndexedAction;
import ads.ErrorInfo;
import appbar.ToolbarMenuCallback;
import billing.PurchaseQuery;
import billing.PurchaseRequest;
import cache.LruCacheMap;
import callbacks.PurchaseCallbacks;
import kotlin.collections.EmptyList;
import util.Utils;
import concurrency.TaskQueue;
import crypto.CryptoConfig;
import cues.Cue;
import cues.CueBuilder;
import dispatch.CallbackDispatcher;
import drm.SessionError;
import engine.Messenger;
import bazaarerrors.BazaarError;
import events.EventDispatcher;
import flows.Fallback;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import launchers.Launcher;
import media.MediaConstants;
import mediacommon.ByteReader;
import playerutil.ObjectConsumer;
import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;
import menuhost.MenuProvider;
import messaging.BinaryMessenger;
import messaging.BinaryReply;
import messaging.MessageHandler;
import messaging.TaskQueueOptions;
import params.PurchaseParams;
import billing.purchase.BillingPurchaseHandler;
import querying.QueryErrorTask;
import result.ActivityResult;
import result.ResultCallback;
import security.SignatureCheck;
import subtitles.ParserOptions;
import subtitles.Subtitle;
import subtitles.SubtitleParser;
import subtitles.TimedCues;
import support.Checks;
import tasks.TaskCallback;
import tasks.TaskListener;
import tasks.TaskObserver;
import kotlin.text.StringsKt;
import webvtt.WebvttCueBuilder;
import webvtt.WebvttCueParser;
import widget.MenuPresenter;
import widget.WidgetCallback;

/**
 * One class serves many roles. The constructor used decides what target holds, and each method casts
 * target to the type its role needs, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
public class MultiRoleObject implements TaskListener, TaskCallback, TaskObserver, SubtitleParser, ErrorInfo, a_2, ResultCallback, PresenterCallback, WidgetCallback, MenuCallback, Subtitle, BinaryMessenger {
    /**
     * Public and non-final, so it can be replaced after construction; each method reads it at call
     * time.
     */
    public Object target;
    public static MultiRoleObject p;

    /**
     * Codes 22, 23, 27 and 28 pick the backing object. Any other code gets a latch with count 1,
     * which onFailure, onSuccess and onComplete release.
     */
    public MultiRoleObject(int type) {
        // Example: 22 gives an empty HashMap, 28 an empty SparseArray, and 0 or 100 fall through
        // to the latch.
        switch (type) {
            case 22:
                this.target = new HashMap();
                break;
            case 23:
                this.target = new ByteReader();
                break;
            case 27:
                this.target = new LruCacheMap(5, 1.0f, false);
                break;
            case 28:
                this.target = new SparseArray();
                break;
            default:
                this.target = new CountDownLatch(1);
                break;
        }
    }

    /**
     * Null-checked before storing, unlike the Object constructor, so a null database fails here
     * rather than at first use.
     */
    public MultiRoleObject(WorkDatabase workDatabase) {
        Checks.checkParameterNotNull("workDatabase", workDatabase);
        this.target = workDatabase;
    }

    /**
     * target holds whatever the chosen role casts it to, such as a Messenger, MenuPresenter, Toolbar
     * or Throwable.
     */
    public MultiRoleObject(Object obj) {
        this.target = obj;
    }

    /**
     * Leaves target null, so only methods that never read it can be used.
     */
    public MultiRoleObject() {
    }

    /**
     * Always null, whatever target holds.
     */
    public CryptoConfig getCryptoConfig() {
        return null;
    }

    /**
     * onFailure, onSuccess and onComplete all count the same latch down. Since the count starts
     * at 1, the first call releases waiters and later calls have no effect.
     */
    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * A target of another type throws ClassCastException; a null target returns null.
     */
    public SessionError getError() {
        return (SessionError) this.target;
    }

    /**
     * Always the shared empty UUID constant, regardless of target.
     */
    public UUID getSchemeUuid() {
        return MediaConstants.EMPTY_UUID;
    }

    /**
     * Fixed at 1, whatever target holds.
     */
    public int getState() {
        return 1;
    }

    /**
     * A null bundle does nothing. A non-zero RESPONSE_CODE reports BazaarError(6) and stops. A
     * success without BUY_INTENT calls fallback.next(). Otherwise the PendingIntent's IntentSender
     * is launched.
     */
    public void launchBuyIntent(PurchaseRequest request, IInAppBillingService service, Fallback fallback) throws RemoteException {
        // The callbacks lambda is used only on the failure branch below.
        Function1 callbacks = (Function1) request.callbacks;
        // Asks the service, at API version 3, for an inapp buy bundle for the sku, using the
        // package of the Context in target; a RemoteException propagates to the caller.
        Bundle buyIntent = service.getBuyIntent(3, ((Context) this.target).getPackageName(), ((PurchaseParams) request.params).sku, "inapp", null);
        Bundle bundle = null;
        if (buyIntent != null) {
            // The callbacks object is built fresh and filled by the request's lambda only to reach
            // onFailure.
            if (!Checks.areEqual(buyIntent.get("RESPONSE_CODE"), 0)) {
                // Failure is reported once, with BazaarError(6), and neither fallback nor launch
                // follows.
                PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks();
                callbacks.invoke(purchaseCallbacks);
                purchaseCallbacks.onFailure.invoke(new BazaarError(6));
                // Clearing the bundle makes the block below skip both fallback and launch.
                buyIntent = null;
            }
        } else {
            buyIntent = null;
        }
        // Only a successful, non-null bundle gets this far.
        if (buyIntent != null) {
            if (buyIntent.getParcelable("BUY_INTENT") == null) {
                // Fallback runs only after a successful response with no intent. A failed response
                // never falls back.
                fallback.next();
            } else {
                bundle = buyIntent;
            }
            // bundle is set only when BUY_INTENT was present, so this block runs exactly when
            // fallback did not.
            if (bundle != null) {
                // Read from the bundle again; a BUY_INTENT that is not a PendingIntent throws
                // ClassCastException here.
                PendingIntent pendingIntent = (PendingIntent) bundle.getParcelable("BUY_INTENT");
                if (pendingIntent != null) {
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    // A PendingIntent with no IntentSender throws here, before senderLauncher is
                    // touched.
                    Checks.checkExpressionNotNull("purchaseIntent.intentSender", intentSender);
                    ((Launcher) request.senderLauncher).launch(intentSender);
                }
            }
        }
    }

    /**
     * Same flow as launchBuyIntent, but BUY_INTENT holds an Intent, which is launched through intentLauncher.
     */
    public void launchBuyIntentV2(PurchaseRequest request, IInAppBillingService service, Fallback fallback) throws RemoteException {
        Function1 callbacks = (Function1) request.callbacks;
        // Same arguments as the first variant, sent to getBuyIntentV2.
        Bundle buyIntentV2 = service.getBuyIntentV2(3, ((Context) this.target).getPackageName(), ((PurchaseParams) request.params).sku, "inapp", null);
        Bundle bundle = null;
        if (buyIntentV2 != null) {
            if (!Checks.areEqual(buyIntentV2.get("RESPONSE_CODE"), 0)) {
                PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks();
                callbacks.invoke(purchaseCallbacks);
                purchaseCallbacks.onFailure.invoke(new BazaarError(6));
                // Nulling the result skips both fallback and launch, as in launchBuyIntent.
                buyIntentV2 = null;
            }
        } else {
            buyIntentV2 = null;
        }
        if (buyIntentV2 != null) {
            // Fallback and launch stay exclusive, because only a present BUY_INTENT sets bundle.
            if (buyIntentV2.getParcelable("BUY_INTENT") == null) {
                fallback.next();
            } else {
                bundle = buyIntentV2;
            }
            if (bundle != null) {
                // Cast to Intent, not PendingIntent; a PendingIntent under BUY_INTENT throws
                // ClassCastException here.
                Intent intent = (Intent) bundle.getParcelable("BUY_INTENT");
                // Launched through intentLauncher; senderLauncher is not used in this variant.
                if (intent != null) {
                    ((Launcher) request.intentLauncher).launch(intent);
                }
            }
        }
    }

    /**
     * V3 variant: it passes an extras bundle instead of a type string. DYNAMIC_PRICE_TOKEN is
     * always null and the cutout flag comes from params. Outcomes are handled as in launchBuyIntent
     * and launchBuyIntentV2.
     */
    public void launchBuyIntentV3(PurchaseRequest request, IInAppBillingService service, Fallback fallback) throws RemoteException {
        // params is read once and supplies both the sku and the cutout flag.
        PurchaseParams params = (PurchaseParams) request.params;
        // A new extras bundle is made on each call, so one purchase's flags never carry into the
        // next.
        Bundle bundle = new Bundle();
        Bundle bundle2 = null;
        bundle.putString("DYNAMIC_PRICE_TOKEN", null);
        bundle.putBoolean("CUTOUT_MODE_IS_SHORT_EDGES", params.shortEdgesCutout);
        Bundle buyIntentV3 = service.getBuyIntentV3(3, ((Context) this.target).getPackageName(), params.sku, null, bundle);
        if (buyIntentV3 != null) {
            if (!Checks.areEqual(buyIntentV3.get("RESPONSE_CODE"), 0)) {
                PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks();
                ((Function1) request.callbacks).invoke(purchaseCallbacks);
                purchaseCallbacks.onFailure.invoke(new BazaarError(6));
                buyIntentV3 = null;
            }
        } else {
            buyIntentV3 = null;
        }
        if (buyIntentV3 != null) {
            if (buyIntentV3.getParcelable("BUY_INTENT") == null) {
                fallback.next();
            } else {
                bundle2 = buyIntentV3;
            }
            if (bundle2 != null) {
                // Same Intent cast and intentLauncher hand-off as in launchBuyIntentV2.
                Intent intent = (Intent) bundle2.getParcelable("BUY_INTENT");
                if (intent != null) {
                    ((Launcher) request.intentLauncher).launch(intent);
                }
            }
        }
    }

    public void I(EventDispatcher dispatcher) {
    }

    /**
     * Always false, for any MIME type including null.
     */
    public boolean requiresSecureDecoder(String mimeType) {
        return false;
    }

    /**
     * Closing a submenu closes the whole tree from its root before the presenter's callback, if
     * any, is told.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Only submenus close the root tree; a top-level menu goes straight to the callback.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        // target must be a MenuPresenter; its callback is read on each call and may be null.
        PresenterCallback callback = ((MenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Negative times map to index 0 and all others to -1. Together with getEventTime and
     * getEventTimeCount this describes a single event at time 0.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Example: timeUs -1 returns 0, while 0 or 5000 returns -1.
        return timeUs < 0 ? 0 : -1;
    }

    /**
     * The response code and result extras go to the receiver first. A log is written unless
     * resultCode is RESULT_OK (-1) and responseCode is 0. The activity is always finished.
     */
    @Override
    public void onActivityResult(Object obj) {
        // obj must be an ActivityResult and target a ProxyBillingActivityV2, or the casts throw.
        ActivityResult result = (ActivityResult) obj;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        // Dereferences activity so a null target fails before anything is sent.
        activity.getClass();
        Intent intent = result.data;
        // The billing response code comes from the returned intent, separately from the activity's
        // resultCode.
        int responseCode = BillingResultHelper.fromIntent(intent, "ProxyBillingActivityV2").responseCode;
        // A null receiver skips the send, but the log check and finish still run.
        ResultReceiver resultReceiver = activity.resultReceiver;
        if (resultReceiver != null) {
            // A null result intent sends null extras instead of failing.
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = result.resultCode;
        // Example: RESULT_OK with responseCode 0 logs nothing; RESULT_CANCELED with responseCode 0
        // still logs.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            BillingResultHelper.logWarn("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        // finish runs on every path that gets past the casts and the receiver send.
        activity.finish();
    }

    /**
     * Forwards channel, message and reply to the Messenger in target unchanged.
     */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        ((Messenger) this.target).send(channel, message, reply);
    }

    @Override
    public void f(int value) {
    }

    /**
     * Only index 0 exists, and any other index fails the argument check.
     */
    @Override
    public long getEventTime(int index) {
        Utils.checkArgument(index == 0);
        // Index 0 maps to time 0, the single event at which getCues switches from empty to the
        // full list.
        return 0L;
    }

    @Override
    public String getDescription() {
        // Concatenation prints the Throwable's toString, or "null" if target is null.
        return "BazaarAds initialization failed. error=" + this.target;
    }

    /**
     * Input is a run of boxes, each with a 4-byte size that includes the 8-byte header, followed
     * by a 4-byte type. Cue boxes are decoded and other boxes are skipped by size.
     */
    @Override
    public void parse(byte[] data, int offset, int length, ParserOptions options, ObjectConsumer output) {
        // Reuses the ByteReader created by the type-23 constructor for every sample.
        ByteReader reader = (ByteReader) this.target;
        // The limit is offset + length, so reading stops at the end of this sample, not at the end
        // of data.
        reader.reset(offset + length, data);
        // Reading starts at offset, so bytes before it in data are never touched.
        reader.setPosition(offset);
        // A new list is made on each call; it becomes the cue list of the emitted TimedCues.
        ArrayList cues = new ArrayList();
        while (reader.bytesLeft() > 0) {
            // Fewer than 8 bytes left fails the check, so a truncated trailing header stops the
            // whole sample instead of being skipped.
            Utils.checkState("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
            int boxSize = reader.readInt();
            // "vttc" cue box
            if (reader.readInt() == 1987343459) {
                int remaining = boxSize - 8;
                CharSequence text = null;
                CueBuilder builder = null;
                while (remaining > 0) {
                    // Each child header needs 8 bytes of what remains in the cue box.
                    Utils.checkState("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = reader.readInt();
                    int childType = reader.readInt();
                    // Child headers count against the parent. Example: a 30-byte cue box leaves
                    // 22; one 22-byte child takes 8 for its header and 14 for its payload, ending
                    // at 0.
                    remaining -= 8;
                    // payloadSize excludes the child's own 8-byte header.
                    int payloadSize = childSize - 8;
                    // The payload is decoded straight from the reader's backing array at its
                    // current position, before skipBytes moves past it.
                    byte[] bytes = reader.data;
                    int position = reader.position;
                    // Every child payload is decoded as UTF-8 before its type is checked, so
                    // unknown children are read and then ignored.
                    String payload = new String(bytes, position, payloadSize, StandardCharsets.UTF_8);
                    reader.skipBytes(payloadSize);
                    // Keeps the remaining count in step with the bytes just consumed.
                    remaining -= payloadSize;
                    // "sttg" settings box
                    if (childType == 1937011815) {
                        // If a cue holds several settings children, each one rebuilds the builder
                        // and the last wins; several payload children likewise leave only the last
                        // text.
                        WebvttCueBuilder settings = new WebvttCueBuilder();
                        WebvttCueParser.parseCueSettings(payload, settings);
                        builder = settings.toCueBuilder();
                    } else if (childType == 1885436268) {
                        // "payl" payload box
                        text = WebvttCueParser.parseCueText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box with no payload child still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                Cue cue;
                // With settings, their builder receives the text and loses its textAlignment;
                // without them, a default WebvttCueBuilder supplies the layout.
                if (builder != null) {
                    builder.text = text;
                    builder.textAlignment = null;
                    cue = builder.build();
                } else {
                    WebvttCueBuilder settings = new WebvttCueBuilder();
                    settings.text = text;
                    cue = settings.toCueBuilder().build();
                }
                // Cues are emitted in the order their boxes appear.
                cues.add(cue);
            } else {
                // The 8 header bytes are already read, so a 16-byte box skips 8 more.
                reader.skipBytes(boxSize - 8);
            }
        }
        // Start and end are both Long.MIN_VALUE + 1, and no timing is read from the boxes.
        output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, cues));
    }

    /**
     * The presenter's own root menu is never forwarded. Any other menu must be a SubMenuModel, or
     * the cast throws.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        // The presenter comes from target, and its menu field marks the root menu to refuse.
        MenuPresenter presenter = (MenuPresenter) this.target;
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuModel) menu).item.getClass();
        // Together with the line above, these getClass calls only force null checks; a submenu
        // with a null item throws here.
        presenter.getClass();
        // Without a callback, the submenu is refused with false.
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    /**
     * Success path: releases the same latch as onFailure.
     */
    @Override
    public void onSuccess() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * The argument is ignored; completion releases the latch just as onSuccess and onFailure do.
     */
    @Override
    public void onComplete(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Matches getEventTime, which accepts only index 0.
     */
    @Override
    public int getEventTimeCount() {
        return 1;
    }

    /**
     * Forwards the handler and queue to the Messenger; the two-argument form passes a null queue.
     */
    @Override
    public void setMessageHandler(String channel, MessageHandler handler, TaskQueue taskQueue) {
        ((Messenger) this.target).setMessageHandler(channel, handler, taskQueue);
    }

    /**
     * Sends without a reply object.
     */
    @Override
    public void send(String channel, ByteBuffer message) {
        ((Messenger) this.target).send(channel, message, null);
    }

    /**
     * Without a toolbar callback, the item counts as not handled and false is returned.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ToolbarMenuCallback callback = ((Toolbar) this.target).menuCallback;
        return callback != null && callback.onMenuItemSelected(menu, menuItem);
    }

    /**
     * Providers are skipped while the overflow menu is showing, and a missing presenter counts as
     * not showing.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        // The presenter belongs to the toolbar's menu view and is read at call time.
        MenuPresenter presenter = toolbar.menuView.presenter;
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            // CopyOnWriteArrayList iterates a snapshot, so providers added or removed during the
            // loop do not affect it.
            for (MenuProvider provider : toolbar.menuHost.menuProviders) {
                ((FragmentMenuProvider) provider).host.invalidateMenu();
            }
        }
        // The toolbar's callback is told last, whether or not any providers were invalidated.
        ToolbarMenuCallback callback = toolbar.menuCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public int r() {
        return 2;
    }

    @Override
    public void s(int value) {
    }

    /**
     * Before time 0 nothing applies. From 0 on, the whole list in target applies.
     */
    @Override
    public List getCues(long timeUs) {
        // Returns the list in target itself, not a copy, so later changes to it show through.
        return timeUs >= 0 ? (List) this.target : Collections.EMPTY_LIST;
    }

    /**
     * Registers with a null task queue; see the three-argument form.
     */
    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        ((Messenger) this.target).setMessageHandler(channel, handler, null);
    }

    @Override
    public TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options) {
        // The queue is created by the Messenger; nothing is added to it here.
        return ((Messenger) this.target).makeBackgroundTaskQueue(options);
    }

    public void w(EventDispatcher dispatcher) {
    }

    @Override
    public int x() {
        return 1;
    }

    /**
     * Purchase data and signatures are paired by index, and only pairs that pass SignatureCheck
     * are parsed. A missing list counts as empty, so the result is never larger than the data
     * list.
     */
    public ArrayList extractPurchases(Bundle bundle) {
        List signatures;
        List emptyList = EmptyList.INSTANCE;
        List purchaseData = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (purchaseData == null) {
            purchaseData = emptyList;
        }
        List signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (signatureList != null) {
            signatures = signatureList;
        } else {
            signatures = emptyList;
        }
        // Sized to the data list, the most entries this method can return.
        ArrayList purchases = new ArrayList(purchaseData.size());
        int size = purchaseData.size();
        for (int index = 0; index < size; index++) {
            // Example: three data entries whose second signature fails give a two-element list; a
            // failed pair is dropped without ending the loop.
            if (SignatureCheck.isValid((String) purchaseData.get(index), (String) signatures.get(index))) {
                purchases.add(BillingPurchaseHandler.parsePurchase((String) purchaseData.get(index), (String) signatures.get(index)));
            }
        }
        return purchases;
    }

    /**
     * Pages through purchases by continuation token. The good pages are dispatched together as action 5. A
     * non-zero RESPONSE_CODE dispatches QueryErrorTask code 0; missing keys or a missing data list
     * dispatch code 1. Both stop paging, and a RemoteException dispatches action 6.
     */
    public void queryPurchases(PurchaseQuery query) {
        // target must be the CallbackDispatcher; results are dispatched, never returned.
        CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
        // The first request passes a null token.
        String token = null;
        // Purchases from all pages collect here and are dispatched together, only after the last
        // page.
        ArrayList allPurchases = new ArrayList();
        try {
            // Lets the compiler accept the RemoteException handler below.
            if (false) {
                throw (RemoteException) null;
            }
            // Example: if the pages return the token "a" and then none, there are two fetches,
            // with tokens null and then "a", followed by one dispatch.
            do {
                // fetcher gets the product type and the current token; a null bundle ends paging
                // without dispatching anything.
                Bundle bundle = (Bundle) ((Function2) query.fetcher).invoke((String) query.productType, token);
                if (bundle != null) {
                    Object responseCode = bundle.get("RESPONSE_CODE");
                    boolean hasDataList = false;
                    if (!Checks.areEqual(responseCode, 0)) {
                        // Error code 0 is sent for a bad response code; purchases gathered from
                        // earlier pages are dropped, not dispatched.
                        dispatcher.dispatch(new QueryErrorTask(query, 0));
                        bundle = null;
                    }
                    if (bundle != null) {
                        // All three keys must be present and the data list must read as a string
                        // list. Otherwise the page counts as an error.
                        boolean hasKeys = bundle.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                & bundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                                & bundle.containsKey("INAPP_DATA_SIGNATURE_LIST");
                        // getStringArrayList gives null for a value that is not a string list.
                        if (bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST") != null) {
                            hasDataList = true;
                        }
                        if (!(hasKeys & hasDataList)) {
                            // Example: if all three keys are present but the data list is stored
                            // as another type, hasKeys is true and hasDataList is false, so code 1
                            // is sent.
                            dispatcher.dispatch(new QueryErrorTask(query, 1));
                            // Clearing the bundle sends control to the early return below.
                            bundle = null;
                        }
                        if (bundle != null) {
                            // A missing or blank token ends the loop after this page.
                            token = bundle.getString("INAPP_CONTINUATION_TOKEN");
                            // Each page's valid purchases are appended in page order.
                            ArrayList purchases = extractPurchases(bundle);
                            allPurchases.addAll(purchases);
                        }
                    }
                }
                // A failed or missing page ends the paging instead of requesting it again.
                if (bundle == null) {
                    return;
                }
            } while (token != null && !StringsKt.isBlank(token));
            // List first and query second, the order IndexedAction's kind 5 expects.
            dispatcher.dispatch(new IndexedAction(5, allPurchases, query));
            return;
        } catch (RemoteException e) {
            // Query first and exception second, the order IndexedAction's kind 6 expects; pages
            // gathered before the failure are dropped.
            dispatcher.dispatch(new IndexedAction(6, query, e));
        }
    }
}
