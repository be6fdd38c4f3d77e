/*
 * Supplies a MyTargetsListAdapter.MyTargetsAdapterFactory for injection by drawing one value from
 * each provider and passing them in a fixed order to the module's newMyTargetsFactory. The
 * constructor and the static create method only store references. Resolution happens in get, which
 * may run any number of times and asks every provider again on each call.
 */
package com.welvato.qurantracker.adapters;

import android.content.res.Resources;

import com.welvato.qurantracker.di.factory.BreakdownSelector;
import com.welvato.qurantracker.di.factory.TargetTitle;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;
import com.welvato.qurantracker.model.TargetsGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MyTargetsAdapterFactory through AdapterModule.newMyTargetsFactory, which needs
 * five dependencies.
 */
public final class MyTargetsAdapterProvider
    implements Factory<MyTargetsListAdapter.MyTargetsAdapterFactory> {
  /**
   * The module whose newMyTargetsFactory builds the result; this class only gathers its arguments.
   */
  private final AdapterModule module;

  private final Provider<TargetTitle.Builder> titleBuilderProvider;

  private final Provider<TargetBreakdown.TargetBreakdownFactory> breakdownFactoryProvider;

  private final Provider<TargetsGroup.TargetsGroupFactory> groupFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<BreakdownSelector> selectorProvider;

  public MyTargetsAdapterProvider(
      AdapterModule module,
      Provider<TargetTitle.Builder> titleBuilderProvider,
      Provider<TargetBreakdown.TargetBreakdownFactory> breakdownFactoryProvider,
      Provider<TargetsGroup.TargetsGroupFactory> groupFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<BreakdownSelector> selectorProvider) {
    this.module = module;
    this.titleBuilderProvider = titleBuilderProvider;
    this.breakdownFactoryProvider = breakdownFactoryProvider;
    this.groupFactoryProvider = groupFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.selectorProvider = selectorProvider;
  }

  /**
   * Equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<MyTargetsListAdapter.MyTargetsAdapterFactory> create(
      AdapterModule module,
      Provider<TargetTitle.Builder> titleBuilderProvider,
      Provider<TargetBreakdown.TargetBreakdownFactory> breakdownFactoryProvider,
      Provider<TargetsGroup.TargetsGroupFactory> groupFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<BreakdownSelector> selectorProvider) {
    return new MyTargetsAdapterProvider(
        module,
        titleBuilderProvider,
        breakdownFactoryProvider,
        groupFactoryProvider,
        resourcesProvider,
        selectorProvider);
  }

  @Override
  public MyTargetsListAdapter.MyTargetsAdapterFactory get() {
    // The argument order must match newMyTargetsFactory: title builder, breakdown factory, group
    // factory, resources, then selector. Swapping two providers of the same type would not be
    // caught by the compiler.
    MyTargetsListAdapter.MyTargetsAdapterFactory result =
        module.newMyTargetsFactory(
            titleBuilderProvider.get(),
            breakdownFactoryProvider.get(),
            groupFactoryProvider.get(),
            resourcesProvider.get(),
            selectorProvider.get());
    // Turns a null from the module into an immediate NullPointerException, so get never returns
    // null.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
