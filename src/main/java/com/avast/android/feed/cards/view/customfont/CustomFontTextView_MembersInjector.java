/*
 * Supplies CustomFontTextView with its FontProvider, fetched from the wrapped Provider2 on every
 * injection. injectMembers refuses a null view with NullPointerException. The static
 * injectMFontProvider assigns without checking the instance.
 */
package com.avast.android.feed.cards.view.customfont;

import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class CustomFontTextView_MembersInjector implements MembersInjector<CustomFontTextView> {
    private final Provider2<FontProvider> fontProviderProvider;

    public CustomFontTextView_MembersInjector(Provider2<FontProvider> fontProviderProvider) {
        // Runs only when assertions are enabled, so otherwise a null provider gets through and the
        // first injection throws NullPointerException.
        assert fontProviderProvider != null;
        this.fontProviderProvider = fontProviderProvider;
    }

    public static MembersInjector<CustomFontTextView> create(Provider2<FontProvider> fontProviderProvider) {
        return new CustomFontTextView_MembersInjector(fontProviderProvider);
    }

    @Override
    public void injectMembers(CustomFontTextView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether each view gets a shared or a new FontProvider depends on the Provider2 passed
        // in.
        instance.fontProvider = fontProviderProvider.get();
    }

    public static void injectMFontProvider(CustomFontTextView instance, Provider2<FontProvider> fontProviderProvider) {
        instance.fontProvider = fontProviderProvider.get();
    }
}
