/*
 * Checks MultiRoleObject in its platform roles. It forwards a billing activity result to the
 * receiver of ProxyBillingActivityV2, and relays menu close and submenu open to a presenter's
 * callback. It also passes toolbar menu mode changes and item selection on. Every stub appends to
 * calls, so one list assertion checks both what was passed and in which order.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentMenuProvider;

import appbar.ToolbarMenuCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import result.ActivityResult;

import widget.MenuPresenter;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleObjectPlatformTest {
    private final List<Object> calls = new ArrayList<>();

    /**
     * Replaces the activity's receiver with one that records the result code and the ORDER extra,
     * or null when no bundle arrives.
     */
    private ProxyBillingActivityV2 billingActivity() {
        ProxyBillingActivityV2 activity = Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();
        activity.resultReceiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                calls.add(code);
                calls.add(data == null ? null : data.getString("ORDER"));
            }
        };
        return activity;
    }

    @Test
    public void billingResultGoesToReceiverAndActivityFinishes() {
        ProxyBillingActivityV2 activity = billingActivity();
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("ORDER", "o-1");
        // Result code -1 with RESPONSE_CODE 0 forwards 0 and the order id, finishes the activity
        // and logs nothing.
        new MultiRoleObject(activity).onActivityResult(new ActivityResult(-1, data));
        assertEquals(List.of(0, "o-1"), calls);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("ProxyBillingActivityV2").isEmpty());
    }

    @Test
    public void canceledOrFailedBillingResultIsLogged() {
        ProxyBillingActivityV2 activity = billingActivity();
        // Result code 0 with no data reaches the receiver as code 6 with no bundle.
        new MultiRoleObject(activity).onActivityResult(new ActivityResult(0, null));
        ProxyBillingActivityV2 failed = billingActivity();
        // Result -1 carrying RESPONSE_CODE 7 forwards 7 and is logged with both codes.
        new MultiRoleObject(failed).onActivityResult(new ActivityResult(-1, new Intent().putExtra("RESPONSE_CODE", 7)));
        // Arrays.asList is used because List.of rejects the null elements expected here.
        assertEquals(Arrays.asList(6, null, 7, null), calls);
        assertTrue(activity.isFinishing() && failed.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("ProxyBillingActivityV2").stream().anyMatch(
                log -> log.msg.endsWith("resultCode: -1 and billing's responseCode: 7")));
    }

    /**
     * The stub callback records the menu and the all flag on close, and records the menu and
     * accepts it on submenu open.
     */
    private MenuPresenter presenter(MenuModel root) {
        MenuPresenter presenter = new MenuPresenter();
        presenter.menu = root;
        presenter.callback = new PresenterCallback() {
            public void onCloseMenu(MenuModel menu, boolean all) {
                calls.add(menu);
                calls.add(all);
            }

            public boolean onOpenSubMenu(MenuModel menu) {
                calls.add(menu);
                return true;
            }
        };
        return presenter;
    }

    @Test
    public void closingSubmenuClosesTreeAndTellsCallback() {
        MenuModel root = new MenuModel();
        // The submenu sits two levels below root; closing it closes root, and the callback
        // receives the submenu itself with true.
        SubMenuModel sub = new SubMenuModel(new SubMenuModel(root, new RoboMenuItem()), new RoboMenuItem());
        new MultiRoleObject(presenter(root)).onCloseMenu(sub, true);
        assertTrue(root.closed);
        assertEquals(List.of(sub, true), calls);
    }

    @Test
    public void openingSubmenuIsForwardedUnlessRoot() {
        MenuModel root = new MenuModel();
        SubMenuModel sub = new SubMenuModel(root, new RoboMenuItem());
        MenuPresenter presenter = presenter(root);
        // The root menu is not forwarded and gives false, while a submenu goes to the callback,
        // which accepts it; with no callback the answer is false.
        assertFalse(new MultiRoleObject(presenter).onOpenSubMenu(root));
        assertTrue(new MultiRoleObject(presenter).onOpenSubMenu(sub));
        assertEquals(List.of(sub), calls);
        presenter.callback = null;
        assertFalse(new MultiRoleObject(presenter).onOpenSubMenu(sub));
    }

    @Test
    public void toolbarMenuProvidersToldAndSelectionForwarded() {
        Toolbar toolbar = new Toolbar();
        toolbar.menuHost.menuProviders.add(new FragmentMenuProvider(() -> calls.add("refresh")));
        toolbar.menuCallback = new ToolbarMenuCallback() {
            public boolean onMenuItemSelected(MenuModel menu, android.view.MenuItem item) {
                calls.add("selected");
                return true;
            }

            public void onMenuModeChange(MenuModel menu) {
                calls.add(menu);
            }
        };
        MenuModel menu = new MenuModel();
        // With no presenter, a mode change refreshes the menu providers and then tells the
        // callback.
        new MultiRoleObject(toolbar).onMenuModeChange(menu);
        toolbar.menuView.presenter = new MenuPresenter();
        toolbar.menuView.presenter.overflowMenuShowing = true;
        // With the overflow menu showing, providers are not refreshed and only the callback hears
        // of the change, so menu appears twice but refresh once.
        new MultiRoleObject(toolbar).onMenuModeChange(menu);
        assertTrue(new MultiRoleObject(toolbar).onMenuItemSelected(menu, new RoboMenuItem()));
        assertEquals(List.of("refresh", menu, menu, "selected"), calls);
        toolbar.menuCallback = null;
        // Without a callback, a selection goes unhandled and gives false.
        assertFalse(new MultiRoleObject(toolbar).onMenuItemSelected(menu, new RoboMenuItem()));
    }
}
