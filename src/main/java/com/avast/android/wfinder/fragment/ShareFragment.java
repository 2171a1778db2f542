/*
 * Password-entry screen for a Wi-Fi access point, used to connect to it and optionally share it.
 * onCreate reads the values packed by createArguments, and onViewCreated binds the views and calls
 * populate, which fills the title and signal icon and fades the dialog in. Each password edit
 * re-enables or disables the connect button by a length rule that depends on whether the network
 * uses PSK. A connect tap passes the access point and password to HotspotActionPresenter, fades
 * the screen out, starts ConnectActivity and finishes this activity. The back or close icon
 * finishes the activity directly.
 */
package com.avast.android.wfinder.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.activity.ConnectActivity;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.AndroidCompat;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.HotspotActionPresenter;
import com.avast.android.wfinder.proto.MapSettingsView;
import com.avast.android.wfinder.proto.StatusBarUtils;
import com.avast.android.wfinder.proto.ViewUtils;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.view.SimpleSnackbar;
import com.avast.android.wfinder.view.hotspotEntity.HotspotEntity;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;

public class ShareFragment extends BasePresenterFragment<MapSettingsView, HotspotActionPresenter> implements OnApplyWindowInsetsListener, TextWatcher, MapSettingsView {

    /**
     * A Handler created with no Looper uses the creating thread's Looper; it posts the keyboard
     * request after the fade-in animation.
     */
    private Handler handler = new Handler();

    /**
     * Set from the add-to-db flag in populate. It picks the button label and the "Share"/"Connect"
     * analytics label, and it is passed on to ConnectActivity.
     */
    private boolean mShareMode;
    private boolean mAddToDb;
    private WifiAccessPoint mWifiData;

    /**
     * True when the scan capabilities contain "PSK", which raises the minimum password length from
     * 1 to 8.
     */
    private boolean mPskSecured;

    @Bind(R.id.dialog_layout)
    View vConnectDialogBody;
    @Bind(R.id.password)
    EditText vPasswordEdit;
    @Bind(R.id.btn_connect_bottom)
    ViewGroup vConnectBtnBottom;
    @Bind(R.id.bottom_text)
    TextView vConnectBottomText;
    @Bind(R.id.hotspot_title)
    TextView vHotspotTitle;
    @Bind(R.id.hotspot_entity)
    HotspotEntity vHotspotEntity;
    @Bind(R.id.login_pass)
    ImageView vPassVisible;
    @Bind(R.id.connect_root)
    ViewGroup vRootLayout;
    @Bind(R.id.toolbar_detail_back)
    MaterialMenuView vMaterialActionIcon;

    /**
     * Read from the arguments; it chooses the icon's starting state in onViewCreated.
     */
    private boolean animBackArrow;

    /**
     * In this class only ReportProblem changes behaviour, through the last argument of the
     * presenter's connect call; every type is forwarded to ConnectActivity.
     */
    public static enum ShareType{
        Connect,
        ConnectPrivate,
        AddUnknown,
        ReportProblem
    }

    private ShareType type;

    public ShareFragment() {
    }

    public static ShareFragment newInstance(Bundle args) {
        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys here must match those read in onCreate; the access point is stored as a
     * Serializable.
     */
    public static Bundle createArguments(boolean addToDb, WifiAccessPoint wifiAccessPoint, ShareType type, boolean animBackArrow) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_ADD_TO_DB", addToDb);
        bundle.putSerializable("BUNDLE_TYPE", type);
        bundle.putSerializable("BUNDLE_WIFI_DATA", wifiAccessPoint);
        bundle.putBoolean("BUNDLE_ANIM_BACK_ARROW", animBackArrow);
        return bundle;
    }

    @Override
    public Class<HotspotActionPresenter> getPresenterClass() {
        return HotspotActionPresenter.class;
    }

    @Override
    protected void addSnackbar(SimpleSnackbar snackbar) {
    }

