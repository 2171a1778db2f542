/*
 * Fills a CardMoreGrid's inherited dependencies from four providers. The event bus and context go
 * through the AbstractCard injector helpers, and the view decorator and feed configuration go
 * through the AbstractJsonCard helpers. create only wraps the constructor, and injectMembers has
 * to run before injectContent or any other code reads those fields.
 */
package com.avast.android.feed.cards.grid;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.AbstractCard_MembersInjector;
import com.avast.android.feed.cards.AbstractJsonCard_MembersInjector;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

import org.greenrobot.eventbus.EventBus;

public final class CardMoreGrid_MembersInjector implements MembersInjector<CardMoreGrid> {
    private final Provider2<EventBus> busProvider;

    private final Provider2<Context> contextProvider;

    private final Provider2<ViewDecorator> viewDecoratorProvider;

    private final Provider2<FeedConfig> feedConfigProvider;

    public CardMoreGrid_MembersInjector(Provider2<EventBus> busProvider, Provider2<Context> contextProvider, Provider2<ViewDecorator> viewDecoratorProvider, Provider2<FeedConfig> feedConfigProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise null providers are
        // stored without a check.
        assert busProvider != null;
        this.busProvider = busProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewDecoratorProvider != null;
        this.viewDecoratorProvider = viewDecoratorProvider;
        assert feedConfigProvider != null;
        this.feedConfigProvider = feedConfigProvider;
    }

    public static MembersInjector<CardMoreGrid> create(Provider2<EventBus> busProvider, Provider2<Context> contextProvider, Provider2<ViewDecorator> viewDecoratorProvider, Provider2<FeedConfig> feedConfigProvider) {
        return new CardMoreGrid_MembersInjector(busProvider, contextProvider, viewDecoratorProvider, feedConfigProvider);
    }

    @Override
    public void injectMembers(CardMoreGrid instance) {
        // A null card is rejected with a NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        AbstractCard_MembersInjector.injectMBus(instance, busProvider);
        AbstractCard_MembersInjector.injectMContext(instance, contextProvider);
        AbstractJsonCard_MembersInjector.injectMViewDecorator(instance, viewDecoratorProvider);
        AbstractJsonCard_MembersInjector.injectMFeedConfig(instance, feedConfigProvider);
    }
}
