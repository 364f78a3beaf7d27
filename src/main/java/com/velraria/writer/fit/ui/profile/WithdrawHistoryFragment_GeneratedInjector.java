/*
 * Declares one injection entry point for a WithdrawHistoryFragment instance.
 */
package com.velraria.writer.fit.ui.profile;

public interface WithdrawHistoryFragment_GeneratedInjector {
  void injectWithdrawHistoryFragment(WithdrawHistoryFragment withdrawHistoryFragment);
}
