/*
 * Supplies the card classes as a binding: get delegates to provide, which returns the array from
 * CardClassRegistry.cardClasses() after passing it through Preconditions.checkNotNull with a fixed
 * message.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.cards.Card;

public final class CardClassesFactory implements BindingProvider<Class<Card>[]> {
  private final CardClassRegistry registry;

  public CardClassesFactory(CardClassRegistry registry) {
    assert registry != null;
    this.registry = registry;
  }

  @Override
  public Class<Card>[] get() {
    return provide();
  }

  public Class<Card>[] provide() {
    return Preconditions.checkNotNull(registry.cardClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<Class<Card>[]> create(CardClassRegistry registry) {
    return new CardClassesFactory(registry);
  }
}
