/*
 * Supplies the card condition classes as a binding: get delegates to provide, which returns the
 * array from CardClassRegistry.conditionClasses() after passing it through
 * Preconditions.checkNotNull with a fixed message.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.feed.conditions.CardCondition;

public final class ConditionClassesFactory implements BindingProvider<Class<CardCondition>[]> {
  private final CardClassRegistry registry;

  public ConditionClassesFactory(CardClassRegistry registry) {
    assert registry != null;
    this.registry = registry;
  }

  @Override
  public Class<CardCondition>[] get() {
    return provide();
  }

  public Class<CardCondition>[] provide() {
    return Preconditions.checkNotNull(registry.conditionClasses(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingProvider<Class<CardCondition>[]> create(CardClassRegistry registry) {
    return new ConditionClassesFactory(registry);
  }
}
