/*
 * Drives the navigation drawer's menu. Each tap asks the message dispatcher to close the drawer
 * and parks the navigation in mActivityRunnable; handleMessage runs that runnable when the closed
 * message arrives, so screens change only after the drawer has shut. The drawer-open message
 * refreshes the vBtnSecLine and vBtnWebShield icons, re-highlights the entry for the current
 * fragment and records a screen view. The fragment is registered with the dispatcher from onAttach
 * to onDetach, and its button fields are bound only between onViewCreated and onDestroyView.
 * Several methods cast the host to ProjectBaseActivity, so any other host would throw
 * ClassCastException.
 */
package com.avast.android.wfinder.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.tracking.helper.AHelper;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.IDrawerActivity;
import com.avast.android.wfinder.activity.MapActivity;
import com.avast.android.wfinder.activity.MoreByAvastActivity;
import com.avast.android.wfinder.activity.OfflineModeActivity;
import com.avast.android.wfinder.activity.ProjectBaseActivity;
import com.avast.android.wfinder.activity.SecureLineActivity;
import com.avast.android.wfinder.activity.SettingsPreferencesActivity;
import com.avast.android.wfinder.activity.WebShieldActivity;
import com.avast.android.wfinder.service.ICompassListener;
import com.avast.android.wfinder.service.SecureLineHelper;
import com.avast.android.wfinder.util.Utils;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.core.SuiteProduct;
import com.avast.android.wfinder.proto.ViewUtils;

import eu.inloop.viewmodel.AbstractViewModel;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.MessageDispatcher;

public class DrawerFragment extends Fragment implements Handler.Callback {

    @Bind(R.id.btn_map)
    TextView vBtnMap;

    @Bind(R.id.btn_in_range)
    TextView vBtnInRange;

    @Bind(R.id.btn_secureline)
    TextView vBtnSecLine;

    @Bind(R.id.btn_ams)
    TextView vBtnWebShield;

    /**
     * Holds at most one pending navigation. A menu tap sets it, and the drawer-closed message runs
     * and clears it; a newer tap that sets it before then overwrites it.
     */
    private Runnable mActivityRunnable;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_drawer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Highlighting and icons use the bound fields, so these calls must follow
        // ButterKnife.bind.
        checkCurrent();
        updateSecureLineIcon();
        updateWebShieldIcon();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Only an IDrawerActivity host gets a highlighted entry, picked from the current fragment with
     * the in-range list checked first. Any other host has both entries cleared. If the current
     * fragment is neither of the two, nothing changes and the previous highlight stays.
     */
    private void checkCurrent() {
        if(getActivity() instanceof IDrawerActivity) {
            if(checkIsOpenFragment(AllNetworksInRangeFragment.class)) {
                setActiveButton(vBtnInRange, true);
            }else if(checkIsOpenFragment(MapFragment.class)) {
                setActiveButton(vBtnMap, true);
            }
        }else{
            setActiveButton(null, false);
        }
    }

    /**
     * Activates and bolds at most one entry, and only when btn is the same object as vBtnInRange
     * or vBtnMap and isActive is true. For example, setActiveButton(vBtnMap, true) gives
     * wardriving false and map true, while setActiveButton(null, false), or any false isActive,
     * turns both off.
     */
    private void setActiveButton(View btn, boolean isActive) {
        boolean wardriving = (vBtnInRange == btn && isActive);
        boolean map = (vBtnMap == btn && isActive);
        vBtnInRange.setActivated(wardriving);
        vBtnMap.setActivated(map);

        ViewUtils.setBoldFont(vBtnInRange, wardriving);
        ViewUtils.setBoldFont(vBtnMap, map);
    }

    /**
     * Matches the exact class, so a subclass of fragmentClass does not count as open, unlike isOnMap,
     * which uses instanceof.
     */
    private <T extends Fragment> boolean checkIsOpenFragment(Class<T> fragmentClass) {
        Fragment f = ((ProjectBaseActivity) getActivity()).getCurrentFragment();
        return f != null && f.getClass() == fragmentClass;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lets handleMessage receive the drawer open and closed messages and the
        // SecureLine status message for as long as the fragment is attached.
        ServiceLocator2.getService(getActivity(), MessageDispatcher.class).addCallback(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ServiceLocator2.getService(getActivity(), MessageDispatcher.class).removeCallback(this);
    }

    @OnClick(R.id.btn_map)
    public void onMapClick(View v) {
        // The close request goes out first; the runnable set below only runs later, when
        // handleMessage receives msg_drawer_closed.
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_drawer_close);
        // Tapping the map while MapFragment is already current queues nothing, and any runnable
        // still pending from an earlier tap is kept.
        if(!checkIsOpenFragment(MapFragment.class)) {
            mActivityRunnable = new Runnable() {
                @Override
                public void run() {
                    // Runs before the map opens, while the old fragment is still current, so it
                    // is that fragment's view model that is told to keep its compass registered.
                    checkCompass();
                    MapActivity.start(getActivity());
                }
            };
        }
        AHelper.trackEvent("Menu", "Tap_item", "Map", null);
    }

