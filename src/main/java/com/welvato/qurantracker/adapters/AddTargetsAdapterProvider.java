/*
 * Supplies an AddTargetsListAdapter.AddTargetsAdapterFactory for injection by passing one value
 * from each of three providers to the module's newAddTargetsFactory. The constructor and the
 * static create method only store the module and the providers. All resolution happens in get,
 * which asks every provider again on each call and caches nothing.
 */
package com.welvato.qurantracker.adapters;

import com.welvato.qurantracker.di.factory.TargetTitle;
import com.welvato.qurantracker.formatting.NumberFormatter;
import com.welvato.qurantracker.formatting.target.TargetBreakdown;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AddTargetsAdapterFactory by calling AdapterModule.newAddTargetsFactory.
 */
public final class AddTargetsAdapterProvider
    implements Factory<AddTargetsListAdapter.AddTargetsAdapterFactory> {
  private final AdapterModule module;

  private final Provider<TargetTitle.Builder> titleBuilderProvider;

  private final Provider<TargetBreakdown.TargetBreakdownFactory> breakdownFactoryProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  public AddTargetsAdapterProvider(
      AdapterModule module,
      Provider<TargetTitle.Builder> titleBuilderProvider,
      Provider<TargetBreakdown.TargetBreakdownFactory> breakdownFactoryProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    this.module = module;
    this.titleBuilderProvider = titleBuilderProvider;
    this.breakdownFactoryProvider = breakdownFactoryProvider;
    this.numberFormatterProvider = numberFormatterProvider;
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface that callers depend on.
   */
  public static Factory<AddTargetsListAdapter.AddTargetsAdapterFactory> create(AdapterModule module,
      Provider<TargetTitle.Builder> titleBuilderProvider,
      Provider<TargetBreakdown.TargetBreakdownFactory> breakdownFactoryProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    return new AddTargetsAdapterProvider(
        module, titleBuilderProvider, breakdownFactoryProvider, numberFormatterProvider);
  }

  @Override
  public AddTargetsListAdapter.AddTargetsAdapterFactory get() {
    // The argument order must match newAddTargetsFactory's parameters: title builder, breakdown
    // factory, then number formatter.
    AddTargetsListAdapter.AddTargetsAdapterFactory result =
        module.newAddTargetsFactory(
            titleBuilderProvider.get(),
            breakdownFactoryProvider.get(),
            numberFormatterProvider.get());
    // A null from the module is rejected here with a NullPointerException, so callers of get never
    // receive null.
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
