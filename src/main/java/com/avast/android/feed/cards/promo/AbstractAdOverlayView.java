/*
 * Shows one native ad from a Product as a scrolling overlay. After inflation, resolveViews looks
 * up the child views and the close icon is wired to closeOverlay. Callers must call
 * setViewDecorator (and usually setTrackingCard) before setProduct, because setProduct passes the
 * product's ad wrapper to setNativeAdWrapper, which draws with mViewDecorator and reads mProduct.
 * setNativeAdWrapper fills the icon, title, body and call-to-action, then calls the subclass hooks
 * loadImage, defineClickableArea and decorateAdNetworkIcon in that order. The close icon and the
 * back key both end in closeOverlay, which tracks the close, detaches the view and clears the
 * product's shown flag.
 */
package com.avast.android.feed.cards.promo;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.grid.TrackingCard;
import com.avast.android.feed.cards.nativead.CardNativeAdDecorator;
import com.avast.android.feed.cards.rating.OverlayUtil;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.wfinder.proto.ButtonRippleFactory;

abstract public class AbstractAdOverlayView extends ScrollView {

    /**
     * Subclasses append the product's analytics id to this prefix to build the click tracking
     * action name.
     */
    protected static final String TRACKING_PREFIX_OVERLAY_AD_CLICK = "ad_overlay_click";
    protected Product mProduct;
    protected TrackingCard mTrackingCard;
    protected ViewDecorator mViewDecorator;
    protected NativeAdWrapper mNativeAdWrapper;
    protected TextView vTitle;
    protected TextView vBody;
    protected ImageView vIcon;
    protected ImageView vImage;
    protected Button vActionButton;
    private ImageView closeIcon;

    public AbstractAdOverlayView(Context context) {
        super(context);
    }

    public AbstractAdOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractAdOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AbstractAdOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before the listener below, since closeIcon is only assigned here; subclasses
        // override it, call super first, then look up their own views.
        resolveViews();

        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeOverlay();
            }
        });
    }

    public void setViewDecorator(ViewDecorator viewDecorator) {
        mViewDecorator = viewDecorator;
    }

    public void setTrackingCard(TrackingCard trackingCard) {
        mTrackingCard = trackingCard;
    }

    /**
     * With no ad wrapper on the product, only the product is stored and the ad views stay
     * unfilled.
     */
    public void setProduct(Product product) {
        mProduct = product;
        if (mProduct.getNativeAdWrapper() != null) {
            setNativeAdWrapper(mProduct.getNativeAdWrapper());
        }
    }

    protected void setNativeAdWrapper(final NativeAdWrapper nativeAdWrapper) {
        mNativeAdWrapper = nativeAdWrapper;

        // The icon's current width and height are passed as the target size; they are 0 if the
        // view has not been laid out yet.
        mViewDecorator.fillDrawableResource(getContext(), mNativeAdWrapper.getIconUrl(), vIcon, null,
                vIcon.getWidth(), vIcon.getHeight(), true, false, mProduct.getAnalyticsId());

        vTitle.setText(mNativeAdWrapper.getTitle());
        CardNativeAdDecorator.decorateBodyText(vBody, mNativeAdWrapper.getBody());

        // The getColor overload taking a Theme exists only from API 23 (M); older devices use the
        // deprecated one-argument form.
        int buttonColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                getContext().getResources().getColor(R.color.feed_card_button_default, null) :
                //noinspection deprecation
                getContext().getResources().getColor(R.color.feed_card_button_default);

        CardNativeAdDecorator.decorateCTAButton(vActionButton, mNativeAdWrapper.getCallToAction(),
                new ButtonRippleFactory(buttonColor), getContext());

        // The order matters: a subclass's loadImage may set state that the next two hooks read, as
        // the Facebook overlay does with its NativeAd.
        loadImage();
        defineClickableArea();
        decorateAdNetworkIcon();
    }

    protected void loadImage() {
        mViewDecorator.fillDrawableResource(getContext(), mNativeAdWrapper.getCoverImageUrl(), vImage, null,
                vImage.getWidth(), vImage.getHeight(), true, false, mProduct.getAnalyticsId());
    }

    protected void resolveViews() {
        vBody = (TextView) findViewById(R.id.txt_content);
        vIcon = (ImageView) findViewById(R.id.img_app);
        vTitle = (TextView) findViewById(R.id.txt_title);
        vActionButton = (Button) findViewById(R.id.btn_action);
        vImage = (ImageView) findViewById(R.id.media);
        closeIcon = (ImageView) findViewById(R.id.close_icon);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only the release of the back key closes the overlay and is consumed; the press and every
        // other key go to the normal dispatch. Pre-IME dispatch sees the key before an input
        // method can take it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            closeOverlay();
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * Specific ad network subclass defines what the clickable area will be, so each clickable has its own custom action added.
     *!!! Important - in facebook case registerViewForInteraction() must be called
     */
    abstract protected void defineClickableArea();

    abstract protected void decorateAdNetworkIcon();

    /**
     * mTrackingCard is optional here, but mProduct must have been set or the last line throws.
     */
    protected void closeOverlay() {
        if (mTrackingCard != null) {
            mTrackingCard.trackActionCalled("ad_overlay_close", null);
        }
        OverlayUtil.removeViewFromWindowManager(this);
        mProduct.setOverlayShown(false);
    }

}
