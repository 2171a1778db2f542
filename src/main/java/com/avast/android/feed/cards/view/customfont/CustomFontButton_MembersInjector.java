/*
 * Injects the FontProvider into a CustomFontButton, taking a value from the given Provider2 on
 * each call. create and the constructor wrap a Provider2. injectMembers rejects a null button,
 * while the static injectMFontProvider makes the same assignment without that check.
 */
package com.avast.android.feed.cards.view.customfont;

import com.avast.android.wfinder.proto.MembersInjector;
import com.avast.android.wfinder.proto.Provider2;

public final class CustomFontButton_MembersInjector implements MembersInjector<CustomFontButton> {
    private final Provider2<FontProvider> fontProviderProvider;

    public CustomFontButton_MembersInjector(Provider2<FontProvider> fontProviderProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored and the
        // first injection throws NullPointerException.
        assert fontProviderProvider != null;
        this.fontProviderProvider = fontProviderProvider;
    }

    public static MembersInjector<CustomFontButton> create(Provider2<FontProvider> fontProviderProvider) {
        return new CustomFontButton_MembersInjector(fontProviderProvider);
    }

    @Override
    public void injectMembers(CustomFontButton instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.fontProvider = fontProviderProvider.get();
    }

    public static void injectMFontProvider(CustomFontButton instance, Provider2<FontProvider> fontProviderProvider) {
        instance.fontProvider = fontProviderProvider.get();
    }
}