    /**
     * Finishes the host activity whatever the permanent flag is, and returns false.
     */
    @Override
    public boolean onBackPressed(boolean permanent) {
        getActivity().finish();
        AnalyticsTracker.trackEvent("NETWORK_CONNECT", "Tap_close", mShareMode ? "Share" : "Connect" , null);

        return false;
    }

    @OnClick(R.id.toolbar_detail_back)
    public void onBackOrCancelClick() {
        onBackPressed(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Expects a bundle built by createArguments; if none was set, getArguments returns null
        // and this line throws a NullPointerException.
        mWifiData = (WifiAccessPoint) args.getSerializable("BUNDLE_WIFI_DATA");
        type = (ShareType) args.getSerializable("BUNDLE_TYPE");
        mAddToDb = args.getBoolean("BUNDLE_ADD_TO_DB");
        animBackArrow = args.getBoolean("BUNDLE_ANIM_BACK_ARROW");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(R.layout.fragment_share);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setModel(this);

        vMaterialActionIcon.setVisibility(View.VISIBLE);
        // When animBackArrow is set the icon starts as an arrow and is animated to X below;
        // otherwise it starts as X, so both paths end on the close icon.
        vMaterialActionIcon.setState(animBackArrow ? MaterialMenuDrawable.IconState.ARROW : MaterialMenuDrawable.IconState.X);
        ViewCompat.requestApplyInsets(vMaterialActionIcon);
        // Window insets reach onApplyWindowInsets, which pads the root layout.
        ViewCompat.setOnApplyWindowInsetsListener(vMaterialActionIcon, this);
        StatusBarUtils.applyStatusBarPadding(vRootLayout);

        if (animBackArrow) {
            vMaterialActionIcon.animateState(MaterialMenuDrawable.IconState.X);
        }
        // Passes back the values read in onCreate, so the first populate uses the launch
        // arguments.
        populate(mWifiData, mAddToDb, type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        vPasswordEdit.removeTextChangedListener(this);
        ButterKnife.unbind(this);
    }

    /**
     * Show dialog content with {@code wifiData} values.
     *
     */
    public void populate(WifiAccessPoint wifiData, boolean mAddToDb, ShareType type) {
        mWifiData = wifiData;
        this.type = type;
        this.mShareMode = mAddToDb;

        // The button stays disabled until afterTextChanged sees a valid length.
        setConnectEnabled(false);

        vConnectDialogBody.setAlpha(0);
        vConnectDialogBody.animate().alpha(1.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Posted so the keyboard is requested after the animation callback returns.
                // isAdded guards against the fragment being detached during the one-second fade.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(isAdded()) {
                            // The keyboard opens only on screens denser than DENSITY_DEFAULT (160
                            // dpi): 240 dpi opens it, 160 dpi does not.
                            if (getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_DEFAULT) {
                                ViewUtils.showKeyboard(vPasswordEdit);
                            }
                        }
                    }
                });
            }
        }).start();

        vConnectBtnBottom.setAlpha(0);
        vConnectBtnBottom.animate().alpha(1.0f).setDuration(1000).start();

        // HideReturnsTransformationMethod shows the characters, so the password starts out
        // visible.
        vPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // The text is cleared before the watcher is attached, so clearing it does not trigger this
        // fragment's afterTextChanged.
        vPasswordEdit.setText("");
        vPasswordEdit.addTextChangedListener(this);

        vPasswordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    vPasswordEdit.clearFocus();
                }
                // Returning false lets TextView's default Done handling run after focus is
                // cleared.
                return false;
            }
        });

        vConnectBottomText.setText(mShareMode
                ? getResources().getString(R.string.addtodb_connect_and_share_button)
                : getResources().getString(R.string.addtodb_connect_to_wifi_button));

        vHotspotTitle.setText(wifiData.getSsid());

        ScanResult scanResult = wifiData.getScanResult();
        if (scanResult != null) {
            // Only set when a scan result exists; with no scan result, mPskSecured and the icon
            // keep their earlier state.
            mPskSecured = scanResult.capabilities.contains("PSK");
            // The scan's signal strength is converted by WifiUtils, with 3 as the second argument,
            // into the level the hotspot icon shows.
            int level = WifiUtils.calculateLevel(scanResult.level, 3);
            vHotspotEntity.setHotspotIcon(level);
        }
    }


    public void closeKeyboard() {
        DeviceUtils.hideKeyboard(getActivity(), vPasswordEdit);
    }

    private void setConnectEnabled(boolean enabled) {
        // The null check turns this into a no-op once the views are unbound.
        if (vConnectBtnBottom != null) {
            vConnectBtnBottom.setEnabled(enabled);

            int whiteColor = AndroidCompat.getColorCompat(AppContext.get(), R.color.white);
            int disabledColor = AndroidCompat.getColorCompat(AppContext.get(), R.color.add_to_db_dialog_bottom_text);

            // White text when enabled, the dialog's disabled text colour otherwise.
            vConnectBottomText.setTextColor(enabled ? whiteColor : disabledColor);
        }
    }

    /**
     * Password EditText control
     */

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For PSK a 7-character password keeps the button disabled and 8 characters enable it; for
        // other networks any single character enables it.
        int length = s.length();
        boolean enableWifi;

        if (mPskSecured) {
            enableWifi = length >= 8;
        } else {
            enableWifi = length > 0;
        }
        setConnectEnabled(enableWifi);
    }

    @OnClick(R.id.btn_connect_bottom)
    public void onConnectClick() {
        // When Wi-Fi is off, only a toast is shown and no connection is attempted.
        if (WifiUtils.isWifiEnabled2()) {
            connectWithPassword(vPasswordEdit.getText().toString());
            AnalyticsTracker.trackEvent("NETWORK_CONNECT", "Tap_connect", mShareMode ? "Share" : "Connect" , null);
        }else {
            Toast.makeText(AppContext.get(), AppContext.get().getString(R.string.message_wifi_error), Toast.LENGTH_SHORT).show();
        }
    }

    private void connectWithPassword(String password) {
        closeKeyboard();

        // The passphrase is stored on the access point before the connect call, so the object
        // later handed to ConnectActivity carries it.
        mWifiData.setPassphrase(password);
        // The last argument is true only for the ReportProblem type.
        getPresenter().connect(mWifiData, password, false, type == ShareType.ReportProblem);

        vMaterialActionIcon.animateState(MaterialMenuDrawable.IconState.X);

        // After a 300 ms fade out, ConnectActivity starts and this activity finishes. isAdded
        // skips this if the fragment has been detached by then.
        if (getView() != null) {
            getView().animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (isAdded()) {
                        ConnectActivity.start(getActivity(), mShareMode, mWifiData, type, false);
                        getActivity().finish();
                    }
                }
            }).setDuration(300).start();
        }
    }

    //>>> Password input visible switch

    @OnClick(R.id.login_pass)
    public void onPassVisibleClick() {
        // The selection is saved because changing the transformation method can move the cursor;
        // it is restored at the end.
        int start = vPasswordEdit.getSelectionStart();
        int end = vPasswordEdit.getSelectionEnd();

        // A PasswordTransformationMethod means the text is hidden; each tap switches between
        // hidden and shown and swaps the icon to match.
        if (vPasswordEdit.getTransformationMethod() instanceof PasswordTransformationMethod) {
            vPassVisible.setImageResource(R.drawable.login_pass_visible);
            vPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            AnalyticsTracker.trackEvent("NETWORK_CONNECT", "Tap_password_invisible", mShareMode ? "Share" : "Connect" , null);
        } else {
            vPassVisible.setImageResource(R.drawable.login_pass_invisible);
            vPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            AnalyticsTracker.trackEvent("NETWORK_CONNECT", "Tap_password_visible", mShareMode ? "Share" : "Connect" , null);
        }

        vPasswordEdit.setSelection(start, end);
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The top and bottom system window insets become the root's padding, so content stays
        // clear of the system bars. The insets are returned unconsumed.
        int ins = insets.getSystemWindowInsetTop();
        int bot = insets.getSystemWindowInsetBottom();
        vRootLayout.setPadding(0, ins, 0, bot);
        return insets;
    }
}