    @OnClick(R.id.btn_in_range)
    public void onInRangeClick(View v) {
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_drawer_close);
        // Same guard as the map entry: nothing is queued when AllNetworksInRangeFragment is
        // already the exact current fragment.
        if(!checkIsOpenFragment(AllNetworksInRangeFragment.class)) {
            mActivityRunnable = new Runnable() {
                @Override
                public void run() {
                    // As with the map entry, the outgoing fragment is still current here, so its
                    // view model is the one that gets the compass request.
                    checkCompass();
                    ((ProjectBaseActivity) getActivity()).replaceFragment(AllNetworksInRangeFragment.newInstance(), false);
                }
            };
        }
        AHelper.trackEvent("Menu", "Tap_item", "Around_me", null);
    }

    @OnClick(R.id.btn_offline)
    public void onOfflineClick(View v) {
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_drawer_close);
        // Unlike map and in-range, this entry and the ones below queue their activity without
        // checking the current fragment.
        mActivityRunnable = new Runnable() {
            @Override
            public void run() {
                OfflineModeActivity.start(getActivity(), false);
            }
        };
        AHelper.trackEvent("Menu", "Tap_item", "Offline", null);
    }

    @OnClick(R.id.btn_settings)
    public void onSettingsClick(View v) {
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_drawer_close);
        mActivityRunnable = new Runnable() {
            @Override
            public void run() {
                SettingsPreferencesActivity.start(getActivity());
            }
        };
        AHelper.trackEvent("Menu", "Tap_item", "Settings", null);
    }

    @OnClick(R.id.btn_secureline)
    public void onSecLineClick(View v) {
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_drawer_close);
        mActivityRunnable = new Runnable() {
            @Override
            public void run() {
                SecureLineActivity.call(getActivity());
            }
        };
        AHelper.trackEvent("Menu", "Tap_item", "Secureline", null);
    }

    @OnClick(R.id.btn_ams)
    public void onWebShieldClick(View v) {
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_drawer_close);
        mActivityRunnable = new Runnable() {
            @Override
            public void run() {
                WebShieldActivity.call(getActivity());
            }
        };
        AHelper.trackEvent("Menu", "Tap_item", "MobileSecurity", null);
    }

    @OnClick(R.id.logo)
    public void onLogoClick(View v) {
        ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_drawer_close);
        mActivityRunnable = new Runnable() {
            @Override
            public void run() {
                MoreByAvastActivity.call(getActivity());
            }
        };
        // The label follows the current fragment: "Map" for a MapFragment or subclass, and
        // "Around_me" for anything else, including no fragment at all.
        AHelper.trackEvent("Menu", "Avast_logo_tap", isOnMap()?"Map":"Around_me", null);
    }

    private boolean isOnMap() {
        Fragment f = ((ProjectBaseActivity) getActivity()).getCurrentFragment();
        return f != null && f instanceof MapFragment;
    }

    private void trackView() {
        AHelper.trackScreenView("MENU");
    }

    /**
     * Does nothing when no compass-aware view model is found.
     */
    private void checkCompass() {
        ICompassListener cl = tryGetCompassListener();
        if (cl != null) {
            cl.forceToNotUnregisterCompass();
        }
    }

    /**
     * Returns null when the current fragment is not a ViewModelBaseFragment (none, or the new map)
     * or its view model is not an ICompassListener.
     */
    private ICompassListener tryGetCompassListener() {
        ICompassListener compassListener = null;
        ProjectBaseActivity a = (ProjectBaseActivity) getActivity();
        Fragment f = a.getCurrentFragment();
        if (f instanceof ViewModelBaseFragment) {
            AbstractViewModel vm = ((ViewModelBaseFragment) f).getViewModel();
            if (vm instanceof ICompassListener) {
                compassListener = (ICompassListener) vm;
            }
        }
        return compassListener;
    }

    private void updateSecureLineIcon() {
        // There are three icon states: installed and connected gives the active icon, installed
        // but disconnected the inactive one, and not installed the promo icon. The drawable goes
        // in the top slot, and 0 leaves the left, right and bottom slots empty.
        if(ServiceLocator2.getService(SecureLineHelper.class).isSecureLineInstalled()){
            if(ServiceLocator2.getService(SecureLineHelper.class).isSecureLineConnected()){
                vBtnSecLine.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_menu_secureline_active, 0, 0);
            }else{
                vBtnSecLine.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_menu_secureline_inactive, 0, 0);
            }
        }else{
            vBtnSecLine.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_menu_secureline_promo, 0, 0);
        }
    }

    private void updateWebShieldIcon() {
        // Picks the installed or promo icon based on whether the SuiteProduct.MOBILE_SECURITY
        // package is on the device; this is checked again on every drawer open.
        if(DeviceUtils.isPackageInstalled(SuiteProduct.MOBILE_SECURITY.getPackageName(), getActivity())){
            vBtnWebShield.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_menu_ams_installed, 0, 0);
        }else{
            vBtnWebShield.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_menu_ams_promo, 0, 0);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The drawer open and closed messages return true and count as handled. The status-changed
        // message and unknown messages return false.
        switch(msg.what){
            case R.id.msg_drawer_open:
                // Install and connection state can change while the drawer is shut, so the icons
                // and highlight are refreshed on every open, not only in onViewCreated.
                updateSecureLineIcon();
                updateWebShieldIcon();
                checkCurrent();
                trackView();
                break;
            case R.id.msg_drawer_closed:
                // run the navigation queued by a menu click once the drawer is closed
                if(mActivityRunnable != null){
                    // Each queued navigation runs once, because the field is nulled right after. A
                    // later closed message with no new tap does nothing.
                    mActivityRunnable.run();
                    mActivityRunnable = null;
                }
                break;
            case R.id.msg_secure_line_status_changed:
                updateSecureLineIcon();
                return false;
            default:
                return false;
        }
        return true;
    }
}
