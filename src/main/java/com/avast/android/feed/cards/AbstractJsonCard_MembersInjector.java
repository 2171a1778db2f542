/*
 * Fills an AbstractJsonCard's event bus, context, view decorator and feed config fields from four
 * providers, calling each provider's get once per field on every injectMembers call. create is a
 * static factory that does what the constructor does. The two static inject methods each set a
 * single field, so the decorator or config can be replaced without touching the bus or context.
 */
package com.avast.android.feed.cards;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

import org.greenrobot.eventbus.EventBus;

public final class AbstractJsonCard_MembersInjector implements MembersInjector<AbstractJsonCard> {
    private final Provider2<EventBus> eventBusProvider;
    private final Provider2<Context> contextProvider;
    private final Provider2<ViewDecorator> mViewDecoratorProvider;
    private final Provider2<FeedConfig> mFeedConfigProvider;

    /**
     * These null checks are Java assert statements, so they run only when assertions are enabled;
     * otherwise a null provider is stored and throws NullPointerException when injectMembers calls
     * get.
     */
    public AbstractJsonCard_MembersInjector(Provider2<EventBus> eventBusProvider, Provider2<Context> contextProvider, Provider2<ViewDecorator> mViewDecoratorProvider, Provider2<FeedConfig> mFeedConfigProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert mViewDecoratorProvider != null;
        this.mViewDecoratorProvider = mViewDecoratorProvider;
        assert mFeedConfigProvider != null;
        this.mFeedConfigProvider = mFeedConfigProvider;
    }

    public static MembersInjector<AbstractJsonCard> create(Provider2<EventBus> eventBusProvider, Provider2<Context> contextProvider, Provider2<ViewDecorator> mViewDecoratorProvider, Provider2<FeedConfig> mFeedConfigProvider) {
        return new AbstractJsonCard_MembersInjector(eventBusProvider, contextProvider, mViewDecoratorProvider, mFeedConfigProvider);
    }

    @Override
    public void injectMembers(AbstractJsonCard instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Values are fetched again on every call, so whether cards share a bus, context, decorator
        // or config depends on each provider.
        instance.mBus = eventBusProvider.get();
        instance.mContext = contextProvider.get();
        instance.mViewDecorator = mViewDecoratorProvider.get();
        instance.mFeedConfig = mFeedConfigProvider.get();
    }

    public static void injectMViewDecorator(AbstractJsonCard instance, Provider2<ViewDecorator> mViewDecoratorProvider) {
        instance.mViewDecorator = mViewDecoratorProvider.get();
    }

    public static void injectMFeedConfig(AbstractJsonCard instance, Provider2<FeedConfig> mFeedConfigProvider) {
        instance.mFeedConfig = mFeedConfigProvider.get();
    }
}
