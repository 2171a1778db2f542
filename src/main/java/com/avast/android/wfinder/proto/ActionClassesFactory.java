/*
 * Supplies the card action classes as a binding: get delegates to provide, which returns the array
 * from CardClassRegistry.actionClasses() after passing it through Preconditions.checkNotNull with
 * a fixed message.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.actions.CardAction;

public final class ActionClassesFactory implements BindingProvider<Class<CardAction>[]> {
  private final CardClassRegistry registry;

  public ActionClassesFactory(CardClassRegistry registry) {
    assert registry != null;
    this.registry = registry;
  }

  @Override
  public Class<CardAction>[] get() {
    return provide();
  }

  public Class<CardAction>[] provide() {
    return Preconditions.checkNotNull(registry.actionClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<Class<CardAction>[]> create(CardClassRegistry registry) {
    return new ActionClassesFactory(registry);
  }
}
